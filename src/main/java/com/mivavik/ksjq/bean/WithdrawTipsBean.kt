/*
 * Holds one tip as a title and description string pair.
 */
package com.mivavik.ksjq.bean

data class WithdrawTipsBean(
    var tipsTitle: String,
    var tipsDesc: String
)
