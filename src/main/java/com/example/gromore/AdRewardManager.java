/*
 * Loads rewarded-video ads through the GroMore mediation SDK for one activity. A load starts only
 * once the SDK config is ready: loadAdWithCallback either loads at once or registers a config
 * callback that loads later with the stored unit id. Every load builds a muted slot and reports
 * through the single callback given at construction. destroy releases the ad and both references
 * and unregisters the config callback, while the print methods only log the current ad's bidding
 * data.
 */
package com.example.gromore;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.example.HGRiskControlSystem.utils.LogUtil;

import java.util.List;

/**
 * Holds at most one GMRewardAd. Each load destroys the previous ad before creating a new one; the
 * load result goes to the callback given to the constructor.
 */
public class AdRewardManager {

    private static final String TAG = "GromoreAD";
    private Activity mActivity;
    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    private GMRewardAd mGMRewardAd;
    /**
     * Stored by every loadAdWithCallback before the config check, so a deferred load uses the
     * latest id when several calls arrive before the config is ready.
     */
    private String mAdUnitId;

    /**
     * Runs once the SDK config has loaded, and loads with the id most recently passed in.
     */
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // Reads the field when the config arrives rather than an id captured earlier.
            loadAd(mAdUnitId);
        }
    };

    /**
     * The activity builds every GMRewardAd and the callback receives the outcome of every load,
     * including reloads.
     */
    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback callback) {
        mActivity = activity;
        mGMRewardedAdLoadCallback = callback;
    }

    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    /**
     * 保证配置加载成功之后再加载广告. A reward slot loads one ad per request, which is the count
     * RewardVideo asks for.
     */
    public void loadAdWithCallback(String adUnitId, int adCount) {
        mAdUnitId = adUnitId;
        // With the config ready the load starts within this call; otherwise it waits for
        // configLoad.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adUnitId);
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd(String adUnitId) {
        // Releases the previous ad before its reference is overwritten, so repeated loads don't
        // keep old ads alive.
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
        }
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);
        // Muted with volume zero; the GDT and Baidu options are GMAdOptionUtil's default builds.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setOrientation(1)
                .build();
        // The outcome arrives later on the constructor's callback; getGMRewardAd already returns
        // this ad before it has loaded.
        mGMRewardAd.loadAd(adSlot, mGMRewardedAdLoadCallback);
    }

    public void destroy() {
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
        }
        // Dropping the references lets the activity and callback be collected; afterwards the
        // print methods return early because mGMRewardAd is null.
        mActivity = null;
        mGMRewardAd = null;
        mGMRewardedAdLoadCallback = null;
        //统一删除配置回调
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    /**
     * Logging only: the bidding results, the best ad and the cache pool after a load.
     */
    public void printLoadAdInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        // Both lists and the best entry may be null, so each is checked on its own.
        List<GMAdEcpmInfo> allAdList = mGMRewardAd.getMultiBiddingEcpm();
        if (allAdList != null) {
            for (GMAdEcpmInfo adEcpmInfo : allAdList) {
                LogUtil.e(TAG, "***多阶+client相关信息***" + ecpmText(adEcpmInfo));
            }
        }
        GMAdEcpmInfo ecpm = mGMRewardAd.getBestEcpm();
        if (ecpm != null) {
            LogUtil.e(TAG, "***实时填充/缓存池中价格最优的代码位信息***" + ecpmText(ecpm));
        }
        List<GMAdEcpmInfo> cacheList = mGMRewardAd.getCacheList();
        if (cacheList != null) {
            for (GMAdEcpmInfo adEcpmInfo : cacheList) {
                LogUtil.e(TAG, "***缓存池的全部信息***" + ecpmText(adEcpmInfo));
            }
        }
    }

    /**
     * 打印广告加载失败后得到的平台信息
     */
    public void printLoadFailAdnInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        LogUtil.d(TAG, "reward ad loadinfos: " + mGMRewardAd.getAdLoadInfoList());
    }

    public void printSHowAdInfo() {
        if (mGMRewardAd == null) {
            return;
        }
        // Nothing is logged when the SDK reports no shown ad.
        GMAdEcpmInfo showEcpm = mGMRewardAd.getShowEcpm();
        if (showEcpm == null) {
            return;
        }
        LogUtil.e(TAG, "展示的广告信息 ：adNetworkRitId：" + showEcpm.getAdNetworkRitId()
                + "   adnName：" + showEcpm.getAdnName()
                + "   preEcpm：" + showEcpm.getPreEcpm());
    }

    /**
     * Joins platform, unit, bidding type, price, level, error, request id and SDK names of one
     * entry into a single log line.
     */
    private static String ecpmText(GMAdEcpmInfo adEcpmInfo) {
        return " AdNetworkPlatformId" + adEcpmInfo.getAdNetworkPlatformId()
                + "  AdNetworkRitId:" + adEcpmInfo.getAdNetworkRitId()
                + "  ReqBiddingType:" + adEcpmInfo.getReqBiddingType()
                + "  PreEcpm:" + adEcpmInfo.getPreEcpm()
                + "  LevelTag:" + adEcpmInfo.getLevelTag()
                + "  ErrorMsg:" + adEcpmInfo.getErrorMsg()
                + "  request_id:" + adEcpmInfo.getRequestId()
                + "  SdkName:" + adEcpmInfo.getAdNetworkPlatformName()
                + "  CustomSdkName:" + adEcpmInfo.getCustomAdNetworkPlatformName();
    }
}
