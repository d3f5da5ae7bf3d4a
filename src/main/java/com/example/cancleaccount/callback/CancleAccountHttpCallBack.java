package com.example.cancleaccount.callback;

import org.json.JSONObject;

/**
 * Result of one request of the account-deletion HttpUtils: the whole reply on status 200, else a small error object.
 */
public interface CancleAccountHttpCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * The argument is an error object, not the server reply.
     */
    void onFailure(JSONObject jsonObject);
}
