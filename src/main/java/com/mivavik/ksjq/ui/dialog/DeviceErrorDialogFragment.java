/*
 * Shows a centered, fixed-size error dialog whose message is chosen by an integer code and whose
 * close button can be hidden. The two-argument constructor copies both values into the fragment's
 * arguments. initView reads them back, so they survive the no-argument rebuild, then sets the
 * close button's visibility and the message text. The dialog is not cancelable, so the close
 * button is the only way this class lets the user dismiss it.
 */
package com.mivavik.ksjq.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.utils.DensityUtil;
import com.base.common.view.base.BaseDialogFragment;
import com.base.common.viewmodel.BaseViewModel;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.databinding.DeviceErrorDialogFragmentBinding;

public class DeviceErrorDialogFragment extends BaseDialogFragment<DeviceErrorDialogFragmentBinding, BaseViewModel> {
    /**
     * Defaults to false, so a dialog built without arguments hides its close button and cannot be
     * closed by the user.
     */
    private boolean closeBtnVisible;
    private int deviceType;

    /**
     * The fragment manager rebuilds the dialog with this constructor; initView then takes both
     * values from the arguments that the other constructor set.
     */
    public DeviceErrorDialogFragment() {
    }

    @Override
    public DeviceErrorDialogFragmentBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.device_error_dialog_fragment, container, false);
    }

    @Override
    public void initView() {
        super.initView();
        // Arguments overwrite the fields on every view setup, so values set only on the fields
        // would be replaced after a rebuild.
        if (getArguments() != null) {
            closeBtnVisible = getArguments().getBoolean("closeBtnVisible");
            deviceType = getArguments().getInt("deviceType");
        }
        if (closeBtnVisible) {
            binding.ivClose.setVisibility(View.VISIBLE);
        } else {
            binding.ivClose.setVisibility(View.GONE);
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss still closes the dialog after the host has saved its
                // state, where plain dismiss would throw.
                dismissAllowingStateLoss();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Codes 2 and 3 share one message. Any code not listed, such as 0 when no argument was
        // stored, leaves the text from the layout.
        switch (deviceType) {
            case 7:
                binding.dialogContent.setText("该账号正在注销中,无法使用APP");
                break;
            case 1:
                binding.dialogContent.setText("请不要使用模拟器或多开器运行本软件");
                break;
            case 2:
            case 3:
                binding.dialogContent.setText("设备异常，暂无法使用");
                break;
            case 4:
                binding.dialogContent.setText("该设备不允许登录，详情请联系客服");
                break;
        }
    }

    @Override
    public boolean isDialogCancelable() {
        // With false the dialog is not cancelable, so when the close button is hidden no user
        // action in this class removes it.
        return false;
    }

    /**
     * Both values are read only in initView, so they must be set before the dialog is shown; the
     * arguments keep them when the dialog is rebuilt.
     */
    public DeviceErrorDialogFragment(boolean closeBtnVisible, int deviceType) {
        this.closeBtnVisible = closeBtnVisible;
        this.deviceType = deviceType;
        Bundle args = new Bundle();
        args.putBoolean("closeBtnVisible", closeBtnVisible);
        args.putInt("deviceType", deviceType);
        setArguments(args);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getDialogWidth() {
        // Both sizes come from dimension resources, so they scale with the density-specific
        // values.
        return DensityUtil.getDimens(R.dimen.dp_273);
    }

    @Override
    public int getDialogHeight() {
        return DensityUtil.getDimens(R.dimen.dp_325);
    }
}
