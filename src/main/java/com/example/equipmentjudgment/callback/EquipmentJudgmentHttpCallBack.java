package com.example.equipmentjudgment.callback;

import org.json.JSONObject;

/**
 * Result of one request of the device-check HttpUtils: the whole reply when err is 0, else a small error object.
 */
public interface EquipmentJudgmentHttpCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * This is called when err is not 0, with an error object rather than the reply.
     */
    void onFailure(JSONObject jsonObject);
}
