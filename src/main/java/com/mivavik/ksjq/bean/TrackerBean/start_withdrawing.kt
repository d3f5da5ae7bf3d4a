package com.mivavik.ksjq.bean.TrackerBean

/**
 * Withdrawal event; amounts are Double, so sums may carry rounding error.
 */
data class start_withdrawing(
    val scene_id:String,//场景页面id
    val withdrawal_method:Int,//提现方式
    val amount:Double,//提现金额
    val total:Double,//总共提现金额
    val name:String,//用户名称
    val platform_id:String//平台id
):TDTrackerEventBean()
