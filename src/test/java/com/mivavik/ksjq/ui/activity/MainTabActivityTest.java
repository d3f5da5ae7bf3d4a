package com.mivavik.ksjq.ui.activity;

import static org.junit.Assert.assertNotEquals;

import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.constant.ConstantKt;

import org.junit.Test;

/** Job: the start up to the main screen. */
public class MainTabActivityTest extends AppWalk {

    @Test
    public void theStartReachesTheMainScreenWithTheVisitorLoggedIn() {
        mainScreen();
        assertNotEquals(0, ConstantKt.getUserInfo().getUserId());
    }
}
