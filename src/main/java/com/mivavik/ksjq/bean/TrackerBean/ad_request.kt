/*
 * Holds the fields of a request event; unlike ad_load_success, minor_placement_id is non-null.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class ad_request(
    val ad_type: Int,
    val major_placement_id: String,
    val minor_placement_id: String,
    val ad_source: String
):TDTrackerEventBean()
