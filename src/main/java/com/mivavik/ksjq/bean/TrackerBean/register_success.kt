/*
 * Data class extending TDTrackerEventBean whose one Boolean field is named register_succeed.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class register_success(
    val register_succeed:Boolean,
):TDTrackerEventBean()
