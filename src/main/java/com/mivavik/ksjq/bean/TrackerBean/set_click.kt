/*
 * Data class extending TDTrackerEventBean that holds a single String, set_button_name.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class set_click(
   val set_button_name:String
):TDTrackerEventBean()
