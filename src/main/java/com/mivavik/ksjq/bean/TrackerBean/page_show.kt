package com.mivavik.ksjq.bean.TrackerBean

/**
 * Carries one page_name string as a TDTrackerEventBean subtype, compared by value.
 */
data class page_show(val page_name: String) : TDTrackerEventBean()
