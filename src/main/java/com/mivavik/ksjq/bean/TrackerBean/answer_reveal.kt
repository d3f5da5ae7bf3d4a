/*
 * Event data class holding an answer ID and a video ID, extending TDTrackerEventBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class answer_reveal(
    val answer_id:Int,
    val vidieo_id:Int
) : TDTrackerEventBean()
