/*
 * Wraps one Int counter as a UserPropertyBean, with data class copy and equality.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class current_video_num(
    val current_video_num:Int//当前看视频次数
):UserPropertyBean()
