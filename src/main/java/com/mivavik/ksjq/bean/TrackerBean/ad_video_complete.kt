package com.mivavik.ksjq.bean.TrackerBean

/**
 * 视频完播
 * 属性：
 * ad_scene 广告场景ID
 * ad_type 广告类型
 * ad_source 广告提供方
 * major_placement_id 广告源应用ID
 * minor_placement_id 广告源广告位ID
 */
data class ad_video_complete(
    val ad_scene: String,
    val ad_type: Int,
    val ad_source: String,
    val major_placement_id: String,
    val minor_placement_id: String
) : TDTrackerEventBean()
