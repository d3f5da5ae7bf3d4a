/*
 * Loads and shows one reward video ad through static state shared by every caller. initAndLoadAd
 * builds a new AdRewardManager with an SDK load callback that logs, updates the ready flag and
 * forwards events to the optional lifecycle listener, then starts the load. showRewardAd later
 * uses that same manager: it shows only if the ad was cached and reports ready, then clears the
 * flag so each load allows one show.
 */
package com.example.gromore;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.example.HGRiskControlSystem.utils.LogUtil;

public class RewardVideo {


    /**
     * 激励视频广告加载回调接口
     */
    public interface RewardedAdLoadListener {
        void doOnRewardVideoAdRequset();
        void doOnRewardVideoAdLoad();
        void doOnRewardVideoCached();
        void doOnRewardVideoLoadFail(@NonNull AdError adError);
    }


    private static final String TAG = "GromoreAD";
    /**
     * Replaced on every load, so Destroy, getGMRewardAd and showRewardAd act only on the most
     * recent one.
     */
    private static AdRewardManager mAdRewardManager;
    /**
     * True only between a cached callback and the next failed load or successful show.
     */
    private static boolean mLoadSuccess;
    private  static String mAdUnitId;

    public static void Destroy() {
        if (mAdRewardManager != null) {
            mAdRewardManager.destroy();
        }
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setLoadSuccess(boolean loadSuccess) {
        mLoadSuccess = loadSuccess;
        return mLoadSuccess;
    }

    public static AdRewardManager getAdRewardManager() {
        return mAdRewardManager;
    }

    /**
     * Yields null before any load has built a manager.
     */
    public static GMRewardAd getGMRewardAd() {
        GMRewardAd gmRewardAd = null;
        if (getAdRewardManager() != null) {
            gmRewardAd = getAdRewardManager().getGMRewardAd();
        }
        return gmRewardAd;
    }

    public static void initAndLoadAd(Activity mActivity,String AdUintId, int adCount, String extra ,GMAdLifecycleListener gmAdLifecycleListener) {

        // 按需申请权限
        GMMediationAdSdk.requestPermissionIfNecessary(mActivity);
        mAdUnitId = AdUintId;

        // The callbacks read the static field when they run, not the manager they were created
        // with.
        mAdRewardManager = new AdRewardManager(mActivity, new GMRewardedAdLoadCallback(){


            @Override
            public void onRewardVideoAdLoad() {
                LogUtil.e(TAG, "激励视频加载成功success !");
                mAdRewardManager.printLoadAdInfo();
                if(gmAdLifecycleListener != null) {
                    gmAdLifecycleListener.onAdLoadSuccess();
                }

            }

            @Override
            public void onRewardVideoCached() {
                // The ready flag is set on caching, not on load success, so a show between the two
                // is refused.
                setLoadSuccess(true);
                LogUtil.e(TAG, "激励视频缓存成功");
                if(gmAdLifecycleListener != null) {
                    gmAdLifecycleListener.onAdCached();
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError error) {
                setLoadSuccess(false);
                LogUtil.e(TAG, "激励视频加载失败error : " + error.code + ", " + error.message);
                mAdRewardManager.printLoadFailAdnInfo();
                if(gmAdLifecycleListener != null) {
                    gmAdLifecycleListener.onAdLoadFail(error);
                }
            }

        });

        // Fired just before the load starts, ahead of any load callback.
        if (gmAdLifecycleListener != null) {
            gmAdLifecycleListener.onAdRequest();
        }
        mAdRewardManager.loadAdWithCallback(mAdUnitId, adCount);

    }

    /**
     * Uses an ad count of 1.
     */
    public static void initAndLoadAd(Activity mActivity,String AdUintId, String extra, GMAdLifecycleListener gmAdLifecycleListener) {
        initAndLoadAd(mActivity, AdUintId,1,extra ,gmAdLifecycleListener);
    }

    public static void showRewardAd(Activity activity, GMRewardedAdListener listener) {
        // For example, after load success but before caching the flag is false, so only "请先加载广告"
        // is logged and nothing is shown.
        if (mLoadSuccess && mAdRewardManager != null) {
            if (mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady()) {
                mAdRewardManager.getGMRewardAd().setRewardAdListener(listener);
                mAdRewardManager.getGMRewardAd().showRewardAd(activity);
                mAdRewardManager.printSHowAdInfo();
                // Cleared so a second show needs a fresh load to reach caching again.
                mLoadSuccess = false;
            } else {
                LogUtil.e(TAG, "当前广告不满足show的条件");
            }
            // Returns here so the "load first" log is written only when the flag or manager check
            // failed.
            return;
        }
        LogUtil.e(TAG, "请先加载广告");
    }
}
