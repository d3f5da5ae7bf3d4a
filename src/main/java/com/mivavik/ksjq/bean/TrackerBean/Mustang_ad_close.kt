/*
 * Declares the same nine fields as Mustang_ad_click in the same order, so both can be built from
 * one set of values, but as its own TDTrackerEventBean subclass.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class Mustang_ad_close(
    val adpos_id: String,
    val placement_id: String,
    val mediation: String,
    val mediation_id: String,
    val ad_type: Int, //广告类型
    val ad_ecpm_number: Double,
    val ad_ecpm_actual: Double,
    val ad_ecpm_estimate: Double,
    val ad_ecpm_platform: Double
):TDTrackerEventBean()
