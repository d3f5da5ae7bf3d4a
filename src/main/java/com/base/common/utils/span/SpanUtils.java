package com.base.common.utils.span;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

/**
 * Builds styled text for a TextView piece by piece: each setter styles the text appended just
 * before it, and create() puts the result into the view.
 */
public class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;
    private boolean clickable;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    /**
     * Use one instance per text; the builder and piece marks are not reset.
     */
    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        // start marks where the latest piece begins, so the setters style only that piece.
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        // EXCLUSIVE_EXCLUSIVE keeps text appended later out of this span.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Makes the last appended text clickable; the view then gets a link movement method so taps
     * reach the span.
     */
    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        builder.setSpan(clickSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Remembered so create() sets up the view only when some span needs taps.
        clickable = true;
        return this;
    }

    public SpannableStringBuilder create() {
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight hides the coloured block drawn over a tapped span.
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(builder);
        return builder;
    }
}
