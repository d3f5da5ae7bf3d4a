/*
 * Holds duration, type, reason and placement ids; only minor_placement_id may be null.
 */
package com.mivavik.ksjq.bean.TrackerBean

/**
 * Unlike ad_click, ad_source comes last here, so positional constructor arguments differ.
 */
data class ad_load_fail(
    val duration:Int,
    val ad_type:Int,
    val reason:String,
    val major_placement_id:String,
    val minor_placement_id:String?,
    val ad_source:String
):TDTrackerEventBean()
