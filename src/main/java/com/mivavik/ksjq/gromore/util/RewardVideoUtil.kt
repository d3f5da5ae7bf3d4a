/*
 * Keeps one shared rewarded-video manager at file level and drives its load and show steps.
 * loadRewardVideoAd builds the manager on first use, with a load callback that reports failure or
 * success to TDTracker and sets the shared reward-load flag, and every call then asks the manager
 * to load. The activity and showOnLoad from the call that built the manager stay in effect until
 * onDestroyRewardManager clears it. When an ad is cached it is handed to the shared
 * gmRewardedAdListener, and showRewardVideoAd shows only an ad that reports ready.
 */
package com.mivavik.ksjq.gromore.util

import android.annotation.SuppressLint
import android.app.Activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.mivavik.ksjq.bean.TrackerBean.ad_load_fail
import com.mivavik.ksjq.bean.TrackerBean.ad_load_success
import com.mivavik.ksjq.constant.rewardVideo
import com.mivavik.ksjq.constant.setREWARDLOADSUCESS
import com.example.gromore.AdRewardManager
import com.mivavik.ksjq.utils.TDTracker

/**
 * Lives at file level, so it holds the activity it was built with until onDestroyRewardManager
 * sets it to null.
 */
@SuppressLint("StaticFieldLeak")
var adRewardManager: AdRewardManager? = null
/**
 * Shared listener used for every show that passes no listener of its own; setRewardAd gives it
 * each cached ad.
 */
val originRewardedListener  = gmRewardedAdListener()
  fun loadRewardVideoAd(
    gmRewardedAdLoadCallback: GMRewardedAdLoadCallback?, activity: Activity,
    showOnLoad: Boolean
) {
    if (adRewardManager == null) {
        adRewardManager = AdRewardManager(activity, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoLoadFail(adError: AdError) {
                TDTracker.trackerEvent(
                    ad_load_fail(
                        0,
                        1,
                        adError.message,
                        rewardVideo,
                        null,
                        "gromore"
                    )
                )
                setREWARDLOADSUCESS(false)

            }

            override fun onRewardVideoCached() {
                setREWARDLOADSUCESS(true)
                TDTracker.trackerEvent(
                    ad_load_success(
                        0,
                        1,
                        rewardVideo,
                        null,
                        "gromore"
                    )
                )
                adRewardManager?.gmRewardAd?.let { originRewardedListener.setRewardAd(it) }
                // showOnLoad is captured from the call that built the manager, so later loads keep
                // that first value.
                if (showOnLoad) {
                    showRewardVideoAd(null, activity)
                }

            }

            override fun onRewardVideoAdLoad() {

            }

        })

    }
    // Runs on every call, so a repeat call loads again through the existing manager and its
    // original callback.
    adRewardManager?.loadAdWithCallback(rewardVideo, 1)
}

/**
 * 销毁
 */
fun onDestroyRewardManager() {
    // The destroyed manager has no callback left, so the next load builds a new one.
    adRewardManager?.destroy()
    adRewardManager = null
}

/**
 * 展示广告
 */
fun showRewardVideoAd(adListener: GMRewardedAdListener?, activity: Activity) {
    // 一定要先判断广告是否可用
    if (adRewardManager != null && adRewardManager!!.gmRewardAd.isReady) {
        // 设置广告的交互监听回调
        adRewardManager!!.gmRewardAd.setRewardAdListener(adListener ?: originRewardedListener)
        // 展示广告
        adRewardManager!!.gmRewardAd.showRewardAd(activity)
    }
}
