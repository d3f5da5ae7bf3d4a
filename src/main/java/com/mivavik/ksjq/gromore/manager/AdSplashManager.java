package com.mivavik.ksjq.gromore.manager;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.mivavik.ksjq.gromore.util.SplashUtils;

/**
 * Holds at most one GMSplashAd. Each load destroys the previous ad and creates a new one, which
 * gets the show listener (and the listener the ad, since its callbacks read the ad's eCPM); the
 * load result goes to the load callback given to the constructor.
 */
public class AdSplashManager {

    private Activity mActivity;
    private boolean mSplashPreLoad;
    private GMSplashAdLoadCallback mSplashAdLoadCallback;
    private GMSplashAdEcmpListener mSplashAdListener;
    private GMSplashAd mSplashAd;
    private String mAdUnitId;

    /**
     * Runs once the SDK config has loaded, and loads with the id most recently passed in.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd(mAdUnitId);
        }
    };

    public AdSplashManager(Activity activity, boolean splashPreLoad, GMSplashAdLoadCallback splashAdLoadCallback, GMSplashAdEcmpListener splashAdListener) {
        mActivity = activity;
        mSplashPreLoad = splashPreLoad;
        mSplashAdLoadCallback = splashAdLoadCallback;
        mSplashAdListener = splashAdListener;
    }

    public GMSplashAd getSplashAd() {
        return mSplashAd;
    }

    /**
     * 保证配置加载成功之后再加载广告
     */
    public void loadSplashAd(String adUnitId) {
        // Kept before the check so the config callback, whenever it fires, loads with the most
        // recent id.
        mAdUnitId = adUnitId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adUnitId);
        } else {
            // Waits for the SDK config. The callback stays registered until destroy() removes it.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd(String adUnitId) {
        // The old ad is destroyed before it is replaced, so at most one splash ad is alive.
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
        mSplashAd = new GMSplashAd(mActivity, adUnitId);
        // The listener gets the ad before it is attached, since its callbacks read this ad's eCPM.
        mSplashAdListener.setSplashAd(mSplashAd);
        mSplashAd.setAdSplashListener(mSplashAdListener);
        // The image size asked for is the activity's full screen in pixels. Preload, sound,
        // time-out, button and download type are fixed here for every load.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(mActivity), UIUtils.getScreenHeight(mActivity)) //仅开屏类型广告使用
                .setSplashPreLoad(mSplashPreLoad)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(4000)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .build();
        // The network request info is the fallback used when the mediation config cannot be read.
        mSplashAd.loadAd(adSlot, SplashUtils.getGMNetworkRequestInfo(), mSplashAdLoadCallback);
    }

    /**
     * Releases the ad. The activity and callbacks stay: the callers keep the manager and load with
     * it again later.
     */
    public void destroy() {
        // Safe to call twice: mSplashAd is null after the first call. The manager can load again
        // afterwards.
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
        mSplashAd = null;
        //统一删除配置回调
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }
}
