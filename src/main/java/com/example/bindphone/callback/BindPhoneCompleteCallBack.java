package com.example.bindphone.callback;

/**
 * Completion callback supplied by the host through initBindPhone.
 */
public interface BindPhoneCompleteCallBack {
    void BindPhoneSuccess();
    /**
     * There is no argument, so the host learns only that binding failed.
     */
    void BindPhoneFail();
}
