package com.example.wxutils.callback;

import org.json.JSONObject;

/**
 * Caller-facing result of the WeChat login: the whole server reply, or the error object.
 */
public interface WXCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * Receives the error object rather than a server reply, so reply fields are absent.
     */
    void onFail(JSONObject jsonObject);
}
