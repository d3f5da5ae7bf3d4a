/*
 * Holds one user's quiz progress, coin balances, daily-task state, video counters and lottery
 * settings as mutable properties with defaults, and renders them as a single string.
 */
package com.mivavik.ksjq.bean

class UserInfo {
    var userId: Int = 0
     var answerCount = 0               //答题量
     var answerRightCount = 0          //正确答题量
     var level = 0                     //已答等级
     var money = 0.0                   //金币
     var streak = 0                    //连对数量
     var dailyAnswer = 0               //每日答题数量
     /**
      * This default of 20 and the 100 on the next line are the only nonzero starting values among
      * the counters.
      */
     var luckDrawRules1 = 20           //玩法一抽奖规则
     var luckDrawRules2 = 100          //玩法二抽奖规则
     var dailyTask = 0
     var dailyTaskAmount = 0.0          //每日答题奖励
     var dailyTaskCurrentAnsewrId = 0   //每日答题时答到的题目的id
     var pendingRedeem = 0.0            //待解锁提现
     var luckDrawMoney = 0.0            //赚取余额
     var isWithdraw = false             //是否有提现记录
     var loginDays = 0                  //登录天数
     var videoNums = 0                  //观看的视频数量
     var tableScreenNums = 0
     var screenSeconds = 0              //观看视频的秒数
     var reward_amount = 0.0            //奖励金额
     var task_receive_count = 0         //领取条数
     /**
      * Starts at -1, not 0, so a fresh instance differs from the zero defaults around it.
      */
     var lastLuckDrawType = -1
     /**
      * The only nullable property; it is null until assigned.
      */
     var registerTime: String? = null

    /**
     * Lists the properties in declaration order but leaves out registerTime.
     */
    override fun toString(): String {
        return "UserInfo(userId=$userId, answerCount=$answerCount, answerRightCount=$answerRightCount, level=$level, money=$money, streak=$streak, dailyAnswer=$dailyAnswer, luckDrawRules1=$luckDrawRules1, luckDrawRules2=$luckDrawRules2, dailyTask=$dailyTask, dailyTaskAmount=$dailyTaskAmount, dailyTaskCurrentAnsewrId=$dailyTaskCurrentAnsewrId, pendingRedeem=$pendingRedeem, luckDrawMoney=$luckDrawMoney, isWithdraw=$isWithdraw, loginDays=$loginDays, videoNums=$videoNums, tableScreenNums=$tableScreenNums, screenSeconds=$screenSeconds, reward_amount=$reward_amount, task_receive_count=$task_receive_count, lastLuckDrawType=$lastLuckDrawType)"
    }

}
