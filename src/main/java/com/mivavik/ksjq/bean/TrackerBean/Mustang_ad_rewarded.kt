/*
 * Same fields as Mustang_ad_impression minus cache_placement_ecpm; as a data class, equals and
 * toString cover every constructor field.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class Mustang_ad_rewarded(
    val adpos_id: String,
    val placement_id: String,
    val mediation: String,
    val mediation_id: String,
    val ad_type: Int,
    val ad_ecpm_number: Double,
    val ad_ecpm_actual: Double,
    val ad_ecpm_estimate: Double,
    val ad_ecpm_platform: Double
) : TDTrackerEventBean()
