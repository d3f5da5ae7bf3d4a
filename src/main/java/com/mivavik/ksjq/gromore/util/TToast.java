/*
 * Shows short messages through one shared Toast, and logs the message when no Toast can be made.
 */
package com.mivavik.ksjq.gromore.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Toast统一管理类
 */

public final class TToast {
    private static Toast sToast;

    @SuppressLint("ShowToast")
    private static Toast getToast(Context context) {
        // A null context reuses the last Toast, which is still null before the first call or after
        // reset.
        if (context == null) {
            return sToast;
        }
        // Each non-null context builds a new Toast on the application context and stores it, so an
        // activity is never held.
        return (sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT));
    }

    public static void reset() {
        sToast = null;
    }

    public static void show(Context context, String text) {
        show(context,text,Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {

        Toast toast = getToast(context);
        // The message goes through String.valueOf, so a null msg is shown as "null".
        if (toast != null ){
            toast.setDuration(duration);
            toast.setText(String.valueOf(msg));
            toast.show();
        }else {
            Log.i("TToast","toast msg: "+msg);
        }

    }

}
