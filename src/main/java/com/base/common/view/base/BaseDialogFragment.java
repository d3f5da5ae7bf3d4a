package com.base.common.view.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.base.common.viewmodel.BaseViewModel;

/**
 * Base of the dialogs. onCreate makes the view model of type VM; the content is the root of
 * initDataBinding's binding, after which initNotificationReceipt, initView and initData run. When
 * the dialog starts, its window takes the size, gravity, background, animation and cancel
 * behaviour of the hooks below.
 */
public abstract class BaseDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {

    protected B binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so the layout fills the window; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
        viewModel = new ViewModelProvider(this).get(ViewModelClass.<VM>of(getClass()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment puts the view returned here into its dialog.
        binding = initDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered before the views are set up, and data loads last.
        initNotificationReceipt();
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is only non-null while the fragment shows as a dialog, and the window calls
        // below rely on it.
        Dialog dialog = getDialog();
        // Applied in onStart, when the dialog and its window exist, and again on every start.
        setCancelable(isDialogCancelable());
        // Combined so a non-cancelable dialog never closes on an outside tap, whatever
        // isCancelableOnOutsideTouch returns.
        dialog.setCanceledOnTouchOutside(isDialogCancelable() && isCancelableOnOutsideTouch());
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(getBgDrawableRes());
        window.setLayout(getWidth(), getHeight());
        window.setGravity(getGravity());
        // Animation_Dialog is the platform's standard dialog animation; 0 shows and hides the
        // window without one.
        window.setWindowAnimations(isShowAnimation() ? android.R.style.Animation_Dialog : 0);
    }

    /**
     * Inflates the dialog's layout (not attached to container) and returns its binding.
     */
    public abstract B initDataBinding(LayoutInflater inflater, ViewGroup container);

    public void initNotificationReceipt() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Window width in pixels or a ViewGroup.LayoutParams constant; getDialogWidth() unless
     * overridden. The same holds for getHeight and getGravity.
     */
    public int getWidth() {
        return getDialogWidth();
    }

    public int getHeight() {
        return getDialogHeight();
    }

    public int getGravity() {
        return getDialogGravity();
    }

    /**
     * By default the window wraps the layout and sits centred.
     */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    /**
     * Whether the back key closes the dialog.
     */
    public boolean isDialogCancelable() {
        return true;
    }

    /**
     * Whether a tap outside the window closes the dialog; only for a cancelable dialog.
     */
    public boolean isCancelableOnOutsideTouch() {
        return false;
    }

    /**
     * Window background, a drawable or colour resource; transparent so the layout draws its own.
     */
    @DrawableRes
    public int getBgDrawableRes() {
        return android.R.color.transparent;
    }

    /**
     * Whether the window animates in and out.
     */
    public boolean isShowAnimation() {
        return true;
    }

    /**
     * Shows fragment (a dialog fragment) over the hosting screen; it stays when this dialog is
     * dismissed.
     */
    public void addFragment(Fragment fragment) {
        // Uses the activity's fragment manager; requireActivity throws when this dialog is not
        // attached.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
