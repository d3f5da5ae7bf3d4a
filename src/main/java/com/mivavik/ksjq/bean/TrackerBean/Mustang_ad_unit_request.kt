/*
 * Data class like Mustang_ad_source_request, adding an ad_scenes_name field.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class Mustang_ad_unit_request(
    val adpos_id: String,
    val ad_type: Int,
    val ad_scenes_name: String,
    val adpos_name: String
) : TDTrackerEventBean()
