package com.mivavik.ksjq.gromore.manager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * Holds at most one GMInterstitialFullAd. Each load destroys the previous ad before creating a new
 * one; the load result goes to the callback given to the constructor.
 */
public class AdInterstitialFullManager {

    /**
     * Every load builds its new ad from this activity.
     */
    private Activity mActivity;
    private GMInterstitialFullAdLoadCallback mGMInterstitialFullAdLoadCallback;
    private GMInterstitialFullAd mGMInterstitialFullAd;
    private String mAdUnitId;

    /**
     * Runs once the SDK config has loaded, and loads with the id most recently passed in.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // Loads the id stored at registration time, or a newer one if loadAdWithCallback was
            // called again before the config arrived.
            loadAd(mAdUnitId);
        }
    };

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback callback) {
        mActivity = activity;
        mGMInterstitialFullAdLoadCallback = callback;
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mGMInterstitialFullAd;
    }

    /**
     * 保证配置加载成功之后再加载广告
     */
    public void loadAdWithCallback(String adUnitId) {
        mAdUnitId = adUnitId;
        // While the config is not loaded, nothing loads yet. A repeat call in that window only
        // replaces mAdUnitId, so the last id wins.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adUnitId);
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd(String adUnitId) {
        // The previous ad is destroyed first, so at most one ad is held.
        if (mGMInterstitialFullAd != null) {
            mGMInterstitialFullAd.destroy();
        }
        mGMInterstitialFullAd = new GMInterstitialFullAd(mActivity, adUnitId);
        // Every load uses these same slot settings; only the unit id changes.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .build();
        // The result goes to the constructor's callback. The field is set before loading finishes,
        // so getGMInterstitialFullAd can return an ad that has not loaded yet.
        mGMInterstitialFullAd.loadAd(adSlot, mGMInterstitialFullAdLoadCallback);
    }

    /**
     * Releases the ad. The activity and callbacks stay: the callers keep the manager and load with
     * it again later.
     */
    public void destroy() {
        if (mGMInterstitialFullAd != null) {
            mGMInterstitialFullAd.destroy();
        }
        // Nulled so getGMInterstitialFullAd returns null afterwards and a later load does not
        // destroy this ad a second time.
        mGMInterstitialFullAd = null;
        //统一删除配置回调
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }
}
