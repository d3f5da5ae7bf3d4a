/*
 * Shows a full-screen, centred dialog after a daily task is done. It states how many answers the
 * task needed, what cash it rewards, and how close the shared userInfo balance is to a 380-yuan
 * withdrawal line. initView builds all of this text from the constructor's TaskBean, then wires
 * the buttons. The claim button stores the task in the shared postMessage object and starts an ad:
 * MainTabActivity's ShowAd, or a reward video, depending on the balance and REWARDLOADSUCESS.
 * onDismiss logs a close event on each dismissal, so the claim and give-up buttons produce two
 * tracking events.
 */
package com.mivavik.ksjq.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.base.common.view.base.BaseDialogFragment
import com.base.common.view.roundview.RoundLinearLayout
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TaskBean
import com.mivavik.ksjq.bean.TrackerBean.task_click
import com.mivavik.ksjq.bean.TrackerBean.windows_show
import com.mivavik.ksjq.constant.DAILYMISSION
import com.mivavik.ksjq.constant.DAILYMISSIONCOMPLETE
import com.mivavik.ksjq.constant.REWARDLOADSUCESS
import com.mivavik.ksjq.constant.postMessage
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.DialogMissionCompleteBinding
import com.mivavik.ksjq.gromore.util.loadRewardVideoAd
import com.mivavik.ksjq.gromore.util.showRewardVideoAd
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.utils.SpannableBuilder
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.utils.ToastUtils
import com.mivavik.ksjq.utils.twoDecimalPlaces
import com.mivavik.ksjq.vm.MusicVM

/**
 * taskBean supplies answer_num for the top tip and reward for both the money line and the claim
 * toast.
 */
class MissionCompleteDialog(val taskBean: TaskBean) :
    BaseDialogFragment<DialogMissionCompleteBinding, MusicVM>() {

    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): DialogMissionCompleteBinding {
       // The inflater must be non-null here; a null inflater throws at the !! operator.
       return  DataBindingUtil.inflate(
            inflater!!,
            R.layout.dialog_mission_complete,
            container,
            false
        )
    }

    /**
     * Width and height both fill the window, so taskDialogCompleteBg spans the screen and a tap on
     * it dismisses the dialog.
     */
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        super.initView()
        binding.dialogTopTip.text = SpannableBuilder.create(context)
            .append("每日答对", R.dimen.font_13, R.color.black)
            .append(taskBean.answer_num.toString(), R.dimen.font_13, R.color.tae_sdk_login_qr_colors_highlight)
            .append("首 ， 奖励现金", R.dimen.font_13, R.color.black)
            .build()

        binding.dialogMoney.text = "+" + taskBean.reward + "元"

        // At or above 380 the bar is pinned full and the balance itself is shown; 380 exactly
        // takes this branch.
        if (userInfo.money >= 380) {
            binding.dialogTopMoneyTip.text = SpannableBuilder.create(context)
                .append("已积累", R.dimen.font_13, R.color.black)
                .append(userInfo.money.toString() + "元", R.dimen.font_13, R.color.task_dialog_accent)
                .build()
            binding.pbProgress.max = 380
            binding.pbProgress.progress = 380

            binding.dialogProgressTips.text = "100%"


        } else {

            // Below the threshold, show the remaining amount. For example, money 123.4 gives 380.0
            // - 123.4 = 256.6 still to earn.
            binding.dialogTopMoneyTip.text = SpannableBuilder.create(context)
                .append("再赚", R.dimen.font_13, R.color.black)
                .append((380.0 - userInfo.money).twoDecimalPlaces().toString() + "元",  R.dimen.font_13,R.color.task_dialog_accent)
                .append("，可提现", R.dimen.font_13, R.color.black)
                .append("380元", R.dimen.font_13, R.color.task_dialog_accent)
                .build()
            // The percentage is money divided by 380, times 100. For example, 190 gives 50.0
            // before it passes through twoDecimalPlaces.
            binding.dialogProgressTips.text =
                (userInfo.money / 380.0 * 100).twoDecimalPlaces().toString() + "%"
            binding.pbProgress.max = 380
            // toInt drops the fraction, so a balance of 123.9 fills the bar to 123 of 380.
            binding.pbProgress.progress = userInfo.money.toInt()
        }

        binding.dialogSubmit.setOnClickListener {
            TDTracker.trackerEvent(task_click("每日任务弹窗-开心收下"))
            val view = LayoutInflater.from(context)
                .inflate(R.layout.toast_common, null, false)

            view.findViewById<RoundLinearLayout>(R.id.toast_bg)
                .setBackgroundColor(ContextCompat.getColor(context!!, R.color.black25))

            val textView = view.findViewById<TextView>(R.id.toast_context)
            textView.text = SpannableBuilder.create(context)
                .append("看完视频\n领取", R.dimen.font_30, R.color.white)
                .append(taskBean.reward.toString() + "元", R.dimen.font_30, R.color.tae_sdk_login_qr_colors_highlight)
                .build()

            ToastUtils.getInstance().makeToastView(context, view).show()
            // The task is recorded in postMessage before any ad starts: tag DAILYMISSION, status
            // DAILYMISSIONCOMPLETE, and this taskBean.
            postMessage.postTag = DAILYMISSION
            postMessage.status = DAILYMISSIONCOMPLETE
            postMessage.needPostBean = taskBean

            // The range is inclusive on both ends. A balance of 350 asks the host for ShowAd(1),
            // while 299 or 377.5 fall through to the reward-video path. The host must be a
            // MainTabActivity, or the cast throws.
            if (userInfo.money in 300.0..377.0) {
                (activity as MainTabActivity).ShowAd(1)
            } else {
                // If the flag is set, an already loaded video is shown; otherwise loading starts,
                // with true as the third argument.
                if (REWARDLOADSUCESS) {
                    showRewardVideoAd(null, activity!!)
                } else {
                    loadRewardVideoAd(null, activity!!, true)
                }
            }

            // Dismissal runs right after the ad call and is allowed even after the host's state
            // has been saved.
            dismissAllowingStateLoss()
        }

        binding.dialogClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.dialogGiveUp.setOnClickListener{
            TDTracker.trackerEvent(task_click("每日任务弹窗-放弃奖励"))
            dismissAllowingStateLoss()
        }
        binding.taskDialogCompleteBg.setOnClickListener {
            dismissAllowingStateLoss()
        }
        TDTracker.trackerEvent(windows_show("每日任务领取弹窗"))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal path: close, give-up, background tap and claim.
        TDTracker.trackerEvent(task_click("每日任务弹窗-关闭弹窗"))
    }

}
