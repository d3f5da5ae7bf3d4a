/*
 * Turns splash ad callbacks from the GroMore mediation layer into TDTracker events and in-app
 * messages. Each callback reads the shared postMessage status, the splashAd slot name and the ad's
 * price info. It reports the ad_* events, plus a Mustang_* counterpart where one exists. Showing
 * an ad sets SPLASHPLAYER and records the estimated eCPM. Dismissal clears the flag, updates user
 * properties, asks for the next splash ad to be preloaded and forwards postMessage on the SPLASHAD
 * channel before releaseStatus runs.
 */
package com.mivavik.ksjq.gromore.util

import com.base.common.utils.DateUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.GMAdEcpmInfo
import com.example.bean.RiskControlAppInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_click
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_close
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_impression
import com.mivavik.ksjq.bean.TrackerBean.ad_click
import com.mivavik.ksjq.bean.TrackerBean.ad_close
import com.mivavik.ksjq.bean.TrackerBean.ad_show
import com.mivavik.ksjq.bean.TrackerBean.ad_show_fail
import com.mivavik.ksjq.bean.TrackerBean.ad_total
import com.mivavik.ksjq.bean.TrackerBean.ad_trigger
import com.mivavik.ksjq.bean.TrackerBean.ad_trigger_fail
import com.mivavik.ksjq.bean.TrackerBean.ad_video_complete
import com.mivavik.ksjq.bean.TrackerBean.last_ad
import com.mivavik.ksjq.constant.ADPRELOAD
import com.mivavik.ksjq.constant.SPLASHAD
import com.mivavik.ksjq.constant.SPLASHADPRELOAD
import com.mivavik.ksjq.constant.SPLASHPLAYER
import com.mivavik.ksjq.constant.postMessage
import com.mivavik.ksjq.constant.releaseStatus
import com.mivavik.ksjq.constant.splashAd
import com.mivavik.ksjq.gromore.manager.GMSplashAdEcmpListener
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.utils.returnReason

class gmSplashAdEcmpListener : GMSplashAdEcmpListener() {
    /**
     * 此回调用于接收广告被点击事件
     *
     * @param splashAdEcpmInfo 广告的价格信息
     */
    override fun doOnAdClicked(splashAdEcpmInfo: GMAdEcpmInfo?) {
        // The rit id is built with a safe call followed by toString, so a null price info yields
        // the text "null" rather than an exception; the same pattern recurs in every event below.
        TDTracker.trackerEvent(
            ad_click(
                postMessage.status.returnReason(),
                0,
                "gromore",
                splashAd,
                splashAdEcpmInfo?.adNetworkRitId.toString()
            )
        )
        // The price field is preEcpm divided by 1000, e.g. a preEcpm of 1500 gives 1.5, and a null
        // info or null preEcpm falls back to 0.0; the other positional zeros and the empty string
        // are sent as fixed values.
        TDTracker.trackerEvent(
            Mustang_ad_click(
                splashAd,
                splashAdEcpmInfo?.adNetworkRitId.toString(),
                "gromore",
                "",
                0,
                0.0,
                0.0,
                splashAdEcpmInfo?.preEcpm?.toDouble()?.div(1000) ?: 0.0,
                0.0
            )
        )
    }

