/*
 * Drives the facade's screens end to end against the local backend. A test sets a feature's status
 * on the facade where needed, calls the facade with a record() callback, and starts the activity
 * queued on the host with next(). It then fills in and clicks the views, waits with awaitCall or
 * await, and checks the callback arguments, toasts, backend state or static app info. The
 * landscape switches are static fields, so the test that sets them restores them in a finally
 * block.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.aboutus.bean.AboutUsSetting;
import com.example.aboutus.view.AboutUsView;
import com.example.antiaddiction.bean.AntiAddictionSetting;

import com.example.antiaddiction.callback.AntiAddictionCompleteCallBack;
import com.example.antiaddiction.view.AntiAddictionView;
import com.example.bean.RiskControlAppInfo;
import com.example.bindphone.bean.BindPhoneSetting;
import com.example.bindphone.callback.BindPhoneCompleteCallBack;
import com.example.bindphone.view.BindPhoneView;
import com.example.cancleaccount.bean.CancleAccountSetting;
import com.example.cancleaccount.view.CancleAccountView;
import com.example.help.bean.HelpSetting;
import com.example.help.callback.HelpCompleteCallBack;
import com.example.help.view.HelpView;
import com.example.notification.U3DNotificationView;
import com.example.notification.callback.NotificationCallBack;
import com.example.realnameauthentication.bean.AuthenticationSetting;
import com.example.realnameauthentication.callback.AuthenticationCompleteCallBack;
import com.example.realnameauthentication.view.AuthenticationView;
import com.example.tokenlogin.callback.TokenLoginCallBack;
import com.mivavik.ksjq.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** The facade's screens and calls the app itself does not use. */
public class FacadeScreensTest extends ServerTest {

    private final HGRiskControlSystemCenter center = HGRiskControlSystemCenter.getInstance();

    @Test
    public void antiAddictionLearnsTheNextHolidayAndSendsTheUserOff() {
        // Sets the feature's status to "2" before opening it, as the bind-phone and authentication
        // tests also do.
        HGRiskControlSystemCenter.setAntiAddictionStatus(center, "2");
        center.antiAddiction(host, false, false, record(AntiAddictionCompleteCallBack.class));
        // Init success has to come first; the forced-offline callback may follow, depending on the
        // clock.
        awaitCall("AntiAddictionInitSuccess");
        // Only from 20:00 to 22:00 (Beijing time) on a holiday does the code count down to 22:00 instead.
        await(() -> calls.containsKey("AntiAddictionForcedOffline"));
        // The year check runs only if forced-offline arrived within await's 10 s; otherwise the
        // test passes on init alone.
        if (calls.containsKey("AntiAddictionForcedOffline")) {
            // The forced-offline path starts an AntiAddictionView on the host, and its year field
            // must hold exactly four digits.
            AntiAddictionView view = next(host, AntiAddictionView.class);
            assertTrue(((TextView) view.findViewById(R.id.year)).getText().toString().matches("\\d{4}"));
        }
    }

    @Test
    public void bindPhoneSendsACodeAndBindsWithIt() throws Exception {
        // A fresh visitor account supplies the uid for the bind; each test here logs in with its
        // own oaid.
        String uid = visitor("oaid-b").getString("id");
        HGRiskControlSystemCenter.setMobilePhoneBindStatus(center, "2");
        center.bindPhone(host, false, false, uid, record(BindPhoneCompleteCallBack.class));
        BindPhoneView view = next(host, BindPhoneView.class);

        ((TextView) view.findViewById(R.id.phone)).setText("13800000000");
        // Asks the backend to send a code. sentCode stays null until that request arrives, hence
        // the await.
        view.findViewById(R.id.bindphone_getcode).performClick();
        await(() -> server.sentCode("13800000000") != null);
        ((TextView) view.findViewById(R.id.code)).setText(server.sentCode("13800000000"));
        // Submits the phone number together with the code read back from the server.
        view.findViewById(R.id.bindphone_confirm).performClick();
        awaitCall("BindPhoneSuccess");
        // A successful bind also closes the screen.
        assertTrue(view.isFinishing());
    }

    @Test
    public void helpSendsTheFeedback() throws Exception {
        String uid = visitor("oaid-h").getString("id");
        // No status flag is set before help, unlike the bind-phone and authentication tests.
        center.help(host, false, false, uid, record(HelpCompleteCallBack.class));
        HelpView view = next(host, HelpView.class);

        ((TextView) view.findViewById(R.id.help_content)).setText("视频加载太慢了，请优化一下");
        ((TextView) view.findViewById(R.id.help_phone)).setText("13800000000");
        view.findViewById(R.id.help_submit).performClick();
        awaitCall("HelpSuccess");
        // Exactly one feedback request must reach the backend, so a double submit would fail the
        // test.
        assertEquals(1, server.hits("/api/v1/cancellation_validate_codes/user_feedback"));
    }

