package com.example.HGRiskControlSystem.callback;

/**
 * Result of HGRiskControlSystemCenter.init: the risk-control flags were fetched, or the request
 * failed.
 */
public interface HGRiskControlSystemCompleteCallBack {
    void HGRiskControlSystemSuccess();
    /**
     * There is no argument, so the host learns of the failure but not its cause.
     */
    void HGRiskControlSystemFail();
}
