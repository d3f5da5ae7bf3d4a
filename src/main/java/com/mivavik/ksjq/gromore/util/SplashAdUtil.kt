/*
 * Keeps one shared splash-ad manager at file level and runs its load and show steps. loadSplashAd
 * builds the manager once and wraps the caller's load callback. Each outcome is logged, posted on
 * the SPLASHSTATUS bus (500 for timeout, 404 for failure, 200 for success) and then forwarded to
 * the caller's callback if one was given. Failure and success also go to TDTracker and set the
 * shared splash-load flag. The wrapper and show listener are fixed when the manager is built, so
 * later calls before onDestroySplashAdManager ignore their arguments and only request another
 * load. showSplashAd puts the ad into a container only once it reports ready.
 */
package com.mivavik.ksjq.gromore.util

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.ViewGroup

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.bean.TrackerBean.ad_load_fail
import com.mivavik.ksjq.bean.TrackerBean.ad_load_success
import com.mivavik.ksjq.constant.SPLASHSTATUS
import com.mivavik.ksjq.constant.splashAd
import com.mivavik.ksjq.constant.setSPLASHADLOADSUCESS
import com.mivavik.ksjq.gromore.manager.AdSplashManager
import com.mivavik.ksjq.gromore.manager.GMSplashAdEcmpListener
import com.mivavik.ksjq.utils.TDTracker

/**
 * Lives at file level and holds its activity until onDestroySplashAdManager sets it to null.
 */
@SuppressLint("StaticFieldLeak")
var adSplashManager: AdSplashManager? = null

/**
 * Default show listener, used when loadSplashAd or showSplashAd receives no listener.
 */
val originSplashAdListener = gmSplashAdEcmpListener()

/**
 * 开屏广告,加载
 * @param gmSplashAdLoadCallback GMSplashAdLoadCallback?
 * @param activity Activity
 * @param gmSplashAdEcmpListener 展示监听，为空时使用默认监听
 * @param showOnLoad 加载成功后是否直接展示
 * @param container ViewGroup? 直接展示时使用的容器
 */
fun loadSplashAd(
    gmSplashAdLoadCallback: GMSplashAdLoadCallback?,
    activity: Activity,
    gmSplashAdEcmpListener: GMSplashAdEcmpListener?,
    showOnLoad: Boolean,
    container: ViewGroup?
) {
    Log.d("Login", "loadSplashAd: 加载广告前")
    if (adSplashManager == null) {
        Log.d("Login", "loadSplashAd: 加载广告后")
        // The callback and listener given here stay with this manager for its whole life, so they
        // come from the first call after each destroy.
        adSplashManager = AdSplashManager(
            activity,          //activity上下文
            false,
            // 监听广告加载状态
            object : GMSplashAdLoadCallback {
                //开屏广告加载超时回调
                override fun onAdLoadTimeout() {
                    Log.d("Login", "onAdLoadTimeout: ")
                    // A timeout only posts 500 and forwards the call; unlike failure, it sends no
                    // TDTracker event and leaves the load flag unchanged.
                    LiveEventBus.get<Any>(SPLASHSTATUS).post(500)
                    gmSplashAdLoadCallback?.onAdLoadTimeout()
                }

                override fun onSplashAdLoadFail(adError: AdError) {
                    Log.d("Login", "onSplashAdLoadFail: ")
                    TDTracker.trackerEvent(
                        ad_load_fail(
                            0,
                            0,
                            adError.message,
                            splashAd,
                            null,
                            "gromore"
                        )
                    )
                    setSPLASHADLOADSUCESS(false)
                    // Posted after the flag is set to false, so bus listeners that read the flag
                    // see the failure.
                    LiveEventBus.get<Any>(SPLASHSTATUS).post(404)
                    gmSplashAdLoadCallback?.onSplashAdLoadFail(adError)
                }

                //开屏广告加载成功回调
                override fun onSplashAdLoadSuccess() {
                    Log.d("Login", "onSplashAdLoadSuccess: ")
                    setSPLASHADLOADSUCESS(true)
                    TDTracker.trackerEvent(
                        ad_load_success(
                            0,
                            0,
                            splashAd,
                            null,
                            "gromore"
                        )
                    )
                    // Posted after the flag is set to true and the success event is tracked, and
                    // before the caller's callback runs.
                    LiveEventBus.get<Any>(SPLASHSTATUS).post(200)
                    gmSplashAdLoadCallback?.onSplashAdLoadSuccess()
                    // Showing needs a container. With showOnLoad set but a null container, the ad
                    // stays loaded until showSplashAd is called. The listener passed here is set
                    // again on the ad and falls back to the default when it is null.
                    if (showOnLoad && container != null) {
                        showSplashAd(gmSplashAdEcmpListener, container)
                    }
                }
            },

            // 展示开屏广告的监听回调
            gmSplashAdEcmpListener ?: originSplashAdListener
        )
    }
    // Runs on every call, whether the manager is new or reused.
    adSplashManager?.loadSplashAd(
        splashAd,
    )
}

/**
 * 销毁
 */
fun onDestroySplashAdManager() {
    // The reference is cleared too, so a later load builds a new manager.
    adSplashManager?.destroy()
    adSplashManager = null
}

/**
 * 展示开屏广告
 * @param gmSplashAdListener 展示监听，为空时使用默认监听
 * @param containerView ViewGroup 广告容器
 */
fun showSplashAd(
    gmSplashAdListener: GMSplashAdListener?,
    containerView: ViewGroup
) {
    // With no manager, or an ad that is not ready, this does nothing, so a load must come first.
    if (adSplashManager != null) {
        Log.d("Login", "showSplashAd: isReady ${adSplashManager!!.splashAd.isReady}")
        Log.d("Login", ("showSplashAd: ====null " + containerView == null).toString())
        //广告准备好后直接调用showAd(ViewGroup)展示开屏
        if (adSplashManager!!.splashAd.isReady) {
            //设置监听回调
            adSplashManager!!.splashAd.setAdSplashListener(gmSplashAdListener ?: originSplashAdListener)
            adSplashManager!!.splashAd.showAd(containerView)
        }
    }

}
