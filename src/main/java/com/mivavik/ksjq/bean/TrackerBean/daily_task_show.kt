/*
 * Bundles an Int count and a Double total into one TDTrackerEventBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class daily_task_show(
    val task_num:Int,//签到次数
    val task_red_num:Double//总的签到红包数
):TDTrackerEventBean()
