/*
 * Bundles two Int counts and a Double held amount into one TDTrackerEventBean.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class daily_task_results(
    val task_num:Int,//签到次数
    val task_red_num:Int,//领取红包数量
    val get_red_num:Double//持有红包数量
):TDTrackerEventBean()
