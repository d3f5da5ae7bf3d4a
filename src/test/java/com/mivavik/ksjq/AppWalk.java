package com.mivavik.ksjq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.ServerTest;
import com.mivavik.ksjq.bean.UserInfo;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.ui.activity.MainTabActivity;
import com.mivavik.ksjq.ui.activity.SplashActivity;
import com.mivavik.ksjq.ui.activity.SplashAdActivity;
import com.mivavik.ksjq.utils.ExtensionFunctionKt;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's screens as a device runs them, against the replacement backend. Frames are paused and the
 * main looper's clock is advanced in small steps (an animation that repeats forever would keep idle() busy);
 * the app's HTTP runs on other threads, so each step also waits a little real time.
 */
public abstract class AppWalk extends ServerTest {
    /**
     * Every screen the walk built, in start order; endScreens ends them newest first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void newProcess() {
        // While frames are paused, animations advance only as far as the looper's clock is
        // stepped.
        ShadowChoreographer.setPaused(true);
        // Each test gets a fresh UserInfo, so a user id left by an earlier test cannot satisfy
        // mainScreen's wait.
        ConstantKt.setUserInfo(new UserInfo());
    }

    /** Ends the screens the walk started, as the process's end does, so their observers hear no later test. */
    @After
    public void endScreens() {
        // Newest first, as a back stack unwinds.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
    }

    /** Advances the main looper until done holds, at most 15 s of real time. */
    public static void run(BooleanSupplier done) {
        run(done, 15);
    }

    private static void run(BooleanSupplier done, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        // Stops quietly when time runs out; callers assert afterwards, so a timeout shows as a
        // failed assertion.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Advances the main looper's clock by the given time. */
    public static void run(Duration time) {
        // Steps are 50 ms and round up: 120 ms runs three steps, or 150 ms of looper time.
        for (long ms = 0; ms < time.toMillis(); ms += 50) {
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            // The app's HTTP replies arrive on other threads; a little real time lets them post
            // their results before the next step.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the activity that from starts next and starts it, as Android would. */
    @Override
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the one found is held in the
        // array.
        run(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(type.getSimpleName() + " not started", intent[0]);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        // The screen is built from the very intent that was started, so it sees that intent's
        // extras.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent[0]);
        screens.add(screen);
        return screen.setup().get();
    }

    /** The start as a new user goes through it (the splash's permission dialog declined), up to the visitor's login. */
    protected MainTabActivity mainScreen() {
        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class);
        screens.add(screen);
        SplashActivity splash = screen.setup().get();
        // Declines the splash's permission dialog, as a new user does.
        splash.findViewById(R.id.cancel_btn).performClick();
        MainTabActivity main = next(next(splash, SplashAdActivity.class), MainTabActivity.class);
        // The first start in a JVM loads much of the app and the SDKs: a busy machine takes its time.
        run(() -> ConstantKt.getUserInfo().getUserId() != 0, 90);
        return main;
    }

    /** The view of the main screen's tab of the given type. */
    protected static View tab(MainTabActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // The first fragment of the type wins; requireView throws if its view has not been
                // made.
                return f.requireView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for the fragment of the given type that the screen adds under its class name, until it is resumed. */
    protected static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        Fragment[] found = new Fragment[1];
        // The fragment must also be resumed, so its view is ready when the caller clicks in it.
        run(() -> (found[0] = screen.getSupportFragmentManager().findFragmentByTag(type.getSimpleName())) != null
                && found[0].isResumed());
        // run does not fail by itself, so a dialog that never came is reported here.
        assertNotNull(type.getSimpleName() + " not shown", found[0]);
        return type.cast(found[0]);
    }

    /** Sends form to the backend as the app would, answering the reply's body. */
    protected String post(String path, String form, String method) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** n right answers as the video tab gives them: each sent to the server, then counted in the user's info. */
    protected void answerRight(int n) throws Exception {
        UserInfo user = ConstantKt.getUserInfo();
        for (int i = 0; i < n; i++) {
            // Each reply's reward replaces the user's money, so only the last post's value is
            // kept.
            user.setMoney(new JSONObject(post("short_video/red_envelopes",
                    "uid=" + user.getUserId() + "&video_id=101&subject_name=true", "POST"))
                    .getJSONObject("data").getDouble("reward"));
        }
        // The counters rise by n once, after all posts, and Update stores the user.
        user.setAnswerRightCount(user.getAnswerRightCount() + n);
        user.setAnswerCount(user.getAnswerCount() + n);
        user.setDailyAnswer(user.getDailyAnswer() + n);
        ExtensionFunctionKt.Update(user);
    }
}
