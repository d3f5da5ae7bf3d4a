/*
 * Receives a withdrawal outcome: the full server reply on success, a small error object otherwise.
 */
package com.example.wxwithdrawal.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface VchatWithdrawalCallBack {
    void onSuccess(JSONObject response) throws JSONException;
    void onFail(JSONObject response);
}
