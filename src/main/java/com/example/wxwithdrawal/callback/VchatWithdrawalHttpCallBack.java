/*
 * Called by HttpUtils on the main thread with a status-200 reply or a small error object.
 */
package com.example.wxwithdrawal.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface VchatWithdrawalHttpCallBack {
    void onSuccess(JSONObject response) throws JSONException;
    void onFailure(JSONObject errorResponse);
}
