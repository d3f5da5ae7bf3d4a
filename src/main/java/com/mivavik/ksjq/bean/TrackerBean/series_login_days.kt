/*
 * Data class extending UserPropertyBean that holds a single Int, series_login_days.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class series_login_days(
    val series_login_days:Int
):UserPropertyBean()
