package com.mivavik.ksjq.bean.TrackerBean

/**
 * 点击回答按钮
 * 属性：
 * answer_button 答案编码
 */
data class answer_click(
    val answer_button:String
): TDTrackerEventBean()
