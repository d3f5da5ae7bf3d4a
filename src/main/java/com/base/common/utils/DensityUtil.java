/*
 * Converts dp to pixels, and reads pixel dimensions and the screen width without a caller Context.
 */
package com.base.common.utils;

import android.content.res.Resources;

import androidx.annotation.DimenRes;

import com.base.common.app.BaseApp;

public class DensityUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. At density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The dimension resource in whole pixels.
     */
    public static int getDimens(@DimenRes int dimenRes) {
        return BaseApp.getApplication().getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getScreenWidthPixels() {
        return BaseApp.getApplication().getResources().getDisplayMetrics().widthPixels;
    }
}
