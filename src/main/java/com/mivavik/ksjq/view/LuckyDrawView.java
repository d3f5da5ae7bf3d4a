package com.mivavik.ksjq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.mivavik.ksjq.R;

import java.util.List;

/**
 * Lucky draw wheel: eight prize cells around a centre image in a 3x3 grid. start() moves the
 * highlight round the cells clockwise; stop(index) lets it run on until it rests on that prize.
 */
public class LuckyDrawView extends LinearLayout {
    private static final int PRIZE_COUNT = 8;
    private static final long STEP_MILLIS = 80;
    /** Grid cell (row * 3 + column) of each prize, clockwise from the top left. */
    private static final int[] PRIZE_CELLS = {0, 1, 2, 5, 8, 7, 6, 3};
    private static final int CENTER_CELL = 4;

    private final TextView[] prizeViews = new TextView[PRIZE_COUNT];
    private ImageView startView;
    /**
     * -1 means no cell is highlighted yet.
     */
    private int current = -1;
    /**
     * -1 means no stop was asked for, so the highlight keeps going round.
     */
    private int target = -1;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Moves one cell every 80 ms, so a full round takes 640 ms.
            select((current + 1) % PRIZE_COUNT);
            // The check runs after the move. If stop() names the cell already lit, the highlight
            // runs one more full round of eight steps.
            if (target >= 0 && current == target) {
                running = false;
                return;
            }
            postDelayed(this, STEP_MILLIS);
        }
    };

    public LuckyDrawView(Context context) {
        this(context, null);
    }

    public LuckyDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Nine cells: the eight prizes form the ring and the start image takes the centre.
        View[] cells = new View[9];
        for (int i = 0; i < PRIZE_COUNT; i++) {
            TextView prize = new TextView(context);
            prize.setGravity(Gravity.CENTER);
            prize.setTextColor(getResources().getColor(R.color.color_FF1C1F));
            prize.setBackgroundResource(R.drawable.luck_draw_cell);
            prizeViews[i] = prize;
            cells[PRIZE_CELLS[i]] = prize;
        }
        startView = new ImageView(context);
        startView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cells[CENTER_CELL] = startView;
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < 3; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int column = 0; column < 3; column++) {
                // Weight 1 splits each row into three equal cells, and each row takes a third of
                // the height.
                LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                params.setMargins(gap, gap, gap, gap);
                line.addView(cells[row * 3 + column], params);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /** Labels the eight cells clockwise from the top left; the wheel shows at most eight. */
    public void setPrizeDesc(List<String> prizes) {
        for (int i = 0; i < PRIZE_COUNT; i++) {
            // Missing prizes get empty labels; prizes past the eighth are ignored.
            prizeViews[i].setText(i < prizes.size() ? prizes.get(i) : "");
        }
    }

    public void setStartResource(@DrawableRes int resId) {
        startView.setImageResource(resId);
    }

    public void start() {
        // Clears any pending stop. A second call while the wheel is running posts no extra step,
        // so the speed stays the same.
        target = -1;
        if (!running) {
            running = true;
            post(step);
        }
    }

    /** Lets the highlight run on to the prize at index (0 to 7) and rest there. */
    public void stop(int index) {
        // An index outside 0 to 7 never matches a cell, so the highlight keeps going round.
        target = index;
    }

    private void select(int index) {
        if (current >= 0) {
            prizeViews[current].setSelected(false);
        }
        current = index;
        prizeViews[current].setSelected(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending step. Resetting running lets start() post again after the view is
        // reattached.
        removeCallbacks(step);
        running = false;
        super.onDetachedFromWindow();
    }
}
