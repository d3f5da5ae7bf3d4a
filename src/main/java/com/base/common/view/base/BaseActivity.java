package com.base.common.view.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.viewmodel.BaseViewModel;

/**
 * Base of the screens. onCreate makes the view model of type VM; setContentView(int) binds the
 * layout into binding and then runs initNotificationReceipt, initView and initData, in that
 * order.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected B binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ViewModelProvider, the same VM instance outlives configuration changes of this
        // activity.
        viewModel = new ViewModelProvider(this).get(ViewModelClass.<VM>of(getClass()));
    }

    @Override
    public void setContentView(int layoutResID) {
        // A subclass calls setContentView(layout) after super.onCreate, so viewModel is already
        // set when the hooks below run.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        super.setContentView(binding.getRoot());
        initNotificationReceipt();
        initView();
        initData();
    }

    /**
     * Registers the screen's event observers; runs before initView.
     */
    public void initNotificationReceipt() {
    }

    public void initView() {
    }

    /**
     * Starts loading the screen's data; the views are set up by then.
     */
    public void initData() {
    }

    public BaseActivity<B, VM> getActivity() {
        return this;
    }

    /**
     * Shows fragment (a dialog fragment) over this screen.
     */
    public void addFragment(Fragment fragment) {
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but a fragment added
        // then may not be restored.
        getSupportFragmentManager().beginTransaction()
                .add(fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
