/*
 * Shows a full-screen double-reward dialog that plays a scale animation and a frame animation,
 * shows rewardMoney, and hides its close button behind a three-second countdown. Tapping the red
 * packet sets the shared postMessage and lastShowAd state, dismisses the dialog, and hands a
 * styled prompt to MainTabActivity to start the video flow. Tapping close records closeStatus 0
 * instead. Whenever the dialog is dismissed, the listener from setListener receives closeStatus,
 * so -1 means the dialog closed some way other than the close button.
 */
package com.mivavik.ksjq.ui.dialog

import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.base.common.view.base.BaseDialogFragment
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TrackerBean.guide_click
import com.mivavik.ksjq.bean.TrackerBean.windows_show
import com.mivavik.ksjq.constant.DOUBLEMONEY
import com.mivavik.ksjq.constant.VERTICALVIDEO
import com.mivavik.ksjq.constant.lastShowAd
import com.mivavik.ksjq.constant.postMessage
import com.mivavik.ksjq.databinding.DialogDoubleRewardBinding
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.utils.GameSoundMgr
import com.mivavik.ksjq.utils.SpannableBuilder
import com.mivavik.ksjq.utils.TDTracker.Companion.trackerEvent
import com.mivavik.ksjq.view.OnDismissListener
import com.mivavik.ksjq.vm.MusicVM

// 翻倍领奖
class DoubleRewardDialog(val rewardMoney: Double) :
    BaseDialogFragment<DialogDoubleRewardBinding, MusicVM>() {
    /**
     * Kept in a field so onDestroy can cancel any pending ticks.
     */
    private var countDownTimer: CountDownTimer? = null

    //逐帧动画
    private var animationDrawable: AnimationDrawable? = null

    //缩放动画
    private lateinit var scaleAnimation: Animation

    private var onDismissListener: OnDismissListener? = null

    //-1初始，0关闭
    private var closeStatus = -1


    /**
     * 前3秒显示倒计时，之后显示关闭按钮
     */
    private fun countDownforBtnShow(){
        // Ticks once a second for 3000 ms, and integer division truncates, so 2400 ms left shows
        // "2". When the timer finishes, the countdown is replaced by the close button.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val remainingTime = millisUntilFinished / 1000
                binding.countdownTv.text = remainingTime.toString()
            }
            override fun onFinish() {
                binding.countdownCl.visibility = View.GONE
                binding.btnClose.visibility = View.VISIBLE
            }
        }.start()
    }
    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): DialogDoubleRewardBinding {

        return DataBindingUtil.inflate(inflater!!, R.layout.dialog_double_reward, container, false)


    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView() {
        super.initView()
        trackerEvent(windows_show("翻倍领奖弹窗"))
        scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.double_money_anim)
        // The layout's background must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        animationDrawable = binding.animationBg.background as AnimationDrawable
        binding.doubleRewardDialogOpen.animation = scaleAnimation
        scaleAnimation.start()

        // The frame animation starts only when the scale animation reports that it has started.
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                animationDrawable?.start()
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        // 开红包
        binding.doubleRewardDialogOpen.setOnClickListener {
            trackerEvent(guide_click("翻倍领奖弹窗-开红包"))
            postMessage.postTag = VERTICALVIDEO
            postMessage.status = DOUBLEMONEY
            dismissAllowingStateLoss()
            // The dialog must be hosted by MainTabActivity, or this cast throws.
            val mainTabActivity = (activity as MainTabActivity)
            lastShowAd = 0
            // Builds a two-line prompt: white "看完视频", then the amount in the tag colour; for
            // example, rewardMoney 0.5 gives "最高再得0.5元".
            val spannable = SpannableBuilder.create(context)
                .append("看完视频\n", R.dimen.font_30, R.color.white)
                .append("最高再得" + rewardMoney + "元", R.dimen.font_30, R.color.withdraw_item_tag3_color)
                .build()
            postMessage.postTag = VERTICALVIDEO
            postMessage.status = DOUBLEMONEY
            lastShowAd = 0
            mainTabActivity.clickDoubleMoneyOrReLive(spannable, GameSoundMgr.ANSWER_VIDEO)
        }

        // 点击关闭
        binding.btnClose.setOnClickListener {
            lastShowAd = 0
            // Only this path sets closeStatus to 0, which lets the dismiss listener tell a
            // close-button exit from opening the packet.
            closeStatus = 0
            dismissAllowingStateLoss()
        }
        binding.doubleRewardDialogMoney.text = rewardMoney.toString()
        countDownforBtnShow()
    }

    /**
     * Must be called before the dialog is dismissed for the listener to receive the close status.
     */
    fun setListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Runs on every way of dismissing the dialog and passes -1 or 0.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss(closeStatus)
        }
    }
}
