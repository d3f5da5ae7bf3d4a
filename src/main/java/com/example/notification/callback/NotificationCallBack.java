package com.example.notification.callback;

import org.json.JSONObject;

/**
 * Caller-facing result of getUserAgreementUrl: the two agreement URLs, or the error object.
 */
public interface NotificationCallBack {
    void onSuccess(JSONObject jsonObject);
    /**
     * This is a separate type from NotificationHttpCallBack; the failure method here is onFail.
     */
    void onFail(JSONObject jsonObject);
}
