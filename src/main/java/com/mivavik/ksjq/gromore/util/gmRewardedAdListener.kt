/*
 * Handles the callbacks of a shown rewarded video and turns them into analytics and shared app
 * state. The skip and complete callbacks only set the shared videoSkiped and videoComplete flags.
 * The close callback reads both flags to decide whether a DAILYMISSION message is marked
 * successful and posted. The show callback records startTime, and close uses it together with the
 * app's pause lists to add watched time to userInfo. The reward, click, close, show and show-fail
 * callbacks send TDTracker events tagged with postMessage.status.returnReason() and the ad-network
 * id; most of them also carry an eCPM equal to preEcpm divided by 1000, or 0.0 when it is missing.
 */
package com.mivavik.ksjq.gromore.util

import com.base.common.utils.DateUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.GMAdEcpmInfo
import com.bytedance.msdk.api.reward.RewardItem
import com.example.HGRiskControlSystemCenter
import com.example.bean.RiskControlAppInfo
import com.example.trackingIO.TrackingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.App
import com.mivavik.ksjq.bean.TrackerBean.LTV
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_click
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_close
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_impression
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_rewarded
import com.mivavik.ksjq.bean.TrackerBean.acc_ad_duration
import com.mivavik.ksjq.bean.TrackerBean.acc_video_ad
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
import com.mivavik.ksjq.constant.DAILYMISSION
import com.mivavik.ksjq.constant.REWARDVIDEOPRELOAD
import com.mivavik.ksjq.constant.cleatTimeStatus
import com.mivavik.ksjq.constant.endTime
import com.mivavik.ksjq.constant.postMessage
import com.mivavik.ksjq.constant.releaseStatus
import com.mivavik.ksjq.constant.rewardVideo
import com.mivavik.ksjq.constant.startTime
import com.mivavik.ksjq.constant.totalTime
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.constant.videoComplete
import com.mivavik.ksjq.constant.videoSkiped
import com.mivavik.ksjq.gromore.manager.GMRewardedAdEcmpListener
import com.example.server.SdkToServer
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.utils.Utils
import com.mivavik.ksjq.utils.returnReason

/**
 * One instance is shared through originRewardedListener, and the flags and times it writes are
 * global rather than per ad.
 */
class gmRewardedAdListener : GMRewardedAdEcmpListener() {

    override fun doOnSkippedVideo() {
        // Read on close: a skip blocks the mission message even if completion was also reported.
        videoSkiped = true
    }
    override fun doOnVideoComplete(rewardAdEcpmInfo: GMAdEcpmInfo?) {
        // Required, together with no skip, for the mission message sent on close.
        videoComplete = true
    }

    override fun doOnRewardVerify(rewardAdEcpmInfo: GMAdEcpmInfo?, rewardItem: RewardItem) {

        // adNetworkRitId.toString() is applied to a nullable value, so a missing info object sends
        // the text "null" rather than failing.
        TDTracker.trackerEvent(
            ad_video_complete(
                postMessage.status.returnReason(),
                1,
                "gromore",
                rewardVideo,
                rewardAdEcpmInfo?.adNetworkRitId.toString(),
            )
        )

        // Example: a preEcpm of 2500 gives 2.5. A null preEcpm leaves ecpm null, and the events
        // below send 0.0.
        var ecpm:Double?=null
        if(rewardAdEcpmInfo?.preEcpm!=null){
            ecpm=rewardAdEcpmInfo?.preEcpm!!.toDouble()/1000
        }
        TDTracker.trackerEvent(
            LTV(
                postMessage.status.returnReason(),
                ad_type = 1,
                "gromore",
                rewardVideo,
                rewardAdEcpmInfo?.adNetworkRitId.toString(),
                ecpm?:0.0,
            )
        )

        // The other zero values and the empty string are fixed; only the eCPM slot varies between
        // calls.
        TDTracker.trackerEvent(
            Mustang_ad_rewarded(
                rewardVideo,

                rewardAdEcpmInfo?.adNetworkRitId.toString(),

                mediation = "gromore",

                "",

                ad_type = 1,

                0.0,

                0.0,
                ecpm?:0.0,
                0.0,
            )
        )
    }

    override fun doOnRewardClick(rewardAdEcpmInfo: GMAdEcpmInfo?) {
        //激励视频被点击的回调

        TDTracker.trackerEvent(
            ad_click(
                postMessage.status.returnReason(),
                1,
                "gromore",
                rewardVideo,
                rewardAdEcpmInfo?.adNetworkRitId.toString(),
            )
        )

        var ecpm: Double? = null
        if (rewardAdEcpmInfo?.preEcpm != null) {
            ecpm = rewardAdEcpmInfo?.preEcpm!!.toDouble() / 1000
        }

        TDTracker.trackerEvent(
            Mustang_ad_click(
                rewardVideo,
                rewardAdEcpmInfo?.adNetworkRitId.toString(),
                mediation = "gromore",
                "",
                ad_type = 1,
                0.0,
                0.0,
                ecpm?:0.0,
                0.0,
            )
        )

        // Also reports the click to TrackingUtils with the network name, which may be null.
        TrackingUtils.adClick(rewardAdEcpmInfo?.adnName, rewardVideo)
    }

