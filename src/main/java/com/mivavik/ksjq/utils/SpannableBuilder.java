/*
 * create() wraps a context, and each append() adds text with its own size and colour span. build()
 * hands back the same builder, not a copy.
 */
package com.mivavik.ksjq.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

/**
 * Builds a text of parts, each with its own size and colour.
 */
public class SpannableBuilder {

    private final Context context;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private SpannableBuilder(Context context) {
        this.context = context;
    }

    public static SpannableBuilder create(Context context) {
        return new SpannableBuilder(context);
    }

    public SpannableBuilder append(CharSequence text, @DimenRes int textSize, @ColorRes int textColor) {
        // start and end cover only the newly appended text. For example, appending "¥" and then
        // "12.5" gives spans 0–1 and 1–5.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // The dimen is resolved to pixels. EXCLUSIVE_EXCLUSIVE keeps later appended text from
        // picking up this part's style.
        builder.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(textSize)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public Spannable build() {
        // Returns the live builder, so appending after build() also changes the text that was
        // already returned.
        return builder;
    }
}
