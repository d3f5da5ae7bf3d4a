package com.base.common.view.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.base.common.R;

/**
 * Background of the Round* views: a rounded rectangle filled with rv_backgroundColor, with corner
 * radius rv_cornerRadius and an optional rv_strokeWidth border in rv_strokeColor.
 */
class RoundViewDelegate {

    private final View view;
    /**
     * Each view has one drawable, changed in place on every colour change rather than rebuilt.
     */
    private final GradientDrawable drawable = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;

    RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        // Attributes absent from XML fall back to a transparent fill, square corners (0) and no
        // border (width 0).
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        // The TypedArray must not be read after recycle(), so every value is copied into a field
        // first.
        ta.recycle();
    }

    /**
     * Keeps the corners and border and changes only the fill.
     */
    void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    void setBgSelector() {
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        // With the defaults (width 0, transparent colour) no border shows.
        drawable.setStroke(strokeWidth, strokeColor);
        // This must run after the fields are set, because it reads all four of them.
        view.setBackground(drawable);
    }
}
