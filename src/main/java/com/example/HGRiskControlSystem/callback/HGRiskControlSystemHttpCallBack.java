package com.example.HGRiskControlSystem.callback;

import org.json.JSONObject;

/**
 * Result of one request of the risk-control HttpUtils: the whole reply on status 200, else a small error object.
 */
public interface HGRiskControlSystemHttpCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * The argument is an error object, not a server reply.
     */
    void onFailure(JSONObject jsonObject);
}
