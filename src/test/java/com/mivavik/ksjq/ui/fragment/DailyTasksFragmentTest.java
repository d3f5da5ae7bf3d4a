/*
 * Covers claiming a daily task once ten answers reach its goal. The badge must show the pending
 * 0.1, and the first task row must change from claim to claimed after the completion dialog. The
 * server must credit 0.1 exactly once, and a second tap must only show a toast. The tab's money
 * labels are checked against the server balance, and the row buttons must switch the pager to
 * other items.
 */
package com.mivavik.ksjq.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.ui.activity.MainTabActivity;
import com.mivavik.ksjq.ui.dialog.MissionCompleteDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job: the daily tasks tab. */
public class DailyTasksFragmentTest extends AppWalk {

    /**
     * getChildAt counts only laid-out rows and gives null before the list is filled, so callers
     * check for null first.
     */
    private static TextView rowButton(MainTabActivity main, int row) {
        RecyclerView list = tab(main, DailyTasksFragment.class).findViewById(R.id.game_task_rv);
        return list.getChildAt(row).findViewById(R.id.game_task_receive);
    }

    @Test
    public void aReachedTaskIsClaimedAfterTheAdAndTheServersBalanceShows() throws Exception {
        MainTabActivity main = mainScreen();
        int uid = ConstantKt.getUserInfo().getUserId();
        answerRight(10);
        TextView badge = main.findViewById(R.id.daily_task_tag);
        // The badge appears only after the app counts the ten answers, so the test waits for it.
        run(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("0.1元待领", badge.getText().toString());

        main.findViewById(R.id.btn_task).performClick();
        // The test waits until the first row is laid out and offers the claim.
        run(() -> rowButton(main, 0) != null && "领取".contentEquals(rowButton(main, 0).getText()));
        assertEquals("去答题", rowButton(main, 1).getText().toString());
        double before = server.balance(uid);
        rowButton(main, 0).performClick();
        // Tapping the claim shows the completion dialog, and its submit button triggers the
        // credit.
        MissionCompleteDialog dialog = shown(main, MissionCompleteDialog.class);
        dialog.requireView().findViewById(R.id.dialog_submit).performClick();

        run(() -> "已领取".contentEquals(rowButton(main, 0).getText()));
        // The server credits exactly 0.1 for this task.
        assertEquals(before + 0.1, server.balance(uid), 1e-9);
        // The claimed row no longer wobbles or points.
        float wobble = Math.abs(rowButton(main, 0).getRotation());
        run(Duration.ofMillis(100));
        // Both rotation readings, taken 100 ms apart, must be zero for their sum of absolute
        // values to be zero, so any wobble animation still running fails here.
        assertEquals(0f, wobble + Math.abs(rowButton(main, 0).getRotation()), 0f);
        assertEquals(View.GONE, ((View) rowButton(main, 0).getParent()).findViewById(R.id.hands).getVisibility());
        // The label uses Java's double formatting of the server balance, for example 0.85 becomes
        // "0.85元".
        assertEquals(server.balance(uid) + "元", ((TextView) tab(main, DailyTasksFragment.class).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("+0.1元", ((TextView) tab(main, DailyTasksFragment.class).findViewById(R.id.redpacket_add_money)).getText().toString());
        run(() -> badge.getVisibility() == View.GONE);
        assertEquals(View.GONE, badge.getVisibility());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MissionCompleteDialog"));
        rowButton(main, 0).performClick(); // claimed already: said so, nothing asked or credited
        // The toast has a custom view, so its text is read from toast_context, not from
        // ShadowToast's text.
        assertEquals("任务奖励已领取", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_context))
                .getText().toString());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MissionCompleteDialog"));
        assertEquals(before + 0.1, server.balance(uid), 1e-9);

        ViewPager tabs = main.findViewById(R.id.pager_no_slide);
        rowButton(main, 1).performClick();
        // The answer row switches the pager to item 0.
        assertEquals(0, tabs.getCurrentItem());
        tab(main, DailyTasksFragment.class).findViewById(R.id.btn_tixian).performClick();
        // The withdraw button switches the pager to item 2.
        assertEquals(2, tabs.getCurrentItem());
    }
}
