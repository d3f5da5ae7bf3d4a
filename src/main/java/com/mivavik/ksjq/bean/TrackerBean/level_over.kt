/*
 * Carries level_id, level_name and result_msg as a TDTrackerEventBean subtype, compared by value.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class level_over(val level_id: Int, val level_name: String, val result_msg: String) :
    TDTrackerEventBean()
