// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * A splash ad. It loads at once (the callback runs on the main looper) and can be shown once per
 * load: the listener then hears show and dismiss.
 */
public class GMSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMSplashAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;
    private boolean destroyed;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Never calls onSplashAdLoadFail or onAdLoadTimeout, which the real SDK uses for failed or
     * slow loads; the slot's timeout is ignored.
     */
    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            ecpmInfo = new GMAdEcpmInfo(adUnitId);
            ready = true;
            callback.onSplashAdLoadSuccess();
        });
    }

    /** The fallback network is not needed: the stand-in's own load never fails. */
    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        loadAd(adSlot, callback);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(ViewGroup container) {
        final boolean shown = ready;
        ready = false;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (!shown) {
                listener.onAdShowFail(new AdError(-1, "ad not ready"));
                return;
            }
            listener.onAdShow();
            listener.onAdDismiss();
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
    }
}
