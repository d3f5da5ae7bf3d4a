/*
 * Manages one mediation banner ad for one Activity. loadAdWithCallback records the ad unit id,
 * then loads at once if the SDK config is ready; otherwise it registers a config callback that
 * loads later with the stored id. Each load destroys the previous banner and builds a new one with
 * the listeners given to the constructor. onPause and onResume forward to the current banner, the
 * print methods log bidding, cache and show details, and destroy releases the banner and
 * unregisters the config callback.
 */
package com.mivavik.ksjq.gromore.manager;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.base.common.app.BaseApp;
import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.gromore.AppConst;
import com.mivavik.ksjq.gromore.util.UIUtils;

import java.util.List;

public class AdBannerManager {

  /**
   * The class name is appended to the shared tag, so each log line identifies this manager.
   */
  private final static String TAG = AppConst.TAG_PRE + AdBannerManager.class.getSimpleName();
  private Activity mActivity;
  private GMBannerAdLoadCallback mBannerAdLoadCallback;
  private GMBannerAdListener mAdBannerListener;
  private GMNativeToBannerListener mNativeToBannerListener;
  /**
   * The only banner owned here; it is replaced on every load and set to null by destroy.
   */
  private GMBannerAd mBannerViewAd;

  /**
   * The same three listeners are attached to every banner this manager creates.
   */
  public AdBannerManager(Activity activity, GMBannerAdLoadCallback loadCallback, GMBannerAdListener listener, GMNativeToBannerListener nativeToBannerListener) {
    mActivity = activity;
    mBannerAdLoadCallback = loadCallback;
    mAdBannerListener = listener;
    mNativeToBannerListener = nativeToBannerListener;
  }

