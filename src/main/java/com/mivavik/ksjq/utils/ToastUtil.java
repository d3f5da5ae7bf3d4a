package com.mivavik.ksjq.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.base.common.app.BaseApp;

/**
 * A short plain-text toast, shown on the main thread whatever thread asks for it.
 */
public class ToastUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        // Posting lets any thread call this. The application context keeps the toast independent
        // of the caller's screen.
        handler.post(() -> Toast.makeText(BaseApp.getApplication(), message, Toast.LENGTH_SHORT).show());
    }
}
