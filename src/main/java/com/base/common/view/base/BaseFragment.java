package com.base.common.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.viewmodel.BaseViewModel;

/**
 * Base of the pages. onCreate makes the view model of type VM; the view is the root of
 * initDataBinding's binding. Once it exists, the observer hooks initNotificationReceipt,
 * registerObservers and observeLiveEvents run, then initView, then initData.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected B binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes VM to this fragment, apart from the activity and other
        // pages.
        viewModel = new ViewModelProvider(this).get(ViewModelClass.<VM>of(getClass()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new binding each time the view is created, such as on return from the back stack.
        binding = initDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All observer hooks run before initView and initData, so data loaded there reaches
        // observers already in place.
        initNotificationReceipt();
        registerObservers();
        observeLiveEvents();
        initView();
        initData();
    }

    /**
     * Inflates the page's layout (not attached to container) and returns its binding.
     */
    public abstract B initDataBinding(LayoutInflater inflater, ViewGroup container);

    public void initNotificationReceipt() {
    }

    public void registerObservers() {
    }

    public void observeLiveEvents() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * The fragment itself, whose lifecycle lasts longer than that of its view.
     */
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Shows fragment (a dialog fragment) over the hosting screen.
     */
    public void addFragment(Fragment fragment) {
        // requireActivity throws when the fragment is not attached.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
