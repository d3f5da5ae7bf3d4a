package com.mivavik.ksjq.ui.activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.constant.ConstantKt;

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
        run(Duration.ofSeconds(1));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DeviceErrorDialogFragment"));
    }
}
