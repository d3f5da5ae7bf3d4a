/*
 * Shows a full-screen daily-task prompt that displays the stored daily task amount, resets it to
 * zero and counts down to the next 04:00 local time, dismissing itself when the count reaches
 * zero. initView logs a show event, wires the three tap targets and starts the timer through
 * clearTask. The timer is held in countDownTimer and cancelled on both dismissal and destruction,
 * so its ticks stop writing to the binding.
 */
package com.mivavik.ksjq.ui.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.base.common.utils.DateUtils
import com.base.common.view.base.BaseDialogFragment
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TrackerBean.guide_click
import com.mivavik.ksjq.bean.TrackerBean.windows_show
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.DialogDailyAnswerTipsBinding
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.vm.MusicVM

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * @description 每日答题 弹窗
 */
class DailyAnswerTipsDialog : BaseDialogFragment<DialogDailyAnswerTipsBinding, MusicVM>() {

    override fun initDataBinding(inflater: LayoutInflater?,  container: ViewGroup?): DialogDailyAnswerTipsBinding = DataBindingUtil.inflate(inflater!!,
            R.layout.dialog_daily_answer_tips, container, false)

    override fun initView() {
        super.initView()
        TDTracker.trackerEvent(windows_show("每日任务引导领取弹窗"))
        binding.dailyAnswerTipsBg.setOnClickListener {
            TDTracker.trackerEvent(guide_click("每日任务引导领取弹窗-关闭弹窗"))
            dismissAllowingStateLoss()
        }
        binding.dailyAnswerTipsClose.setOnClickListener {
            TDTracker.trackerEvent(guide_click("每日任务引导领取弹窗-关闭弹窗"))
            dismissAllowingStateLoss()
        }
        binding.dailyAnswerTipsContinue.setOnClickListener {
            TDTracker.trackerEvent(guide_click("每日任务引导领取弹窗-去领取"))
            dismissAllowingStateLoss()
            (activity as MainTabActivity).run {
                onClick(findViewById(R.id.btn_task))
            }
        }
        // The amount is read before the reset below, otherwise the text would always show 0.0.
        binding.dailyAnswerTipsContentCenter.text = userInfo.dailyTaskAmount.toString()
        userInfo.dailyTaskAmount = 0.0
        clearTask()
    }

    override fun getGravity(): Int = Gravity.CENTER
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    private var countDownTimer : CountDownTimer?=null
    private fun clearTask () {
        var year = DateUtils.getNowYear()
        var month = DateUtils.getNowMonth() + 1
        var day =DateUtils.getNowDay()
        val d1 = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH")
        // Only the hour is given, so minutes and seconds parse as zero in the default time zone.
        // At 22:30, today's 04:00 has passed and the else branch targets tomorrow, giving 5.5
        // hours, while at 02:00 the result is 2 hours.
        val d2 = sdf.parse("$year-$month-$day 04")
        val calendar = Calendar.getInstance()
        calendar.time = d2
        val c = calendar.timeInMillis
        val mis : Long
        if (c> d1) {
            mis = c - d1
        }else {
            // On a month's last day this forms a day such as 32, and SimpleDateFormat, lenient by
            // default, rolls it into the next month.
            val d3 = sdf.parse("$year-$month-${++day} 04")
            calendar.time = d3
            val e = calendar.timeInMillis
            mis = e - d1
        }
        countDownTimer = object : CountDownTimer(
                mis,
                1000
        ) {
            override fun onFinish() {
                dismissAllowingStateLoss()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.dailyAnswerTipsCountDown.text = timeConversion(millisUntilFinished)
            }
        }.also {
            it.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here as well as in onDismiss covers a teardown without dismissal, and
        // cancelling twice does no harm.
        countDownTimer?.cancel()
    }

    override fun isShowAnimation(): Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
    }


    /**
     * Splits milliseconds into units, so 5,430,000 gives 1 h, 30 min and 30 s. Days are subtracted
     * but not printed, and the countdown from clearTask stays within one day.
     */
    fun timeConversion(time :Long) : String{
        var temp = time
        val d = time/1000/60/60/24
        temp -= d * 24 * 60 * 60 * 1000
        val h = temp/1000/60/60
        temp -= h * 60 * 60 * 1000
        val m = temp/1000/60
        temp -= m * 60 * 1000
        val s = temp/1000
        return "${h}时${m}分${s}秒后失效"
    }
}
