// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import java.util.Collections;
import java.util.List;

/** A banner ad: loading fills it at once with one ad of its ad unit. */
public class GMBannerAd {
    private final String adUnitId;
    private GMBannerAdListener adBannerListener;
    private GMNativeToBannerListener nativeToBannerListener;
    private GMAdEcpmInfo ecpmInfo;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        adBannerListener = listener;
    }

    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
        nativeToBannerListener = listener;
    }

    /**
     * The ecpm is filled at once, but the callback is never called, unlike GroMore, which reports
     * a load's success or failure through this callback.
     */
    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        ecpmInfo = new GMAdEcpmInfo(adUnitId);
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return getAdLoadInfoList();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return getAdLoadInfoList();
    }

    public List<GMAdEcpmInfo> getAdLoadInfoList() {
        return ecpmInfo == null ? null : Collections.singletonList(ecpmInfo);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
        ecpmInfo = null;
        adBannerListener = null;
        nativeToBannerListener = null;
    }
}
