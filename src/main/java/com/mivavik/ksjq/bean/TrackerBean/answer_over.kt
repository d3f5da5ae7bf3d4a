package com.mivavik.ksjq.bean.TrackerBean

/**
 * 回答结束
 * answer_id 回答题目ID
 *  answer_results 回答结果
 * answer_correct_num 回答正确个数
 * vidieo_id
 * answer_type
 */
data class answer_over(
    val answer_id:Int,
    val answer_correct_num:Int,
    val answer_results :Boolean,
    val vidieo_id: Int,
    val duration:Int,
    val answer_type:String
) : TDTrackerEventBean()
