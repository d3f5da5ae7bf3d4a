package com.example.callback;

import org.json.JSONObject;

/**
 * Result of one request of com.example.utils.HttpUtils: the whole reply on status 200, else a
 * small error object ("msg" or "catchMsg").
 */
public interface HttpCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * The argument holds "msg" or "catchMsg", not reply fields.
     */
    void onFailure(JSONObject jsonObject);
}
