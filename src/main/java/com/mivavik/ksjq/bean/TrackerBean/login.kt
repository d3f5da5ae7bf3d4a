/*
 * Carries last_login_time as a String, unlike the Date that last_login holds.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class login(val last_login_time: String) : TDTrackerEventBean()
