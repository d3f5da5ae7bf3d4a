/*
 * Wraps the Reyun Tracking SDK in static methods that drop every report until
 * initWithKeyAndChannelId has run. Init stores the start time and sets isInit. Each report method
 * checks that flag before forwarding, and the ad reports rename two platform ids. exitSdk reports
 * the time since init as app duration, then shuts the SDK down.
 */
package com.example.trackingIO;

import android.app.Application;
import android.text.TextUtils;

import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 热云数据上报工具类
 */
public class TrackingUtils {
    /**
     * False until init; the shown code only ever sets it to true, so it stays true after exitSdk.
     */
    private static boolean isInit;
    /**
     * Milliseconds at init, used by exitSdk to compute the app duration.
     */
    private static long time;

    /**
     * 初始化
     */
    public static void initWithKeyAndChannelId(Application application, String channelId, String appKey, String oaid) {
        time = System.currentTimeMillis();
        InitParameters initParameters = new InitParameters();
        // 热云的AppKey值
        initParameters.appKey = appKey;
        // 渠道标识
        initParameters.channelId = channelId;
        // 没有oaid时设置OAID接入的库的名称，否则直接提交oaid
        if (TextUtils.isEmpty(oaid)) {
            initParameters.oaidLibraryString = "secsdk";
        } else {
            initParameters.oaid = oaid;
        }
        Tracking.initWithKeyAndChannelId(application, initParameters);
        // Set only after the SDK call returns, so if that call throws, every report stays
        // disabled.
        isInit = true;
    }

    /**
     * 设置页面的浏览时长
     *
     * @param pageName 页面类别
     * @param duration 页面的浏览时长
     */
    public static void setPageDuration(String pageName, long duration) {
        if (isInit) {
            Tracking.setPageDuration(pageName, duration);
        }
    }

    /**
     * 设置应用app的总使用时长
     *
     * @param duration app的总使用时长
     */
    public static void appDuration(long duration) {
        if (isInit) {
            Tracking.setAppDuration(duration);
        }
    }

    /**
     * 登录成功，accountId为空时不上报
     */
    public static void login(String accountId) {
        if (isInit && !TextUtils.isEmpty(accountId)) {
            Tracking.setLoginSuccessBusiness(accountId);
        }
    }

    /**
     * 注册成功
     */
    public static void register(String accountId) {
        if (isInit && !TextUtils.isEmpty(accountId)) {
            Tracking.setRegisterWithAccountID(accountId);
        }
    }

    /**
     * 支付成功，币种为CNY
     */
    public static void pay(String orderId, String goodName, String price) {
        if (isInit) {
            // price must be a decimal string, since BigDecimal throws NumberFormatException on
            // other text; e.g. "9.90" becomes 9.9f.
            Tracking.setPayment(orderId, goodName, "CNY", new BigDecimal(price).floatValue());
        }
    }

    /**
     * 下单，币种为CNY
     */
    public static void setOrder(String orderId, String price) {
        if (isInit) {
            Tracking.setOrder(orderId, "CNY", new BigDecimal(price).floatValue());
        }
    }

    /**
     * 发送自定义事件
     *
     * @param name       事件名称
     * @param properties 属性值
     */
    public static void setEvent(String name, Map<String, Object> properties) {
        if (isInit) {
            Tracking.setEvent(name, properties);
        }
    }

    /**
     * 广告展示，上报adType参数为自定义类型，后期可通过该参数过滤报表数据
     *
     * @param adPlatformId 广告平台ID 【pangle：穿山甲  gdt：优量汇 】
     * @param adType       广告类型
     */
    public static void adShow(String adPlatformId, String adType, String advertisingId) {
        if (isInit) {
            // The comparison is case-insensitive, so "Pangle" becomes "csj" and "GDT" becomes
            // "ylh"; other ids pass unchanged. adPlatformId must not be null, because toLowerCase
            // is called on it.
            if (adPlatformId.toLowerCase().equals("pangle")) {
                adPlatformId = "csj";
            } else if (adPlatformId.toLowerCase().equals("gdt")) {
                adPlatformId = "ylh";
            }
            Tracking.setAdShow(adPlatformId, adType, advertisingId);
        }
    }

    /**
     * 广告点击，上报advertisingId为自定义类型，后期可通过该参数过滤报表数据
     *
     * @param adPlatformId    广告平台ID 【pangle：穿山甲  gdt：优量汇 】
     * @param advertisingId   广告Id
     */
    public static void adClick(String adPlatformId, String advertisingId) {
        if (isInit) {
            // Same platform renaming as adShow.
            if (adPlatformId.toLowerCase().equals("pangle")) {
                adPlatformId = "csj";
            } else if (adPlatformId.toLowerCase().equals("gdt")) {
                adPlatformId = "ylh";
            }
            Tracking.setAdClick(adPlatformId, advertisingId);
        }
    }

    public static void exitSdk() {
        // Runs before the isInit check, but appDuration checks the flag itself; e.g. init at 1000
        // ms and exit at 61000 ms reports 60000.
        appDuration((System.currentTimeMillis() - time));
        if (isInit) {
            Tracking.exitSdk();
        }
    }
}
