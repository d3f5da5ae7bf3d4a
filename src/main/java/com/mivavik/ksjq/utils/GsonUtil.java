/*
 * Wraps one shared `Gson` instance for converting between JSON and objects, lists and maps. The
 * instance is built with `serializeNulls`, so null fields and map values are written out as `null`
 * instead of being dropped.
 */
package com.mivavik.ksjq.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtil {
    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new GsonBuilder().serializeNulls().create();// 当字段值为null时，依然对该字段进行转换
        }
    }

    private GsonUtil() {

    }

    // 转成json
    public static String GsonString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    // 转成bean
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * A null or empty string gives a new empty list. Otherwise the top-level JSON must be an
     * array. Each element is converted to `cls` on its own, because the generic `T` is erased at
     * runtime. For example, `[{..},{..}]` gives a list of two beans.
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        if (gsonString!=null && !gsonString.equals("")) {
            List<T> list = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonArray jsonElements = parser.parse(gsonString).getAsJsonArray();
            if (gson != null) {
                for (JsonElement jsonElement : jsonElements) {
                    list.add(gson.fromJson(jsonElement, cls));
                }
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    public static <T> List<Map<String, T>> GsonToListMaps(String gsonString) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            // `T` is a type variable here, so Gson cannot see a concrete value type. Values come
            // back as Gson's default types, such as `Double` for numbers.
            list = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
            }.getType());
        }
        return list;
    }

    public static <T> Map<String, T> GsonToMaps(String gsonString) {
        Map<String, T> map = null;
        if (gson != null) {
            // As with the list version, `T` is erased, so map values are Gson's default types
            // rather than any caller-chosen class.
            map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return map;
    }

    /**
     * This takes a raw `Class` and returns `Object`, so the caller must cast the result.
     */
    public static Object JSONToObject(String str, Class obj) {
        Object object = null;
        if (gson != null) {
            object = gson.fromJson(str, obj);
        }
        return object;
    }

    public static <T> String mapToJson(Map<String, T> deviceStatus) {
        String str = null;
        if (gson != null) {
            str = gson.toJson(deviceStatus);
        }
        return str;
    }
}
