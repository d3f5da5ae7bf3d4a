package com.mivavik.ksjq.bean.TrackerBean

/**
 * 当前总金额
 */
data class amount_total (
    val amount_total :Double
): UserPropertyBean()
