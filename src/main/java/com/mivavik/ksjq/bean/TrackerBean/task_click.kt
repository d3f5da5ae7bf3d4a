/*
 * Data class extending TDTrackerEventBean that holds a single String, task_button_name.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class task_click(
    val task_button_name: String
):TDTrackerEventBean()
