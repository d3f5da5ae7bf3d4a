package com.mivavik.ksjq.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivavik.ksjq.AppWalk;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.ui.activity.MainTabActivity;
import com.mivavik.ksjq.ui.dialog.DailyAnswerTipsDialog;
import com.mivavik.ksjq.ui.dialog.DoubleRewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

/** Job: watching the videos and answering their quiz (first videos of backend/videos.json: 晚风小镇, 山海之间). */
public class VerticalVideoFragmentTest extends AppWalk {

    /** The view models' requests not yet delivered on the main thread (their only RxJava tasks). */
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void noAnswersSinceAnAd() {
        // Without this reset the ad rules below would depend on which tests ran earlier.
        ConstantKt.setLastShowAd(0); // as in a new process; other tests' answers count up this global
        // Counts each RxJava task from the moment it is scheduled until it has run, so a count of
        // 0 means every request has been delivered; firstVideo waits on that.
        RxJavaPlugins.setScheduleHandler(task -> {
            requests.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    requests.decrementAndGet();
                }
            };
        });
    }

    @After
    public void countNoRequests() {
        // null removes the hook, so later tests are not counted into a finished test's field.
        RxJavaPlugins.setScheduleHandler(null);
    }

    /** The page that holds the player, or null. */
    private static View playing(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Every page of the pager must have a container view; otherwise this throws.
            ViewGroup container = pager.getChildAt(i).findViewById(R.id.container);
            if (container.getChildCount() > 0) {
                return pager.getChildAt(i);
            }
        }
        // This is null while no page holds the player, for example before the list is shown.
        return null;
    }

    /** Waits until the player is in a page other than from (the pager's scroll moves on as it is drawn). */
    private static View movedOn(ViewPager pager, View from) {
        run(() -> {
            // Each call advances the pager's smooth scroll, so without it the condition might
            // never come true.
            pager.computeScroll();
            return playing(pager) != from;
        });
        // This is read again after the wait and may be null if no page holds the player.
        return playing(pager);
    }

    private static View swipe(ViewPager pager) {
        // Taken before the move so that movedOn can tell when the player has left this page.
        View from = playing(pager);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        return movedOn(pager, from);
    }

    /** Taps the right answer (the slot showing song) or the wrong one. */
    private static void answer(View page, String song, boolean right) {
        // The first slot is tapped when its match with song equals right. If slot 1 shows song and
        // right is false, first is false and answer2 is tapped.
        boolean first = ((TextView) page.findViewById(R.id.tv_answer_1)).getText().toString().equals(song) == right;
        page.findViewById(first ? R.id.answer1 : R.id.answer2).performClick();
    }

    /** The first video of the list that the login loads again (an answer before that is lost with the old list). */
    private View firstVideo(MainTabActivity main) {
        ViewPager pager = main.findViewById(R.id.verticalviewpager);
        // hits == 2 waits for the list fetched after login; a request count of 0 means its result
        // has reached the view models.
        run(() -> server.hits("/short_video/infos") == 2 && requests.get() == 0);
        run(Duration.ofMillis(50)); // the list's LiveData hands it on in a later message
        run(() -> playing(pager) != null);
        return playing(pager);
    }

    @Test
    public void aRightAnswerIsCreditedFromTheServerAndAWrongOneIsNot() {
        MainTabActivity main = mainScreen();
        int uid = ConstantKt.getUserInfo().getUserId();
        ViewPager pager = main.findViewById(R.id.verticalviewpager);
        View page = firstVideo(main);
        assertEquals("#这段旋律出自哪首歌？", ((TextView) page.findViewById(R.id.tv_video_question)).getText().toString());

        answer(page, "晚风小镇", true);
        TextView money = main.findViewById(R.id.tv_money);
        // The label changes only after the server has replied; 0.15 is the credit for one right
        // answer.
        run(() -> money.getText().toString().equals("0.15元"));
        assertEquals("0.15元", money.getText().toString());
        assertEquals(0.15, server.balance(uid), 1e-9);
        // A second tap on an answered video, even on the other slot, only shows a toast; the
        // balance below stays 0.15.
        answer(page, "晚风小镇", false);
        assertEquals("该题已答过，滑动去答下一题吧", ShadowToast.getTextOfLatestToast());

        // A wrong answer on the second video shows the relive countdown.
        answer(swipe(pager), "山海之间", false);
        run(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, main.findViewById(R.id.countdown_for_cl).getVisibility());
        // Leaving without reliving reports the wrong answer, which is the second red_envelopes
        // call after the right one's.
        swipe(pager);
        run(() -> server.hits("/short_video/red_envelopes") == 2);
        assertEquals(2, server.hits("/short_video/red_envelopes"));
        // The wrong answer credits nothing and ends the streak at 0.
        assertEquals(0.15, server.balance(uid), 1e-9);
        assertEquals(1, server.rightAnswers(uid));
        assertEquals(0, ConstantKt.getUserInfo().getStreak());
    }

    /** The video loops with a guide until answered, then moves on; near the end of page one, page two loads. */
    @Test
    public void videosPlayUntilAnsweredAndPageTwoLoads() {
        // Ids 101 to 114 cover the 14 videos of both pages asserted below. Each is 2000 ms long
        // with no preparation delay, so it ends within the test.
        for (int id = 101; id <= 114; id++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "media/" + id + ".mp4"),
                    new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        MainTabActivity main = mainScreen();
        ViewPager pager = main.findViewById(R.id.verticalviewpager);
        View page = firstVideo(main);
        run(() -> ((ImageView) page.findViewById(R.id.cover_img)).getDrawable() != null);
        assertNotNull(((ImageView) page.findViewById(R.id.cover_img)).getDrawable());

        boolean first = ((TextView) page.findViewById(R.id.tv_answer_1)).getText().toString().equals("晚风小镇");
        // The guide shows on the slot that holds the right song.
        View guide = page.findViewById(first ? R.id.iv_guide1 : R.id.iv_guide2);
        run(() -> guide.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(page, playing(pager));
        answer(page, "晚风小镇", true);
        // After a right answer the pager moves on by itself.
        movedOn(pager, page);
        assertEquals(1, pager.getCurrentItem());

        // Page one holds 10 videos. Reaching item 8 fetches page two, which adds 4 for 14 in all.
        assertEquals(10, pager.getAdapter().getCount());
        while (pager.getCurrentItem() < 8) {
            swipe(pager);
        }
        run(() -> pager.getAdapter().getCount() > 10);
        assertEquals(14, pager.getAdapter().getCount());
    }

    /** A wrongly answered video that ends moves the pager on, and the answer it leaves counts as given. */
    @Test
    public void aWrongAnswerCountsWhenItsVideoEndsAndMovesOn() {
        // Only the first video needs a length, so that it can end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "media/101.mp4"), new ShadowMediaPlayer.MediaInfo(2000, 0));
        MainTabActivity main = mainScreen();
        ViewPager pager = main.findViewById(R.id.verticalviewpager);
        View page = firstVideo(main);
        // This is a baseline, so only the answer added when the video ends is checked.
        int answers = ConstantKt.getUserInfo().getAnswerCount();
        answer(page, "晚风小镇", false);
        movedOn(pager, page);
        assertEquals(1, pager.getCurrentItem());
        run(() -> server.hits("/short_video/red_envelopes") == 1);
        assertEquals(1, server.hits("/short_video/red_envelopes"));
        assertEquals(answers + 1, ConstantKt.getUserInfo().getAnswerCount());
    }

    /** A wrong answer's relive and a right answer's double reward each run through an ad, and the videos play on. */
    @Test
    public void reliveAndDoubleRewardRunThroughAnAd() {
        MainTabActivity main = mainScreen();
        int uid = ConstantKt.getUserInfo().getUserId();
        View page = firstVideo(main);
        answer(page, "晚风小镇", false);
        // Tapping the countdown relives through an ad, and both answer marks are hidden so the
        // video can be answered again.
        main.findViewById(R.id.countdown_for_cl).performClick();
        run(() -> page.findViewById(R.id.answer_img_1).getVisibility() == View.GONE
                && page.findViewById(R.id.answer_img_2).getVisibility() == View.GONE);

        run(Duration.ofSeconds(3)); // the ad slot loads again 2 s after it closed
        ConstantKt.setLastShowAd(21); // as after 21 answers without an ad
        answer(page, "晚风小镇", true);
        // The dialog shows once the base 0.15 is credited; opening it through the ad adds 0.15
        // more, for 0.30 in all.
        DoubleRewardDialog dialog = shown(main, DoubleRewardDialog.class);
        assertEquals(0.15, server.balance(uid), 1e-9);
        dialog.getView().findViewById(R.id.double_reward_dialog_open).performClick();
        run(() -> server.balance(uid) > 0.15);
        assertEquals(0.3, server.balance(uid), 1e-9);
        run(Duration.ofMillis(300));
        // After the ad the vertical video screen is visible again.
        assertTrue(main.isVerticalFragmentIsVisible());
    }

    /** The 88th right answer of the day earns the daily task's reward: moving past the next video shows where to claim it. */
    @Test
    public void leavingThe88thRightAnswerPointsToTheDailyTask() throws Exception {
        MainTabActivity main = mainScreen();
        // 87 right answers through the server, so the one below is the 88th.
        answerRight(87);
        ViewPager pager = main.findViewById(R.id.verticalviewpager);
        answer(firstVideo(main), "晚风小镇", true);
        run(() -> server.rightAnswers(ConstantKt.getUserInfo().getUserId()) == 88);
        run(Duration.ofMillis(300));
        swipe(pager);
        // The first swipe after the 88th answer shows no tip yet; it comes on leaving the next
        // video.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DailyAnswerTipsDialog"));
        swipe(pager);
        DailyAnswerTipsDialog tips = shown(main, DailyAnswerTipsDialog.class);
        assertEquals("0.8", ((TextView) tips.getView().findViewById(R.id.daily_answer_tips_content_center)).getText().toString());
        tips.getView().findViewById(R.id.daily_answer_tips_continue).performClick();
        run(Duration.ofMillis(300));
        // Continue switches the main tabs to index 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager_no_slide)).getCurrentItem());
    }
}
