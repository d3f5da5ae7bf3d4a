// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

/**
 * One loaded native express ad. render() reports success on the main looper (as match-parent by
 * wrap-content) and then the show; the express view is a plain view. It offers no dislike dialog.
 */
public class GMNativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View expressView;
    private final GMAdEcpmInfo ecpmInfo;
    private GMDislikeCallback dislikeCallback;
    private GMNativeExpressAdListener nativeAdListener;
    private GMVideoListener videoListener;

    GMNativeAd(Activity activity, String adUnitId) {
        expressView = new View(activity);
        ecpmInfo = new GMAdEcpmInfo(adUnitId);
    }

    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        dislikeCallback = callback;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        nativeAdListener = listener;
    }

    public void setVideoListener(GMVideoListener listener) {
        videoListener = listener;
    }

    /**
     * Rendering always succeeds here, unlike the SDK, whose render can also fail.
     */
    public void render() {
        handler.post(() -> {
            if (nativeAdListener == null) {
                return;
            }
            nativeAdListener.onRenderSuccess(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nativeAdListener.onAdShow();
        });
    }

    public boolean isReady() {
        return true;
    }

    public boolean isExpressAd() {
        return true;
    }

    public View getExpressView() {
        return expressView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }
}
