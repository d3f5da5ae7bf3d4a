/*
 * Holds one task's id, reward and answer_num; only recieve_status can be reassigned.
 */
package com.mivavik.ksjq.bean

data class TaskBean(
    val id:Int,
    val reward:Double,
    val answer_num:Int,
    var recieve_status:Int
)
