/*
 * Data class extending UserPropertyBean that holds a single String, register_ip.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class register_ip(
    val register_ip:String
):UserPropertyBean()
