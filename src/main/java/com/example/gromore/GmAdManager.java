/*
 * Holds one lazily created shared instance that hands ad work to static helpers. Setup goes to
 * GMAdManagerHolder, and loading and showing go to RewardVideo, which keeps the loaded ad between
 * the two calls. A show does nothing until a load has reached the cached callback.
 */
package com.example.gromore;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

public class GmAdManager {
    // 定义一个标签用于日志输出
    private static final String TAG = "GromoreAD";
    // 单例模式实例
    private static GmAdManager mInstance;

    // 获取单例实例的方法，采用懒加载模式创建实例
    public static GmAdManager getInstance() {
        if (mInstance == null)
            mInstance = new GmAdManager();
        return mInstance;
    }

    // 初始化Gromore广告
    public void GromoreADinit(Context mContext) {
        // 调用广告管理器持有者的初始化方法来设置广告
        GMAdManagerHolder.init(mContext);
    }

    public void loadAndShowRewardVideoAd() {
        // 此方法为空

    }

    /**
     * The four-argument overload is used, so exactly one ad is requested.
     */
    public void loadRewardVideoAd(Activity activity, String AdUintId, String extra , GMAdLifecycleListener gmAdLifecycleListener) {
        // 直接调用RewardVideo类的initAndLoadAd方法来加载奖励视频广告
        RewardVideo.initAndLoadAd(activity, AdUintId, extra, gmAdLifecycleListener);
    }

    /**
     * This listener is the SDK's own reward listener, attached to the ad at show time, separate
     * from the lifecycle listener given at load.
     */
    public void showRewardVideoAd( Activity activity, GMRewardedAdListener gmRewardedAdListener) {
        // 直接调用RewardVideo类的showRewardAd方法来展示奖励视频广告
        RewardVideo.showRewardAd(activity,gmRewardedAdListener);
    }

}
