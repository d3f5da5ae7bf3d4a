/*
 * Holds the fields of a show-failure event: scene, a reason string, source and both placement ids.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class ad_show_fail(
    val ad_scene: String,
    val reason: String,
    val ad_source: String,
    val major_placement_id: String,
    val minor_placement_id: String,
):TDTrackerEventBean()
