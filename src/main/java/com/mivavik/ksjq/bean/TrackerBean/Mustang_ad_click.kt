/*
 * Carries the ad position, placement, mediation, ad type and four ecpm figures of a
 * Mustang_ad_click event as a TDTrackerEventBean subclass.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class Mustang_ad_click(
    val adpos_id: String,
    val placement_id: String,
    val mediation: String,
    val mediation_id: String,
    val ad_type: Int,
    val ad_ecpm_number: Double,
    val ad_ecpm_actual: Double,
    val ad_ecpm_estimate: Double,
    val ad_ecpm_platform: Double
):TDTrackerEventBean()
