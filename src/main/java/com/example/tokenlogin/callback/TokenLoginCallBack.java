package com.example.tokenlogin.callback;

import org.json.JSONObject;

/**
 * Caller-facing result of the no-password login: the whole server reply, or the error object.
 */
public interface TokenLoginCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * The argument is the error object, not a server reply.
     */
    void onFail(JSONObject jsonObject);
}
