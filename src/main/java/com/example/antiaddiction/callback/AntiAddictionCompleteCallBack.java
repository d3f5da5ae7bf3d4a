package com.example.antiaddiction.callback;

/**
 * Completion callback supplied by the host through initAntiAddiction; ForcedOffline tells the host
 * to end play.
 */
public interface AntiAddictionCompleteCallBack {
    void AntiAddictionInitSuccess();
    void AntiAddictionInitFail();
    /**
     * There is no argument, so the host is not told why play must end.
     */
    void AntiAddictionForcedOffline();
}
