/*
 * Wraps one amount as a UserPropertyBean, stored as a Double, so it can hold a fractional value.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class current_red_pack_amount(
    val current_red_pack_amount:Double//当前红包数用户属性：用于记录当前收集红包数量
):UserPropertyBean()
