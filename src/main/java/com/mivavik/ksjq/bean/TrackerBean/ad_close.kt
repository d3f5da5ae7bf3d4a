/*
 * Carries the same five fields, in ad_click's order, as a TDTrackerEventBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class ad_close(
    val ad_scene:String,
    val ad_type:Int,
    val ad_source:String,
    val major_placement_id:String,
    val minor_placement_id:String
):TDTrackerEventBean()
