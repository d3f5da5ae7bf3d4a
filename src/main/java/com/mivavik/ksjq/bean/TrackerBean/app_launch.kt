/*
 * Holds the brand, model and system name as a TDTrackerEventBean; system_version is "android"
 * unless a caller passes another value.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class app_launch(
    val equipment_brand:String,//设备品牌
    val device_model:String,//设备型号
    val system_version:String="android",//系统名称
):TDTrackerEventBean()
