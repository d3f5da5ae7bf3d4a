package com.mivavik.ksjq.bean.TrackerBean

//提现结果反馈

data class withdrawal_result(
    val order_id:String,
    val task_id:String,
    val withdrawal_method:Int,
    val amount:Double,
    val total:Double,
    val name:String,
    val platform_id:String,
    val result:Int,
    //提现结果消息
    val result_msg:String,
):TDTrackerEventBean()
