/*
 * Blocks every touch on the pager itself, so it never pages by swiping and moves only when code
 * calls setCurrentItem.
 */
package com.mivavik.ksjq.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that does not page by swiping: only setCurrentItem changes the page.
 */
public class NoSlidePager extends ViewPager {

    public NoSlidePager(Context context) {
        super(context);
    }

    public NoSlidePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves each touch to the children, so buttons inside a page still
        // get their taps.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also skips ViewPager's drag handling for any touch no child consumed.
        return false;
    }
}
