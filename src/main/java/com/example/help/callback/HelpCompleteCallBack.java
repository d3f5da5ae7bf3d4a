package com.example.help.callback;

/**
 * Completion callback supplied by the host through initHelp.
 */
public interface HelpCompleteCallBack {
    void HelpSuccess();
    /**
     * There is no argument, so the host learns only that it failed.
     */
    void HelpFail();
}
