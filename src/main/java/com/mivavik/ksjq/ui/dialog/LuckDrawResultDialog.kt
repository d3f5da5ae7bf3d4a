/*
 * Shows the result of a lucky draw as a full-screen dialog, with a native feed ad placed
 * underneath. When the view is built, initView picks one of three looks from the shared userInfo
 * object. The first credits a cash reward to userInfo.money, saves it and then zeroes the reward.
 * The second offers a pending redeem chance with a live countdown, and the third asks the user to
 * try again. It then calls loadAd, whose load callback leads to showAd and getExpressAdView, and
 * the SDK's render callback finally places the rendered ad view. Ad stages from request through
 * show, click, close and failure are reported through TDTracker.
 */
package com.mivavik.ksjq.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.base.common.utils.DateUtils
import com.base.common.view.base.BaseDialogFragment
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
import com.example.bean.RiskControlAppInfo
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_click
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_close
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_impression
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_unit_request
import com.mivavik.ksjq.bean.TrackerBean.ad_click
import com.mivavik.ksjq.bean.TrackerBean.ad_load_fail
import com.mivavik.ksjq.bean.TrackerBean.ad_load_success
import com.mivavik.ksjq.bean.TrackerBean.ad_show
import com.mivavik.ksjq.bean.TrackerBean.ad_show_fail
import com.mivavik.ksjq.bean.TrackerBean.ad_total
import com.mivavik.ksjq.bean.TrackerBean.ad_trigger
import com.mivavik.ksjq.bean.TrackerBean.ad_trigger_fail
import com.mivavik.ksjq.bean.TrackerBean.ad_video_complete
import com.mivavik.ksjq.bean.TrackerBean.cnt_before_redeem
import com.mivavik.ksjq.bean.TrackerBean.current_red_pack_amount
import com.mivavik.ksjq.bean.TrackerBean.last_ad
import com.mivavik.ksjq.constant.REDEEMCOUNTDOWN
import com.mivavik.ksjq.constant.loadFeedAd
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.DialogLuckDrawResultBinding
import com.mivavik.ksjq.gromore.manager.PreLoadFeedManager
import com.mivavik.ksjq.gromore.util.UIUtils
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.utils.SpannableBuilder
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.utils.Update
import com.mivavik.ksjq.utils.nextWithdrawAmount
import com.mivavik.ksjq.utils.twoDecimalPlaces
import com.mivavik.ksjq.vm.MusicVM

import java.text.DecimalFormat

/**
 * Reads and writes userInfo directly, so showing it changes the user's balance in memory; its own
 * state is the redeem timer and the ad manager.
 */
class LuckDrawResultDialog : BaseDialogFragment<DialogLuckDrawResultBinding, MusicVM>() {

    /**
     * Created only in the pending-redeem branch and stays null otherwise, which is why onDestroy
     * cancels it with a safe call.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Assigned in loadAd; showAd and every ad listener read the loaded ad and its showEcpm through
     * it, so tracked IDs become the string "null" and eCPM values 0.0 while either is missing.
     */
    private var mPreLoadFeedManager: PreLoadFeedManager? = null

