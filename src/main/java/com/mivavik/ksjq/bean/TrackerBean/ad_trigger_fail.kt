package com.mivavik.ksjq.bean.TrackerBean

/**
 * 触发广告失败
 * 属性：
 * ad_scene 广告场景ID
 * reason 广告未就绪原因
 */
data class ad_trigger_fail(
    val ad_scene: String,
    val reason: String
) : TDTrackerEventBean()
