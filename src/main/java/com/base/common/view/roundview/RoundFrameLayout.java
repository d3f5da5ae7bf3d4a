/*
 * FrameLayout that hands its background to a RoundViewDelegate built in the constructor and routes
 * later colour changes to it.
 */
package com.base.common.view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * FrameLayout with the rounded background of RoundViewDelegate.
 */
public class RoundFrameLayout extends FrameLayout {

    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.setBgSelector();
    }

    @Override
    public void setBackgroundColor(int color) {
        // Not passed to super, which would replace the rounded drawable with a flat colour.
        delegate.setBackgroundColor(color);
    }
}
