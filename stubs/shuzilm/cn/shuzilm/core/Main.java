// Stand-in for the Shuzilm device id SDK (cn.shuzilm.core): the device query id is a random id kept
// in the app's preferences; nothing is sent.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Main {
    private static String appId;
    private static boolean initialized;

    public static void init(Context context, String appId) {
        Main.appId = appId;
        initialized = true;
    }

    /**
     * Hands the device's query id to the listener on the main looper; before init there is none
     * (null).
     */
    public static void getQueryID(Context context, String channel, String message, int flag, Listener listener) {
        final String queryId = initialized ? queryId(context) : null;
        new Handler(Looper.getMainLooper()).post(() -> listener.handler(queryId));
    }

    private static synchronized String queryId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("shuzilm", Context.MODE_PRIVATE);
        String queryId = preferences.getString("query_id", null);
        if (queryId == null) {
            queryId = UUID.randomUUID().toString();
            preferences.edit().putString("query_id", queryId).apply();
        }
        return queryId;
    }
}
