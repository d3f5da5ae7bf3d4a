package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.example.callback.AdCallBack;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The facade's start of the outside SDKs and its ad calls. */
public class ThirdPartyTest extends ServerTest {

    private final HGRiskControlSystemCenter center = HGRiskControlSystemCenter.getInstance();

    // init3rdSdk and initUMeng can't run on the JVM: the served UMeng 9.8.9 classes carry no stack-map frames (VerifyError).
    @Test
    public void buglyAndThinkingDataStart() {
        center.initBugly(RuntimeEnvironment.getApplication(), "bugly-app", false);
        center.initSS(RuntimeEnvironment.getApplication(), "ss-app", server.url());
        assertNotNull(center.SSInstance);
    }

    @Test
    public void aRewardAdLoadsShowsAndRewards() {
        center.gromoreLoadAdSpace("ad-1", "1", "answer", "reward", record(AdCallBack.class));
        center.gromoreLoadAdContent("ad-1", "1", "reward", "1", "reward", "video");
        awaitCall("onAdLoadSuccess");
        center.gromoreAdShow("ad-1", "1", "1", "reward", "reward", "video", null);
        awaitCall("onAdShow");
        awaitCall("onRewardVerify");
        assertEquals("ad-1", awaitCall("onAdDismiss"));
    }
}
