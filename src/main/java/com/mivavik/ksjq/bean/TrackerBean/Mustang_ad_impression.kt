/*
 * Immutable ad impression record with placement, mediation and five ecpm values, usable wherever a
 * TDTrackerEventBean is expected.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class Mustang_ad_impression(
    val adpos_id: String,
    val placement_id: String,
    val mediation: String,
    val mediation_id: String,
    val cache_placement_ecpm: Double,
    val ad_type: Int,
    val ad_ecpm_number: Double,
    val ad_ecpm_actual: Double,
    val ad_ecpm_estimate: Double,
    val ad_ecpm_platform: Double
) : TDTrackerEventBean()
