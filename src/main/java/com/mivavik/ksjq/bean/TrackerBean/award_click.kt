/*
 * Carries one button name string as a TDTrackerEventBean subclass.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class award_click(
    val award_button_name:String//按钮名称
):TDTrackerEventBean()
