/*
 * Callbacks a caller implements to follow a reward video ad's life. RewardVideo calls only the
 * request, load success, load fail and cached ones during loading.
 */
package com.example.gromore;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMAdLifecycleListener {

    void onAdRequest();
    void onAdLoadSuccess();
    void onAdLoadFail(AdError error);
    void onAdCached();


    void onAdShow();
    void onAdShowFail(@NonNull AdError adError);
    void onRewardVerify(@NonNull RewardItem rewardItem);
    void onAdClose();
    void onVideoComplete();
    void onVideoError();
    void onRewardedAdClosed();
    void onAdClick();
    void onAdSkipped();
}
