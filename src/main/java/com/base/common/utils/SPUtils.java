package com.base.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.common.app.BaseApp;
import com.base.common.model.http.jackSon.JacksonUtils;

/**
 * Key-value storage of the app in one SharedPreferences file. Beans are stored as their JSON text.
 */
public class SPUtils {

    private static final String FILE_NAME = "config";

    /**
     * Looked up on each call; the platform caches the instance for each file name.
     */
    private static SharedPreferences sp() {
        return BaseApp.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, and the next get sees the new value at once.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    /**
     * A key stored as another type makes these getters throw ClassCastException.
     */
    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Stores the bean as JSON under key.
     */
    public static void putBean(String key, Object bean) {
        putString(key, JacksonUtils.toJson(bean));
    }

    /**
     * The bean stored under key, or null when nothing is stored there.
     */
    public static <T> T getBean(String key, Class<T> cls) {
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        // Also null when the stored text no longer maps to cls.
        return JacksonUtils.getJsonBean(json, cls);
    }
}
