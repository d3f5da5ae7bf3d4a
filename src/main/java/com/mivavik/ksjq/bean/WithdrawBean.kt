/*
 * Holds a money string, two flags, two integers, a description and tips.
 */
package com.mivavik.ksjq.bean

data class WithdrawBean(
    var moneyCount: String,
    var onlyNub: Boolean,
    var WithdrawComplete: Boolean,
    var HandsVisible: Int,
    var TimeLimit: Int,
    var TagDesc: String,
    var WithdrawTips: List<WithdrawTipsBean>
)
