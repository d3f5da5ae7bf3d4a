package com.mivavik.ksjq.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Makes a short toast that shows the caller's own view (layout toast_common).
 */
public class ToastUtils {

    private static ToastUtils instance;

    /**
     * One shared instance that holds no state.
     */
    public static synchronized ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    /**
     * The toast is not shown here; the caller calls show().
     */
    public Toast makeToastView(Context context, View view) {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }
}
