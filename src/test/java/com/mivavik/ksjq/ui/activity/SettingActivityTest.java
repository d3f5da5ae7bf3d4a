/*
 * Covers the settings screen opened from the withdraw tab. It checks the displayed user id, a
 * hidden toast, the user agreement page, the about page and the DIY push switch. It then logs out
 * and expects a different visitor's id on both screens. A second test deletes the account and
 * expects a blocking dialog, no login and no stored user. Each test starts from mainScreen, so a
 * visitor is logged in first.
 */
package com.mivavik.ksjq.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.base.common.app.LoginUtils;
import com.base.common.utils.SPUtils;
import com.example.aboutus.view.AboutUsView;
import com.example.cancleaccount.view.CancleAccountView;
import com.mivavik.ksjq.App;
import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.bean.WxUserInfo;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.ui.dialog.DeviceErrorDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job: settings, opened from the withdraw tab: the user, its pages and switch, log out, account deletion. */
public class SettingActivityTest extends AppWalk {

    /**
     * Switches to the mine tab, taps its setting button and returns the SettingActivity that was
     * started, built as Android would build it.
     */
    private SettingActivity settings(MainTabActivity main) {
        main.findViewById(R.id.btn_mine).performClick();
        main.findViewById(R.id.setting).performClick();
        return next(main, SettingActivity.class);
    }

    @Test
    public void settingsShowTheUserAndLogOutToANewVisitor() {
        MainTabActivity main = mainScreen();
        int visitor = ConstantKt.getUserInfo().getUserId();
        SettingActivity setting = settings(main);
        // The settings screen shows the uid of the visitor that mainScreen logged in.
        assertEquals(String.valueOf(visitor), text(setting, R.id.setting_userid));
        // Five taps on the title reveal a toast with the base URL and the channel, which the next
        // assertion checks.
        for (int i = 0; i < 5; i++) {
            setting.findViewById(R.id.title_content).performClick();
        }
        assertEquals("url===" + App.getmContext().getBaseUrl() + " \n channel===yyb", ShadowToast.getTextOfLatestToast());
        // The click is repeated on each step until an activity is queued. peekNextStartedActivity
        // leaves that intent in place for next() to take.
        run(() -> {
            setting.findViewById(R.id.setting_contract).performClick();
            return shadowOf(setting).peekNextStartedActivity() != null;
        });
        assertEquals(server.url() + "pages/user_agreement.html",
                next(setting, CommonWebActivity.class).getIntent().getStringExtra("url"));
        setting.findViewById(R.id.setting_about_us).performClick();
        // The about page opens as AboutUsView, a screen from another package.
        next(setting, AboutUsView.class);
        setting.findViewById(R.id.setting_DIY).performClick();
        // The switch's stored value defaults to true when it is absent, so false proves the tap
        // wrote it.
        next(setting, DIYPushActivity.class).findViewById(R.id.diy_push_btn).performClick();
        assertFalse(SPUtils.getBoolean("diyPush", true));

        setting.findViewById(R.id.log_out).performClick();
        // Log out finishes the screen and clears the stored User at once, with no waiting.
        assertTrue(setting.isFinishing());
        assertNull(SPUtils.getBean("User", WxUserInfo.class));
        // The main screen then logs in a new visitor over the network, so its id label is polled
        // until it changes.
        run(() -> !text(main, R.id.user_id).equals(String.valueOf(visitor)));
        assertNotEquals(String.valueOf(visitor), text(main, R.id.user_id));
        // Settings opened again show the new visitor too, not a cached id.
        assertNotEquals(String.valueOf(visitor), text(settings(main), R.id.setting_userid));
    }

    @Test
    public void deletingTheAccountLogsOutAndBlocks() {
        MainTabActivity main = mainScreen();
        int visitor = ConstantKt.getUserInfo().getUserId();
        SettingActivity setting = settings(main);
        setting.findViewById(R.id.setting_delete_user).performClick();
        next(setting, CancleAccountView.class).findViewById(R.id.cancle_account_confirm).performClick();
        // The blocking dialog is added to the settings screen only after the server replies, so
        // the test waits for its tag.
        run(() -> setting.getSupportFragmentManager().findFragmentByTag("DeviceErrorDialogFragment") != null);
        DeviceErrorDialogFragment blocking = (DeviceErrorDialogFragment) setting.getSupportFragmentManager()
                .findFragmentByTag("DeviceErrorDialogFragment");
        assertEquals("该账号正在注销中,无法使用APP", text(blocking.requireView().findViewById(R.id.dialog_content)));
        // Not cancelable, so back or an outside tap cannot dismiss it and return to the app.
        assertFalse(blocking.isCancelable());
        assertTrue(server.isDeleted(visitor));
        assertFalse(LoginUtils.isLogin());
        assertNull(SPUtils.getBean("User", WxUserInfo.class));
    }

    /**
     * Reads the text of a TextView found by id on the given screen.
     */
    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
