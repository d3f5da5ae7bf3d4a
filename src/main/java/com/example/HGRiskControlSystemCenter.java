/*
 * Acts as the single entry point a host app calls for login, compliance dialogs, third-party SDK
 * setup, mediated ads and device risk decisions, and forwards most of the work to per-feature
 * singletons. Login and setup calls store product id, channel, version, oaid and activity in
 * static fields that later ad and dialog calls read. Ads go through three calls in order:
 * gromoreLoadAdSpace creates the ad object for a type code and stores the AdCallBack, a
 * gromoreLoadAdContent overload configures it and starts loading, and gromoreAdShow displays it.
 * init fetches server flags that bindPhone, antiAddiction, authentication and equipmentJudgment
 * compare afterwards, so init must succeed before any of them runs.
 */
package com.example;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.example.HGRiskControlSystem.callback.EquipmentControlCallBack;
import com.example.HGRiskControlSystem.callback.HGRiskControlSystemCompleteCallBack;
import com.example.HGRiskControlSystem.callback.HGRiskControlSystemHttpCallBack;
import com.example.aboutus.AboutUsCenter;
import com.example.aboutus.callback.AboutUsCompleteCallBack;
import com.example.antiaddiction.AntiAddictionCenter;
import com.example.antiaddiction.callback.AntiAddictionCompleteCallBack;
import com.example.bean.BuriedPointPublicAttribute;
import com.example.bean.RiskControlAppInfo;
import com.example.bindphone.BindPhoneCenter;
import com.example.bindphone.callback.BindPhoneCompleteCallBack;
import com.example.callback.AdCallBack;
import com.example.callback.InitCallBack;
import com.example.cancleaccount.CancleAccountCenter;
import com.example.cancleaccount.callback.CancleAccountCompleteCallBack;
import com.example.equipmentjudgment.EquipmentJudgmentCenter;
import com.example.equipmentjudgment.callback.EquipmentJudgmentCallBack;
import com.example.gromore.GMAdLifecycleListener;
import com.example.gromore.GMAdManagerHolder;
import com.example.gromore.RewardVideo;
import com.example.help.HelpCenter;
import com.example.help.callback.HelpCompleteCallBack;
import com.example.notification.U3DNotificationView;
import com.example.notification.callback.NotificationCallBack;
import com.example.notification.callback.NotificationHttpCallBack;
import com.example.notification.utils.HttpUtils;
import com.example.realnameauthentication.AuthenticationCenter;
import com.example.realnameauthentication.callback.AuthenticationCompleteCallBack;
import com.example.thinkingSdk.TDTracker;
import com.example.tokenlogin.TokenLoginCenter;
import com.example.tokenlogin.callback.TokenLoginCallBack;
import com.example.tourist.TouristCenter;
import com.example.tourist.callback.TouristLoginCallBack;
import com.example.wxutils.callback.WXCallBack;
import com.example.wxwithdrawal.VchatWithdrawalCenter;
import com.example.wxwithdrawal.callback.VchatWithdrawalCallBack;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton that mixes static fields, shared by every caller and readable by other
 * classes, with per-instance fields such as the risk flags and most ad objects. Ad show callbacks
 * write the network name, placement id and estimated eCPM into RiskControlAppInfo. The click, show
 * and close reports then read those shared values back, whichever ad wrote them last.
 */
public class HGRiskControlSystemCenter {
    /**
     * Context for ad objects and ad show calls. It is set by tokenLogin, vchatLogin, init3rdSdk
     * and init, but not by touristLogin, so ad loading uses whatever the last of those four
     * stored.
     */
    public static Activity activity;
    //保存productId
    public static String productId;
    /**
     * Static, so every login overload overwrites the value for the whole process, and the most
     * recent caller's value wins.
     */
    public static String channel;
    public static String wxAppId;
    /**
     * Stored only by vchatLogin. A static field lets it outlive that method, because the
     * authorization result does not come back through vchatLogin itself.
     */
    public static WXCallBack wxCallBack;
    public static String versionName;
    /**
     * Handed to TouristCenter and TokenLoginCenter by the matching login calls, and also kept here
     * for later readers of the static field.
     */
    public static String oaid;
    /**
     * Holds the one object that getInstance hands out; it stays null until the first getInstance
     * call.
     */
    private static HGRiskControlSystemCenter instance;
    /**
     * Set by init from its argument, which init also places in the config request URL.
     */
    private String uid;
    //模拟器登录
    private String simulator_login_status;
    //多开登录
    private String more_open_login_status;
    //异常设备登录
    private String exception_login_status;
    //登录是否开启实名认证
    private String open_real_name_authentication_status;
    //是否开启防沉迷系统
    private String anti_addiction_status;
    //是否开启手机号绑定提示
    private String mobile_phone_bind_status;
    //模拟器看广告
    private String simulator_watch_advertisement_status;
    //多开看广告
    private String more_open_watch_advertisement_status;
    //异常设备看广告
    private String exception_device_watch_advertisement_status;
    //异常设备广告观看次数
    private String exception_device_watch_advertisement_num;
    //ThinkingAnalytics实例
    public ThinkingAnalyticsSDK SSInstance;
    //已加载的原生广告
    private List<GMNativeAd> mAds = new ArrayList<>();

    /**
     * The splash ad is static, while the reward, native and interstitial ads are instance fields.
     * gromoreLoadAdSpace replaces each one whenever it runs for that type, and onDestroy destroys
     * only the objects held at that moment.
     */
    public static GMSplashAd mTTSplashAd;
    private GMRewardAd mTTRewardAd;
    private GMUnifiedNativeAd mTTUnifiedNativeAd;
    private GMInterstitialFullAd mTTInterstitialFullAd;

    //广告回调
    public static AdCallBack adCallBack;
    /**
     * Registered by gromoreLoadAdSpace for native ads while the mediation config has not loaded,
     * and unregistered in onDestroy. configLoad has an empty body, so native loading in
     * gromoreLoadAdContent goes ahead without waiting on it.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {

        }
    };

    /**
     * Creates the instance on the first call and returns that same object afterwards, so the
     * status flags set by init stay visible to later equipmentJudgment and dialog calls.
     */
    public static HGRiskControlSystemCenter getInstance() {
        if (instance == null) {
            instance = new HGRiskControlSystemCenter();
        }
        return instance;
    }

    /**
     * Stores productId, oaid, channel and versionName but leaves the static activity unchanged.
     * Only productId and oaid reach TouristCenter, together with the caller's activity and
     * callback.
     */
    public void touristLogin(Activity activity, String productId, String channel, String versionName, String oaid, TouristLoginCallBack callBack) {
        this.productId = productId;
        this.oaid = oaid;
        this.channel = channel;
        this.versionName = versionName;
        TouristCenter.getInstance().login(activity, productId, oaid, callBack);
    }

    /**
     * Stores every argument except the token in static fields, the activity included, then hands
     * all of them to TokenLoginCenter.
     */
    public void tokenLogin(Activity activity, String token, String productId, String channel, String versionName, String oaid, TokenLoginCallBack callBack) {
        this.activity = activity;
        this.productId = productId;
        this.channel = channel;
        this.versionName = versionName;
        this.oaid = oaid;
        TokenLoginCenter.getInstance().login(activity, token, productId, channel, versionName, oaid, callBack);
    }

