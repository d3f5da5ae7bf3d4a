// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.api.v2.ad.banner;

public interface GMBannerAdLoadCallback {
}
