/*
 * Runs the launch consent screen twice in one process. It does not extend AppWalk, so it starts
 * its own backend and points the app at it before any activity is built. The first instance shows
 * the policy link and refuses Agree until the checkbox is ticked, then starts the splash. The
 * second instance, with consent already stored, finishes by itself and goes straight to the
 * splash.
 */
package com.mivavik.ksjq.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.ServerTest;
import com.mivavik.ksjq.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Job 1: the consent screen the app launches with, as the app runs it (the backend is set before App starts). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    /**
     * Shared by every test in the class; it is set in startServer and stopped in stopServer.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        // Must run before the first activity is built, so the app reads the backend's address from
        // the start.
        server.pointAppAt();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String next(Activity from) {
        // getNextStartedActivity removes the intent it returns. If nothing was started, this fails
        // with a NullPointerException, not an assertion message.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void consentIsAskedOnceThenTheAppGoesStraightOn() {
        PrivacyActivity first = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The buttons may be added only after setup, so the test waits for them before clicking.
        ServerTest.await(() -> first.findViewById(R.id.notification_agree) != null);
        first.findViewById(R.id.notification_privacy_policy).performClick();
        // This consumes the web page's intent, so the next() call below sees only the splash.
        assertEquals(server.url() + "pages/privacy_agreement.html", shadowOf(first).getNextStartedActivity().getDataString());

        // Agree before the checkbox is ticked leaves the screen open.
        first.findViewById(R.id.notification_agree).performClick();
        assertFalse(first.isFinishing());
        first.findViewById(R.id.notification_chooes).performClick();
        first.findViewById(R.id.notification_agree).performClick();
        assertEquals(SplashActivity.class.getName(), next(first));

        PrivacyActivity second = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // Consent recorded by the first instance makes the second one finish with no clicks.
        ServerTest.await(second::isFinishing);
        assertEquals(SplashActivity.class.getName(), next(second));
    }
}