    override fun initDataBinding(inflater: LayoutInflater?, container: ViewGroup?): DialogLuckDrawResultBinding {
        // Needs a non-null inflater; attachToParent is false, so the root view is returned without
        // being added to the container.
        return DataBindingUtil.inflate(inflater!!, R.layout.dialog_luck_draw_result, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // Type 1 never shows the pending-redeem look; any other type shows it when pendingRedeem
        // is non-zero, and otherwise falls through to the same reward or retry looks as type 1.
        if (userInfo.lastLuckDrawType == 1) {
            if (userInfo.luckDrawMoney != 0.0){
                // Example: money 1.2 plus luckDrawMoney 0.35 gives 1.55, which goes through
                // twoDecimalPlaces before it is reported or saved.
                userInfo.money = userInfo.money + userInfo.luckDrawMoney
                userInfo.money = userInfo.money.twoDecimalPlaces()
                TDTracker.userProperty(
                    current_red_pack_amount(userInfo.money)
                )
                // Reports how far the balance is from the next withdrawal amount; if
                // nextWithdrawAmount returned 2.0 for 1.55, then 0.45 would be sent.
                TDTracker.userProperty(
                    cnt_before_redeem(
                        (
                            userInfo.money.nextWithdrawAmount() - userInfo.money
                        ).twoDecimalPlaces()
                    )
                )
                // Saves the credited balance before luckDrawMoney is cleared below, so the stored
                // money already includes this draw.
                userInfo.Update()
                binding.luckDrawResultTitle.text = SpannableBuilder.create(context)
                    .append("获得现金奖励", R.dimen.font_15, R.color.black)
                    .append(userInfo.luckDrawMoney.toString(), R.dimen.font_15, R.color.tab_text_color_selected)
                    .append("元", R.dimen.font_15, R.color.black)
                    .build()
                // Cleared only after the title has used the amount, so the amount still shows on
                // screen, while a later opening takes the retry branch instead of crediting the
                // same draw twice.
                userInfo.luckDrawMoney = 0.0
                binding.dialogLuckDrawResultTitle.setImageResource(R.mipmap.dialog_luck_draw_result_fail_title)
                binding.luckDrawResultContinue.setImageResource(R.mipmap.dialog_luck_draw_result_continue)
            } else {
                // No reward in this draw: shows the retry texts and the plain continue button.
                binding.luckDrawResultTips1.text = "下一次抽中"
                binding.luckDrawResultTips2.text = "提现概率98%"
                binding.luckDrawResultTitle.text = "观看完整广告能提升提现概率哦"
                binding.dialogLuckDrawResultTitle.setImageResource(R.mipmap.dialog_luck_draw_result_fail_title)
                binding.luckDrawResultContinue.setImageResource(R.mipmap.dialog_luck_draw_result_continue)
            }
        } else {
            // A non-zero pendingRedeem takes priority over luckDrawMoney, which this branch
            // neither credits nor clears.
            if (userInfo.pendingRedeem != 0.0) {
                // The timer rewrites luckDrawResultTips2 on each tick, so the fixed text set below
                // stays visible only until the first tick.
                pendingRedeemCountDown()
                binding.luckDrawResultTitle.text = SpannableBuilder.create(context)
                    .append("获得", R.dimen.font_15, R.color.black)
                    .append("提现${userInfo.pendingRedeem}元", R.dimen.font_15, R.color.tab_text_color_selected)
                    .append("机会", R.dimen.font_15, R.color.black)
                    .build()
                binding.luckDrawResultTips1.text = "可提现时间："
                binding.luckDrawResultTips2.text = "10:00"
                binding.dialogLuckDrawResultTitle.setImageResource(R.mipmap.dialog_luck_draw_result_success_title)
                binding.luckDrawResultContinue.setImageResource(R.mipmap.dialog_luck_draw_result_redeem)
            } else {
                // Same credit, report, save and clear sequence as the type-1 reward branch.
                if (userInfo.luckDrawMoney != 0.0) {
                    userInfo.money = userInfo.money + userInfo.luckDrawMoney
                    userInfo.money = userInfo.money.twoDecimalPlaces()

                    TDTracker.userProperty(
                        current_red_pack_amount(userInfo.money)
                    )
                    TDTracker.userProperty(
                        cnt_before_redeem(
                            (
                                userInfo.money.nextWithdrawAmount() - userInfo.money
                            ).twoDecimalPlaces()
                        )
                    )
                    userInfo.Update()
                    binding.luckDrawResultTitle.text = SpannableBuilder.create(context)
                        .append("获得现金奖励", R.dimen.font_15, R.color.black)
                        .append(userInfo.luckDrawMoney.toString(), R.dimen.font_15, R.color.tab_text_color_selected)
                        .append("元", R.dimen.font_15, R.color.black)
                        .build()
                    userInfo.luckDrawMoney = 0.0
                    binding.dialogLuckDrawResultTitle.setImageResource(R.mipmap.dialog_luck_draw_result_fail_title)
                    binding.luckDrawResultContinue.setImageResource(R.mipmap.dialog_luck_draw_result_continue)
                } else {
                    binding.luckDrawResultTips1.text = "下一次抽中"
                    binding.luckDrawResultTips2.text = "提现概率98%"
                    binding.luckDrawResultTitle.text = "观看完整广告能提升提现概率哦"
                    binding.dialogLuckDrawResultTitle.setImageResource(R.mipmap.dialog_luck_draw_result_fail_title)
                    binding.luckDrawResultContinue.setImageResource(R.mipmap.dialog_luck_draw_result_continue)
                }
            }
        }
        // Closing only dismisses; no reward or redeem state is touched.
        binding.luckDrawResultClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The check runs at tap time, so after the countdown zeroes pendingRedeem the button only
        // dismisses. Otherwise the host activity must be a MainTabActivity, and it is handed the
        // btn_mine view as if that tab had been tapped.
        binding.luckDrawResultContinue.setOnClickListener {
            if (userInfo.pendingRedeem != 0.0) {
                dismissAllowingStateLoss()
                (activity as MainTabActivity).onClick(activity!!.findViewById(R.id.btn_mine))
            } else {
                dismissAllowingStateLoss()
            }

        }
        // The feed ad is requested only after the result content and both click listeners are set.
        loadAd()
    }

    @SuppressLint("SetTextI18n")
    private fun pendingRedeemCountDown() {
        // REDEEMCOUNTDOWN is the total duration in milliseconds, with one tick per second.
        countDownTimer = object : CountDownTimer(REDEEMCOUNTDOWN, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125000 ms left is 125 s, giving minute 2 and second 5, which the
                // two-digit DecimalFormat shows as 02:05.
                val minute = ((millisUntilFinished / 1000) / 60).toInt()
                val second = ((millisUntilFinished / 1000) % 60).toInt()
                val df = DecimalFormat("00")
                binding.luckDrawResultTips2.text = df.format(minute) + ":" + df.format(second)
            }

            override fun onFinish() {
                // Zeroing pendingRedeem makes later continue taps simply dismiss instead of
                // opening the btn_mine tab.
                userInfo.pendingRedeem = 0.0
            }
        }
        countDownTimer?.start()
    }

