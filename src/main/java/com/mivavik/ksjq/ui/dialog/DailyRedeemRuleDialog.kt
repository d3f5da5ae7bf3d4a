/*
 * Shows a full-screen, centered rules dialog over a transparent background. Tapping either the
 * close icon or the blackBg view dismisses it.
 */
package com.mivavik.ksjq.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.base.common.view.base.BaseDialogFragment
import com.base.common.viewmodel.BaseViewModel
import com.mivavik.ksjq.R
import com.mivavik.ksjq.databinding.DialogDailyRedeemRuleBinding

class DailyRedeemRuleDialog : BaseDialogFragment<DialogDailyRedeemRuleBinding, BaseViewModel>() {

    override fun initDataBinding(inflater: LayoutInflater?, container: ViewGroup?): DialogDailyRedeemRuleBinding = DataBindingUtil.inflate<DialogDailyRedeemRuleBinding>(inflater!!, R.layout.dialog_daily_redeem_rule, container, false)

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun initView() {
        super.initView()
        binding.closeIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The backdrop view closes the dialog just as the close icon does.
        binding.blackBg.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
    /**
     * Supplies the transparent color resource as the dialog's background drawable.
     */
    override fun getBgDrawableRes(): Int = R.color.transparent
}
