package com.mivavik.ksjq.bean.TrackerBean

/**
 * 触发广告事件
 * 属性：
 * ad_scene 广告场景ID
 * is_effective 广告是否有效
 * is_ready 广告是否就绪
 * ad_type 广告类型
 * ad_source 广告提供方
 * major_placement_id 广告源应用ID
 * minor_placement_id 广告源广告位ID
 */
data class ad_trigger(
    val ad_scene: String,
    val is_effective: Boolean,
    val is_ready: Boolean,
    val ad_type: Int,
    val ad_source: String,
    val major_placement_id: String,
    val minor_placement_id: String
) : TDTrackerEventBean()
