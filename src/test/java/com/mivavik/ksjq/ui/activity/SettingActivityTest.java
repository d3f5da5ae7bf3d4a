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
import com.example.cancleaccount.view.CancleAccountView;
import com.mivavik.ksjq.App;
import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.bean.WxUserInfo;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.ui.dialog.DeviceErrorDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job: settings, opened from the withdraw tab: the user, the agreement page, the push switch, log out, account deletion. */
public class SettingActivityTest extends AppWalk {

    @Test
    public void settingsShowTheUserLogOutToANewVisitorAndDeleteTheAccount() {
        MainTabActivity main = mainScreen();
        int visitor = ConstantKt.getUserInfo().getUserId();
        main.findViewById(R.id.btn_mine).performClick();
        main.findViewById(R.id.setting).performClick();
        SettingActivity setting = next(main, SettingActivity.class);
        assertEquals(String.valueOf(visitor), text(setting, R.id.setting_userid));
        for (int i = 0; i < 5; i++) {
            setting.findViewById(R.id.title_content).performClick();
        }
        assertEquals("url===" + App.getmContext().getBaseUrl() + " \n channel===yyb", ShadowToast.getTextOfLatestToast());
        SettingActivity first = setting;
        run(() -> {
            first.findViewById(R.id.setting_contract).performClick();
            return shadowOf(first).peekNextStartedActivity() != null;
        });
        assertEquals(server.url() + "pages/user_agreement.html",
                next(setting, CommonWebActivity.class).getIntent().getStringExtra("url"));
        setting.findViewById(R.id.setting_DIY).performClick();
        next(setting, DIYPushActivity.class).findViewById(R.id.diy_push_btn).performClick();
        assertFalse(SPUtils.getBoolean("diyPush", true));

        setting.findViewById(R.id.log_out).performClick();
        assertTrue(setting.isFinishing());
        assertNull(SPUtils.getBean("User", WxUserInfo.class));
        run(() -> !text(main, R.id.user_id).equals(String.valueOf(visitor)));
        int next = ConstantKt.getUserInfo().getUserId();
        assertNotEquals(visitor, next);
        assertEquals(String.valueOf(next), text(main, R.id.user_id));

        main.findViewById(R.id.setting).performClick();
        setting = next(main, SettingActivity.class);
        assertEquals(String.valueOf(next), text(setting, R.id.setting_userid));
        setting.findViewById(R.id.setting_delete_user).performClick();
        next(setting, CancleAccountView.class).findViewById(R.id.cancle_account_confirm).performClick();
        SettingActivity deleting = setting;
        run(() -> deleting.getSupportFragmentManager().findFragmentByTag("DeviceErrorDialogFragment") != null);
        DeviceErrorDialogFragment blocking = (DeviceErrorDialogFragment) setting.getSupportFragmentManager()
                .findFragmentByTag("DeviceErrorDialogFragment");
        assertEquals("该账号正在注销中,无法使用APP", text(blocking.requireView().findViewById(R.id.dialog_content)));
        assertFalse(blocking.isCancelable());
        assertTrue(server.isDeleted(next));
        assertFalse(LoginUtils.isLogin());
        assertNull(SPUtils.getBean("User", WxUserInfo.class));
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
