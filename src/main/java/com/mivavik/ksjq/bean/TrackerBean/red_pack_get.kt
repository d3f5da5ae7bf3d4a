package com.mivavik.ksjq.bean.TrackerBean

// 余额变化事件
data class red_pack_get (
    val red_reason:String,//变化原因
    val change_amount: Double,//变化金额
    val amount_after:Double,//变化后账户金额
    val correct_num:Int,//正确次数
    val account_num:Double,//账户金额
    ):TDTrackerEventBean()
