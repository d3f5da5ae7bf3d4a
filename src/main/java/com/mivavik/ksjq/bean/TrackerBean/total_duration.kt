package com.mivavik.ksjq.bean.TrackerBean

/**
 * 总时长
 */
data class total_duration(
    val total_duration:String
):UserPropertyBean()
