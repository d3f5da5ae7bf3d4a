/*
 * Drives the withdraw tab of the main screen and the records screen it opens, checking both the
 * views and what the inherited server recorded. Each test opens the main screen, reaches the tab
 * through the mine button and waits for the option list to fill before acting on it. The WeChat
 * test installs a signed WeChat package first so the SDK's check passes. The countdown test
 * changes the global redeem countdown and sets it back at its end.
 */
package com.mivavik.ksjq.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.ui.activity.MainTabActivity;
import com.mivavik.ksjq.ui.activity.WithdrawRecordsActivity;
import com.mivavik.ksjq.ui.dialog.RedeemSuccessDialog;
import com.mivavik.ksjq.ui.dialog.WechatTipsDialog;

import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;

/** Jobs: withdraw on the third tab, and the withdraw records it opens. */
public class WithDrawFragmentTest extends AppWalk {

    @Test
    public void theNewUserOptionWithdrawsToWeChat() throws Exception {
        MainTabActivity main = mainScreen();
        int uid = ConstantKt.getUserInfo().getUserId();
        // Five right answers come first, because the records test shows that a withdrawal made
        // before them is refused with the tip to answer 5 right.
        answerRight(5);
        main.findViewById(R.id.btn_mine).performClick();
        View tab = tab(main, WithDrawFragment.class);
        RecyclerView options = tab.findViewById(R.id.withdraw_rv);
        // There are four options when no timed draw prize is pending; the countdown test sees a
        // fifth appear at the top.
        run(() -> options.getChildCount() == 4);
        assertEquals("新手专享", tagOf(options, 0));
        assertEquals("0.3元提现说明", text(tab, R.id.withdraw_tips_title));

        // Without a WeChat login the button asks for one; WeChat (installed on the device) answers with a code.
        installWeChat();
        tab.findViewById(R.id.withdraw_now).performClick();
        WechatTipsDialog tips = shown(main, WechatTipsDialog.class);
        ((CheckBox) tips.requireView().findViewById(R.id.cb)).setChecked(true);
        tips.requireView().findViewById(R.id.btn_wx_login).performClick();
        weChatAnswers(ConstantKt.getWECHATID(), "c0de");
        // The test waits for both conditions, that the app has sent the WeChat user to the server
        // once and that the dialog has closed; only then does the next tap withdraw instead of
        // asking for a login.
        run(() -> server.hits("/api/v1/wechat_user/update") == 1 && !tips.isAdded());
        run(Duration.ofSeconds(1)); // the button takes one tap a second

        tab.findViewById(R.id.withdraw_now).performClick();
        shown(main, RedeemSuccessDialog.class);
        assertEquals(1, server.withdrawCount(uid));
        assertEquals("已提现", tagOf(options, 0));
        // The income report arrives on its own after the dialog, so the test waits for it; the 0.3
        // yuan option is reported as data_value 30.
        run(() -> server.lastCostIncome() != null);
        JSONObject cost = server.lastCostIncome();
        assertEquals(30, cost.getInt("data_value"));
        assertEquals(Build.VERSION.RELEASE, cost.getString("os_version"));
    }

    @Test
    public void theRecordsListTheServersWithdrawalsNewestFirst() throws Exception {
        MainTabActivity main = mainScreen();
        int uid = ConstantKt.getUserInfo().getUserId();
        // The user binds WeChat; a withdrawal is refused (too few right answers), a later one is paid.
        post("short_video/wechat_user", "uid=" + uid + "&product_id=10004&openid=wx_r1", "POST");
        post("api/v1/wechat_user/receive", "uid=" + uid + "&product_id=10004&withdraw_id=1&desc=0.3", "POST");
        answerRight(5);
        post("api/v1/wechat_user/receive", "uid=" + uid + "&product_id=10004&withdraw_id=1&desc=0.3", "POST");
        main.findViewById(R.id.btn_mine).performClick();

        tab(main, WithDrawFragment.class).findViewById(R.id.withdraw_record).performClick();
        WithdrawRecordsActivity records = next(main, WithdrawRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.withdraw_record_rv);
        // The list is newest first: the paid withdrawal, made last, is row 0, and the refused one
        // is row 1, with the server's reason and the amount 0.3 taken from its desc.
        run(() -> list.getChildCount() == 2);
        assertEquals("提现成功", text(list.getChildAt(0), R.id.withdraw_record_status));
        assertEquals("提现失败", text(list.getChildAt(1), R.id.withdraw_record_status));
        assertEquals("答对5题后可提现", text(list.getChildAt(1), R.id.withdraw_record_tips));
        assertEquals("0.3", text(list.getChildAt(1), R.id.withdraw_record_amount));
    }

    @Test
    public void theTimedOptionLastsAsLongAsThePendingRedeemCountdown() {
        // The countdown is 3 000 ms here, instead of the 1000 * 60 * 10 ms (ten minutes) set back
        // at the end, so the timed option runs out within the test.
        ConstantKt.setREDEEMCOUNTDOWN(3_000);
        MainTabActivity main = mainScreen();
        main.findViewById(R.id.btn_mine).performClick();
        RecyclerView options = tab(main, WithDrawFragment.class).findViewById(R.id.withdraw_rv);
        run(() -> options.getChildCount() == 4);

        // A draw prize to withdraw within the countdown, handed on as LuckDrawDialog does.
        ConstantKt.getUserInfo().setPendingRedeem(3.0);
        LiveEventBus.get(ConstantKt.getPENDINGREDEEM()).post(0);
        run(() -> options.getChildCount() == 5);
        assertEquals("3", text(options.getChildAt(0), R.id.withdraw_money));
        // The tag is the remaining time as mm:ss, e.g. 00:02; trim drops any padding around it.
        assertTrue(tagOf(options, 0).trim().matches("\\d\\d:\\d\\d"));
        // Once the 3 s countdown runs out, the timed row goes and the new-user option is first
        // again.
        run(() -> options.getChildCount() == 4);
        assertEquals("新手专享", tagOf(options, 0));
        ConstantKt.setREDEEMCOUNTDOWN(1000 * 60 * 10L);
    }

    private static String tagOf(RecyclerView options, int row) {
        return text(options.getChildAt(row), R.id.withdraw_tag_desc);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** WeChat as installed on a device: its package, signed with the certificate the SDK checks for. */
    private void installWeChat() throws Exception {
        // The SDK's own expected signature is read from its private static field, so the package
        // is signed with exactly what the SDK compares against.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        // Robolectric's package manager then reports com.tencent.mm as installed with that
        // signature.
        shadowOf(host.getPackageManager()).installPackage(weChat);
    }
}
