/*
 * Wraps the SDK's rewarded-ad callbacks so subclasses get the show eCPM alongside each event.
 * setRewardAd must store the ad before events arrive. Each callback then queries that ad's
 * getShowEcpm and hands the result, plus any error or reward item, to its abstract doOn
 * counterpart. The skipped-video event is the only one forwarded without an eCPM.
 */
package com.mivavik.ksjq.gromore.manager;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

public abstract class GMRewardedAdEcmpListener implements GMRewardedAdListener {
    /**
     * This field is null until setRewardAd is called, so any callback that reads it before then
     * throws NullPointerException.
     */
    private GMRewardAd mRewardAd;

    public void setRewardAd(GMRewardAd mRewardAd) {
        this.mRewardAd = mRewardAd;
    }

    @Override
    public void onRewardedAdShow() {
        doOnRewardedAdShow(mRewardAd.getShowEcpm());
    }

    @Override
    public void onRewardedAdShowFail(@NonNull AdError adError) {
        doOnRewardedAdShowFail(mRewardAd.getShowEcpm(), adError);
    }

    @Override
    public void onRewardClick() {
        doOnRewardClick(mRewardAd.getShowEcpm());
    }

    @Override
    public void onRewardedAdClosed() {
        doOnRewardedAdClosed(mRewardAd.getShowEcpm());
    }

    @Override
    public void onVideoComplete() {
        doOnVideoComplete(mRewardAd.getShowEcpm());
    }

    @Override
    public void onVideoError() {
        doOnVideoError(mRewardAd.getShowEcpm());
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        // The reward item is passed on unchanged as the second argument, after the eCPM fetched at
        // verification time.
        doOnRewardVerify(mRewardAd.getShowEcpm(), rewardItem);
    }

    @Override
    public void onSkippedVideo() {
        doOnSkippedVideo();
    }


    public abstract void doOnRewardedAdShow(GMAdEcpmInfo showEcpm);

    public abstract void doOnRewardedAdShowFail(GMAdEcpmInfo showEcpm, @NonNull AdError adError);

    public abstract void doOnRewardClick(GMAdEcpmInfo showEcpm);

    public abstract void doOnRewardedAdClosed(GMAdEcpmInfo showEcpm);

    public abstract void doOnVideoComplete(GMAdEcpmInfo showEcpm);

    public abstract void doOnVideoError(GMAdEcpmInfo showEcpm);

    public abstract void doOnRewardVerify(GMAdEcpmInfo showEcpm, @NonNull RewardItem rewardItem);
    public abstract void doOnSkippedVideo();
}
