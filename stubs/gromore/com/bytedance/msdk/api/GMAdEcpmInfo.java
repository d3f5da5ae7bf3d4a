// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.api;

import java.util.UUID;

/** Price information of one ad; the stand-in fills every ad from its own ad unit id. */
public class GMAdEcpmInfo {
    private final String adNetworkRitId;
    private final String requestId = UUID.randomUUID().toString();

    public GMAdEcpmInfo(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    /**
     * Every ad here reports the same network and price, unlike the SDK's per-ad values.
     */
    public String getAdNetworkPlatformName() {
        return "pangle";
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdnName() {
        return "pangle";
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    /** The estimated eCPM, as a decimal string. */
    public String getPreEcpm() {
        return "1000";
    }

    public int getReqBiddingType() {
        return 0;
    }

    public String getLevelTag() {
        return "";
    }

    public String getErrorMsg() {
        return null;
    }

    public String getRequestId() {
        return requestId;
    }
}
