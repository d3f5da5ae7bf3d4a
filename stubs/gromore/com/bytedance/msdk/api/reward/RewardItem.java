// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): no network, ads load and show locally.
package com.bytedance.msdk.api.reward;

/** The reward an ad grants once its video was watched. */
public class RewardItem {
}
