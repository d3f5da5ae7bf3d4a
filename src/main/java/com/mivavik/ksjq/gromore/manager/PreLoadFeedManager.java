/*
 * Sets up the feed ad load in the constructor and starts it right away: the constructor fixes the
 * slot from the caller's ad count and style, the screen width and a 340-pixel image height, and
 * the logo position for the GDT network. On success the first ad is stored before the caller's
 * callback is called; a failure goes straight to that callback and stores nothing.
 */
package com.mivavik.ksjq.gromore.manager;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.mivavik.ksjq.gromore.util.UIUtils;

import java.util.List;

/**
 * Starts loading a feed (native express) ad as soon as it is built. The first loaded ad is kept
 * in the manager before the caller's callback hears of the load, so the callback can take it
 * from getGMNativeAd().
 */
public class PreLoadFeedManager {
    private GMUnifiedNativeAd mGMUnifiedNativeAd;
    /**
     * Stays null until a load returns at least one ad, and stays null after a failed or empty
     * load.
     */
    private GMNativeAd mGMNativeAd;

    public PreLoadFeedManager(Activity activity, String codeId, int adCount, int adStyleType, GMNativeAdLoadCallback gmNativeAdLoadCallback) {
        mGMUnifiedNativeAd = new GMUnifiedNativeAd(activity, codeId);
        // Places the GDT logo at 40 by 13 dp in the top-right corner. At density 3 that is (int)
        // (40 * 3 + 0.5) = 120 by (int) (13 * 3 + 0.5) = 39 pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                UIUtils.dip2px(activity, 40),
                UIUtils.dip2px(activity, 13),
                Gravity.RIGHT | Gravity.TOP);
        GMAdSlotGDTOption.Builder gmAdSlotGDTOptionBuilder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(layoutParams);
        // The image width is the screen width in pixels, while the height is a fixed 340. The ad
        // count and style type come from the caller as given.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(gmAdSlotGDTOptionBuilder.build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(adStyleType)
                .setImageAdSize(UIUtils.getScreenWidth(activity), 340)
                .setAdCount(adCount)
                .build();
        mGMUnifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // The empty check keeps get(0) from throwing. The caller's callback is still
                // called with the empty list.
                if (!ads.isEmpty()) {
                    mGMNativeAd = ads.get(0);
                }
                gmNativeAdLoadCallback.onAdLoaded(ads);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                gmNativeAdLoadCallback.onAdLoadedFail(adError);
            }
        });
    }

    /**
     * Returns null if the load has not finished yet, or if it failed or returned no ads.
     */
    public GMNativeAd getGMNativeAd() {
        return mGMNativeAd;
    }
}
