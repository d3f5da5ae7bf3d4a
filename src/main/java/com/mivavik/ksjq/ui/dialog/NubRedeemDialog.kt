/*
 * Shows a full-screen, centred dialog with the user's current userInfo balance and an offer to go
 * and withdraw it. The close button logs a tracking event and dismisses. The continue button logs,
 * dismisses, and then passes the host activity's btn_mine view to MainTabActivity.onClick, acting
 * as a tap on that tab. A tracking event for the dialog being shown is logged once, when the view
 * is set up.
 */
package com.mivavik.ksjq.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.base.common.view.base.BaseDialogFragment
import com.base.common.viewmodel.BaseViewModel
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TrackerBean.guide_click
import com.mivavik.ksjq.bean.TrackerBean.windows_show
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.DialogNewPersonRedeemBinding
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.utils.TDTracker

class NubRedeemDialog : BaseDialogFragment<DialogNewPersonRedeemBinding, BaseViewModel>() {
    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): DialogNewPersonRedeemBinding {
        // The inflater must be non-null; a null one throws at the !! operator.
        return  DataBindingUtil.inflate(
            inflater!!,
            R.layout.dialog_new_person_redeem,
            container,
            false
        )
    }

    override fun getWidth():Int{
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun getHeight():Int{
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        super.initView()

        TDTracker.trackerEvent(windows_show("新人提现引导弹窗"))

        binding.luckDrawResultClose.setOnClickListener {
            TDTracker.trackerEvent(guide_click("引导提现弹窗-关闭弹窗"))
            dismissAllowingStateLoss()
        }

        binding.newPersonRedeemContinue.setOnClickListener {
            TDTracker.trackerEvent(guide_click("引导提现弹窗-去提现"))
            dismissAllowingStateLoss()
            (activity as MainTabActivity).onClick((activity as MainTabActivity).findViewById(R.id.btn_mine))
        }

        // The balance is shown with plain toString, with no rounding applied.
        binding.newPersonRedeemMoney.text = userInfo.money.toString()
    }

}
