/*
 * Shows a full-screen revive dialog with an added-reward percentage and a native feed ad beneath
 * it. The confirm button resets the shared postMessage and lastShowAd values, then passes a
 * two-line styled label to the hosting MainTabActivity. The close button sets closeStatus to 0,
 * and every dismissal reports closeStatus to the registered listener. While the dialog is open,
 * loadAd requests one ad through PreLoadFeedManager. On success, showAd asks getExpressAdView to
 * inflate a holder, attach the dislike, express and video listeners, and call render; the render
 * callback then places the ad view at screen width.
 */
package com.mivavik.ksjq.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.base.common.view.base.BaseDialogFragment
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
import com.example.bean.RiskControlAppInfo
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TrackerBean.ad_click
import com.mivavik.ksjq.bean.TrackerBean.ad_load_fail
import com.mivavik.ksjq.bean.TrackerBean.ad_load_success
import com.mivavik.ksjq.bean.TrackerBean.ad_show
import com.mivavik.ksjq.bean.TrackerBean.ad_show_fail
import com.mivavik.ksjq.bean.TrackerBean.ad_trigger
import com.mivavik.ksjq.bean.TrackerBean.ad_trigger_fail
import com.mivavik.ksjq.bean.TrackerBean.ad_video_complete
import com.mivavik.ksjq.bean.TrackerBean.guide_click
import com.mivavik.ksjq.bean.TrackerBean.windows_show
import com.mivavik.ksjq.constant.RELIVE
import com.mivavik.ksjq.constant.VERTICALVIDEO
import com.mivavik.ksjq.constant.lastShowAd
import com.mivavik.ksjq.constant.loadFeedAd
import com.mivavik.ksjq.constant.postMessage
import com.mivavik.ksjq.databinding.DialogReliveTipsBinding
import com.mivavik.ksjq.gromore.manager.PreLoadFeedManager
import com.mivavik.ksjq.gromore.util.UIUtils
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.utils.GameSoundMgr
import com.mivavik.ksjq.utils.SpannableBuilder
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.view.OnDismissListener
import com.mivavik.ksjq.vm.MusicVM

/**
 * The host activity must be a MainTabActivity, because the confirm handler casts to it without a
 * check.
 */
class ReliveTipsDialog(val addition:Int) : BaseDialogFragment<DialogReliveTipsBinding, MusicVM>() {

    /** The fragment manager rebuilds the dialog with this constructor; the bonus then comes from the arguments. */
    constructor() : this(0)

    init {
        // initView reads the percentage back from these arguments rather than from the property,
        // so a restored instance shows the value it was saved with.
        arguments = Bundle().apply { putInt("addition", addition) }
    }

    private var onDismissListener: OnDismissListener? = null
    /**
     * Stays -1 unless the close button sets it to 0. The confirm button leaves it at -1, so the
     * listener can tell a close-button dismissal from every other kind.
     */
    private var closeStatus = -1

    /**
     * The holder is stored as the inflated item's tag. Its FrameLayout is where onRenderSuccess
     * puts the rendered ad view.
     */
    class ExpressAdViewHolder {
        var mAdContainerView: FrameLayout? = null
    }

    override fun initDataBinding(inflater: LayoutInflater?, container: ViewGroup?): DialogReliveTipsBinding {
        // Throws a NullPointerException if the base class passes a null inflater.
        return DataBindingUtil.inflate(inflater!!, R.layout.dialog_relive_tips,container,false)
    }

    /**
     * Null until loadAd runs. showAd and every tracking callback read the ad from here at the
     * moment they run, not from a copy taken earlier.
     */
    private var mPreLoadFeedManager: PreLoadFeedManager? = null

