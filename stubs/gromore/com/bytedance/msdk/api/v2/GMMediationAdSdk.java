// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's ad configuration comes from no server here, so it counts as loaded from the start and
 * registered callbacks are only kept until they are unregistered.
 */
public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> configCallbacks = new ArrayList<>();

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.remove(callback);
    }

    /** The stand-in needs no set-up: its config counts as loaded from the start. */
    public static void initialize(Context context, GMAdConfig config) {
    }

    /** No permission is needed to show the stand-in's ads. */
    public static void requestPermissionIfNecessary(Context context) {
    }
}
