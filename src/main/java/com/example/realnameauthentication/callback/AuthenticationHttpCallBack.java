package com.example.realnameauthentication.callback;

import org.json.JSONObject;

/**
 * Result of one request of the real-name HttpUtils: the whole reply on status 200, else a small error object.
 */
public interface AuthenticationHttpCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * The argument is an error object, not the server reply.
     */
    void onFailure(JSONObject jsonObject);
}
