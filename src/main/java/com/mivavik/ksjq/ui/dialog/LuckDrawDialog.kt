/*
 * Runs a prize-wheel draw. initData asks MusicVM for a draw result (type 1 when source is "首页抽奖",
 * otherwise 2) and observes luckDraw, keeping the result slot and the amounts in fields. The start
 * button spins the wheel once data has arrived, and a one-second timer tells the wheel where to
 * stop. Then, 1.5 s after the timer ends, the dialog dismisses itself, writes the outcome to
 * userInfo and preferences according to dailyAmount (0, 100 or 200), logs tracking events and
 * opens LuckDrawResultDialog. The close button or a tap on the backdrop dismisses the dialog
 * without drawing.
 */
package com.mivavik.ksjq.ui.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.base.common.utils.DateUtils
import com.base.common.utils.SPUtils
import com.base.common.utils.UIUtils
import com.base.common.view.base.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TrackerBean.award_click
import com.mivavik.ksjq.bean.TrackerBean.receive_award
import com.mivavik.ksjq.bean.TrackerBean.red_pack_get
import com.mivavik.ksjq.bean.TrackerBean.total_points
import com.mivavik.ksjq.bean.TrackerBean.windows_show
import com.mivavik.ksjq.constant.PENDINGREDEEM
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.DialogLuckDrawBinding
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.utils.GameSoundMgr
import com.mivavik.ksjq.utils.TDTracker.Companion.trackerEvent
import com.mivavik.ksjq.utils.TDTracker.Companion.userProperty
import com.mivavik.ksjq.utils.ToastUtils
import com.mivavik.ksjq.utils.Update
import com.mivavik.ksjq.vm.MusicVM
import org.json.JSONObject

/**
 * 抽奖弹框
 */
