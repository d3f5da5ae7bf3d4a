package com.example.notification.callback;

import org.json.JSONObject;

/**
 * Result of one request of the notification HttpUtils: the whole reply on status 200, else a small error object.
 */
public interface NotificationHttpCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * The argument is an error object, not the server reply.
     */
    void onFailure(JSONObject jsonObject);
}
