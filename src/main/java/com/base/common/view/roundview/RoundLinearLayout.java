/*
 * LinearLayout that gets its rounded background from a RoundViewDelegate made in the two-argument
 * constructor, which the one-argument one calls with null attributes.
 */
package com.base.common.view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * LinearLayout with the rounded background of RoundViewDelegate.
 */
public class RoundLinearLayout extends LinearLayout {

    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        // Applies the drawable at once, so the layout is drawn rounded without any further call.
        delegate.setBgSelector();
    }

    @Override
    public void setBackgroundColor(int color) {
        delegate.setBackgroundColor(color);
    }
}
