/*
 * Wraps an AdInterstitialFullManager so that a full-screen interstitial starts loading as soon as
 * the wrapper is built, and can be checked and shown later. The constructor starts the load with
 * the caller's load callback. isReady and show both read the ad that the inner manager currently
 * holds. show does nothing until that ad exists.
 */
package com.mivavik.ksjq.gromore.manager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

public class PreLoadInterstitialFullManager {
    private  AdInterstitialFullManager mAdInterstitialFullManager ;
    public PreLoadInterstitialFullManager(Activity activity,String codeId, GMInterstitialFullAdLoadCallback gmInterstitialFullAdLoadCallback){
        mAdInterstitialFullManager = new AdInterstitialFullManager(activity,gmInterstitialFullAdLoadCallback);
        mAdInterstitialFullManager.loadAdWithCallback(codeId);
    }

    public void destroy(){
        mAdInterstitialFullManager.destroy();
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mAdInterstitialFullManager.getGMInterstitialFullAd();
    }

    /**
     * Ready only when the inner manager already holds an ad and that ad reports itself ready, so a
     * load that is still running or that failed gives false.
     */
    public boolean isReady(){
        return mAdInterstitialFullManager.getGMInterstitialFullAd() !=null && mAdInterstitialFullManager.getGMInterstitialFullAd().isReady();
    }

    public void show(Activity activity, GMFullAdEcmpListener  gmInterstitialFullAdListener){
        if (mAdInterstitialFullManager == null || mAdInterstitialFullManager.getGMInterstitialFullAd() == null) {
            return;
        }
        // The listener gets the ad before it is attached and shown, so its callbacks can already
        // reach the ad they report on.
        gmInterstitialFullAdListener.setGMInterstitialFullAd(mAdInterstitialFullManager.getGMInterstitialFullAd());
        mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(gmInterstitialFullAdListener);
        mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(activity);
    }
}
