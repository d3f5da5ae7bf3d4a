/*
 * Holds the fields of a show event, including the scene and two boolean flags, and extends
 * TDTrackerEventBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class ad_show(
    val ad_scene: String,
    val ad_type: Int,
    val is_effective:Boolean,
    val is_ready: Boolean,
    val ad_source: String,
    val major_placement_id: String,
    val minor_placement_id: String,
):TDTrackerEventBean()
