/*
 * Text view drawn on the rounded drawable of a RoundViewDelegate; setBackgroundColor goes to the
 * delegate so corners and border survive a colour change.
 */
package com.base.common.view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView with the rounded background of RoundViewDelegate.
 */
public class RoundTextView extends AppCompatTextView {

    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        // Installs the delegate's drawable, replacing any background the super constructor set
        // from XML.
        delegate.setBgSelector();
    }

    @Override
    public void setBackgroundColor(int color) {
        delegate.setBackgroundColor(color);
    }
}
