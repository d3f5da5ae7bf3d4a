/*
 * Wraps one Int level as a UserPropertyBean; two instances are equal when their values match.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class current_level(
    val current_level:Int//当前关卡
):UserPropertyBean()
