/*
 * Holds a task title, current and total progress, and mutable status.
 */
package com.mivavik.ksjq.bean

data class RedeemTaskBean(
    val taskTitle: String,
    val taskProgressCurrent: Int,
    val taskProgressAmount: Int,
    var taskStatus: Int
)
