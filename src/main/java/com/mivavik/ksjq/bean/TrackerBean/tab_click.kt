/*
 * Data class extending TDTrackerEventBean that holds a single String, tab_button.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class tab_click (
    val tab_button:String,
):TDTrackerEventBean()