    /**
     * Parses the config string first. Malformed JSON only prints a stack trace, and withdrawal
     * then receives a null object instead of this method failing. For "{}" it receives an empty
     * JSONObject.
     */
    public void vchatWithdrawal(Activity activity, String productConfig, VchatWithdrawalCallBack callBack) {
        JSONObject json = null;
        try {
            json = new JSONObject(productConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VchatWithdrawalCenter.getInstance().withdrawal(activity, json, callBack);
    }

    /**
     * Passes an already parsed config straight through, with no parse step as in the string
     * overload.
     */
    public void vchatWithdrawal(Activity activity, JSONObject productConfig, VchatWithdrawalCallBack callBack) {
        VchatWithdrawalCenter.getInstance().withdrawal(activity, productConfig, callBack);
    }

    /**
     * Stores the callback and identifiers, then only launches WeChat authorization. The method
     * returns right after sending the request and produces no result itself.
     */
    public void vchatLogin(Activity activity, String wxAppId, String productId, String channel, String versionName, String oaid, WXCallBack wxCallBack) {
        this.activity = activity;
        this.wxCallBack = wxCallBack;
        this.wxAppId = wxAppId;
        this.productId = productId;
        this.oaid = oaid;
        this.channel = channel;
        this.versionName = versionName;
        // The third argument turns on signature checking in the WeChat SDK. registerApp runs
        // before sendReq so that the app id is registered when the request goes out.
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, wxAppId, true);
        api.registerApp(wxAppId);
        //拉起微信授权登录
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for access to the user's profile. state is a fixed string that the
        // SDK echoes back with the response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /**
     * Opens the bind dialog only when the server flag from init is "2". Any other value does
     * nothing, and the callback is never invoked. The flag is dereferenced here, so init must have
     * succeeded earlier.
     */
    public void bindPhone(Activity activity, boolean isLog, boolean isLandscape, String uid, BindPhoneCompleteCallBack bindPhoneCompleteCallBack) {
        if (mobile_phone_bind_status.equals("2"))
            BindPhoneCenter.getInstance().initBindPhone(activity, isLog, isLandscape, uid, bindPhoneCompleteCallBack);
    }

    /**
     * Both "2" and "3" open the anti-addiction flow. Other values skip it without calling the
     * callback, and init must have set the flag first.
     */
    public void antiAddiction(Activity activity, boolean isLog, boolean orientation, AntiAddictionCompleteCallBack antiAddictionCompleteCallBack) {
        if (anti_addiction_status.equals("2") || anti_addiction_status.equals("3"))
            AntiAddictionCenter.getInstance().initAntiAddiction(activity, isLog, orientation, antiAddictionCompleteCallBack);
    }

    /**
     * Unconditional forward. Unlike the flag-gated dialogs, it does not depend on init having run.
     */
    public void help(Activity activity, boolean isLog, boolean orientation, String uid, HelpCompleteCallBack helpCompleteCallBack) {
        HelpCenter.getInstance().initHelp(activity, isLog, orientation, uid, helpCompleteCallBack);
    }

    /**
     * Flag "2" passes false and flag "3" passes true as the fourth argument of initAuthentication.
     * Any other value, such as "1", skips authentication and invokes no callback.
     */
    public void authentication(Activity activity, boolean isLog, boolean orientation, JSONObject userData, AuthenticationCompleteCallBack authenticationCompleteCallBack) {
        if (open_real_name_authentication_status.equals("2")) {
            AuthenticationCenter.getInstance().initAuthentication(activity, isLog, orientation, false, userData, authenticationCompleteCallBack);
        } else if (open_real_name_authentication_status.equals("3")) {
            AuthenticationCenter.getInstance().initAuthentication(activity, isLog, orientation, true, userData, authenticationCompleteCallBack);
        }
    }

    /**
     * After parsing, the flag handling matches the JSONObject overload. A malformed string reaches
     * AuthenticationCenter as null user data.
     */
    public void authentication(Activity activity, boolean isLog, boolean orientation, String userData, AuthenticationCompleteCallBack authenticationCompleteCallBack) {
        JSONObject json = null;
        try {
            json = new JSONObject(userData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (open_real_name_authentication_status.equals("2")) {
            AuthenticationCenter.getInstance().initAuthentication(activity, isLog, orientation, false, json, authenticationCompleteCallBack);
        } else if (open_real_name_authentication_status.equals("3")) {
            AuthenticationCenter.getInstance().initAuthentication(activity, isLog, orientation, true, json, authenticationCompleteCallBack);
        }
    }

    /**
     * Plain forward. The productId given here is not written into the static field.
     */
    public void aboutUs(Activity activity, boolean isLog, boolean orientation, String productId, AboutUsCompleteCallBack aboutUsCompleteCallBack) {
        AboutUsCenter.getInstance().initAboutUs(activity, isLog, orientation, productId, aboutUsCompleteCallBack);
    }

    /**
     * Plain forward of the uid and token given by the caller.
     */
    public void cancleAccount(Activity activity, boolean isLog, boolean orientation, String uid, String token, CancleAccountCompleteCallBack cancleAccountCompleteCallBack) {
        CancleAccountCenter.getInstance().initCancleAccount(activity, isLog, orientation, uid, token, cancleAccountCompleteCallBack);
    }


    //初始化第三方sdk
    public void init3rdSdk(final Activity activity, String productId, String channel, InitCallBack callBack) {
        // Reads SDK keys from the manifest meta-data and starts Bugly, UMeng, the mediation SDK
        // and the device-ID SDK, then asks for a query id. The outcome is decided inside the query
        // handler: a non-null id initializes ThinkingData and yields onInitSuccess with that id,
        // while null yields onInitFail.
        this.activity = activity;
        this.productId = productId;
        this.channel = channel;
        //获取Application内的私密参数
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is what fills appInfo.metaData; without the flag there is no bundle
            // for the key lookups below. The package must declare every key read here.
            appInfo = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Declared final because the anonymous Listener below reads them inside its handler.
        final String ssAppId = appInfo.metaData.getString("SSAppId");
        final String ssReportUrl = appInfo.metaData.getString("SSReportUrl");
        String buglyAppId = appInfo.metaData.getString("BuglyAppId");
        String umengAppId = appInfo.metaData.getString("UMengAppId");
        String umengChannel = appInfo.metaData.getString("UMengChannel");
        //初始化Bugly
        CrashReport.initCrashReport(activity, buglyAppId, false);
        //初始化UMeng
        UMConfigure.init(activity, umengAppId, umengChannel, 1, "");
        // AUTO lets UMeng record activity pages on its own instead of relying on manual page
        // calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //聚合广告初始化
        GMAdManagerHolder.init(activity);

        // Initializes the device-ID SDK with the SMAppId meta-data key before its query id is
        // requested on the next line.
        Main.init(activity, appInfo.metaData.getString("SMAppId"));
        // The handler decides success or failure, so the InitCallBack fires from inside it rather
        // than from the body of init3rdSdk.
        Main.getQueryID(activity, "channel", "message", 1, new Listener() {
            @Override
            public void handler(String queryId) {
                // Stored before the null check, so a failed query writes null into the shared
                // field and clears any earlier id.
                RiskControlAppInfo.shuzilm_queryId = queryId;
                if (queryId != null) {
                    //初始化Thinking Analytics
                    TDTracker.initThinkingDataSDK(activity, ssAppId, ssReportUrl);
                    SSInstance = TDTracker.getInstance();
                    //统计初始化信息
                    JSONObject deviceData = new JSONObject();
                    try {
                        deviceData.put("equipment_brand", BuriedPointPublicAttribute.getManufacturer());
                        deviceData.put("device_model", BuriedPointPublicAttribute.getModel());
                        deviceData.put("system_version", BuriedPointPublicAttribute.getPhoneSystemVersion());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callBack.onInitSuccess(RiskControlAppInfo.shuzilm_queryId);
                } else {
                    callBack.onInitFail();
                }
            }
        });
        // Recorded as soon as the query is started, not when it completes. onDestroy subtracts it
        // from the current time: entering at 1,000,000 ms and destroying at 1,060,000 ms gives a
        // duration of 60,000.
        RiskControlAppInfo.enter_game_time = System.currentTimeMillis();
    }

    /**
     * Application-level alternative to the Bugly start inside init3rdSdk, with the debug flag
     * chosen by the caller instead of fixed to false.
     */
    public void initBugly(Application application, String appId, boolean debug) {
        CrashReport.initCrashReport(application, appId, debug);
    }

    /**
     * Application-level alternative to the UMeng start in init3rdSdk. The device type 1 and the
     * empty push secret match that call.
     */
    public void initUMeng(Application application, String appKey, String channel) {
        //初始化UMeng
        UMConfigure.init(application, appKey, channel, 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Sets SSInstance directly, so SSUserCumulative can work even when init3rdSdk's query id
     * fails.
     */
    public void initSS(Application application, String ssAppId, String ssReportUrl) {
        SSInstance = ThinkingAnalyticsSDK.sharedInstance(application, ssAppId, ssReportUrl);
    }


    /**
     * Forwards the pause to UMeng for session timing, paired with onResume below.
     */
    public void onPause(final Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public void onResume(final Activity activity) {
        MobclickAgent.onResume(activity);
    }

    /**
     * Computes the session duration from enter_game_time, destroys each ad object that was
     * created, and unregisters the config callback registered for native ads.
     */
    public void onDestroy(final Activity activity) {
        JSONObject timeData = new JSONObject();
        try {
            timeData.put("duration", System.currentTimeMillis() - RiskControlAppInfo.enter_game_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //穿山甲sdk
        if (mTTSplashAd != null)
            mTTSplashAd.destroy();
        if (mTTRewardAd != null)
            mTTRewardAd.destroy();
        if (mTTUnifiedNativeAd != null)
            mTTUnifiedNativeAd.destroy();
        if (mTTInterstitialFullAd != null)
            mTTInterstitialFullAd.destroy();
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    /**
     * Parses level as JSON and adds its numeric values to the user's accumulated properties
     * through user_add; for '{"level":1}' the stored level grows by 1. Malformed input passes
     * null. SSInstance must already exist, from either init3rdSdk or initSS.
     */
    public void SSUserCumulative(String level) {
        JSONObject userCumulativeConstomData = null;
        try {
            userCumulativeConstomData = new JSONObject(level);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SSInstance.user_add(userCumulativeConstomData);
    }

    /**
     * Creates the ad object for type code "0" splash, "1" reward, "2" native or "3" interstitial,
     * using the static activity; an unknown code creates nothing. The callback goes into one
     * static field shared by every ad type. Listeners read that field when their events fire, so
     * the latest call's callback receives events from all ads.
     */
    public void gromoreLoadAdSpace(String adposId, String adType, String event_name, String adposName, AdCallBack adCallBack) {
        this.adCallBack = adCallBack;
        if (adType.equals("0")) {
            //创建开屏广告加载类对象
            mTTSplashAd = new GMSplashAd(activity, adposId);
        } else if (adType.equals("1")) {
            mTTRewardAd = new GMRewardAd(activity, adposId);
        } else if (adType.equals("2")) {
            mTTUnifiedNativeAd = new GMUnifiedNativeAd(activity, adposId);
            //判断config文件是否已经加载
            if (!GMMediationAdSdk.configLoadSuccess()) {
                GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
            }
        } else if (adType.equals("3")) {
            mTTInterstitialFullAd = new GMInterstitialFullAd(activity, adposId);
        }
        //广告请求埋点上报
        JSONObject jsonObject = new JSONObject();
        try {
            //广告位置id
            jsonObject.put("adpos_id", adposId);
            //广告类型
            jsonObject.put("ad_type", adType);
            //场景类型
            jsonObject.put("ad_scenes_name", event_name);
            //广告位名称
            jsonObject.put("adpos_name", adposName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures and starts loading the object that gromoreLoadAdSpace created for the same type
     * code, so that call must come first. Splash gets its listener before loading. Reward and
     * interstitial start loading and then attach their playback listeners. Native saves the
     * returned list for gromoreAdShow.
     */
    public void gromoreLoadAdContent(String adposId, String adType, String adposName, String adPosType, String adPosTypeName, String adStyle) {
        //加载开屏广告
        if (adType.equals("0")) {
            // Both dismissal and skip report onAdDismiss with the position id, so callers see one
            // event for either way out of the splash.
            mTTSplashAd.setAdSplashListener(new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                    adCallBack.onAdClicked();
                }

                @Override
                public void onAdDismiss() {
                    adCallBack.onAdDismiss(adposId);
                }

                @Override
                public void onAdShow() {
                    // Copies only the non-null fields of the show eCPM, so a missing value keeps
                    // the previous ad's entry. If getPreEcpm returns null, ad_ecpm_estimate still
                    // holds the last ad's estimate.
                    if (mTTSplashAd.getShowEcpm() != null) {
                        if (mTTSplashAd.getShowEcpm().getAdNetworkPlatformName() != null)
                            RiskControlAppInfo.mediation = mTTSplashAd.getShowEcpm().getAdNetworkPlatformName();
                        if (mTTSplashAd.getShowEcpm().getAdNetworkRitId() != null)
                            RiskControlAppInfo.placement_id = mTTSplashAd.getShowEcpm().getAdNetworkRitId();
                        if (mTTSplashAd.getShowEcpm().getPreEcpm() != null)
                            RiskControlAppInfo.ad_ecpm_estimate = mTTSplashAd.getShowEcpm().getPreEcpm();
                    }
                    adCallBack.onAdShow(mTTSplashAd.getShowEcpm());
                }

                @Override
                public void onAdShowFail(@NonNull AdError adError) {
                    adCallBack.onAdShowFail(adError);
                }

                @Override
                public void onAdSkip() {
                    adCallBack.onAdDismiss(adposId);
                }
            });
            // The image size equals the full screen and sound is on at full volume. The load waits
            // up to 4000 ms, and a timeout reaches the caller as onAdLoadTimeout.
            GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                    .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity)) //仅开屏类型广告使用
                    .setSplashPreLoad(true)
                    .setMuted(false)
                    .setVolume(1.0f)
                    .setTimeOut(4000)
                    .setSplashButtonType(1) //设置开屏可点击区域模式，1：可点击开屏下方按钮与底层html交互的区域；2：开屏全屏可点击
                    .setDownloadType(1)
                    .build();
            // Each load outcome maps one-to-one onto AdCallBack: timeout, failure with its
            // AdError, and success.
            mTTSplashAd.loadAd(adSlot, new GMSplashAdLoadCallback() {
                @Override
                public void onAdLoadTimeout() {
                    adCallBack.onAdLoadTimeout();
                }

                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    adCallBack.onAdLoadSuccess();
                }
            });
        } else if (adType.equals("1")) {
            // Extra data for each network, keyed by network name and sent with the reward request.
            HashMap<String, String> customData = new HashMap<>();
            customData.put("pangle", "pangle media_extra");
            customData.put("gdt", "gdt custom data");
            customData.put("ks", "ks custom data");
            // Playback starts muted at volume 0, with a fixed reward name, an amount of 3 and a
            // fixed user id. No caller argument changes these.
            mTTRewardAd.loadAd(new GMAdSlotRewardVideo.Builder()
                    //设置聚合SDK激励视频广告的参数
                    //是否静音
                    .setMuted(true).setVolume(0f)
                    //广点通激励视频广告相关参数
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    //百度广告相关参数
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setCustomData(customData)
                    //激励视频广告中传递奖励参数的名称
                    .setRewardName("金币")
                    //激励视频广告中传递奖励参数的数量
                    .setRewardAmount(3)
                    //用户id
                    .setUserID("user123")
                    .setOrientation(1)
                    .build(), new GMRewardedAdLoadCallback() {
                // Left empty, so success is reported only from onRewardVideoCached below, once the
                // video is cached rather than merely loaded.
                @Override
                public void onRewardVideoAdLoad() {
                }

                @Override
                public void onRewardVideoCached() {
                    adCallBack.onAdLoadSuccess();
                }

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }
            });
            // Set once per load, after loadAd has started and before gromoreAdShow can show the
            // ad.
            mTTRewardAd.setRewardAdListener(new GMRewardedAdListener() {
                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    adCallBack.onRewardVerify(rewardItem);
                }

                @Override
                public void onRewardedAdShow() {
                    //广告展示
                    if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm() != null) {
                        if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName() != null)
                            RiskControlAppInfo.mediation = getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName();
                        if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId() != null)
                            RiskControlAppInfo.placement_id = getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId();
                        if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm() != null)
                            RiskControlAppInfo.ad_ecpm_estimate = getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm();
                    }
                    adCallBack.onAdShow(getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm());
                }

                @Override
                public void onRewardClick() {
                    //广告点击
                    adCallBack.onAdClicked();
                }

                @Override
                public void onRewardedAdShowFail(@NonNull AdError adError) {
                    //广告展示失败
                    adCallBack.onAdShowFail(adError);
                }

                @Override
                public void onRewardedAdClosed() {
                    //广告关闭
                    adCallBack.onAdDismiss(adposId);
                }

                // Builds the position details from the arguments captured when loading started,
                // not from RiskControlAppInfo.
                @Override
                public void onVideoComplete() {
                    //广告视频播放完毕
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("adpos_id", adposId);
                        jsonObject.put("adpos_name", adposName);
                        jsonObject.put("ad_type", adType);
                        jsonObject.put("ad_pos_type", adPosType);
                        jsonObject.put("ad_pos_type_name", adPosTypeName);
                        jsonObject.put("ad_style", adStyle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVideoError() {

                }

                // A skip is reported as dismissal, the same as closing.
                @Override
                public void onSkippedVideo() {
                    adCallBack.onAdDismiss(adposId);
                }
            });
        } else if (adType.equals("2")) {
            // The logo area for the GDT native option is 40 by 13 dp converted to pixels and
            // pinned to the top-right corner; at a density of 3 that is about 120 by 39 px.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) UIUtils.dip2Px(activity, 40f), (int) UIUtils.dip2Px(activity, 13f));
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(params);
            // Requests a single ad at full screen width and a height of 340. gromoreAdShow relies
            // on this by showing only the first entry of the stored list.
            GMAdSlotNative adSlot = new GMAdSlotNative.Builder().setGMAdSlotGDTOption(builder.build())
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                    .setAdStyleType(1)
                    .setImageAdSize(UIUtils.getScreenWidth(activity), 340)
                    .setAdCount(1)
                    .setBidNotify(true)
                    .build();

            mTTUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                    // Replaces the stored list with the one the SDK delivered before notifying the
                    // caller, so a show right after onAdLoadSuccess finds it.
                    setMAds(HGRiskControlSystemCenter.this, ads);
                    adCallBack.onAdLoadSuccess();
                }

                @Override
                public void onAdLoadedFail(@NonNull AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }
            });
        } else if (adType.equals("3")) {
            // The interstitial request carries only the GDT extra data, a 600 by 600 size, half
            // volume and the same fixed reward fields as the reward ad.
            HashMap<String, String> customData = new HashMap<>();
            customData.put("gdt", "gdt custom data");
            mTTInterstitialFullAd.loadAd(new GMAdSlotInterstitialFull.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(600, 600)
                    .setVolume(0.5f)
                    .setUserID("user123")
                    .setCustomData(customData)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setOrientation(1)
                    .build(), new GMInterstitialFullAdLoadCallback() {
                // Left empty, so success is reported only from onInterstitialFullCached.
                @Override
                public void onInterstitialFullAdLoad() {
                }

                @Override
                public void onInterstitialFullCached() {
                    adCallBack.onAdLoadSuccess();
                }

                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }
            });
            // Only click, close, show, show failure and reward verification reach the caller; the
            // other events have empty bodies.
            mTTInterstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                @Override
                public void onInterstitialFullClick() {
                    adCallBack.onAdClicked();
                }

                @Override
                public void onInterstitialFullClosed() {
                    adCallBack.onAdDismiss(adposId);
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onInterstitialFullShow() {
                    // Same eCPM capture as the reward ad, reading the interstitial through its
                    // accessor at event time.
                    if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm() != null) {
                        if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName() != null)
                            RiskControlAppInfo.mediation = getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName();
                        if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId() != null)
                            RiskControlAppInfo.placement_id = getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId();
                        if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm() != null)
                            RiskControlAppInfo.ad_ecpm_estimate = getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm();
                    }
                    adCallBack.onAdShow(getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm());
                }

                @Override
                public void onInterstitialFullShowFail(@NonNull AdError adError) {
                    adCallBack.onAdShowFail(adError);
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    adCallBack.onRewardVerify(rewardItem);
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
        }
        //广告请求埋点上报
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("adpos_id", adposId);
            jsonObject.put("adpos_name", adposName);
            jsonObject.put("ad_type", adType);
            jsonObject.put("ad_pos_type", adPosType);
            jsonObject.put("ad_pos_type_name", adPosTypeName);
            jsonObject.put("ad_style", adStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开屏广告通过指定的穿山甲代码位加载
    public void gromoreLoadAdContent(String adposId, String adType, String adposName, String adPosType, String adPosTypeName, String adStyle, String pangleRitId) {
        //加载开屏广告
        if (adType.equals("0")) {
            // Differs from the first overload only in the splash branch, which pins the request to
            // a given code slot. Reward, native and interstitial handling is the same as there.
            mTTSplashAd.setAdSplashListener(new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                    adCallBack.onAdClicked();
                }

                @Override
                public void onAdDismiss() {
                    adCallBack.onAdDismiss(adposId);
                }

                @Override
                public void onAdShow() {
                    if (mTTSplashAd.getShowEcpm() != null) {
                        if (mTTSplashAd.getShowEcpm().getAdNetworkPlatformName() != null)
                            RiskControlAppInfo.mediation = mTTSplashAd.getShowEcpm().getAdNetworkPlatformName();
                        if (mTTSplashAd.getShowEcpm().getAdNetworkRitId() != null)
                            RiskControlAppInfo.placement_id = mTTSplashAd.getShowEcpm().getAdNetworkRitId();
                        if (mTTSplashAd.getShowEcpm().getPreEcpm() != null)
                            RiskControlAppInfo.ad_ecpm_estimate = mTTSplashAd.getShowEcpm().getPreEcpm();
                    }
                    adCallBack.onAdShow(mTTSplashAd.getShowEcpm());
                }

                @Override
                public void onAdShowFail(@NonNull AdError adError) {
                    adCallBack.onAdShowFail(adError);
                }

                @Override
                public void onAdSkip() {
                    adCallBack.onAdDismiss(adposId);
                }
            });
            GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                    .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity)) //仅开屏类型广告使用
                    .setSplashPreLoad(true)
                    .setMuted(false)
                    .setVolume(1.0f)
                    .setTimeOut(4000)
                    .setSplashButtonType(1) //设置开屏可点击区域模式，1：可点击开屏下方按钮与底层html交互的区域；2：开屏全屏可点击
                    .setDownloadType(1)
                    .build();
            //从Application的meta-data中读取GroMore的AppId
            ApplicationInfo appInfo = null;
            try {
                // The meta-data is read again here because this overload needs the GromoreAppId
                // key, which init3rdSdk does not keep.
                appInfo = activity.getPackageManager().getApplicationInfo(
                        activity.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Pairs the app id from meta-data with the caller's pangleRitId. The load below passes
            // this as its extra network request argument.
            PangleNetworkRequestInfo networkRequestInfo = new PangleNetworkRequestInfo(appInfo.metaData.getString("GromoreAppId"), pangleRitId);
            // Same outcomes as the plain splash load, reported to the same static callback.
            mTTSplashAd.loadAd(adSlot, networkRequestInfo, new GMSplashAdLoadCallback() {
                @Override
                public void onAdLoadTimeout() {
                    adCallBack.onAdLoadTimeout();
                }

                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    adCallBack.onAdLoadSuccess();
                }
            });
        } else if (adType.equals("1")) {
            // The reward branch matches the first overload, including a skip being reported as
            // dismissal.
            HashMap<String, String> customData = new HashMap<>();
            customData.put("pangle", "pangle media_extra");
            customData.put("gdt", "gdt custom data");
            customData.put("ks", "ks custom data");
            mTTRewardAd.loadAd(new GMAdSlotRewardVideo.Builder()
                    //是否静音
                    .setMuted(true).setVolume(0f)
                    //广点通激励视频广告相关参数
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    //百度广告相关参数
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setCustomData(customData)
                    //激励视频广告中传递奖励参数的名称
                    .setRewardName("金币")
                    //激励视频广告中传递奖励参数的数量
                    .setRewardAmount(3)
                    //用户id
                    .setUserID("user123")
                    .setOrientation(1)
                    .build(), new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                }

                @Override
                public void onRewardVideoCached() {
                    adCallBack.onAdLoadSuccess();
                }

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }
            });
            mTTRewardAd.setRewardAdListener(new GMRewardedAdListener() {
                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    adCallBack.onRewardVerify(rewardItem);
                }

                @Override
                public void onRewardedAdShow() {
                    //广告展示
                    if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm() != null) {
                        if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName() != null)
                            RiskControlAppInfo.mediation = getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName();
                        if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId() != null)
                            RiskControlAppInfo.placement_id = getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId();
                        if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm() != null)
                            RiskControlAppInfo.ad_ecpm_estimate = getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm();
                    }
                    adCallBack.onAdShow(getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm());
                }

                @Override
                public void onRewardClick() {
                    //广告点击
                    adCallBack.onAdClicked();
                }

                @Override
                public void onRewardedAdShowFail(@NonNull AdError adError) {
                    //广告展示失败
                    adCallBack.onAdShowFail(adError);
                }

                @Override
                public void onRewardedAdClosed() {
                    //广告关闭
                    adCallBack.onAdDismiss(adposId);
                }

                @Override
                public void onVideoComplete() {
                    //广告视频播放完毕
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("adpos_id", adposId);
                        jsonObject.put("adpos_name", adposName);
                        jsonObject.put("ad_type", adType);
                        jsonObject.put("ad_pos_type", adPosType);
                        jsonObject.put("ad_pos_type_name", adPosTypeName);
                        jsonObject.put("ad_style", adStyle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onSkippedVideo() {
                    adCallBack.onAdDismiss(adposId);
                }
            });
        } else if (adType.equals("2")) {
            // The native branch keeps the full screen width and the fixed 340 height of the first
            // overload.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) UIUtils.dip2Px(activity, 40f), (int) UIUtils.dip2Px(activity, 13f));
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(params);
            GMAdSlotNative adSlot = new GMAdSlotNative.Builder().setGMAdSlotGDTOption(builder.build())
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                    .setAdStyleType(1)
                    .setImageAdSize(UIUtils.getScreenWidth(activity), 340)
                    .setAdCount(1)
                    .setBidNotify(true)
                    .build();

            mTTUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                    setMAds(HGRiskControlSystemCenter.this, ads);
                    adCallBack.onAdLoadSuccess();
                }

                @Override
                public void onAdLoadedFail(@NonNull AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }
            });
        } else if (adType.equals("3")) {
            // The interstitial branch matches the first overload.
            HashMap<String, String> customData = new HashMap<>();
            customData.put("gdt", "gdt custom data");
            mTTInterstitialFullAd.loadAd(new GMAdSlotInterstitialFull.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(600, 600)
                    .setVolume(0.5f)
                    .setUserID("user123")
                    .setCustomData(customData)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setOrientation(1)
                    .build(), new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullAdLoad() {
                }

                @Override
                public void onInterstitialFullCached() {
                    adCallBack.onAdLoadSuccess();
                }

                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }
            });
            mTTInterstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                @Override
                public void onInterstitialFullClick() {
                    adCallBack.onAdClicked();
                }

                @Override
                public void onInterstitialFullClosed() {
                    adCallBack.onAdDismiss(adposId);
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onInterstitialFullShow() {
                    if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm() != null) {
                        if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName() != null)
                            RiskControlAppInfo.mediation = getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName();
                        if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId() != null)
                            RiskControlAppInfo.placement_id = getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId();
                        if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm() != null)
                            RiskControlAppInfo.ad_ecpm_estimate = getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm();
                    }
                    adCallBack.onAdShow(getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm());
                }

                @Override
                public void onInterstitialFullShowFail(@NonNull AdError adError) {
                    adCallBack.onAdShowFail(adError);
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    adCallBack.onRewardVerify(rewardItem);
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
        }
        //广告请求埋点上报
        JSONObject jsonObject = new JSONObject();
        // Request details built on every call, as in the other overloads.
        try {
            jsonObject.put("adpos_id", adposId);
            jsonObject.put("adpos_name", adposName);
            jsonObject.put("ad_type", adType);
            jsonObject.put("ad_pos_type", adPosType);
            jsonObject.put("ad_pos_type_name", adPosTypeName);
            jsonObject.put("ad_style", adStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //原生广告使用指定的图片尺寸加载
    public void gromoreLoadAdContent(String adposId, String adType, String adposName, String adPosType, String adPosTypeName, String adStyle, int nativeAdWidth, int nativeAdHeight) {
        //加载开屏广告
        if (adType.equals("0")) {
            // Differs from the first overload in the native size, which comes from the caller, and
            // in the reward listener. Splash and interstitial handling is the same.
            mTTSplashAd.setAdSplashListener(new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                    adCallBack.onAdClicked();
                }

                @Override
                public void onAdDismiss() {
                    adCallBack.onAdDismiss(adposId);
                }

                @Override
                public void onAdShow() {
                    if (mTTSplashAd.getShowEcpm() != null) {
                        if (mTTSplashAd.getShowEcpm().getAdNetworkPlatformName() != null)
                            RiskControlAppInfo.mediation = mTTSplashAd.getShowEcpm().getAdNetworkPlatformName();
                        if (mTTSplashAd.getShowEcpm().getAdNetworkRitId() != null)
                            RiskControlAppInfo.placement_id = mTTSplashAd.getShowEcpm().getAdNetworkRitId();
                        if (mTTSplashAd.getShowEcpm().getPreEcpm() != null)
                            RiskControlAppInfo.ad_ecpm_estimate = mTTSplashAd.getShowEcpm().getPreEcpm();
                    }
                    adCallBack.onAdShow(mTTSplashAd.getShowEcpm());
                }

                @Override
                public void onAdShowFail(@NonNull AdError adError) {
                    adCallBack.onAdShowFail(adError);
                }

                @Override
                public void onAdSkip() {
                    adCallBack.onAdDismiss(adposId);
                }
            });
            GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                    .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity)) //仅开屏类型广告使用
                    .setSplashPreLoad(true)
                    .setMuted(false)
                    .setVolume(1.0f)
                    .setTimeOut(4000)
                    .setSplashButtonType(1) //设置开屏可点击区域模式，1：可点击开屏下方按钮与底层html交互的区域；2：开屏全屏可点击
                    .setDownloadType(1)
                    .build();
            mTTSplashAd.loadAd(adSlot, new GMSplashAdLoadCallback() {
                @Override
                public void onAdLoadTimeout() {
                    adCallBack.onAdLoadTimeout();
                }

                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    adCallBack.onAdLoadSuccess();
                }
            });
        } else if (adType.equals("1")) {
            HashMap<String, String> customData = new HashMap<>();
            customData.put("pangle", "pangle media_extra");
            customData.put("gdt", "gdt custom data");
            customData.put("ks", "ks custom data");
            // The reward request is identical to the other overloads; only the playback listener
            // differs.
            mTTRewardAd.loadAd(new GMAdSlotRewardVideo.Builder()
                    //是否静音
                    .setMuted(true).setVolume(0f)
                    //广点通激励视频广告相关参数
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    //百度广告相关参数
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setCustomData(customData)
                    //激励视频广告中传递奖励参数的名称
                    .setRewardName("金币")
                    //激励视频广告中传递奖励参数的数量
                    .setRewardAmount(3)
                    //用户id
                    .setUserID("user123")
                    .setOrientation(1)
                    .build(), new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                }

                @Override
                public void onRewardVideoCached() {
                    adCallBack.onAdLoadSuccess();
                }

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }
            });
            // In this overload, skipping is not forwarded to adCallBack.
            mTTRewardAd.setRewardAdListener(new GMRewardedAdListener() {
                @Override
                public void onRewardClick() {
                    //广告点击
                    adCallBack.onAdClicked();
                }

                @Override
                public void onRewardedAdClosed() {
                    //广告关闭
                    adCallBack.onAdDismiss(adposId);
                }

                @Override
                public void onRewardedAdShow() {
                    //广告展示
                    if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm() != null) {
                        if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName() != null)
                            RiskControlAppInfo.mediation = getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName();
                        if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId() != null)
                            RiskControlAppInfo.placement_id = getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId();
                        if (getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm() != null)
                            RiskControlAppInfo.ad_ecpm_estimate = getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm();
                    }
                    adCallBack.onAdShow(getMTTRewardAd(HGRiskControlSystemCenter.this).getShowEcpm());
                }

                @Override
                public void onRewardedAdShowFail(@NonNull AdError adError) {
                    //广告展示失败
                    adCallBack.onAdShowFail(adError);
                }

                // Builds the same position details on completion as the other overloads.
                @Override
                public void onVideoComplete() {
                    //广告视频播放完毕
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("adpos_id", adposId);
                        jsonObject.put("adpos_name", adposName);
                        jsonObject.put("ad_type", adType);
                        jsonObject.put("ad_pos_type", adPosType);
                        jsonObject.put("ad_pos_type_name", adPosTypeName);
                        jsonObject.put("ad_style", adStyle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    adCallBack.onRewardVerify(rewardItem);
                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onVideoError() {

                }
            });
        } else if (adType.equals("2")) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) UIUtils.dip2Px(activity, 40f), (int) UIUtils.dip2Px(activity, 13f));
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(params);
            // The native image size comes from the arguments. Passing 600 and 300 requests a 600
            // by 300 ad instead of screen width by 340.
            GMAdSlotNative adSlot = new GMAdSlotNative.Builder().setGMAdSlotGDTOption(builder.build())
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                    .setAdStyleType(1)
                    .setImageAdSize(nativeAdWidth, nativeAdHeight)
                    .setAdCount(1)
                    .setBidNotify(true)
                    .build();

            // Same list handling as the other overloads: store first, then report success.
            mTTUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                    setMAds(HGRiskControlSystemCenter.this, ads);
                    adCallBack.onAdLoadSuccess();
                }

                @Override
                public void onAdLoadedFail(@NonNull AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }
            });
        } else if (adType.equals("3")) {
            HashMap<String, String> customData = new HashMap<>();
            customData.put("gdt", "gdt custom data");
            // The interstitial branch is unchanged from the first overload.
            mTTInterstitialFullAd.loadAd(new GMAdSlotInterstitialFull.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                    .setImageAdSize(600, 600)
                    .setVolume(0.5f)
                    .setUserID("user123")
                    .setCustomData(customData)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setOrientation(1)
                    .build(), new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullAdLoad() {
                }

                @Override
                public void onInterstitialFullCached() {
                    adCallBack.onAdLoadSuccess();
                }

                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    adCallBack.onAdLoadFail(adError);
                }
            });
            mTTInterstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                @Override
                public void onInterstitialFullClick() {
                    adCallBack.onAdClicked();
                }

                @Override
                public void onInterstitialFullClosed() {
                    adCallBack.onAdDismiss(adposId);
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onInterstitialFullShow() {
                    if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm() != null) {
                        if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName() != null)
                            RiskControlAppInfo.mediation = getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkPlatformName();
                        if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId() != null)
                            RiskControlAppInfo.placement_id = getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getAdNetworkRitId();
                        if (getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm() != null)
                            RiskControlAppInfo.ad_ecpm_estimate = getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm().getPreEcpm();
                    }
                    adCallBack.onAdShow(getMTTInterstitialFullAd(HGRiskControlSystemCenter.this).getShowEcpm());
                }

                @Override
                public void onInterstitialFullShowFail(@NonNull AdError adError) {
                    adCallBack.onAdShowFail(adError);
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                    adCallBack.onRewardVerify(rewardItem);
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
        }
        //广告请求埋点上报
        JSONObject jsonObject = new JSONObject();
        // Request details built on every call, as in the other overloads.
        try {
            jsonObject.put("adpos_id", adposId);
            jsonObject.put("adpos_name", adposName);
            jsonObject.put("ad_type", adType);
            jsonObject.put("ad_pos_type", adPosType);
            jsonObject.put("ad_pos_type_name", adPosTypeName);
            jsonObject.put("ad_style", adStyle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击广告上报
    public void gromoreAdClick(String adposId, String ad_type, String adposName, String ad_pos_type) {
        // The source is the fixed "gromore", while placement id and mediation come from whatever
        // the latest show callback stored. JSONObject.put replaces an existing key, so the second
        // ad_type and ad_pos_type puts leave one entry each.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("adpos_id", adposId);
            jsonObject.put("adpos_name", adposName);
            //聚合广告来源
            jsonObject.put("source_id", "gromore");
            jsonObject.put("placement_id", RiskControlAppInfo.placement_id);
            jsonObject.put("mediation", RiskControlAppInfo.mediation);
            jsonObject.put("ad_type", ad_type);
            jsonObject.put("ad_pos_type", ad_pos_type);
            jsonObject.put("ad_type", ad_type);
            jsonObject.put("ad_pos_type", ad_pos_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the ad prepared earlier for the type. Splash, reward, native and interstitial ads do nothing
     * when the ad is not ready, and no callback fires.
     */
    public void gromoreAdShow(String adposId, String ad_type, String ad_pos_type, String ad_pos_type_name, String ad_type_name, String ad_style, ViewGroup adContent) {
        //展示广告
        if (ad_type.equals("0")) {
            // The splash is drawn into the caller's container. The type codes match those used by
            // gromoreLoadAdSpace.
            if (mTTSplashAd.isReady()) {
                mTTSplashAd.showAd(adContent);
            }
        } else if (ad_type.equals("1")) {
            // Reward ads are shown over the static activity; adContent is not used for this type.
            if (mTTRewardAd.isReady()) {
                mTTRewardAd.showRewardAd(activity);
            }
        } else if (ad_type.equals("2")) {
            //原生模版广告自实现的展现方式
            if (mAds.isEmpty()) {
                // Returning here also skips the timestamp and show details built at the end of the
                // method.
                return;
            }
            // Only the first loaded ad is used, matching the single ad requested at load time.
            GMNativeAd originAd = mAds.get(0);
            // For native ads, the eCPM capture and the onAdShow forwarding sit in the dislike
            // callback's onShow, and are set only when the ad offers dislike. The express
            // listener's onAdShow below is empty. Cancelling dislike reports dismissal.
            if (originAd.hasDislike()) {
                originAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                        if (originAd.getShowEcpm() != null) {
                            if (originAd.getShowEcpm().getAdNetworkPlatformName() != null)
                                RiskControlAppInfo.mediation = originAd.getShowEcpm().getAdNetworkPlatformName();
                            if (originAd.getShowEcpm().getAdNetworkRitId() != null)
                                RiskControlAppInfo.placement_id = originAd.getShowEcpm().getAdNetworkRitId();
                            if (originAd.getShowEcpm().getPreEcpm() != null)
                                RiskControlAppInfo.ad_ecpm_estimate = originAd.getShowEcpm().getPreEcpm();
                        }
                        adCallBack.onAdShow(originAd.getShowEcpm());
                    }

                    @Override
                    public void onCancel() {
                        adCallBack.onAdDismiss(adposId);
                    }

                    @Override
                    public void onRefuse() {

                    }

                    @Override
                    public void onSelected(int position, String value) {

                    }
                });
            }

            // A render failure is sent as onAdLoadFail with a null AdError, so callers must accept
            // null. A render success sends onAdLoadSuccess again, after the one sent from loading.
            originAd.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onAdClick() {
                    adCallBack.onAdClicked();
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    adCallBack.onAdLoadFail(null);
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    adCallBack.onAdLoadSuccess();
                }
            });

            // Video events of the native ad are received but not forwarded to the caller.
            originAd.setVideoListener(new GMVideoListener() {
                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onProgressUpdate(long current, long duration) {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoError(AdError error) {
                }

                @Override
                public void onVideoResume() {

                }
            });
            // render() is called on every show. The express view is added to adContent only if
            // isReady returns true right after it.
            originAd.render();
            if (originAd.isReady()) {
                adContent.addView(originAd.getExpressView());
            }
        } else if (ad_type.equals("3")) {
            // The interstitial is shown over the static activity, like the reward ad.
            if (mTTInterstitialFullAd.isReady()) {
                mTTInterstitialFullAd.showAd(activity);
            }
        }
        // first_ad and last_ad both take the current time at this call.
        JSONObject firstAdJson = new JSONObject();
        try {
            long time = System.currentTimeMillis();
            firstAdJson.put("first_ad", time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject lastAdJson = new JSONObject();
        try {
            long time = System.currentTimeMillis();
            lastAdJson.put("last_ad", time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placement, mediation and eCPM are read when this method runs. They hold what the most
        // recent show callback recorded, which may belong to an earlier ad.
        JSONObject adShowJson = new JSONObject();
        try {
            adShowJson.put("adpos_id", adposId);
            adShowJson.put("placement_id", RiskControlAppInfo.placement_id);
            adShowJson.put("mediation", RiskControlAppInfo.mediation);
            adShowJson.put("ad_ecpm_estimate", RiskControlAppInfo.ad_ecpm_estimate);
            adShowJson.put("ad_type", ad_type);
            adShowJson.put("ad_pos_type", ad_pos_type);
            adShowJson.put("ad_pos_type_name", ad_pos_type_name);
            adShowJson.put("ad_type_name", ad_type_name);
            adShowJson.put("ad_style", ad_style);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭广告上报
    public void gromoreAdClose(String adposId, String ad_type_no) {
        // The close report uses the same shared placement and mediation values as the click
        // report.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("adpos_id", adposId);
            //聚合广告来源
            jsonObject.put("source_id", "gromore");
            jsonObject.put("placement_id", RiskControlAppInfo.placement_id);
            jsonObject.put("mediation", RiskControlAppInfo.mediation);
            jsonObject.put("ad_type", ad_type_no);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //新模板加载激励视频广告
    public void loadRewardVideoAd(Activity activity, String adPosId, String user_id, GMAdLifecycleListener listener) {
        // Separate reward path through RewardVideo. The caller's listener goes there, and this
        // method does not touch mTTRewardAd or adCallBack.
        RewardVideo.initAndLoadAd(activity, adPosId, user_id, listener);
    }

    //新模板展示激励视频广告
    public void showRewardVideoAd(Activity activity, GMRewardedAdListener listener) {
        // Shows whatever RewardVideo loaded, with the caller's listener receiving the playback
        // events.
        RewardVideo.showRewardAd(activity, listener);
    }

    /**
     * Stores productId in the static field before starting the notification activity, so the value
     * is in place when that activity starts.
     */
    public void U3DUserDialog(Activity activity, String productId) {
        this.productId = productId;
        Intent intent = new Intent(activity, U3DNotificationView.class);
        activity.startActivity(intent);
    }

    /**
     * Fetches the agreement links for a product. The reply's "data" is a JSON string that is
     * parsed again, and its privacy_agreement_url is renamed privacy_policy_url. Data of
     * {"user_agreement_url":"u","privacy_agreement_url":"p"} yields
     * {"user_agreement_url":"u","privacy_policy_url":"p"}. A reply missing either key only prints
     * a stack trace, and neither callback fires.
     */
    public void getUserAgreementUrl(Activity activity, String productId, NotificationCallBack notificationCallBack) {
        HttpUtils httpUtils = new HttpUtils();
        String url = RiskControlAppInfo.online_url + "product_management/privacy_agreements/get_agreement_by_product_id?product_id=" + productId;
        JSONObject userAgreementUrlJSONObject = new JSONObject();
        httpUtils.connect(url, "get", userAgreementUrlJSONObject, activity, new NotificationHttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    JSONObject userAgreementJSONObject = new JSONObject(jsonObject.getString("data"));
                    JSONObject urlJSONObject = new JSONObject();
                    urlJSONObject.put("user_agreement_url", userAgreementJSONObject.getString("user_agreement_url"));
                    urlJSONObject.put("privacy_policy_url", userAgreementJSONObject.getString("privacy_agreement_url"));
                    notificationCallBack.onSuccess(urlJSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(JSONObject jsonObject) {
                notificationCallBack.onFail(jsonObject);
            }
        });
    }

    //获取风控配置状态
    public void init(final Activity activity, String uid, final HGRiskControlSystemCompleteCallBack callBack) {
        // Asks the server for this uid's risk-control flags and stores all ten on the instance as
        // strings, for the gated dialogs and equipmentJudgment.
        this.activity = activity;
        this.uid = uid;
        com.example.HGRiskControlSystem.utils.HttpUtils httpUtils = new com.example.HGRiskControlSystem.utils.HttpUtils();
        String url = RiskControlAppInfo.online_url + "api/v1/cancellation_validate_codes/get_config_status?uid=" + uid;

        JSONObject initJSONObject = new JSONObject();
        httpUtils.connect(url, "get", initJSONObject, activity, new HGRiskControlSystemHttpCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // data is an array, and only its first element is used. An empty array makes
                    // get(0) throw JSONException.
                    JSONObject configStatusJSONObject = new JSONObject(jsonObject.getJSONArray("data").get(0).toString());

                    // getString throws on a missing key, but flags stored before that key keep
                    // their new values, so a failed reply can leave a partial update.
                    setSimulatorLoginStatus(HGRiskControlSystemCenter.this, configStatusJSONObject.getString("simulator_login_status"));
                    setMoreOpenLoginStatus(HGRiskControlSystemCenter.this, configStatusJSONObject.getString("more_open_login_status"));
                    setExceptionLoginStatus(HGRiskControlSystemCenter.this, configStatusJSONObject.getString("exception_login_status"));
                    setOpenRealNameAuthenticationStatus(HGRiskControlSystemCenter.this, configStatusJSONObject.getString("open_real_name_authentication_status"));
                    setAntiAddictionStatus(HGRiskControlSystemCenter.this, configStatusJSONObject.getString("anti_addiction_status"));
                    setMobilePhoneBindStatus(HGRiskControlSystemCenter.this, configStatusJSONObject.getString("mobile_phone_bind_status"));


                    setSimulatorWatchAdvertisementStatus(HGRiskControlSystemCenter.this, configStatusJSONObject.getString("simulator_watch_advertisement_status"));
                    setMoreOpenWatchAdvertisementStatus(HGRiskControlSystemCenter.this, configStatusJSONObject.getString("more_open_watch_advertisement_status"));
                    setExceptionDeviceWatchAdvertisementStatus(HGRiskControlSystemCenter.this, configStatusJSONObject.getString("exception_device_watch_advertisement_status"));
                    setExceptionDeviceWatchAdvertisementNum(HGRiskControlSystemCenter.this, configStatusJSONObject.getString("exception_device_watch_advertisement_num"));

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply without the flags is reported as a failure.
                    callBack.HGRiskControlSystemFail();
                    return;
                }
                // Reached only after all ten flags were read and stored.
                callBack.HGRiskControlSystemSuccess();
            }

            @Override
            public void onFailure(JSONObject jsonObject) {
                // A network failure leaves the earlier flag values in place.
                callBack.HGRiskControlSystemFail();

            }
        });
    }

    /**
     * Turns the device class reported by EquipmentJudgmentCenter into login and ad decisions.
     * allowLogin carries a code per class: 0 normal, 1 simulator, 2 multi-open, 3 judgment failed.
     * A flag of "1" allows, "0" refuses, and any other value fires neither callback for that
     * decision.
     */
    public void equipmentJudgment(final Activity activity, String did, final boolean isLog, final EquipmentControlCallBack callBack) {
        EquipmentJudgmentCenter.getInstance().initEquipmentJudgment(activity, did, isLog, new EquipmentJudgmentCallBack() {
            @Override
            public void NormalEquipment() {//正常设备

                // Normal devices get both approvals without consulting any flag, so this path does
                // not depend on init.
                callBack.allowLogin(0);
                callBack.allowWatchAd(0);
            }

            @Override
            public void MultiSwitchEquipment() {//多开设备
                if (getMoreOpenLoginStatus(HGRiskControlSystemCenter.this).equals("1")) {
                    callBack.allowLogin(2);
                } else if (getMoreOpenLoginStatus(HGRiskControlSystemCenter.this).equals("0")) {
                    callBack.refuseLogin();
                }

                // The ad decision is independent of the login decision, so a multi-open device can
                // be refused login yet allowed ads.
                if (getMoreOpenWatchAdvertisementStatus(HGRiskControlSystemCenter.this).equals("1")) {
                    callBack.allowWatchAd(0);

                } else if (getMoreOpenWatchAdvertisementStatus(HGRiskControlSystemCenter.this).equals("0")) {
                    callBack.refuseWatchAd();
                }
            }

            @Override
            public void SimulatorEquipment() {//模拟器设备
                if (getSimulatorLoginStatus(HGRiskControlSystemCenter.this).equals("1")) {
                    callBack.allowLogin(1);
                } else if (getSimulatorLoginStatus(HGRiskControlSystemCenter.this).equals("0")) {
                    callBack.refuseLogin();
                }

                if (getSimulatorWatchAdvertisementStatus(HGRiskControlSystemCenter.this).equals("1")) {
                    callBack.allowWatchAd(0);

                } else if (getSimulatorWatchAdvertisementStatus(HGRiskControlSystemCenter.this).equals("0")) {
                    callBack.refuseWatchAd();
                }
            }

            @Override
            public void AbnormalEquipment() {//异常设备
                // Abnormal devices are refused both login and ads, whatever the flags say.
                callBack.refuseLogin();
                callBack.refuseWatchAd();
            }

            @Override
            public void DeviceJudgmentFailed() {//判断失败的设备
                if (getExceptionLoginStatus(HGRiskControlSystemCenter.this).equals("1")) {
                    callBack.allowLogin(3);
                } else if (getExceptionLoginStatus(HGRiskControlSystemCenter.this).equals("0")) {
                    callBack.refuseLogin();
                }

                if (getExceptionDeviceWatchAdvertisementStatus(HGRiskControlSystemCenter.this).equals("1")) {
                    // The count flag is parsed as a decimal integer: "5" gives allowWatchAd(5),
                    // while a non-numeric value throws NumberFormatException inside the callback.
                    callBack.allowWatchAd(Integer.parseInt(getExceptionDeviceWatchAdvertisementNum(HGRiskControlSystemCenter.this)));
                } else if (getExceptionDeviceWatchAdvertisementStatus(HGRiskControlSystemCenter.this).equals("0")) {
                    callBack.refuseWatchAd();
                }
            }
        });
    }

    /**
     * These static accessors take the instance explicitly; the anonymous listeners above use them
     * to reach the private fields.
     */
    public static String getSimulatorLoginStatus(HGRiskControlSystemCenter center) {
        return center.simulator_login_status;
    }

    /**
     * Setters return the value they store; the calls in init ignore it.
     */
    public static String setSimulatorLoginStatus(HGRiskControlSystemCenter center, String simulator_login_status) {
        center.simulator_login_status = simulator_login_status;
        return simulator_login_status;
    }

    public static String getMoreOpenLoginStatus(HGRiskControlSystemCenter center) {
        return center.more_open_login_status;
    }

    /**
     * Returns the current field rather than the object that was loaded, so listeners see any later
     * replacement.
     */
    public static GMRewardAd getMTTRewardAd(HGRiskControlSystemCenter center) {
        return center.mTTRewardAd;
    }

    public static GMInterstitialFullAd getMTTInterstitialFullAd(HGRiskControlSystemCenter center) {
        return center.mTTInterstitialFullAd;
    }

    /**
     * Raw List types let the SDK's List<GMNativeAd> be stored without a cast. The caller's list
     * object itself is kept, not copied.
     */
    public static List setMAds(HGRiskControlSystemCenter center, List ads) {
        center.mAds = ads;
        return ads;
    }

    public static String getMoreOpenWatchAdvertisementStatus(HGRiskControlSystemCenter center) {
        return center.more_open_watch_advertisement_status;
    }

    public static String setMoreOpenWatchAdvertisementStatus(HGRiskControlSystemCenter center, String more_open_watch_advertisement_status) {
        center.more_open_watch_advertisement_status = more_open_watch_advertisement_status;
        return more_open_watch_advertisement_status;
    }

    public static String getExceptionDeviceWatchAdvertisementStatus(HGRiskControlSystemCenter center) {
        return center.exception_device_watch_advertisement_status;
    }

    public static String setExceptionDeviceWatchAdvertisementStatus(HGRiskControlSystemCenter center, String exception_device_watch_advertisement_status) {
        center.exception_device_watch_advertisement_status = exception_device_watch_advertisement_status;
        return exception_device_watch_advertisement_status;
    }

    /**
     * Returns the count exactly as the server sent it, still a string; equipmentJudgment parses
     * it.
     */
    public static String getExceptionDeviceWatchAdvertisementNum(HGRiskControlSystemCenter center) {
        return center.exception_device_watch_advertisement_num;
    }

    public static String setExceptionDeviceWatchAdvertisementNum(HGRiskControlSystemCenter center, String exception_device_watch_advertisement_num) {
        center.exception_device_watch_advertisement_num = exception_device_watch_advertisement_num;
        return exception_device_watch_advertisement_num;
    }

    public static String getSimulatorWatchAdvertisementStatus(HGRiskControlSystemCenter center) {
        return center.simulator_watch_advertisement_status;
    }

    public static String setSimulatorWatchAdvertisementStatus(HGRiskControlSystemCenter center, String simulator_watch_advertisement_status) {
        center.simulator_watch_advertisement_status = simulator_watch_advertisement_status;
        return simulator_watch_advertisement_status;
    }

    public static String setMoreOpenLoginStatus(HGRiskControlSystemCenter center, String more_open_login_status) {
        center.more_open_login_status = more_open_login_status;
        return more_open_login_status;
    }

    public static String getExceptionLoginStatus(HGRiskControlSystemCenter center) {
        return center.exception_login_status;
    }

    public static String setExceptionLoginStatus(HGRiskControlSystemCenter center, String exception_login_status) {
        center.exception_login_status = exception_login_status;
        return exception_login_status;
    }

    public static String setOpenRealNameAuthenticationStatus(HGRiskControlSystemCenter center, String open_real_name_authentication_status) {
        center.open_real_name_authentication_status = open_real_name_authentication_status;
        return open_real_name_authentication_status;
    }

    public static String setAntiAddictionStatus(HGRiskControlSystemCenter center, String anti_addiction_status) {
        center.anti_addiction_status = anti_addiction_status;
        return anti_addiction_status;
    }

    public static String setMobilePhoneBindStatus(HGRiskControlSystemCenter center, String mobile_phone_bind_status) {
        center.mobile_phone_bind_status = mobile_phone_bind_status;
        return mobile_phone_bind_status;
    }
}
