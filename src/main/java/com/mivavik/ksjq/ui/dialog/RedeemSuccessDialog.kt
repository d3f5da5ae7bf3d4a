/*
 * Shows the popup after a redeem, with the count of correct answers still missing to reach
 * userInfo.luckDrawRules1, and offers two exits. Close only dismisses. Continue logs an event,
 * dismisses, and switches the host MainTabActivity to its video tab by passing the btn_video view
 * to its click handler. Every dismissal also logs a close event in onDismiss.
 */
package com.mivavik.ksjq.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.base.common.view.base.BaseDialogFragment
import com.base.common.viewmodel.BaseViewModel
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TrackerBean.draw_click
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.DialogRedeemSuccessBinding
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.utils.TDTracker

class RedeemSuccessDialog : BaseDialogFragment<DialogRedeemSuccessBinding, BaseViewModel>() {
    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): DialogRedeemSuccessBinding {
        return DataBindingUtil.inflate(
            inflater!!,
            R.layout.dialog_redeem_success, container, false
        )
    }

    override fun initView() {
        super.initView()
        binding.luckDrawResultClose.setOnClickListener{
            dismissAllowingStateLoss()
        }

        binding.newPersonRedeemContinue.setOnClickListener{
            TDTracker.trackerEvent(draw_click("提现0.3元弹窗-继续答题"))
            dismissAllowingStateLoss()
            // The cast throws ClassCastException unless the host activity is MainTabActivity;
            // onClick receives the btn_video view as if it were tapped.
            val mainTabActivity = activity as MainTabActivity
            mainTabActivity.onClick(mainTabActivity.findViewById(R.id.btn_video))
        }
        // Clamps at zero so the remaining count is never negative; e.g. luckDrawRules1 30 and
        // answerRightCount 12 show "18", while 35 shows "0".
        if (userInfo.answerRightCount >= userInfo.luckDrawRules1){
            binding.newPersonRedeemMoney.text = "0"
        }else{
            binding.newPersonRedeemMoney.text = (userInfo.luckDrawRules1 - userInfo.answerRightCount).toString()
        }

    }

    /**
     * Fires on both buttons and any other dismissal, so the continue path logs two events.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        TDTracker.trackerEvent(draw_click("提现0.3元弹窗-关闭弹窗"))
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
