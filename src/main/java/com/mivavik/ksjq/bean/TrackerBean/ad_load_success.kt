/*
 * Holds the fields of a load-success event; only minor_placement_id may be null.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class ad_load_success(
    val duration: Int,
    val ad_type: Int,
    val major_placement_id: String,
    val minor_placement_id: String?,
    val ad_source: String
):TDTrackerEventBean()
