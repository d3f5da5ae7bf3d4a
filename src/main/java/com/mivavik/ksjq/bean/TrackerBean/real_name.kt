package com.mivavik.ksjq.bean.TrackerBean

/**
 * 是否绑定微信实名。
 */
data class real_name(
    val real_name:String
):UserPropertyBean()