    /**
     * 此回调用于接收广告关闭事件
     *
     * @param splashAdEcpmInfo 广告的价格信息
     */
    override fun doOnAdDismiss(splashAdEcpmInfo: GMAdEcpmInfo?) {
        // Cleared here and set in doOnAdShow, so the flag is true only between a show and its
        // dismissal.
        SPLASHPLAYER = false
        // A dismissal is reported both as a completed video and as a close.
        TDTracker.trackerEvent(
            ad_video_complete(
                postMessage.status.returnReason(),
                0,
                "gromore",
                splashAd,
                splashAdEcpmInfo?.adNetworkRitId.toString()
            )
        )
        TDTracker.trackerEvent(
            ad_close(
                postMessage.status.returnReason(),
                0,
                "gromore",
                splashAd,
                splashAdEcpmInfo?.adNetworkRitId.toString()
            )
        )
        TDTracker.trackerEvent(
            Mustang_ad_close(
                splashAd,
                splashAdEcpmInfo?.adNetworkRitId.toString(),
                "gromore",
                "",
                0,
                0.0,
                0.0,
                splashAdEcpmInfo?.preEcpm?.toDouble()?.div(1000) ?: 0.0,
                0.0
            )
        )
        // Records the dismissal time as the last_ad user property, formatted as year-month-day
        // hours:minutes:seconds.
        TDTracker.userProperty(
            last_ad(
                DateUtils.dateLongToString(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
        )
        TDTracker.userProperty(ad_total(1), 2)

        // The preload request is posted on every dismissal, whatever postTag holds, while the
        // SPLASHAD message below goes out only when the pending message was tagged for the splash
        // ad.
        LiveEventBus.get<Any>(ADPRELOAD).post(SPLASHADPRELOAD)
        if (postMessage.postTag == SPLASHAD) {
            LiveEventBus.get<Any>(SPLASHAD).post(postMessage)
        }
        // Runs after every event above has read postMessage.status, so the tracked reason reflects
        // the state before release.
        releaseStatus()
    }

    /**
     * 此回调用于接收广告被展示事件
     *
     * @param splashAdEcpmInfo 广告的价格信息
     */
    override fun doOnAdShow(splashAdEcpmInfo: GMAdEcpmInfo?) {
        SPLASHPLAYER = true
        TDTracker.trackerEvent(
            ad_trigger(
                postMessage.status.returnReason(),
                true,
                true,
                0,
                "gromore",
                splashAd,
                splashAdEcpmInfo?.adNetworkRitId.toString()
            )
        )
        // Stores the raw preEcpm, not divided by 1000 as in the Mustang events; it becomes null
        // when no price info is passed.
        RiskControlAppInfo.ad_ecpm_estimate = splashAdEcpmInfo?.preEcpm
        TDTracker.trackerEvent(
            ad_show(
                postMessage.status.returnReason(),
                0,
                true,
                true,
                "gromore",
                splashAd,
                splashAdEcpmInfo?.adNetworkRitId.toString()
            )
        )
        TDTracker.trackerEvent(
            Mustang_ad_impression(
                splashAd,
                splashAdEcpmInfo?.adNetworkRitId.toString(),
                "gromore",
                "",
                0.0,
                0,
                0.0,
                0.0,
                splashAdEcpmInfo?.preEcpm?.toDouble()?.div(1000) ?: 0.0,
                0.0
            )
        )
    }

    /**
     * 此回调用于接收广告展示失败事件
     *
     * @param adError 广告返回的错误信息
     * @param splashAdEcpmInfo 广告的价格信息
     */
    override fun doOnAdShowFail(adError: AdError, splashAdEcpmInfo: GMAdEcpmInfo?) {
        // Both failure events carry adError.message; unlike a dismissal, this path leaves
        // SPLASHPLAYER unchanged and posts nothing on the event bus.
        TDTracker.trackerEvent(
            ad_trigger_fail(
                postMessage.status.returnReason(),
                adError.message
            )
        )
        TDTracker.trackerEvent(
            ad_show_fail(
                postMessage.status.returnReason(),
                adError.message,
                "gromore",
                splashAd,
                splashAdEcpmInfo?.adNetworkRitId.toString()
            )
        )

    }

    /**
     * A skip forwards postMessage on SPLASHAD without the postTag check used in doOnAdDismiss, and
     * without tracking or releaseStatus.
     */
    override fun doOnAdSkip(splashAdEcpmInfo: GMAdEcpmInfo?) {
        LiveEventBus.get<Any>(SPLASHAD).post(postMessage)
    }
}
