/*
 * Posts delayed work to the main thread and offers null-tolerant emptiness checks.
 */
package com.base.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;

public class UIUtils {

    /**
     * Bound to the main looper, so runnables always run on the UI thread whichever thread posts
     * them.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs runnable on the main thread after delayMillis.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static boolean isNotEmpty(CharSequence text) {
        // Both null and zero length count as empty.
        return text != null && text.length() > 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        // Both null and an empty collection count as empty.
        return collection != null && !collection.isEmpty();
    }
}
