/*
 * Carries one guide_button_name string as a TDTrackerEventBean subtype, compared by value.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class guide_click(val guide_button_name: String) : TDTrackerEventBean()