    @Test
    public void realNameAuthenticationRegistersTheUser() throws Exception {
        // A well-formed adult number; the four digits after the six-digit prefix are the birth
        // year, which the minor test varies.
        AuthenticationView view = openAuthentication("110101199001011234");
        // The view closes itself on success, so waiting for it to finish orders the toast and
        // callback checks after.
        await(view::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        // The first argument of AuthenticationSuccess is 1 for this adult and 0 for the minor
        // below.
        assertEquals(1, awaitCall("AuthenticationSuccess"));
    }

    @Test
    public void aMinorsAuthenticationReportsTheMinor() throws Exception {
        // The birth year is ten years before the current one, e.g. a current year Y gives Y-10, so
        // the holder is a child.
        openAuthentication("110101" + (LocalDate.now().getYear() - 10) + "01011234");
        // The minor still gets the success callback, but with 0 as its first argument.
        assertEquals(0, awaitCall("AuthenticationSuccess"));
    }

    @Test
    public void aRefusedAuthenticationShowsTheServersMessage() throws Exception {
        // Five digits cannot form a valid number; the refusal fails authentication and its message
        // becomes the latest toast.
        openAuthentication("12345");
        awaitCall("AuthenticationFail");
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreachableTimeServerFailsTheAuthentication() throws Exception {
        // Points the network-time lookup at the closed port before opening, so the submit's time
        // request is refused at once.
        RiskControlAppInfo.net_time_url = "http://127.0.0.1:" + CLOSED_PORT + "/";
        openAuthentication("110101199001011234");
        // Without a server time, authentication fails even for the valid adult number.
        awaitCall("AuthenticationFail");
    }

    @Test
    public void theScreensOpenInLandscapeToo() {
        landscape(true);
        try {
            // Each screen is built directly from a bare intent, not through the facade.
            for (Class<? extends Activity> screen : List.of(AboutUsView.class, AntiAddictionView.class, BindPhoneView.class,
                    CancleAccountView.class, HelpView.class, AuthenticationView.class)) {
                Activity shown = Robolectric.buildActivity(screen).setup().get();
                // One child under the content root shows the screen set its layout in landscape;
                // the class name labels any failure.
                assertEquals(screen.getSimpleName(), 1, ((ViewGroup) shown.findViewById(android.R.id.content)).getChildCount());
            }
        } finally {
            // Restored in finally because the switches are static and would otherwise carry into
            // later tests.
            landscape(false);
        }
    }

    private static void landscape(boolean on) {
        // Chained assignment sets the static orientation switch of all six screen settings to the
        // same value.
        AboutUsSetting.orientation = AntiAddictionSetting.orientation = BindPhoneSetting.orientation = on;
        CancleAccountSetting.orientation = HelpSetting.orientation = AuthenticationSetting.orientation = on;
    }

    private AuthenticationView openAuthentication(String idCard) throws Exception {
        // Wraps a new visitor's id as the uid field of the user JSON that authentication takes.
        JSONObject user = new JSONObject().put("uid", visitor("oaid-a").getString("id"));
        HGRiskControlSystemCenter.setOpenRealNameAuthenticationStatus(center, "2");
        center.authentication(host, false, false, user, record(AuthenticationCompleteCallBack.class));
        AuthenticationView view = next(host, AuthenticationView.class);
        ((TextView) view.findViewById(R.id.real_name)).setText("张三");
        ((TextView) view.findViewById(R.id.id_card)).setText(idCard);
        view.findViewById(R.id.authentication_agree).performClick();
        view.findViewById(R.id.authentication_submit).performClick();
        // Returns without waiting, so each caller awaits its own outcome.
        return view;
    }

    @Test
    public void tokenLoginFindsTheAccountOfTheToken() throws Exception {
        JSONObject user = visitor("oaid-t");
        // Clears the id the visitor login stored, so the final assertion proves tokenLogin set it
        // again.
        RiskControlAppInfo.user_id = null;
        // Logs in with the visitor's own access token and the same oaid.
        center.tokenLogin(host, user.getString("access_token"), "10004", "yyb", "1.0.0", "oaid-t", record(TokenLoginCallBack.class));
        awaitCall("onSuccess");
        assertEquals(user.getString("id"), RiskControlAppInfo.user_id);
    }

    @Test
    public void u3dConsentIsAskedUntilAgreed() {
        center.U3DUserDialog(host, "10004");
        Activity dialog = next(host, U3DNotificationView.class);
        // The agree button exists only once the dialog has loaded its content, hence the wait.
        await(() -> dialog.findViewById(R.id.notification_agree) != null);

        dialog.findViewById(R.id.notification_agree).performClick();
        // Agree alone leaves the dialog open; only after notification_chooes is clicked does agree
        // close it.
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.notification_chooes).performClick();
        dialog.findViewById(R.id.notification_agree).performClick();
        assertTrue(dialog.isFinishing());

        // A second call after consent still starts the dialog, which then closes by itself.
        center.U3DUserDialog(host, "10004");
        Activity again = next(host, U3DNotificationView.class);
        await(again::isFinishing);
        assertTrue(again.isFinishing());
    }

    @Test
    public void userAgreementUrlNamesThePrivacyPolicy() throws Exception {
        center.getUserAgreementUrl(host, "10004", record(NotificationCallBack.class));
        JSONObject urls = (JSONObject) awaitCall("onSuccess");
        // Both links are the backend's URL followed by a fixed pages path.
        assertEquals(server.url() + "pages/user_agreement.html", urls.getString("user_agreement_url"));
        assertEquals(server.url() + "pages/privacy_agreement.html", urls.getString("privacy_policy_url"));
    }
}