    override fun initView() {
        super.initView()
        TDTracker.trackerEvent(windows_show("复活领奖弹窗"))
        binding.reliveTipsConfirm.setOnClickListener {
            TDTracker.trackerEvent(guide_click("复活领奖弹窗-立即复活"))
            val tag = SpannableBuilder.create(context)
                .append("看完视频\n",R.dimen.font_30,R.color.white)
                .append("即可复活",R.dimen.font_30,R.color.withdraw_item_tag3_color)
                .build()
            // These shared values are set before the activity call below, so they are already in
            // place when clickDoubleMoneyOrReLive runs.
            postMessage.postTag = VERTICALVIDEO
            postMessage.status = RELIVE
            lastShowAd = 0
            (activity as MainTabActivity).clickDoubleMoneyOrReLive(tag, GameSoundMgr.ANSWER_RELIVE)
            // dismissAllowingStateLoss does not throw if the activity has already saved its state,
            // where dismiss would.
            dismissAllowingStateLoss()
        }
        val addition = requireArguments().getInt("addition")
        // The shown value is capped: an addition of 35 shows "+20%", 12 shows "+12%" and 0 shows
        // "+0%".
        if(addition > 20){
            binding.reliveTipsCount.text = "+20%"
        }else{
            binding.reliveTipsCount.text = "+$addition%"
        }
        binding.reliveTipsClose.setOnClickListener {
            lastShowAd = 0
            closeStatus = 0
            dismissAllowingStateLoss()
        }
        // Runs after both click listeners are set, so the buttons work even if the ad never loads.
        loadAd()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base dismissal for every close path, including confirm and outside
        // dismissal. Nothing is called if setListener was never used.
        onDismissListener?.onDismiss(closeStatus)
    }

    private fun loadAd(){
        mPreLoadFeedManager = PreLoadFeedManager(
            activity, loadFeedAd, 1, 1,object : GMNativeAdLoadCallback{
                override fun onAdLoaded(ads: MutableList<out GMNativeAd>) {
                    if(ads.isEmpty()){
                        return
                    }
                    TDTracker.trackerEvent(ad_load_success(0, 2, loadFeedAd,
                        null,"gromore"))
                    // showAd reads the ad from the manager, not from the ads list passed to this
                    // callback.
                    showAd()
                }

                override fun onAdLoadedFail(adError: AdError) {
                    TDTracker.trackerEvent(ad_load_fail(0, 2, adError.message, loadFeedAd,
                        null,"gromore"))
                }
            }
        )
    }

    private fun removeAdView() {
        binding.feedContainer?.removeAllViews()
    }

    /**
     * Choosing any dislike reason clears the whole feed container. Show, cancel and refuse do
     * nothing.
     */
    private var dislike = object : GMDislikeCallback{
        override fun onShow() {}
        override fun onSelected(position: Int, value: String?) {
            removeAdView()
        }
        override fun onCancel() {}
        override fun onRefuse() {}
    }

    private fun showAd(){
        val gmNativeAd = mPreLoadFeedManager?.gmNativeAd
        var myView : View? = null
        gmNativeAd?.apply {
            // Only express ads are shown. Any other kind is logged and the container is left
            // unchanged.
            if (isExpressAd) {
                myView = getExpressAdView(binding.feedContainer,this)
            } else {
                Log.d("CheckInDialogFragment", "加载广告样式错误")
            }
            if(myView != null){
                myView?.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The container is cleared before adding, so calling showAd again replaces the old
                // ad instead of stacking a second one.
                binding.feedContainer.removeAllViews()
                binding.feedContainer.addView(myView)
            }
        }
    }

