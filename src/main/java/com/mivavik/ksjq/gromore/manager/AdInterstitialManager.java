/*
 * Loads an interstitial ad for one activity through GMMediationAdSdk, but only once the SDK's
 * settings config is available. loadAdWithCallback either loads at once or registers a config
 * callback that later loads with the stored id. Each load builds a new GMInterstitialAd and
 * reports through the callback given to the constructor. destroy drops the references and
 * unregisters the config callback.
 */
package com.mivavik.ksjq.gromore.manager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/**
 * Holds at most one GMInterstitialAd; each load replaces it. The load result goes to the callback
 * given to the constructor.
 */
public class AdInterstitialManager {

    private Activity mActivity;
    private GMInterstitialAdLoadCallback mGMInterstitialAdLoadCallback;
    private GMInterstitialAd mInterstitialAd;
    private String mAdUnitId;

    /**
     * Runs once the SDK config has loaded, and loads with the id most recently passed in.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // Uses the field, not an argument, so the id comes from the latest loadAdWithCallback
            // call.
            loadAd(mAdUnitId);
        }
    };

    public AdInterstitialManager(Activity activity, GMInterstitialAdLoadCallback callback) {
        mActivity = activity;
        mGMInterstitialAdLoadCallback = callback;
    }

    public GMInterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    /**
     * 保证配置加载成功之后再加载广告
     */
    public void loadAdWithCallback(String adUnitId) {
        // Saved before the branch so the deferred load uses it; two calls before the config loads
        // leave only the second id.
        mAdUnitId = adUnitId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adUnitId);
        } else {
            // Nothing loads now; configLoad calls loadAd once the config arrives.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd(String adUnitId) {
        // Each load replaces the field with a new ad, so getInterstitialAd returns the ad from the
        // latest load.
        mInterstitialAd = new GMInterstitialAd(mActivity, adUnitId);
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setImageAdSize(600, 600)
                .build();
        // Success or failure arrives through the constructor's callback, not as a return value.
        mInterstitialAd.loadAd(adSlot, mGMInterstitialAdLoadCallback);
    }

    public void destroy() {
        // Clears the activity, ad and callback references. Unregistering the config callback means
        // a config load afterwards no longer triggers loadAd.
        mActivity = null;
        mInterstitialAd = null;
        mGMInterstitialAdLoadCallback = null;
        //统一删除配置回调
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }
}
