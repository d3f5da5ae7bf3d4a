/*
 * Forwards the SDK's splash-ad callbacks to abstract doOn methods, adding the show eCPM read from
 * the ad stored by setSplashAd.
 */
package com.mivavik.ksjq.gromore.manager;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

public abstract class GMSplashAdEcmpListener implements GMSplashAdListener {

    /**
     * Every callback here dereferences this field, so it must be set before the SDK delivers any
     * event, or that event throws NullPointerException.
     */
    private GMSplashAd mSplashAd;

    public void setSplashAd(GMSplashAd splashAd) {
        this.mSplashAd = splashAd;
    }

    @Override
    public void onAdShow() {
        doOnAdShow(mSplashAd.getShowEcpm());
    }

    @Override
    public void onAdShowFail(@NonNull AdError adError) {
        // Unlike the interstitial and rewarded adapters, this forwarded call puts the error before
        // the eCPM.
        doOnAdShowFail(adError, mSplashAd.getShowEcpm());
    }

    @Override
    public void onAdSkip() {
        doOnAdSkip(mSplashAd.getShowEcpm());
    }

    @Override
    public void onAdDismiss() {
        doOnAdDismiss(mSplashAd.getShowEcpm());
    }

    @Override
    public void onAdClicked() {
        doOnAdClicked(mSplashAd.getShowEcpm());
    }


    public abstract void doOnAdShow(GMAdEcpmInfo showEcpm);

    public abstract void doOnAdShowFail(@NonNull AdError adError, GMAdEcpmInfo showEcpm);

    public abstract void doOnAdSkip(GMAdEcpmInfo showEcpm);

    public abstract void doOnAdDismiss(GMAdEcpmInfo showEcpm);

    public abstract void doOnAdClicked(GMAdEcpmInfo showEcpm);
}