    /**
     * Inflates the item with attachToRoot false, so showAd adds it itself. Any exception is
     * printed and swallowed: the method then returns the inflated view if inflation had succeeded,
     * or null if it had not.
     */
    private fun getExpressAdView(parent: ViewGroup, gmNativeAd: GMNativeAd): View? {
        var myView: View? = null
        try {
            myView =
                LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express, parent, false)
            val expressAdViewHolder = ExpressAdViewHolder()
            expressAdViewHolder.mAdContainerView = myView!!.findViewById<FrameLayout>(R.id.iv_listitem_express)
            myView.tag = expressAdViewHolder
            if (gmNativeAd.hasDislike()){
                //设置dislike弹窗
                gmNativeAd.setDislikeCallback((context as Activity?), dislike)
            }else{
                Log.d("CheckInDialogFragment", "getExpressAdView: 不存在删除按钮")
            }
            gmNativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdShow() {
                    TDTracker.trackerEvent(
                        ad_trigger(
                            "抽奖弹窗", true,
                            true,
                            2, "gromore", loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                    // The estimated eCPM is stored in the shared RiskControlAppInfo before the
                    // show event is sent. It becomes null if the manager, the ad or its eCPM info
                    // is missing.
                    RiskControlAppInfo.ad_ecpm_estimate =
                        mPreLoadFeedManager?.gmNativeAd?.showEcpm?.preEcpm
                    TDTracker.trackerEvent(
                        ad_show(
                            "抽奖弹窗",
                            2, true, true, "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                }

                override fun onAdClick() {
                    TDTracker.trackerEvent(
                        ad_click(
                            "抽奖弹窗",
                            2, "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {
                    TDTracker.trackerEvent(
                        ad_trigger_fail(
                            "抽奖弹窗",
                            msg
                        )
                    )
                    TDTracker.trackerEvent(
                        ad_show_fail(
                            "抽奖弹窗",
                            msg, "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                }

                override fun onRenderSuccess(width: Float, height: Float) {
                    // If the holder's container was not found in the layout, the render result is
                    // dropped.
                    if (expressAdViewHolder.mAdContainerView != null) {
                        // 获取view
                        val mExpressView: View? = gmNativeAd.expressView
                        //模板样式的view
                        var expressViewWidth: Int
                        var expressViewHeight: Int
                        // -1 and -2 equal the MATCH_PARENT and WRAP_CONTENT constants, so the view
                        // fills the width and sizes its own height.
                        if (width == -1f && height == -2f) {
                            expressViewWidth = ViewGroup.LayoutParams.MATCH_PARENT
                            expressViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                        } else {
                            // Otherwise the aspect ratio is kept at screen width. For example, a
                            // 600×300 ad on a 1080-pixel-wide screen gets a height of 1080 × 300 /
                            // 600 = 540.
                            expressViewWidth = UIUtils.getScreenWidth(context)
                            //根据view的宽高，计算view实际高度
                            expressViewHeight =
                                (expressViewWidth * height / width).toInt()
                        }
                        if (mExpressView != null) {
                            // A view can have only one parent, so it is detached first. Without
                            // this, addView would throw an IllegalStateException if the view was
                            // already attached.
                            UIUtils.removeFromParent(mExpressView)
                            val layoutParams = FrameLayout.LayoutParams(
                                expressViewWidth, expressViewHeight
                            )
                            expressAdViewHolder.mAdContainerView?.removeAllViews()
                            expressAdViewHolder.mAdContainerView?.addView(mExpressView, layoutParams)
                            val ecpmInfo = gmNativeAd.showEcpm
                            if (ecpmInfo != null) {
                                // the network rit id is expected to be non-null here
                                val adNetworkRitId: String = ecpmInfo.adNetworkRitId
                            }
                        }
                    }
                }
            })


            // Of the video events, only errors and completion are tracked. Start, pause, resume
            // and progress updates are ignored.
            gmNativeAd.setVideoListener(object : GMVideoListener {
                override fun onVideoStart() {

                }

                override fun onVideoPause() {
                }

                override fun onVideoResume() {
                }

                // A video error is reported with the same two failure events as a render failure.
                override fun onVideoError(adError: AdError) {
                    TDTracker.trackerEvent(
                        ad_trigger_fail(
                            "抽奖弹窗",
                            adError.message
                        )
                    )
                    TDTracker.trackerEvent(
                        ad_show_fail(
                            "抽奖弹窗",
                            adError.message, "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                }

                override fun onVideoCompleted() {
                    TDTracker.trackerEvent(
                        ad_video_complete(
                            "抽奖弹窗",
                            2, "gromore",
                            loadFeedAd,
                            mPreLoadFeedManager?.gmNativeAd?.showEcpm?.adNetworkRitId.toString()
                        )
                    )
                }

                override fun onProgressUpdate(p0: Long, p1: Long) {
                }
            })
            // render is called only after the dislike, express and video listeners are all set, so
            // its callbacks reach them.
            gmNativeAd.render()
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return myView
    }

    /**
     * Replaces any earlier listener. It must be set before the dialog is dismissed, or that
     * dismissal is not reported.
     */
    fun setListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    /**
     * The dialog is centered, fills the screen and opens without an animation, as set by these
     * overrides.
     */
    override fun getGravity(): Int {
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
}
