/*
 * Wraps one device identifier string as a UserPropertyBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class device_id(
    val device_id:String//设备ID
):UserPropertyBean()
