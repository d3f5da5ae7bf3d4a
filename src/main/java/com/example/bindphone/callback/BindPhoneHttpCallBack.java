package com.example.bindphone.callback;

import org.json.JSONObject;

/**
 * Result of one request of the bind-phone HttpUtils: the whole reply on status 200, else a small error object.
 */
public interface BindPhoneHttpCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * The argument is an error object, not the server reply.
     */
    void onFailure(JSONObject jsonObject);
}
