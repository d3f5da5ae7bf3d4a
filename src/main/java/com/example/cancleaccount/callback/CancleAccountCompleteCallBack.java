package com.example.cancleaccount.callback;

/**
 * Completion callback supplied by the host through initCancleAccount.
 */
public interface CancleAccountCompleteCallBack {
    void CancleAccountSuccess();
    /**
     * There is no argument, so the host learns only that deletion failed.
     */
    void CancleAccountFail();
}
