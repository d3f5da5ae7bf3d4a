/*
 * User property data class holding one Int that shares the class's name.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class acc_ad_duration(
    val acc_ad_duration: Int
) : UserPropertyBean()
