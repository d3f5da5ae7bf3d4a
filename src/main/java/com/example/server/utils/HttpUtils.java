package com.example.server.utils;

import android.app.Activity;
import android.content.Context;

import com.example.server.callback.ServerHttpCallBack;

import org.json.JSONObject;

/**
 * The JSON client of com.example.utils (GET, or POST of the JSON text; status 200 is success),
 * taking any Context because the report may be sent with the Application.
 */
public class HttpUtils extends com.example.utils.HttpUtils {

    /**
     * This is an overload, not an override: the base connect takes an Activity, and this one takes
     * a Context and a ServerHttpCallBack.
     */
    public void connect(String url, String type, JSONObject jsonObject, Context context, ServerHttpCallBack callback) {
        // The base class only keeps the activity; an Application is passed on as null.
        super.connect(url, type, jsonObject, context instanceof Activity ? (Activity) context : null, callback);
    }
}
