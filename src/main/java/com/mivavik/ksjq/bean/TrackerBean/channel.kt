/*
 * Wraps one channel string as a UserPropertyBean; two instances are equal when their strings
 * match.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class channel(
    val channel:String//渠道
):UserPropertyBean()
