/*
 * Ad source request event; unlike the data class events, its equals compares references.
 */
package com.mivavik.ksjq.bean.TrackerBean

class Mustang_ad_source_request(
    val adpos_id: String,
    val ad_type: Int,
    val adpos_name: String
) : TDTrackerEventBean()
