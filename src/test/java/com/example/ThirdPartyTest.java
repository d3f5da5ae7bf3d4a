/*
 * Starts the outside SDKs, then runs one reward ad through load, show and dismiss, waiting on each
 * recorded callback in turn.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.example.bean.RiskControlAppInfo;
import com.example.callback.AdCallBack;
import com.example.callback.InitCallBack;

import org.junit.Test;

/** The facade's start of the outside SDKs and its ad calls. */
public class ThirdPartyTest extends ServerTest {

    private final HGRiskControlSystemCenter center = HGRiskControlSystemCenter.getInstance();

    @Test
    public void init3rdSdkStartsTheSdksFromTheManifest() {
        center.init3rdSdk(host, "10004", "yyb", record(InitCallBack.class));
        assertNotNull(awaitCall("onInitSuccess"));
        assertNotNull(RiskControlAppInfo.shuzilm_queryId);
        // init3rdSdk must leave both the query id and SSInstance set.
        assertNotNull(center.SSInstance);
    }

    @Test
    public void aRewardAdLoadsShowsAndRewards() {
        // The ad space is registered with the callback first; the load of its content then reports
        // success through that callback.
        center.gromoreLoadAdSpace("ad-1", "1", "answer", "reward", record(AdCallBack.class));
        center.gromoreLoadAdContent("ad-1", "1", "reward", "1", "reward", "video");
        awaitCall("onAdLoadSuccess");
        center.gromoreAdShow("ad-1", "1", "1", "reward", "reward", "video", null);
        awaitCall("onAdShow");
        awaitCall("onRewardVerify");
        // The first argument of onAdDismiss is the ad id that was passed to load.
        assertEquals("ad-1", awaitCall("onAdDismiss"));
    }
}
