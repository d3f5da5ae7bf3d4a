package com.example.tourist.callback;

import org.json.JSONObject;

/**
 * Result of one request of the guest-login HttpUtils: the whole reply on status 200, else a small error object.
 */
public interface TouristLoginHttpCallBack {
    /**
     * Called with the full parsed reply only when the request returned status 200.
     */
    void onSuccess(JSONObject jsonObject);
    /**
     * Receives the error object, not a server body, so fields of a success reply are absent here.
     */
    void onFailure(JSONObject jsonObject);
}
