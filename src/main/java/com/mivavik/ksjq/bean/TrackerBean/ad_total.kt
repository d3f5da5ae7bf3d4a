/*
 * Holds a single Int total and extends UserPropertyBean rather than TDTrackerEventBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class ad_total(
    val ad_total:Int
):UserPropertyBean()