    /**
     * These overrides make the dialog centered, fill the screen in both directions and skip the
     * show animation.
     */
    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isShowAnimation(): Boolean {
        return false
    }

    /**
     * Builds one ad row, wires the dislike, interaction and video callbacks to tracking, and
     * starts rendering. The rendered view arrives later in onRenderSuccess, so the returned row is
     * still empty at first.
     */
    private fun getExpressAdView(parent: ViewGroup, nativeAd: GMNativeAd): View? {
        var adView: View? = null
        try {
            adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express, parent, false)
            // The holder is stored in the row's tag and captured by the render callback, which
            // later fills its container.
            val adHolder = ExpressAdViewHolder()
            adHolder.mAdContainerView  = adView.findViewById<FrameLayout>(R.id.iv_listitem_express)

            adView.tag = adHolder
            // A close callback is registered only when the ad offers one; otherwise the row has no
            // way to be dismissed from here.
            if (nativeAd.hasDislike()) {
                nativeAd.setDislikeCallback(context as Activity, object : GMDislikeCallback {
                    override fun onSelected(position: Int, value: String?) {
                        // preEcpm is divided by 1000 before reporting, so 1500 is sent as 1.5, and
                        // a missing value is sent as 0.0.
                        TDTracker.trackerEvent(
                            Mustang_ad_close(
                                loadFeedAd,
                                mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString(),
                                "gromore",
                                "",
                                2,
                                0.0,
                                0.0,
                                mPreLoadFeedManager?.gmNativeAd?.showEcpm?.preEcpm?.toDouble()?.div(1000) ?: 0.0,
                                0.0
                            )
                        )
                        // Clears the whole feedContainer, not just this row, so the ad area
                        // becomes empty.
                        removeAdView()
                    }

                    override fun onShow() {}
                    override fun onCancel() {}
                    override fun onRefuse() {}
                })
            } else {
                Log.d("CheckInDialogFragment", "getExpressAdView: 不存在删除按钮")
            }
            nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
                // A click is reported twice, once as ad_click and once as Mustang_ad_click, both
                // with the same slot and network ID.
                override fun onAdClick() {
                    TDTracker.trackerEvent(
                        ad_click(
                            "抽奖弹窗",
                            2,
                            "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                    TDTracker.trackerEvent(
                        Mustang_ad_click(
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString(),
                            "gromore",
                            "",
                            2,
                            0.0,
                            0.0,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.preEcpm?.toDouble()?.div(1000) ?: 0.0,
                            0.0
                        )
                    )
                }

                // One show callback records the trigger, the show, the last-ad time, the ad_total
                // count and an impression event.
                override fun onAdShow() {
                    TDTracker.trackerEvent(
                        ad_trigger(
                            "抽奖弹窗",
                            true,
                            true,
                            2,
                            "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                    // Stores the raw preEcpm, unlike the tracked events, which send it divided by
                    // 1000.
                    RiskControlAppInfo.ad_ecpm_estimate =
                        mPreLoadFeedManager?.gmNativeAd?.showEcpm?.preEcpm

                    TDTracker.trackerEvent(
                        ad_show(
                            "抽奖弹窗",
                            2,
                            true,
                            true,
                            "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                    // Records the show time as a local timestamp in yyyy-MM-dd HH:mm:ss form.
                    TDTracker.userProperty(
                        last_ad(
                            DateUtils.dateLongToString(
                                System.currentTimeMillis(),
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        )
                    )
                    TDTracker.userProperty(
                        ad_total(1),
                        2
                    )
                    //广告展示阶段
                    mPreLoadFeedManager?.gmNativeAd?.showEcpm.let {
                        TDTracker.trackerEvent(
                            Mustang_ad_impression(
                                loadFeedAd,
                                it?.adNetworkRitId.toString(),
                                "gromore",
                                "",
                                0.0,
                                2,
                                0.0,
                                0.0,
                                it?.preEcpm?.toDouble()?.div(1000) ?: 0.0,
                                0.0
                            )
                        )
                    }
                }

                override fun onRenderSuccess(width: Float, height: Float) {

                    // Without a container there is nowhere to place the rendered view, so the
                    // result is dropped.
                    if (adHolder.mAdContainerView == null) {
                        return
                    }

                    //获取SDK渲染好的view
                    val expressView = nativeAd.expressView

                    var widthPx = ViewGroup.LayoutParams.MATCH_PARENT
                    var heightPx = ViewGroup.LayoutParams.WRAP_CONTENT

                    // In Android, -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and those values
                    // are kept. Any other size is scaled to the screen width with the same aspect
                    // ratio; for example, 360x300 on a 1080-px-wide screen gives 1080x900.
                    if (!(width == -1f && height == -2f)) {
                        widthPx = UIUtils.getScreenWidth(context)
                        heightPx = (widthPx * height / width).toInt()
                    }
                    if (expressView != null) {
                        //view若被重复添加到ViewGroup中，需要把它从之前的父容器中移除。
                        UIUtils.removeFromParent(expressView)
                        val p = FrameLayout.LayoutParams(widthPx, heightPx)
                        // Emptying the container first means the container never holds more than
                        // one rendered view.
                        adHolder.mAdContainerView?.removeAllViews()
                        adHolder.mAdContainerView?.addView(expressView, p)
                        nativeAd.showEcpm?.adNetworkRitId
                    }
                }

                // A render failure is reported both as a trigger failure and as a show failure,
                // with the SDK's message.
                override fun onRenderFail(view: View, msg: String, code: Int) {
                    TDTracker.trackerEvent(ad_trigger_fail("抽奖弹窗", msg))

                    TDTracker.trackerEvent(
                        ad_show_fail(
                            "抽奖弹窗",
                            msg,
                            "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                }
            })
            nativeAd.setVideoListener(object : GMVideoListener {
                override fun onVideoStart() {}
                // Video errors are reported with the same pair of failure events as render
                // failures.
                override fun onVideoError(adError: AdError) {
                    TDTracker.trackerEvent(ad_trigger_fail("抽奖弹窗",adError.message))
                    TDTracker.trackerEvent(
                        ad_show_fail(
                            "抽奖弹窗",
                            adError.message,
                            "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                }
                // Only video completion is tracked; start, progress, pause and resume are ignored.
                override fun onVideoCompleted() {
                    TDTracker.trackerEvent(
                        ad_video_complete(
                            "抽奖弹窗",
                            2,
                            "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                }
                override fun onProgressUpdate(current: Long, duration: Long) {}
                override fun onVideoPause() {

                }
                override fun onVideoResume() {
                }
            })

            //调用render后，SDK才会开始渲染广告
            nativeAd.render()
        } catch (e: Exception) {
            // Any exception is printed and whatever adView holds at that point is returned, which
            // is null only if inflation itself failed.
            e.printStackTrace()
        }
        return adView
    }

    // Holds the container the rendered express ad view is placed in
    class ExpressAdViewHolder {
        /**
         * Stays null until getExpressAdView sets it, and onRenderSuccess returns early while it is
         * null.
         */
        var mAdContainerView: FrameLayout? = null
    }

    /**
     * Records the unit request first, then creates the PreLoadFeedManager with a load callback;
     * showing happens only from that callback.
     */
    private fun loadAd() {
        TDTracker.trackerEvent(
            Mustang_ad_unit_request(
                loadFeedAd,
                2,
                "",
                "gromore"
            )
        )
        mPreLoadFeedManager = PreLoadFeedManager(
            activity,
            loadFeedAd,
            1,
            1,
            object : GMNativeAdLoadCallback {

                override fun onAdLoaded(ads: MutableList<out GMNativeAd>) {
                    // An empty ad list is neither tracked nor shown, so the ad area stays empty
                    // without a failure event.
                    if (ads.size != 0) {
                        TDTracker.trackerEvent(
                            ad_load_success(
                                0,
                                2,
                                loadFeedAd, //广告位ID
                                null,
                                "gromore"
                            )
                        )
                        showAd()
                    }

                }

                @SuppressLint("SetTextI18n")
                override fun onAdLoadedFail(adError: AdError) {

                    TDTracker.trackerEvent(
                        ad_load_fail(
                            0,
                            2,
                            adError.message,
                            loadFeedAd, //广告位ID
                            null,
                            "gromore"
                        )
                    )
                }
            })
    }

    private fun showAd() {
        // Only express ads are supported; any other ad type is logged and nothing is added to the
        // container.
        if (mPreLoadFeedManager != null) {
            var view: View? = null
            val gmNativeAd = mPreLoadFeedManager?.gmNativeAd
            if (gmNativeAd != null) {
                if (gmNativeAd.isExpressAd) {
                    view = getExpressAdView(binding.feedContainer, gmNativeAd)
                } else {
                    Log.d("CheckInDialogFragment", "加载广告样式错误")
                }
                if (view != null) {
                    // The row's layout params are replaced so it fills feedContainer, and any
                    // earlier content is removed first so only this ad is shown.
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    binding.feedContainer.removeAllViews()
                    binding.feedContainer.addView(view)
                }
            }
        }
    }

    private fun removeAdView() {
        // Used by the dislike callback so a closed ad disappears from the dialog.
        binding.feedContainer?.removeAllViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the redeem countdown so its callbacks stop updating the binding and userInfo once
        // the dialog is destroyed.
        countDownTimer?.cancel()
    }
}
