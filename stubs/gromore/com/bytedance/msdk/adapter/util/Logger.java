// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
