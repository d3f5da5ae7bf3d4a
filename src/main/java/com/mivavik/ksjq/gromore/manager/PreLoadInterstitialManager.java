/*
 * Wraps an AdInterstitialManager for a plain interstitial: the constructor starts loading it with
 * the caller's callback, and isReady and show work on whatever ad the inner manager holds at that
 * moment. Unlike the full-screen wrapper, the listener here is only attached, not given the ad.
 */
package com.mivavik.ksjq.gromore.manager;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

public class PreLoadInterstitialManager {
    private  AdInterstitialManager mAdInterstitialManager ;
    public PreLoadInterstitialManager(Activity activity,String codeId, GMInterstitialAdLoadCallback gmInterstitialAdLoadCallback){
        mAdInterstitialManager = new AdInterstitialManager(activity,gmInterstitialAdLoadCallback);
        mAdInterstitialManager.loadAdWithCallback(codeId);
    }

    public  void destroy(){
        mAdInterstitialManager.destroy();
    }

    public boolean isReady(){
        return mAdInterstitialManager.getInterstitialAd() !=null && mAdInterstitialManager.getInterstitialAd().isReady();
    }

    /**
     * Returns quietly when no ad is held yet, so the caller should check isReady first.
     */
    public  void show(Activity activity, GMInterstitialAdListener gmInterstitialAdListener){
        if (mAdInterstitialManager == null || mAdInterstitialManager.getInterstitialAd() == null) {
            return;
        }
        mAdInterstitialManager.getInterstitialAd().setAdInterstitialListener(gmInterstitialAdListener);
        mAdInterstitialManager.getInterstitialAd().showAd(activity);
    }
}
