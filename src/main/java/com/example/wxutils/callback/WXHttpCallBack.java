package com.example.wxutils.callback;

import org.json.JSONObject;

/**
 * Result of one request of the WeChat-login HttpUtils: the whole reply on status 200, else a small error object.
 */
public interface WXHttpCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * Receives the error object only when the status is not 200. It is never called with a reply
     * body.
     */
    void onFailure(JSONObject jsonObject);
}
