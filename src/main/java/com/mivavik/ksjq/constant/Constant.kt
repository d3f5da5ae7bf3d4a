/*
 * Holds app-wide constants and mutable top-level state shared by ad loading, daily tasks,
 * redeeming, playback timing and user data. Its vars are plain globals with no synchronization, so
 * callers set and reset them in their own order. Hand-written setters and getters carry @JvmName
 * because Kotlin already generates JVM accessors with the same names for the vars, and the two
 * would clash.
 */
package com.mivavik.ksjq.constant

import com.mivavik.ksjq.bean.DanMuBean
import com.mivavik.ksjq.bean.NeedPostBean
import com.mivavik.ksjq.bean.UserInfo
import com.mivavik.ksjq.bean.adInterstitialFullBean
import kotlin.jvm.JvmField

val ADPRELOAD = "AdPreLoad"
const val SPLASHADPRELOAD = 752
const val REWARDVIDEOPRELOAD = 777
const val INTERSTITIALFULLPRELOAD = 268
var SPLASHADLOADSUCESS = false
var REWARDLOADSUCESS = false

@JvmName("setSplashAdLoadSucess")
fun setSPLASHADLOADSUCESS(sucess: Boolean) {
    SPLASHADLOADSUCESS = sucess
}

@JvmName("setRewardLoadSucess")
fun setREWARDLOADSUCESS(sucess: Boolean) {
    REWARDLOADSUCESS = sucess
}
val DAILYMISSION = "每日任务"
val DAILYMISSIONCOMPLETE = 260
val VERTICALVIDEO = "首页视频"
val DOUBLEMONEY = 217
val RELIVE = 183
val REDPACKET = 4005
val SPLASHAD = "开屏广告"
val SPLASHADACTIVITY = 113  //开屏广告
var OAID = ""
val PENDING = "pending"
val PENDINGREDEEM = "pending_redeem"
val PENDINGREDEEMCOUNTDOWN = "pending_redeem_count_down"
/**
 * 1000 * 60 is Int, and multiplying by 10L makes the result the Long 600,000, which is ten minutes
 * if read as milliseconds.
 */
var REDEEMCOUNTDOWN = 1000 * 60 * 10L

//广告相关
// 占位：GroMore 的应用 id 是数字，提现后的成本上报以其整数作 site_id
var GromoreAppId = "5000000"
/**
 * Both this getter and the getter for GromoreAppId would compile to getGromoreAppId, so this one
 * is renamed.
 */
val gromoreAppId: String
    @JvmName("getGromoreAppIdValue") get() = GromoreAppId
var rewardVideo = "YOUR_REWARD_VIDEO_AD_ID"
var adInterstitialFullStatus = "adInterstitialFullStatus"
var adInterstitialFullList = listOf(
    adInterstitialFullBean("YOUR_INTERSTITIAL_FULL_AD_ID_1", false, 0),
    adInterstitialFullBean("YOUR_INTERSTITIAL_FULL_AD_ID_2", false, 1),
    adInterstitialFullBean("YOUR_INTERSTITIAL_FULL_AD_ID_3", false, 2)
)
var adInterstitial = "YOUR_INTERSTITIAL_AD_ID"
var splashAd = "YOUR_SPLASH_AD_ID"
var loadFeedAd = "YOUR_FEED_AD_ID"
val SPLASHSTATUS = "splash_status"
val UMENGId = "YOUR_UMENG_APP_KEY"


val GroMoreTAG = "GromoreAD"
/**
 * Renamed for the same reason as gromoreAppId, since both getters would otherwise be
 * getGroMoreTAG.
 */
val groMoreTAG: String
    @JvmName("getGroMoreTagValue") get() = GroMoreTAG

//是否debug模式
val isDebug = false

//应用来源
var source = "yyb"

var lastShowAd = 0

var postMessage = NeedPostBean("", 0, null, false)
var is_first_time_track = true
var buglyId = "YOUR_BUGLY_APP_ID"
val TA_APP_ID = "YOUR_TA_APP_ID"
val TA_SERVER_URL = "https://receiver.ta.thinkingdata.cn/"

val USERLOGIN = "user_login"
val BINDWECHAT = "bind_wechat"


const val WITHDRAW_SELECT = "current_select"
var isChecked = false

/**
 * Kotlin gives the var isChecked a JVM setter named setChecked, so this function needs another JVM
 * name.
 */
@JvmName("setCheckedValue")
fun setChecked(checked: Boolean) {
    isChecked = checked
}

//微信相关的id
val WECHATID = "YOUR_WECHAT_APP_ID"
var startTime: Long = 0
var endTime: Long = 0
var totalTime: Long = 0

//是否展示开屏动画
var SPLASHPLAYER = false
/**
 * Resets all three timing values together, so the next measurement does not add onto earlier
 * totals.
 */
fun cleatTimeStatus() {
    startTime = 0
    endTime = 0
    totalTime = 0
}

//视频播放相关
var videoSkiped = false
var videoComplete = false

fun releaseStatus() {
    videoComplete = false
    videoSkiped = false
}

var is_first_day = false

val productId = "10004"

val HOTCLOUD="YOUR_HOTCLOUD_APP_KEY"

@JvmField
val redeemDanMuList = arrayListOf<DanMuBean>()
const val NEW = "New"
const val UER = "User"
var userInfo: UserInfo = UserInfo()
val USERINFOUPDATE = "userinfo_update"
