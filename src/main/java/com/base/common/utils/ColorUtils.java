/*
 * Turns a colour resource into an ARGB int through the application context, so callers need no
 * Context.
 */
package com.base.common.utils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.base.common.app.BaseApp;

public class ColorUtils {

    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(BaseApp.getApplication(), colorRes);
    }
}
