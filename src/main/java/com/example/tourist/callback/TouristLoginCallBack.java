package com.example.tourist.callback;

import org.json.JSONObject;

/**
 * Caller-facing result of the guest login: the whole server reply, or the error object.
 */
public interface TouristLoginCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * The argument is the error object, not a server reply.
     */
    void onFail(JSONObject jsonObject);
}
