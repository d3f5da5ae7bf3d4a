package com.mivavik.ksjq.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.bean.adInterstitialFullBean;
import com.mivavik.ksjq.constant.ConstantKt;

import org.json.JSONObject;
import org.junit.Test;

import java.time.Duration;

/** Job: the start up to the main screen. */
public class MainTabActivityTest extends AppWalk {

    @Test
    public void theStartReachesTheMainScreenWithTheVisitorLoggedIn() {
        MainTabActivity main = mainScreen();
        assertNotEquals(0, ConstantKt.getUserInfo().getUserId());
        // The device check finds a normal device: its level-0 dialog is kept, not shown.
        run(() -> MainTabActivity.getDeviceErrorDialogFragment(main) != null);
        // Waits one more second, so a dialog that was going to be shown would be there by now.
        run(Duration.ofSeconds(1));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DeviceErrorDialogFragment"));
    }

    /** An interstitial asked for before its slot has loaded (the preload failed) shows once it loads. */
    @Test
    public void anInterstitialNotLoadedYetShowsOnceItLoads() throws Exception {
        MainTabActivity main = mainScreen();
        // The first slot: wait for its preload, then mark it not loaded to act as a failed
        // preload.
        adInterstitialFullBean slot = ConstantKt.getAdInterstitialFullList().get(0);
        run(slot::isSuccess);
        slot.setSuccess(false);
        // String.valueOf lets a missing report (null) compare as text.
        String before = String.valueOf(server.lastKeyBehaviorReport());
        main.ShowAd(0);
        // A new key-behaviour report shows that the ad played once its slot loaded.
        run(() -> !before.equals(String.valueOf(server.lastKeyBehaviorReport())));
        assertEquals("ad_play", new JSONObject(server.lastKeyBehaviorReport())
                .getJSONObject("hot_cloud_key_behavior_report").getString("what"));
    }
}
