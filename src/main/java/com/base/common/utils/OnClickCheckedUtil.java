package com.base.common.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets a click through to onClicked only when the previous one through this
 * listener is at least MIN_INTERVAL ms old, so a double tap does not run the action twice.
 */
public abstract class OnClickCheckedUtil implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000;

    /**
     * Starts one interval in the past, so the first click always passes.
     */
    private long lastClickTime = -MIN_INTERVAL;

    @Override
    public void onClick(View v) {
        // elapsedRealtime ignores wall-clock changes, so setting the clock cannot block clicks.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onClicked(v);
        }
    }

    public abstract void onClicked(View v);
}
