/*
 * Builds the Pangle request info for the splash ad from the app id and splash slot id in the
 * shared constants.
 */
package com.mivavik.ksjq.gromore.util;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.mivavik.ksjq.constant.ConstantKt;

public class SplashUtils {
    public static GMNetworkRequestInfo getGMNetworkRequestInfo(){
        String pangleAppId = ConstantKt.getGromoreAppId();
        String pangleSplashId = ConstantKt.getSplashAd();

        // Both ids are read fresh on each call, so changed constants apply to the next request.
        return new PangleNetworkRequestInfo(pangleAppId ,pangleSplashId);
    }
}
