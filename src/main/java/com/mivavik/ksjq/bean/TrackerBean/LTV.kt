/*
 * Holds one ad's revenue with its scene, type, source and major and minor placement ids.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class LTV(
    val ad_scene: String,
    val ad_type: Int,
    val ad_source: String,
    val major_placement_id: String,
    val minor_placement_id: String,
    val ad_revenue: Double
):TDTrackerEventBean()
