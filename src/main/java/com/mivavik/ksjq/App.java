/*
 * Starts the WeChat API and an activity counter when the process starts, and starts the other SDKs
 * there or later through startInitApp. startedActivities goes up on each activity start and down
 * on each stop, so it is zero only when no activity of the app is visible; those edges, gated by
 * the ad times in ConstantKt, fill the two time lists. init3rdSdk needs an activity, so
 * startInitApp uses the top one or waits for the next one created.
 */
package com.mivavik.ksjq;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.base.common.app.AppManager;
import com.base.common.app.BaseApp;
import com.base.common.utils.SPUtils;
import com.example.HGRiskControlSystemCenter;
import com.example.callback.InitCallBack;
import com.example.trackingIO.TrackingUtils;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.model.HttpBaseUrl;
import com.mivavik.ksjq.utils.TDTracker;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application. The SDKs start once the user has agreed (SplashActivity on the first
 * launch, onCreate on every later one). While an ad is on screen, each time the app leaves the
 * foreground is kept in adStopTimeList and each return in adWatchTimeList, so the ad's watch time
 * can be counted without the pauses.
 */
public class App extends BaseApp {

    private static final String TAG = "App";

    /**
     * Set at the start of onCreate; getmContext returns null before that.
     */
    private static App mContext;

    public IWXAPI api;

    /**
     * The two lists stay paired: entry i of adStopTimeList is a leave during an ad and entry i of
     * adWatchTimeList the return after it, so the stop list is at most one longer.
     */
    private final List<Long> adWatchTimeList = new ArrayList<>();
    private final List<Long> adStopTimeList = new ArrayList<>();
    private int startedActivities;

    public static App getmContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        //微信
        api = WXAPIFactory.createWXAPI(this, ConstantKt.getWECHATID(), true);
        api.registerApp(ConstantKt.getWECHATID());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment tests the old count, so this fires only for the first visible
                // activity, and it sits first in the && so the count always moves; a return is
                // logged only while a leave is unmatched, e.g. with one stop and no watch yet the
                // return time is added and both lists are one long.
                if (startedActivities++ == 0 && adStopTimeList.size() > adWatchTimeList.size()) {
                    adWatchTimeList.add(System.currentTimeMillis());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // An ad is on screen from its show (startTime) until its close (endTime).
                if (--startedActivities == 0 && ConstantKt.getStartTime() > ConstantKt.getEndTime()) {
                    // Reached only when the last visible activity stops while an ad is up; the
                    // decrement is before the && so it runs on every stop, ad or not.
                    adStopTimeList.add(System.currentTimeMillis());
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        //已同意过隐私协议的再次启动
        if (SPUtils.getBoolean("AGREEMENT", false)) {
            // Without the stored consent flag nothing below is started here.
            startInitApp();
        }
    }

    /**
     * 初始化三方SDK
     */
    public void startInitApp() {
        //数数
        TDTracker.initThinkingDataSDK(this);
        //热云
        TrackingUtils.initWithKeyAndChannelId(this, ConstantKt.getSource(), ConstantKt.getHOTCLOUD(), ConstantKt.getOAID());
        //Bugly、友盟、聚合广告、数盟 (manifest meta-data), they need an activity
        Activity activity = AppManager.getInstance().getTopActivity();
        // init3rdSdk needs an Activity; when none is on top yet, a one-shot callback waits for the
        // next one created.
        if (activity != null) {
            init3rdSdk(activity);
        } else {
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // Unregistering first keeps init3rdSdk to a single call as more activities are
                    // created.
                    unregisterActivityLifecycleCallbacks(this);
                    init3rdSdk(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }

    private void init3rdSdk(Activity activity) {
        // Success and failure are only logged; nothing retries a failed init.
        HGRiskControlSystemCenter.getInstance().init3rdSdk(activity, ConstantKt.getProductId(), ConstantKt.getSource(), new InitCallBack() {
            @Override
            public void onInitSuccess(String data) {
                Log.d(TAG, "init3rdSdk success: " + data);
            }

            @Override
            public void onInitFail() {
                Log.d(TAG, "init3rdSdk fail");
            }
        });
    }

    /**
     * HttpBaseUrl.BASE_URL without its trailing '/': callers append "/short_video/...".
     */
    public String getBaseUrl() {
        String url = HttpBaseUrl.BASE_URL;
        // Only one trailing slash is cut, so a base ending in "x/" gives "x" and the callers'
        // "/short_video/..." joins without a double slash.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public List<Long> getAdWatchTimeList() {
        // Returns the live list, not a copy, so callers read and change App's own state.
        return adWatchTimeList;
    }

    public List<Long> getAdStopTimeList() {
        return adStopTimeList;
    }

    public void clearADTimeList() {
        // Both lists are cleared together so their pairing restarts from empty.
        adWatchTimeList.clear();
        adStopTimeList.clear();
    }
}
