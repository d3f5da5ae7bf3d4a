/*
 * Carries an Int level_id and a level_name string as a TDTrackerEventBean subtype.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class level_begins(val level_id: Int, val level_name: String) : TDTrackerEventBean()
