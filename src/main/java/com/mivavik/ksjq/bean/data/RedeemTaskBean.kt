/*
 * Holds a task title and progress counts; only taskStatus can be reassigned.
 */
package com.mivavik.ksjq.bean.data

data class RedeemTaskBean(
    val taskTitle: String,
    val taskProgressCurrent: Int,
    val taskProgressAmount: Int,
    var taskStatus: Int
)
