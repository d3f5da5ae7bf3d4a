/*
 * Wraps one count as a UserPropertyBean, stored as a Double, so it can hold a fractional value.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class cnt_before_redeem(
    val cnt_before_redeem:Double//用户提现前绿次数
):UserPropertyBean()
