package com.mivavik.ksjq.utils.statusbar;

import android.app.Activity;
import android.view.View;

/**
 * Switches the status bar's icons and text between dark (on a light bar) and light.
 */
public class StatusBarFontHelper {

    public static void setStatusBarMode(Activity activity, boolean isFontColorDark) {
        View decorView = activity.getWindow().getDecorView();
        // Starts from the current flags so that other system UI flags are kept. Setting the
        // light-status-bar flag turns the icons dark.
        int flags = decorView.getSystemUiVisibility();
        if (isFontColorDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
