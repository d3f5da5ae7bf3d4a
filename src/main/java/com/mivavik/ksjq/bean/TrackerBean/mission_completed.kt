/*
 * Carries task_id and task_name strings as a TDTrackerEventBean subtype, compared by value.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class mission_completed(val task_id: String, val task_name: String) : TDTrackerEventBean()
