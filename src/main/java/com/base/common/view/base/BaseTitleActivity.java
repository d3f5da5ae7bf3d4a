package com.base.common.view.base;

import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.common.R;
import com.base.common.databinding.BaseTitleActivityBinding;
import com.base.common.viewmodel.BaseViewModel;

/**
 * Screen under a title bar (base_title_activity). setContentView(int) puts the screen's layout
 * into the page's container and binds it as binding; the bar's back button closes the screen.
 */
public abstract class BaseTitleActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> {

    private BaseTitleActivityBinding titleBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // statusBarColor() is read only when a subclass makes useStatusBarColor() return true.
        if (useStatusBarColor()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarColor()));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The title page is inflated with no parent because setContentView(View) below makes it
        // the window content.
        titleBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_title_activity, null, false);
        // Attaching to flContainer puts the screen's layout inside the title page. binding is the
        // screen's own binding, not the title page's.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, titleBinding.flContainer, true);
        titleBinding.inToolbar.ivImageLeftClose.setOnClickListener(v -> finish());
        // This calls the View overload, so this method does not call itself again.
        setContentView(titleBinding.getRoot());
        // These run only after both layouts are inflated and set, so they can use either binding.
        initNotificationReceipt();
        initView();
        initData();
    }

    /**
     * titleBinding is null until setContentView(int) has run, so this must not be called earlier.
     */
    public void setTitle(String title) {
        titleBinding.inToolbar.tvTitleCenter.setText(title);
    }

    /**
     * Colours the page behind the title bar and the content.
     */
    public void setBackgroundColor(@ColorRes int colorRes) {
        titleBinding.itemView.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Colours the title bar.
     */
    public void setToolBarBack(@ColorRes int colorRes) {
        titleBinding.inToolbar.rllToolbarItemView.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Colour resource of the status bar, used when useStatusBarColor() is true.
     */
    @ColorRes
    public int statusBarColor() {
        return R.color.base_title_bar_bg;
    }

    public boolean useStatusBarColor() {
        return false;
    }
}