class LuckDrawDialog(
    val source: String,
    val dailyAmount: Int//0:抽奖机制一 100、200：抽奖机制二
) : BaseDialogFragment<DialogLuckDrawBinding, MusicVM>() {

    private val TAG = LuckDrawDialog::class.java.simpleName
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Set on the first start tap so that later taps cannot spin the wheel again.
     */
    private var luckDrawFinish = false
    /**
     * Becomes true only after a response with at least eight prizes; until then the start button
     * does nothing.
     */
    private var isDataSuccess = false
    private var interval: Int = 0
    /**
     * Zero-based wheel slot chosen by the response.
     */
    private var result: Int = 0
    private var pendingMoney = 0.0
    private var amountAfter = 0.0
    private var changeAmount = 0.0
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): DialogLuckDrawBinding =
        DataBindingUtil.inflate(inflater!!, R.layout.dialog_luck_draw, container, false)


    override fun initData() {
        super.initData()
        viewModel.setOwner(this)
        val type = if (source == "首页抽奖") 1 else 2
        userInfo.lastLuckDrawType = type
        viewModel.LuckDraw(userInfo.userId, type)
        // The wheel gets exactly the first eight prizes, so extra prizes are dropped, and a list
        // of fewer than eight aborts the draw with a toast.
        viewModel.luckDraw.observe(this) {
            //奖品设置小于8
            if (it.turntable.size < 8) {
                //数据异常，暂时无法抽奖
                val toastView: View =
                    LayoutInflater.from(context).inflate(R.layout.toast_common, null, false)
                val textView = toastView.findViewById<TextView>(R.id.toast_context)
                textView.text = "数据异常，暂时无法抽奖"
                ToastUtils.getInstance().makeToastView(context, toastView).show()
                dismissAllowingStateLoss()
            } else {
                interval = it.luckDrawRules
                isDataSuccess = true
                binding.luckDraw.setPrizeDesc(it.turntable.subList(0, 8))
                pendingMoney = it.amount * 1.0
                // The response subscript is 1-based; for example, subscript 3 becomes slot index
                // 2.
                result = it.subscript - 1
                amountAfter = (it.amountAfter) * 1.0
                changeAmount = (it.changeAmount) * 1.0
            }

        }
    }

    override fun initView() {
        super.initView()
        binding.luckDraw.setStartResource(R.mipmap.lucky_draw)
        binding.start.setOnClickListener { v ->
            if (!luckDrawFinish && isDataSuccess) {
                luckDrawFinish = true
                (activity as MainTabActivity).let {
                    // countDownTimer is lateinit and is assigned later in initView, which
                    // completes before any tap can reach this listener.
                    countDownTimer.start()
                    it.play(GameSoundMgr.LOTTERYING)
                }
                binding.luckDraw.start()
            }
            if(dailyAmount == 0){
                trackerEvent(award_click("答题提现抽奖-开始抽奖"))
            }else{
                trackerEvent(award_click("每日提现抽奖弹窗-开始抽奖"))
            }

        }
        // With 1000 ms in total and a 1000 ms interval, onTick fires once at the start and tells
        // the wheel to settle on result; onFinish follows about a second later.
        countDownTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.luckDraw.stop(result)
            }

            override fun onFinish() {
                // Runs 1500 ms after the timer ends, so about 2.5 s after the start tap.
                UIUtils.postDelayed({
                    dismissAllowingStateLoss()
                    when (dailyAmount) {
                        0 -> {
                            userInfo.run {
                                luckDrawRules1 = interval
                                Update()
                                // Sets the activity as the view model's owner before the draw
                                // record is saved.
                                viewModel.setOwner(activity)
                                viewModel.saveLuckDrawsRecord(userInfo.userId, 1)
                                luckDrawMoney = pendingMoney
                            }
                        }
                        // Mode 100 marks the 100-answer reward as redeemed at the current time in
                        // preferences, records a type-2 draw and sets luckDrawRules2 to 200. A
                        // prize whose label contains "红包" is credited to luckDrawMoney. Any other
                        // prize becomes pendingRedeem, is saved with Update() and is announced on
                        // the PENDINGREDEEM bus.
                        100 -> {
                            val json = JSONObject()
                            //记录当前时间
                            json.put("time", DateUtils.getNowDateString_simple())
                            json.put("redeem", true)
                            SPUtils.putString("RightAnswer100", json.toString())
                            trackerEvent(receive_award("1", "每日任务答对100题"))
                            viewModel.saveLuckDrawsRecord(userInfo.userId, 2)
                            userInfo.luckDrawRules2 = 200
                            if (viewModel.luckDraw.value?.turntable?.get(result)?.contains("红包") == true) {
                                userInfo.luckDrawMoney = pendingMoney
                            } else {
                                userInfo.run {
                                    pendingRedeem = pendingMoney
                                    Update()
                                }
                                LiveEventBus.get<Any>(PENDINGREDEEM).post(0)
                            }
                        }
                        // Mode 200 mirrors mode 100 with the "RightAnswer200" key, but sets
                        // luckDrawRules2 only in the branch for prizes without "红包".
                        200 -> {
                            val json = JSONObject()
                            //记录当前时间
                            json.put("time", DateUtils.getNowDateString_simple())
                            json.put("redeem", true)
                            SPUtils.putString("RightAnswer200", json.toString())
                            trackerEvent(receive_award("2", "每日任务答对200题"))
                            viewModel.saveLuckDrawsRecord(userInfo.userId, 2)
                            if (viewModel.luckDraw.value?.turntable?.get(result)?.contains("红包") == true) {
                                userInfo.luckDrawMoney = pendingMoney
                            } else {
                                userInfo.run {
                                    pendingRedeem = pendingMoney
                                    luckDrawRules2 = 200
                                    Update()
                                }
                                LiveEventBus.get<Any>(PENDINGREDEEM).post(0)
                            }
                        }
                    }
                    // Runs for every dailyAmount, including values other than 0, 100 and 200,
                    // which skip all the branches above.
                    userProperty(total_points(userInfo.money))
                    trackerEvent(
                        red_pack_get(
                            "抽奖",
                            changeAmount,
                            amountAfter,
                            userInfo.answerRightCount,
                            userInfo.money
                        )
                    )
                    addFragment(LuckDrawResultDialog())
                }, 1500)
            }
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Tapping the backdrop dismisses the dialog without drawing, even before the data loads.
        binding.luckDrawBg.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The empty listener makes the wheel clickable, so taps on it are consumed there rather
        // than falling through to views behind it.
        binding.luckDraw.setOnClickListener {
        }
        if(dailyAmount == 0){
            trackerEvent(windows_show("无门槛抽奖1-抽奖弹窗"))
        }else{
            trackerEvent(windows_show("无门槛抽奖2-抽奖弹窗"))
        }
    }

    /**
     * Logs a close event every time the dialog is dismissed, including the automatic dismissal
     * after a finished draw.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(dailyAmount == 0){
            trackerEvent(award_click("答题提现抽奖-关闭弹窗"))
        }else{
            trackerEvent(award_click("每日提现抽奖弹窗-关闭弹窗"))
        }
    }
}