    override fun doOnRewardedAdClosed(rewardAdEcpmInfo: GMAdEcpmInfo?) {
        //关闭广告的回调
        // 在子线程中统计观看次数与观看时长
        Thread {
            val formatNow: String = DateUtils.dateLongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            TDTracker.userProperty(
                last_ad(
                    formatNow

                )
            )
            // Incremented before acc_video_ad reads it, so that property carries the new count.
            userInfo.videoNums++
            TDTracker.userProperty(
                ad_total(

                    1

                ), 2
            )
            TDTracker.userProperty(
                acc_video_ad(

                    userInfo.videoNums

                )
            )
            endTime = System.currentTimeMillis()
            // Watch time starts as the span from show to close, in Utils.getDistanceTime units,
            // and each pause is then subtracted. Example: a span of 40 with one pause of 10 leaves
            // 30.
            totalTime = Utils.getDistanceTime(startTime, endTime)
            var i = 0
            // size is the last index, so the loop covers 0..size and is skipped when the list is
            // empty (size is -1). The entries at the same index in adStopTimeList and
            // adWatchTimeList form one pause, so adStopTimeList must be at least as long.
            val size = App.getmContext().adWatchTimeList.size - 1
            while (i <= size) {
                totalTime -= Utils.getDistanceTime(
                    App.getmContext().adStopTimeList.get(i),
                    App.getmContext().adWatchTimeList.get(i)
                )
                ++i
            }
            // A negative total means the pauses exceeded the span. It is then not added, and
            // cleatTimeStatus runs instead of clearADTimeList.
            if (totalTime >= 0) {
                userInfo.screenSeconds += totalTime.toInt()
                TDTracker.userProperty(
                    acc_ad_duration(

                        userInfo.screenSeconds

                    )
                )
                App.getmContext().clearADTimeList()
            } else {
                cleatTimeStatus()
            }
        }.start()



        // These close events are sent on the callback thread, independent of the counting thread
        // above.
        TDTracker.trackerEvent(
            ad_close(
                postMessage.status.returnReason(),
                1,
                "gromore",
                rewardVideo,
                rewardAdEcpmInfo?.adNetworkRitId.toString(),
            )
        )

        var ecpm: Double? = null
        if (rewardAdEcpmInfo?.preEcpm != null) {
            ecpm = rewardAdEcpmInfo?.preEcpm!!.toDouble() / 1000
        }

        TDTracker.trackerEvent(
            Mustang_ad_close(
                rewardVideo,
                rewardAdEcpmInfo?.adNetworkRitId.toString(),
                mediation = "gromore",
                "",
                ad_type = 1,
                0.0,
                0.0,
                ecpm?:0.0,
                0.0
            )
        )
        // Posted on every close, whatever the outcome, with REWARDVIDEOPRELOAD as the payload on
        // the ADPRELOAD bus.
        LiveEventBus.get<Any>(ADPRELOAD).post(REWARDVIDEOPRELOAD)
        // 看完视频后发送任务完成的消息
        if (videoComplete && !videoSkiped) {
            // Only a DAILYMISSION message is marked successful and posted on its own tag; other
            // tags get nothing here.
            if (postMessage.postTag == DAILYMISSION) {
                postMessage.isSucess = true
                LiveEventBus.get<Any>(postMessage.postTag).post(postMessage)
            }
        }
        // Runs after the mission check has read the flags and postMessage.
        releaseStatus()


    }

    override fun doOnRewardedAdShow(rewardAdEcpmInfo: GMAdEcpmInfo?) {
        //记录开始展示的时间
        startTime = System.currentTimeMillis()


        // startTime is already set above, so the close callback can measure from this show.
        TDTracker.trackerEvent(
            ad_trigger(
                postMessage.status.returnReason(),
                true,
                true,
                1,
                "gromore",
                rewardVideo,
                rewardAdEcpmInfo?.adNetworkRitId.toString(),
            )
        )

        // Stores the raw preEcpm, not divided by 1000.
        RiskControlAppInfo.ad_ecpm_estimate = rewardAdEcpmInfo?.preEcpm


        TDTracker.trackerEvent(
            ad_show(
                postMessage.status.returnReason(),
                1,
                true,
                true,
                "gromore",
                rewardVideo,
                rewardAdEcpmInfo?.adNetworkRitId.toString(),
            )
        )
        val appCurActivity = HGRiskControlSystemCenter.activity
        // Reported to the server only while HGRiskControlSystemCenter holds an activity.
        if (appCurActivity != null) SdkToServer.reportToServer(appCurActivity, SdkToServer.EVENT_AD_PLAY)

        var ecpm: Double? = null
        if (rewardAdEcpmInfo?.preEcpm != null) {
            ecpm = rewardAdEcpmInfo?.preEcpm!!.toDouble() / 1000
        }

        TDTracker.trackerEvent(
            Mustang_ad_impression(
                rewardVideo,
                rewardAdEcpmInfo?.adNetworkRitId.toString(),
                mediation = "gromore",
                "",
                0.0,
                ad_type = 1,
                0.0,
                0.0,
                ecpm?:0.0,
                0.0,
            )
        )

        // "1" marks a show, while doOnRewardedAdShowFail passes "2" to the same call.
        TrackingUtils.adShow(rewardAdEcpmInfo?.adnName, rewardVideo, "1")
    }

    /**
     * A failure sends both a trigger-fail and a show-fail event but no Mustang event, and it
     * leaves startTime unchanged.
     */
    override fun doOnRewardedAdShowFail(rewardAdEcpmInfo: GMAdEcpmInfo?, adError: AdError) {
        //激励视频播放失败的回调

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
                rewardVideo,
                rewardAdEcpmInfo?.adNetworkRitId.toString(),
            )
        )

        TrackingUtils.adShow(rewardAdEcpmInfo?.adnName, rewardVideo, "2")

    }

    /**
     * Empty, so a video error changes no flags, counters or events.
     */
    override fun doOnVideoError(rewardAdEcpmInfo: GMAdEcpmInfo?) {

    }

}
