/*
 * Data class extending TDTrackerEventBean; its equality and copy() use task_id and task_name.
 */
package com.mivavik.ksjq.bean.TrackerBean

data class receive_award (
    val task_id:String,//任务id
    val task_name:String,//任务名称
):TDTrackerEventBean()
