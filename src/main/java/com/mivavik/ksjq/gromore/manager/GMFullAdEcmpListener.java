/*
 * Adapts the SDK's full-screen interstitial callbacks so that each handler also receives the ad's
 * show eCPM. A subclass receives the loaded ad through setGMInterstitialFullAd and is registered
 * as the listener. Each SDK callback then reads getShowEcpm from that stored ad when the event
 * arrives and forwards it, with any event data, to the matching abstract doOn method. Only the
 * left-application and skipped-video events are forwarded without an eCPM.
 */
package com.mivavik.ksjq.gromore.manager;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

public abstract class GMFullAdEcmpListener implements GMInterstitialFullAdListener {
    /**
     * This ad is what each callback reads its eCPM from. It stays null until
     * setGMInterstitialFullAd runs, so it must be set before events arrive, or every eCPM-reading
     * callback throws NullPointerException.
     */
    private GMInterstitialFullAd mFullAd;

    public void setGMInterstitialFullAd(GMInterstitialFullAd fullAd) {
        this.mFullAd = fullAd;
    }

    @Override
    public void onAdOpened() {
        // The eCPM is queried on every event rather than cached, so it reflects what the ad
        // reports at that moment.
        doOnAdOpened(mFullAd.getShowEcpm());
    }

    @Override
    public void onAdLeftApplication() {
        // This event does not touch mFullAd, so it is forwarded even if no ad was set.
        doOnAdLeftApplication();
    }

    @Override
    public void onInterstitialFullClick() {
        doOnInterstitialFullClick(mFullAd.getShowEcpm());
    }

    @Override
    public void onInterstitialFullClosed() {
        doOnInterstitialFullClosed(mFullAd.getShowEcpm());
    }

    @Override
    public void onInterstitialFullShow() {
        doOnInterstitialFullShow(mFullAd.getShowEcpm());
    }

    @Override
    public void onInterstitialFullShowFail(@NonNull AdError adError) {
        doOnInterstitialFullShowFail(mFullAd.getShowEcpm(), adError);
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        doOnRewardVerify(mFullAd.getShowEcpm(), rewardItem);
    }

    @Override
    public void onSkippedVideo() {
        doOnSkippedVideo();
    }

    @Override
    public void onVideoComplete() {
        doOnVideoComplete(mFullAd.getShowEcpm());
    }

    @Override
    public void onVideoError() {
        doOnVideoError(mFullAd.getShowEcpm());
    }


    public abstract void doOnAdOpened(GMAdEcpmInfo showEcpm);

    public abstract void doOnAdLeftApplication();

    public abstract void doOnInterstitialFullClick(GMAdEcpmInfo showEcpm);

    public abstract void doOnInterstitialFullClosed(GMAdEcpmInfo showEcpm);

    public abstract void doOnInterstitialFullShow(GMAdEcpmInfo showEcpm);

    public abstract void doOnInterstitialFullShowFail(GMAdEcpmInfo showEcpm, @NonNull AdError adError);

    public abstract void doOnRewardVerify(GMAdEcpmInfo showEcpm, @NonNull RewardItem rewardItem);

    public abstract void doOnSkippedVideo();

    public abstract void doOnVideoComplete(GMAdEcpmInfo showEcpm);

    public abstract void doOnVideoError(GMAdEcpmInfo showEcpm);
}
