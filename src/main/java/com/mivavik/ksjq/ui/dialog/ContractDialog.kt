/*
 * Shows a full-screen consent dialog with two buttons and a tips text that carries two tappable
 * links. Each link opens WebPrivacyActivity with a different argument. Leaving dismisses the
 * dialog and calls closeAllActivity on AppManager, while agreeing dismisses it and calls
 * setChecked(true). initView wires the spans and the listeners on the inflated binding.
 */
package com.mivavik.ksjq.ui.dialog

import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil

import com.base.common.app.AppManager
import com.base.common.utils.ColorUtils
import com.base.common.utils.span.SpanUtils
import com.base.common.view.base.BaseDialogFragment
import com.base.common.viewmodel.BaseViewModel
import com.mivavik.ksjq.R
import com.mivavik.ksjq.constant.setChecked
import com.mivavik.ksjq.databinding.DialogContractBinding
import com.mivavik.ksjq.ui.activity.WebPrivacyActivity

class ContractDialog : BaseDialogFragment<DialogContractBinding, BaseViewModel>() {


    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): DialogContractBinding =
        DataBindingUtil.inflate(inflater!!, R.layout.dialog_contract, container, false)

    /**
     * Callers must run on API 23 (M) or later, and lint flags calls from lower levels.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        super.initView()
        // SpanUtils builds one styled text on dialogContractTips2, where each setClickSpan styles
        // the text appended just before it, so the 与 between the links stays plain; create() puts
        // the result on the view.
        SpanUtils.with(binding.dialogContractTips2)
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebPrivacyActivity.start(activity, "2")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the default link color and underline, and the two lines after
                    // it override both, so the link shows in color_FF1C1F with no underline.
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ColorUtils.getColor(R.color.color_FF1C1F)
                }
            })
            .append("与")
            .append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebPrivacyActivity.start(activity, "1")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ColorUtils.getColor(R.color.color_FF1C1F)
                }
            })
            .create()

        binding.leftExit.setOnClickListener {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
            // state has been saved.
            dismissAllowingStateLoss()
            AppManager.getInstance().closeAllActivity()
        }
        binding.rightAgree.setOnClickListener {
            dismissAllowingStateLoss()
            setChecked(true)
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
}
