/*
 * Callbacks an ad caller implements to hear how an ad went: loaded, failed or timed out, shown or
 * failed to show, clicked, dismissed and reward granted, with the ad SDK's error, eCPM and reward
 * objects passed through.
 */
package com.example.callback;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;

public interface AdCallBack {
    /**广告加载成功*/
    public void onAdLoadSuccess();
    /**广告加载失败*/
    public void onAdLoadFail(AdError adError);
    /**广告加载超时*/
    public void onAdLoadTimeout();
    /**广告展示失败*/
    public void onAdShowFail(@NonNull AdError adError);
    /**广告被关闭*/
    public void onAdDismiss(String extra);
    /**广告展示*/
    public void onAdShow(GMAdEcpmInfo gmAdEcpmInfo);
    /**广告被点击*/
    public void onAdClicked();
    /**广告奖励发放*/
    public void onRewardVerify(RewardItem rewardItem);
}
