/*
 * Shows a full-screen, non-cancelable guide dialog with no entry animation. It logs an analytics
 * event when its view is set up and can be closed only through its start button. That button
 * stores false under the "New" preference key, logs a click event and then dismisses the dialog.
 */
package com.mivavik.ksjq.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.utils.SPUtils;
import com.base.common.view.base.BaseDialogFragment;
import com.base.common.viewmodel.BaseViewModel;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.bean.TrackerBean.guide_click;
import com.mivavik.ksjq.bean.TrackerBean.windows_show;
import com.mivavik.ksjq.databinding.DialogNewUserHbBinding;
import com.mivavik.ksjq.utils.TDTracker;

/**
 * 新人答题引导弹窗
 */
public class NewUserHbTipsDialog extends BaseDialogFragment<DialogNewUserHbBinding, BaseViewModel> {



    @Override
    public DialogNewUserHbBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_new_user_hb, container, false);
    }

    @Override
    public void initData() {
        // No data is loaded here beyond what the base class does.
        super.initData();

    }

    @Override
    public void initView() {
        super.initView();
        // Logged in initView, so each time the view is built, including after a rebuild, counts as
        // one showing.
        TDTracker.trackerEvent(new windows_show("新人答题引导弹窗"));
        binding.btnStart.setOnClickListener(v -> {
            SPUtils.putBoolean("New", false);
            TDTracker.trackerEvent(new guide_click("引导答题弹窗-开始赚钱"));
            // dismissAllowingStateLoss closes the dialog even if the host activity has already
            // saved its state, where plain dismiss would throw.
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getDialogWidth() {
        // Together with the MATCH_PARENT height and the non-cancelable setting, the dialog covers
        // the screen until the button is pressed.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public boolean isShowAnimation() {
        return false;
    }


}
