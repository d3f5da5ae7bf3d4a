package com.example.aboutus.callback;

/**
 * Completion callback supplied by the host through initAboutUs.
 */
public interface AboutUsCompleteCallBack {
    void AboutUsSuccess();
    /**
     * There is no argument, so the host is not told why it failed.
     */
    void AboutUsFail();
}