  /**
   * Kept in a field because configLoad takes no arguments and must know which unit to load.
   */
  private String mAdUnitId;
  private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
    @Override
    public void configLoad() {
      // Runs once the SDK config has loaded and uses whichever id loadAdWithCallback stored last.
      loadAdWithCallback(mAdUnitId);
    }
  };

  private void loadBannerAd(String adUnitId) {
    // The old banner is destroyed before the field is overwritten, so only one banner is live and
    // getBannerAd returns the new one.
    if (mBannerViewAd != null) {
      mBannerViewAd.destroy();
    }

    mBannerViewAd = new GMBannerAd(mActivity, adUnitId);
    mBannerViewAd.setAdBannerListener(mAdBannerListener);
    mBannerViewAd.setNativeToBannerListener(mNativeToBannerListener);
    // The network logo on native ads is 40 by 13 dp, converted to pixels by UIUtils.dip2px and
    // anchored at the top-right corner.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        UIUtils.dip2px(mActivity.getApplicationContext(), 40),
        UIUtils.dip2px(mActivity.getApplicationContext(), 13),
        Gravity.RIGHT | Gravity.TOP);

    GMAdSlotGDTOption.Builder gmAdSlotGDTOptionBuilder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(layoutParams);
    // Requests 320x150 images, a user-closable banner (see the comment on that line), bid
    // notification and muted sound.
    GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
        .setBannerSize(6)
        .setImageAdSize(320, 150)
        .setAllowShowCloseBtn(true) //穿山甲模板Banner是否允许用户关闭
        .setBidNotify(true)
        .setGMAdSlotGDTOption(gmAdSlotGDTOptionBuilder.build())
        .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
        .setMuted(true)
        .build();

    // The result and any error arrive on the constructor's load callback, not as a return value.
    mBannerViewAd.loadAd(adSlot, mBannerAdLoadCallback);
  }

  public void destroy() {
    if (mBannerViewAd != null) {
      mBannerViewAd.destroy();
    }
    // Clearing the Activity reference lets a finished Activity be collected.
    mActivity = null;
    mBannerViewAd = null;
    mBannerAdLoadCallback = null;
    mAdBannerListener = null;
    //统一删除配置回调
    GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
  }

  /**
   * Null before the first load and after destroy.
   */
  public GMBannerAd getBannerAd() {
    return mBannerViewAd;
  }

  /**
   * 保证配置加载成功之后再加载广告
   */
  public void loadAdWithCallback(String adUnitId) {
    // Stored before the branch so that a deferred configLoad loads this id.
    mAdUnitId = adUnitId;
    // If the config is ready, the load starts now; otherwise it waits for configLoad, and destroy
    // later unregisters that callback.
    if (GMMediationAdSdk.configLoadSuccess()) {
      loadBannerAd(adUnitId);
    } else {
      GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
    }
  }

  /**
   * Forwards to the current banner; it does nothing before any load or after destroy.
   */
  public void onPause() {
    if (mBannerViewAd != null) {
      mBannerViewAd.onPause();
    }
  }

  public void onResume() {
    if (mBannerViewAd != null) {
      mBannerViewAd.onResume();
    }
  }

  public void printLoadAdInfo() {
    if (mBannerViewAd == null) {
      return;
    }
    // Logs each bidding entry, then the best-priced entry, then the whole cache pool. A null list
    // or entry is skipped.
    List<GMAdEcpmInfo> allAdList = mBannerViewAd.getMultiBiddingEcpm();
    if (allAdList != null) {
      for (GMAdEcpmInfo adEcpmInfo : allAdList) {
        Log.e(TAG, "***多阶+client相关信息***"
            + " AdNetworkPlatformId"
            + adEcpmInfo.getAdNetworkPlatformId()
            + "  AdNetworkRitId:"
            + adEcpmInfo.getAdNetworkRitId()
            + "  ReqBiddingType:"
            + adEcpmInfo.getReqBiddingType()
            + "  PreEcpm:"
            + adEcpmInfo.getPreEcpm()
            + "  LevelTag:"
            + adEcpmInfo.getLevelTag()
            + "  ErrorMsg:"
            + adEcpmInfo.getErrorMsg()
            + "  request_id:"
            + adEcpmInfo.getRequestId()
            + "  SdkName:"
            + adEcpmInfo.getAdNetworkPlatformName()
            + "  CustomSdkName:"
            + adEcpmInfo.getCustomAdNetworkPlatformName());
      }
    }

    GMAdEcpmInfo ecpm = mBannerViewAd.getBestEcpm();
    if (ecpm != null) {
      Log.e(TAG, "***实时填充/缓存池中价格最优的代码位信息***"
          + " AdNetworkPlatformId"
          + ecpm.getAdNetworkPlatformId()
          + "  AdNetworkRitId:"
          + ecpm.getAdNetworkRitId()
          + "  ReqBiddingType:"
          + ecpm.getReqBiddingType()
          + "  PreEcpm:"
          + ecpm.getPreEcpm()
          + "  LevelTag:"
          + ecpm.getLevelTag()
          + "  ErrorMsg:"
          + ecpm.getErrorMsg()
          + "  request_id:"
          + ecpm.getRequestId()
          + "  SdkName:"
          + ecpm.getAdNetworkPlatformName()
          + "  CustomSdkName:"
          + ecpm.getCustomAdNetworkPlatformName());
    }

    // The cache pool can hold ads beyond the one currently shown, so every entry is logged.
    List<GMAdEcpmInfo> cacheList = mBannerViewAd.getCacheList();
    if (cacheList != null) {
      for (GMAdEcpmInfo adEcpmInfo : cacheList) {
        Log.e(TAG, "***缓存池的全部信息***"
            + " AdNetworkPlatformId"
            + adEcpmInfo.getAdNetworkPlatformId()
            + "  AdNetworkRitId:"
            + adEcpmInfo.getAdNetworkRitId()
            + "  ReqBiddingType:"
            + adEcpmInfo.getReqBiddingType()
            + "  PreEcpm:"
            + adEcpmInfo.getPreEcpm()
            + "  LevelTag:"
            + adEcpmInfo.getLevelTag()
            + "  ErrorMsg:"
            + adEcpmInfo.getErrorMsg()
            + "  request_id:"
            + adEcpmInfo.getRequestId()
            + "  SdkName:"
            + adEcpmInfo.getAdNetworkPlatformName()
            + "  CustomSdkName:"
            + adEcpmInfo.getCustomAdNetworkPlatformName());
      }
    }
  }

  /**
   * 打印广告加载失败后得到的平台信息
   */
  public void printLoadFailAdnInfo() {
    if (mBannerViewAd == null) {
      return;
    }

    // Logs the whole list through its string form.
    Log.d(TAG, "banner ad loadinfos: " + (mBannerViewAd.getAdLoadInfoList()));
  }

  public void printShowAdInfo() {
    if (mBannerViewAd == null) {
      return;
    }
    // Null until an ad has been shown, and then nothing is logged.
    GMAdEcpmInfo showEcpm = mBannerViewAd.getShowEcpm();
    if (showEcpm == null) {
      return;
    }

    // Fills the show_info resource with the unit id, network name and pre-ecpm, in that order.
    String showInfo = BaseApp.getApplication().getResources().getString(R.string.show_info,
        showEcpm.getAdNetworkRitId(),
        showEcpm.getAdnName(),
        showEcpm.getPreEcpm()
    );

    // Logs through the SDK's Logger, unlike the other print methods, which use android.util.Log.
    Logger.e(TAG, showInfo);
  }
}
