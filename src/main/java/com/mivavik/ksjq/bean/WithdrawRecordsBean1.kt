/*
 * Holds a record's title, time, money and tips strings plus success flag.
 */
package com.mivavik.ksjq.bean

data class WithdrawRecordsBean1(
    var title: String,
    var time: String,
    var success: Boolean,
    var money: String,
    var tips: String
)
