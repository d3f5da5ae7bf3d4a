/*
 * Wraps one Int as a UserPropertyBean; nothing here limits which Int values it may hold.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class b_conversion_user(
    val b_conversion_user:Int//是否b端转化用户
):UserPropertyBean()
