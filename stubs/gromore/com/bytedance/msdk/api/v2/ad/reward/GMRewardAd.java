// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;
import java.util.List;

/**
 * A reward video ad. It loads at once (the callbacks run on the main looper) and can be shown once
 * per load: the listener then hears show, reward verify, video complete and close, in that order.
 */
public class GMRewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMRewardedAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;
    private boolean destroyed;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Never calls onRewardVideoLoadFail: this stub always loads, while the real SDK reports failed
     * loads through it.
     */
    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            ecpmInfo = new GMAdEcpmInfo(adUnitId);
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void showRewardAd(Activity activity) {
        final boolean shown = ready;
        ready = false;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (!shown) {
                listener.onRewardedAdShowFail(new AdError(-1, "ad not ready"));
                return;
            }
            listener.onRewardedAdShow();
            listener.onRewardVerify(new RewardItem());
            listener.onVideoComplete();
            listener.onRewardedAdClosed();
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return getAdLoadInfoList();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return getAdLoadInfoList();
    }

    public List<GMAdEcpmInfo> getAdLoadInfoList() {
        return ecpmInfo == null ? null : Collections.singletonList(ecpmInfo);
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
    }
}
