/*
 * Walks two lucky-draw paths from the main screen. One opens the home draw once enough answers are
 * in and checks the prize the server credits. The other opens a daily-redeem draw from the
 * missions dialog after 100 right answers. Both share firstPrize to read the wheel and
 * assertCredited to match the result dialog against the server balance. The server balance is the
 * reference: the result title and the user's money must agree with it.
 */
package com.mivavik.ksjq.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.utils.DateUtils;
import com.base.common.utils.SPUtils;
import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.bean.UserInfo;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.ui.activity.MainTabActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.time.Duration;

/** Jobs: the lucky draw and the daily redeem missions. */
public class LuckDrawDialogTest extends AppWalk {

    /** The wheel's top-left prize, once the server's prizes are in. */
    private static String firstPrize(DialogFragment draw) {
        // The first child of the first row of the wheel is taken to be its top-left prize.
        ViewGroup wheel = draw.requireView().findViewById(R.id.luck_draw);
        TextView first = (TextView) ((ViewGroup) wheel.getChildAt(0)).getChildAt(0);
        // The label stays empty until the prizes arrive from the server.
        run(() -> first.getText().length() > 0);
        return first.getText().toString();
    }

    /** The server credits the red envelope won; the result dialog and the user's money show it. */
    private void assertCredited(DialogFragment result, UserInfo user, double before) {
        // The credit can land after the result dialog shows, so the test waits until the balance
        // rises.
        run(() -> server.balance(user.getUserId()) > before);
        // Rounds the gain to cents to undo floating-point noise: 1.6000000001 − 1.5 rounds to 0.1,
        // which prints as "0.1" in the title.
        double won = Math.round((server.balance(user.getUserId()) - before) * 100) / 100.0;
        assertEquals("获得现金奖励" + won + "元", text(result, R.id.luck_draw_result_title));
        // The user's money in the app must equal the server's balance, not a locally added sum.
        assertEquals(server.balance(user.getUserId()), user.getMoney(), 1e-9);
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeDrawOpensAtTheServersRuleAndCreditsTheServersPrize() throws Exception {
        MainTabActivity main = mainScreen();
        UserInfo user = ConstantKt.getUserInfo();
        // With no right answers yet, the rule is not met, and the tap opens no dialog.
        main.findViewById(R.id.iv_lucky_draw).performClick();
        run(Duration.ofSeconds(1));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("LuckDrawDialog"));

        // Ten right answers meet the home draw's rule, and the wheel then shows the 0.1 red
        // envelope.
        answerRight(10);
        main.findViewById(R.id.iv_lucky_draw).performClick();
        DialogFragment draw = shown(main, LuckDrawDialog.class);
        assertEquals("0.1元红包", firstPrize(draw));
        double before = server.balance(user.getUserId());
        draw.requireView().findViewById(R.id.start).performClick();

        DialogFragment result = shown(main, LuckDrawResultDialog.class);
        assertNotNull(result);
        assertCredited(result, user, before);
        ViewGroup feed = result.requireView().findViewById(R.id.feed_container);
        // The feed slot in the result dialog fills asynchronously; exactly one view is expected in
        // it.
        run(() -> feed.getChildCount() > 0);
        assertEquals(1, feed.getChildCount());

        // The next draw waits for the server's next rule.
        result.dismissAllowingStateLoss();
        run(Duration.ofSeconds(1));
        main.findViewById(R.id.iv_lucky_draw).performClick();
        run(Duration.ofSeconds(1));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("LuckDrawDialog"));
    }

    @Test
    public void aDayOf100RightAnswersOpensTheWithdrawDrawOnce() throws Exception {
        // Yesterday's draw does not count today.
        String yesterday = DateUtils.dateLongToString(System.currentTimeMillis() - 86_400_000L, "yyyy-MM-dd");
        // A redeem record dated yesterday must not stop today's draw.
        SPUtils.putString("RightAnswer100", new JSONObject().put("time", yesterday).put("redeem", true).toString());
        MainTabActivity main = mainScreen();
        UserInfo user = ConstantKt.getUserInfo();
        // The server's rule for the withdraw draw is 100 right answers, the count answered next.
        assertEquals(100, user.getLuckDrawRules2());
        answerRight(100);

        main.findViewById(R.id.redeem).performClick();
        DialogFragment missions = shown(main, RedeemMissionDialog.class);
        RecyclerView rows = missions.requireView().findViewById(R.id.dialog_redeem_rv);
        // Two mission rows are expected. The first is ready to withdraw and the second still asks
        // for answers.
        run(() -> rows.getChildCount() == 2);
        assertEquals("提现", ((TextView) rows.getChildAt(0).findViewById(R.id.redeem_receive)).getText().toString());
        assertEquals("去答题", ((TextView) rows.getChildAt(1).findViewById(R.id.redeem_receive)).getText().toString());
        missions.requireView().findViewById(R.id.dialog_redeem_tips).performClick();
        DialogFragment rules = shown(main, DailyRedeemRuleDialog.class);
        rules.requireView().findViewById(R.id.close_icon).performClick();
        // The rules dialog must be gone before the first row is tapped, so the tap reaches the
        // missions dialog.
        run(() -> main.getSupportFragmentManager().findFragmentByTag("DailyRedeemRuleDialog") == null);

        rows.getChildAt(0).findViewById(R.id.redeem_receive).performClick();
        DialogFragment draw = shown(main, LuckDrawDialog.class);
        assertEquals("0.3元红包", firstPrize(draw));
        double before = server.balance(user.getUserId());
        draw.requireView().findViewById(R.id.start).performClick();
        DialogFragment result = shown(main, LuckDrawResultDialog.class);
        assertNotNull(result);
        // Drawing marks today's record as redeemed, whatever the prize.
        assertTrue(new JSONObject(SPUtils.getString("RightAnswer100", "")).getBoolean("redeem"));
        // The prize is not fixed. A pending redeem amount of zero means a red envelope was won;
        // anything else means a withdraw chance.
        if (user.getPendingRedeem() == 0) {
            // A red envelope: the server credits it when the draw is recorded.
            assertCredited(result, user, before);
        } else {
            // A withdraw prize: the chance to withdraw it runs out in ten minutes; the balance stays.
            assertEquals(before, server.balance(user.getUserId()), 1e-9);
            assertEquals("获得提现" + user.getPendingRedeem() + "元机会", text(result, R.id.luck_draw_result_title));
            run(Duration.ofSeconds(2));
            // The ten-minute countdown starts at 10:00, so after two seconds it reads about 09:58,
            // hence the 09:5 prefix.
            assertTrue(text(result, R.id.luck_draw_result_tips2).startsWith("09:5"));
            result.requireView().findViewById(R.id.luck_draw_result_continue).performClick();
            run(Duration.ofSeconds(1));
            // Continue switches the main pager to item 2, the same item the withdraw button opens
            // in the tasks tab.
            assertEquals(2, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.pager_no_slide)).getCurrentItem());
        }
    }
}
