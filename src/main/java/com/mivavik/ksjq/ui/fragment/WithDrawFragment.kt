/*
 * Drives the withdrawal screen: it keeps one list of withdrawal options, built from the view
 * model's server list with an optional "限时" entry at the head, and hands it to WithDrawAdapter for
 * a three-column grid. Selection flows through the "current_select" event: defaultSelect and other
 * code post an index, and one observer clamps it into position and redraws the requirement panel
 * for that entry. Other bus events refresh user figures, advance entry stages, update the
 * pending-redeem countdown, refetch after login and report a bound account. The withdraw button
 * branches on the selected entry's tag, and only "新手专享" reaches HGRiskControlSystemCenter, whose
 * success path runs withDrawSucess.
 */
package com.mivavik.ksjq.ui.fragment

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.base.common.model.http.jackSon.JacksonUtils
import com.base.common.utils.OnClickCheckedUtil
import com.base.common.utils.SPUtils
import com.base.common.utils.SystemUtils
import com.base.common.view.base.BaseFragment
import com.base.common.view.roundview.RoundLinearLayout
import com.base.common.view.widget.imageView.ImageLoaderUtils
import com.example.HGRiskControlSystemCenter
import com.example.wxwithdrawal.callback.VchatWithdrawalCallBack
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.R
import com.mivavik.ksjq.adapter.WithDrawAdapter
import com.mivavik.ksjq.bean.CostIncomeParams
import com.mivavik.ksjq.bean.TrackerBean.amount_total
import com.mivavik.ksjq.bean.TrackerBean.draw_click
import com.mivavik.ksjq.bean.TrackerBean.page_show
import com.mivavik.ksjq.bean.TrackerBean.start_withdrawing
import com.mivavik.ksjq.bean.TrackerBean.withdraw_total
import com.mivavik.ksjq.bean.TrackerBean.withdrawal_result
import com.mivavik.ksjq.bean.UserInfo
import com.mivavik.ksjq.bean.WechatRedeemBean
import com.mivavik.ksjq.bean.WechatUserInfo
import com.mivavik.ksjq.bean.WithDrawListBean
import com.mivavik.ksjq.bean.WxUserInfo
import com.mivavik.ksjq.constant.BINDWECHAT
import com.mivavik.ksjq.constant.PENDINGREDEEMCOUNTDOWN
import com.mivavik.ksjq.constant.USERINFOUPDATE
import com.mivavik.ksjq.constant.USERLOGIN
import com.mivavik.ksjq.constant.gromoreAppId
import com.mivavik.ksjq.constant.productId
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.FragmentWithdrawBinding
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.ui.activity.SettingActivity
import com.mivavik.ksjq.ui.activity.WithdrawRecordsActivity
import com.mivavik.ksjq.ui.dialog.LuckDrawDialog
import com.mivavik.ksjq.ui.dialog.RedeemSuccessDialog
import com.mivavik.ksjq.ui.dialog.WechatTipsDialog
import com.example.server.SdkToServer
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.utils.ToastUtil
import com.mivavik.ksjq.utils.ToastUtils
import com.mivavik.ksjq.utils.SpannableBuilder
import com.mivavik.ksjq.utils.Update
import com.mivavik.ksjq.utils.reservedInteger
import com.mivavik.ksjq.utils.twoDecimalPlaces
import com.mivavik.ksjq.vm.MusicVM

import org.json.JSONObject

//提现页面
class WithDrawFragment : BaseFragment<FragmentWithdrawBinding, MusicVM>() {
    private val TAG = WithDrawFragment::class.java.simpleName

    /**
     * Assigned in initView; the bus observers call it, so initView must have run before the first
     * event arrives.
     */
    private lateinit var withDrawAdapter: WithDrawAdapter

    /**
     * The single list shared by every observer, initData and withDrawSucess. It is mutated in
     * place and then passed to the adapter through setDates or notify calls, so the grid and the
     * index in position refer to the same order.
     */
    private var withDrawLists = mutableListOf<WithDrawListBean>()

    /**
     * Loaded in initView and attached to withdrawHands only while the selected entry is the "新手专享"
     * one.
     */
    private lateinit var scaleAnimation: Animation

    /**
     * Index of the selected entry. It is written only by the "current_select" observer, already
     * clamped to the list, and read by the withdraw click handler.
     */
    private var position: Int = 0

    /**
     * Scratch value for defaultSelect; it is reset to 1 on each call.
     */
    private var defaultIndex = 1

    override fun observeLiveEvents() {
        super.observeLiveEvents()
        // Fires when user data changes. It redraws the header figures and the lucky-draw bar,
        // re-posts the current selection so the detail panel redraws, and advances entry stages.
        LiveEventBus.get<Any>(USERINFOUPDATE).observe(this@WithDrawFragment) {
            var info = it as UserInfo
            binding.userLevel.text = info.level.toString()
            binding.userMoney.text = info.money.toString()
            // A balance above 380 picks precautionsBig; exactly 380 or less picks
            // precautionsSmall.
            if (userInfo.money > 380) {
                binding.precautionsDesc.setText(resources.getText(R.string.precautionsBig))
            } else {
                binding.precautionsDesc.setText(resources.getText(R.string.precautionsSmall))
            }
            binding.userId.text = userInfo.userId.toString()
            binding.userLevel.text = userInfo.level.toString()
            // Once right answers reach luckDrawRules1, the button offers the draw. Otherwise the
            // title shows the gap, for example rules 10 and 7 answers give "还差3题".
            if(userInfo.answerRightCount>=userInfo.luckDrawRules1){
                binding.withdrawTitle.text ="已获得提现抽奖机会"
                binding.llButton.text ="提现"
                binding.llButton.setBackgroundResource(R.drawable.game_task_unreceive)
            }else{
                binding.withdrawTitle.text = "距离下次提现机会，还差" + (userInfo.luckDrawRules1-userInfo.answerRightCount) + "题"
                binding.llButton.text ="去答题"
                binding.llButton.setBackgroundResource(R.drawable.game_task_answer)
            }
            binding.withdrawProgress.max = userInfo.luckDrawRules1
            binding.withdrawProgress.progress = userInfo.answerRightCount
            LiveEventBus.get<Any>("current_select").post(position)
            // Each entry moves up at most one stage per event, because the when is evaluated once
            // per item. A stage 1 entry with amount "20" and a balance of 25 becomes stage 2. A
            // stage 2 entry becomes stage 3 once login_days reaches stage_day. Amounts of 10 or
            // less never leave stage 1 here.
            for (item in withDrawLists) {
                when (item.stage) {
                    1 ->{
                       if(item.amount.toDouble()>10.0&&(userInfo.money>=item.amount.toDouble())) {
                           item.stage++
                       }
                    }
                    2 -> {
                       if(item.login_days>=item.stage_day){
                           item.stage++
                       }
                    }
                }
            }
            withDrawAdapter.notifyDataSetChanged()
        }

        LiveEventBus.get<Any>("current_select").observe(lifecycleOwner) {
            // The posted index is kept within the list, whose length the server decides.
            position = minOf(it as Int, withDrawLists.lastIndex).coerceAtLeast(0)

            // Ends as the last index tagged "新手专享", or -1 when no entry has that tag, so no
            // selection matches it.
            var posNew = -1

            withDrawLists.forEachIndexed { index, withDrawBean ->
                if (withDrawBean.tag.equals("新手专享")) {
                    posNew = index
                }
            }

            if (position == posNew) {
                binding.withdrawHands.animation = scaleAnimation
                binding.withdrawHands.visibility = View.VISIBLE
                binding.withdrawHands.animation = scaleAnimation
            } else {
                binding.withdrawHands.clearAnimation()
                binding.withdrawHands.visibility = View.GONE
            }
            // The hand-animation step above runs even for an empty list; only the panel update
            // below needs an entry, so it returns here.
            if (withDrawLists.isEmpty()) {
                return@observe
            }
            var withDrawBean = withDrawLists[position]

            binding.withdrawTipsTitle.setText(
                (if (withDrawBean != null && withDrawBean.amount != null) withDrawBean.amount.reservedInteger() else null) + "元提现说明"
            )
            // "限时" and "普通" share the staged panel in changeLimit. "新手专享" shows answer progress
            // instead. Any other tag, such as "已提现", leaves the panel as it was.
            when (withDrawBean?.tag) {
                "限时" -> {
                    changeLimit(withDrawBean)
                }
                "普通" -> {
                    changeLimit(withDrawBean)
                }
                "新手专享" -> {
                    binding.withdrawLimit1.setText(setNumColor("新手专享，累计答对" + withDrawBean.stage_answer + "题即可领取"))
                    binding.withdrawLimit2.setText(setNumColor("【当前题数】：" + userInfo.answerRightCount))
                    binding.withdrawLimit3.setText("【提现说明】：实名微信登录，且满足注意事项要求")
                    binding.withdrawLimit3.visibility = View.VISIBLE
                    binding.withdrawTipsProgress.max = withDrawBean.stage_answer
                    // The bar is capped at stage_answer so extra answers do not overflow its max.
                    if (userInfo.answerRightCount > withDrawBean.stage_answer) {
                        binding.withdrawTipsProgress.progress = withDrawBean.stage_answer
                    } else {
                        binding.withdrawTipsProgress.progress = userInfo.answerRightCount
                    }
                    // The percentage is right answers over stage_answer. For example, 3 of 5 gives
                    // 60, and anything at or above 100 is shown as the fixed "100.00%".
                    if (((userInfo.answerRightCount.toDouble() / withDrawBean.stage_answer) * 100.0).twoDecimalPlaces() >= 100) {
                        binding.progressContent.text = "100.00%"
                    } else {
                        binding.progressContent.text = "" + ((userInfo.answerRightCount.toDouble() / withDrawBean.stage_answer) * 100.0).twoDecimalPlaces() + "%"
                    }
                }
            }
        }
        // Countdown ticks for the pending redeem. A value of "0" drops the "限时" entry and selects
        // index 0. Any other value refreshes the existing "限时" entry's time, or inserts that entry
        // at the head if it is not there.
        LiveEventBus.get<Any>(PENDINGREDEEMCOUNTDOWN).observe(this@WithDrawFragment) {
            // The value is compared as text, so only a payload whose toString is exactly "0"
            // removes the entry.
            if(it.toString()=="0"){
                withDrawLists.removeAll { it.tag == "限时" }
                withDrawAdapter.setDates(withDrawLists)
                // Index 0 is posted after removal. The observer then clamps it, so an empty list
                // still yields 0.
                LiveEventBus.get<Any>("current_select").post(0)
            }else{
                // This bean serves both as the search key for contains and as the entry to insert,
                // so it is filled with tag and amount before the check.
                var limitedDraw = WithDrawListBean()
                limitedDraw.tag = "限时"
                limitedDraw.amount = userInfo.pendingRedeem.toString()
                // When the server list has not arrived yet, ticks are ignored. initData adds the
                // "限时" entry itself when the list comes.
                if(!withDrawLists.isEmpty()){
                    if (withDrawLists.contains(limitedDraw)) {
                        withDrawLists.forEachIndexed { index, withDrawListBean ->
                            if (withDrawListBean.tag.equals("限时")) {
                                withDrawLists[index].time = it.toString()
                                // The "限时" entry is always placed first, by initData or by the
                                // insert below, so row 0 is the one that changes.
                                withDrawAdapter.notifyItemChanged(0)
                                return@observe
                            }
                        }
                    } else {
                        // These defaults match the ones initData uses for the same entry.
                        limitedDraw.id = -1
                        limitedDraw.time = "10:00"
                        limitedDraw.stage = 1
                        limitedDraw.stage_answer = 1000
                        limitedDraw.stage_level = 15
                        limitedDraw.login_days = 5
                        limitedDraw.stage_day = 10
                        withDrawLists.add(0,limitedDraw)
                        withDrawAdapter.setDates(withDrawLists)
                        // Inserting at the head shifts every index by one, so the default
                        // selection is recomputed.
                        defaultSelect()
                    }
                }
            }
        }
        //登录成功
        LiveEventBus.get<Any>(USERLOGIN).observe(this@WithDrawFragment) {
            // After login, the list is fetched again for the new userId. The result arrives
            // through the observer set up in initData.
            viewModel.withDrawList(userInfo.userId)
        }
        LiveEventBus.get<Any>(BINDWECHAT).observe(this@WithDrawFragment) {
            // Forwards openid, nickname and headimgurl from the posted WechatUserInfo together
            // with the current userId and productId.
            viewModel.updateUserBoundWechat(
                userInfo.userId.toString(),
                productId,
                (it as WechatUserInfo).openid,
                it.nickname,
                it.headimgurl
            )
        }
    }

    /**
     * Picks the default selection by counting tags from a base of 1: each "新手专享" subtracts one and
     * each "限时" adds one. For example, [限时, 新手专享, 普通] gives 1, [新手专享, 普通] gives 0 and [普通, 普通]
     * gives 1. The index is posted inside the loop and once more after it, so the final post
     * carries the full count. An empty list posts 1, which the observer clamps to 0.
     */
    private fun defaultSelect() {
        defaultIndex = 1
        withDrawLists.forEach {
            when (it.tag) {
                "新手专享" -> {
                    // Sets the hand-visibility value on each "新手专享" bean to INVISIBLE.
                    it.setHandsVisible(View.INVISIBLE)
                    defaultIndex--
                }
                "限时" -> {
                    defaultIndex++
                }
            }
            LiveEventBus.get<Any>("current_select").post(defaultIndex)
        }
        LiveEventBus.get<Any>("current_select").post(defaultIndex)
    }

    override fun initDataBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentWithdrawBinding {
        return DataBindingUtil.inflate(inflater!!, R.layout.fragment_withdraw, container, false)
    }

    override fun initData() {
        // The view model needs its owner set before withDrawList is called and before its LiveData
        // is observed.
        viewModel.setOwner(this)
        viewModel.withDrawList(userInfo.userId)
        // Each server result replaces the whole list. Any "限时" entry is rebuilt here from
        // pendingRedeem, so a zero pendingRedeem leaves the list without one.
        viewModel.getWithDrawListBean().observe(this@WithDrawFragment) {
            withDrawLists.clear()

            if (userInfo.pendingRedeem != 0.00) {
                var limitedDraw = WithDrawListBean()
                limitedDraw.id = -1
                limitedDraw.tag = "限时"
                limitedDraw.time = "10:00"
                limitedDraw.stage = 1
                limitedDraw.stage_answer = 1000
                limitedDraw.stage_level = 15
                limitedDraw.login_days = 5
                limitedDraw.stage_day = 10
                limitedDraw.amount = userInfo.pendingRedeem.toString()
                withDrawLists.add(limitedDraw)
            }
            // Server entries follow the optional "限时" entry, which keeps it at index 0 as the
            // countdown observer expects.
            withDrawLists.addAll(it)
            withDrawAdapter.setDates(withDrawLists)
            defaultSelect()
        }
    }

    override fun initView() {
        scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.heartbeat_anim)
        withDrawAdapter = WithDrawAdapter(this)
        // A three-column grid; the adapter receives the fragment itself.
        binding.withdrawRv.layoutManager = GridLayoutManager(context, 3)
        binding.withdrawRv.adapter = withDrawAdapter
        binding.withdrawRecord.setOnClickListener {
            context?.let {
                TDTracker.trackerEvent(draw_click("提现页-提现记录"))
                WithdrawRecordsActivity.startActivity(it)
            }
        }
        binding.setting.setOnClickListener {
            TDTracker.trackerEvent(draw_click("提现页-设置"))
            SettingActivity.startActivity(context!!)
        }
        scaleAnimation.start()

        binding.llButton.setOnClickListener {
            (activity as MainTabActivity).onClick((activity as MainTabActivity).findViewById<View>(R.id.btn_video))
            if(userInfo.answerRightCount>=userInfo.luckDrawRules1){
                TDTracker.trackerEvent(draw_click("提现页抽奖-提现"))
                addFragment(LuckDrawDialog("首页抽奖",0))
            }else{
                TDTracker.trackerEvent(draw_click("提现页抽奖-去答题"))
            }
        }

        binding.userMoney.text = userInfo.money.toString()
        // Same 380 threshold as the USERINFOUPDATE observer, applied once at view creation.
        if (userInfo.money > 380) {
            binding.precautionsDesc.setText(resources.getText(R.string.precautionsBig))
        } else {
            binding.precautionsDesc.setText(resources.getText(R.string.precautionsSmall))
        }

        binding.withdrawNow.setOnClickListener(object : OnClickCheckedUtil() {
            override fun onClicked(view: View?) {
                //微信登录
                if (SPUtils.getString("risksystem_openid", "") == "") {
                    addFragment(WechatTipsDialog())
                } else {
                    TDTracker.trackerEvent(draw_click("提现页-立即提现"))
                    if (withDrawLists.isEmpty()) {
                        return
                    }
                    // position was already clamped by the "current_select" observer, so it is in
                    // range for this non-empty list.
                    when (withDrawLists[position].tag) {
                        "普通" -> {
                            // For "普通", only limitToast runs, and it shows a toast just when the
                            // stage requirement is unmet.
                            limitToast(withDrawLists[position])
                        }
                        "限时" -> {
                            // For "限时", a balance below pendingRedeem shows the shortfall toast; a
                            // sufficient balance leads to nothing further in this handler.
                            if (userInfo.money < userInfo.pendingRedeem) {
                                var view =
                                    LayoutInflater.from(context).inflate(R.layout.toast_common, null, false)
                                view.findViewById<RoundLinearLayout>(R.id.toast_bg).setBackgroundColor(
                                    Color.argb(25, 0, 0, 0)
                                )
                                view.findViewById<TextView>(R.id.toast_context).setText(
                                    SpannableBuilder.create(context)
                                        .append("余额不足，继\n续答题赚钱哦\n~", R.dimen.font_30, R.color.white)
                                        .build()
                                )
                                ToastUtils.getInstance().makeToastView(context, view).show()
                            }
                        }
                        "新手专享" -> {
                            // The "新手专享" request is sent only after 5 or more right answers; fewer
                            // shows the answer-count toast in the else branch.
                            if (userInfo.answerRightCount >= 5) {
                                TDTracker.trackerEvent(
                                    start_withdrawing(
                                        withDrawLists[position].id.toString(),
                                        0,
                                        withDrawLists[position].amount.toDouble(),
                                        userInfo.money,
                                        "",
                                        ""
                                    )
                                )

                                // The request body carries uid, product_id, the entry id as
                                // withdraw_id and its amount as desc. A failing put is printed and
                                // the call still goes ahead with what was added.
                                var json = JSONObject()
                                try {
                                    json.put("uid", userInfo.userId.toString())
                                    json.put("product_id", productId)
                                    json.put("withdraw_id", withDrawLists[position].id.toString())
                                    json.put("desc", withDrawLists[position].amount.toString())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                HGRiskControlSystemCenter.getInstance().vchatWithdrawal(
                                    activity,
                                    json,
                                    object : VchatWithdrawalCallBack {
                                        override fun onSuccess(data: JSONObject?) {
                                            var status = data!!.getInt("status")
                                            // Status 200 is the only success. The reward is then
                                            // converted to an integer by multiplying redeem_num by
                                            // 100, so "0.3" becomes 30 before it is passed to
                                            // withDrawSucess. Any other status shows the returned
                                            // message.
                                            if (status == 200) {
                                                TDTracker.userProperty(withdraw_total(1), 2)
                                                TDTracker.userProperty(amount_total(0.30), 2)
                                                var wechatRedeemBean = JacksonUtils.getJsonBean(
                                                    data.getString("data"),
                                                    WechatRedeemBean::class.java
                                                )
                                                withDrawSucess((wechatRedeemBean.redeem_num.toDouble() * 100).toInt())
                                                TDTracker.trackerEvent(
                                                    withdrawal_result(
                                                        wechatRedeemBean.order_id,
                                                        "",
                                                        0,
                                                        0.30,
                                                        userInfo.money,
                                                        "",
                                                        "",
                                                        0,
                                                        ""
                                                    )
                                                )
                                                activity?.let { it1 ->
                                                    SdkToServer.reportToServer(
                                                        it1, SdkToServer.EVENT_WITHDRAW
                                                    )
                                                }
                                            } else {
                                                var message = data.getString("message")
                                                ToastUtil.showToast(message)
                                            }
                                        }

                                        override fun onFail(data: JSONObject) {
                                            try {
                                                // The error text is read from a JSON string nested
                                                // under "catchMsg". If that parse throws, the catch
                                                // prints it and neither the toast nor the tracking
                                                // event below runs.
                                                var payInterceptorReq = JSONObject(data.getString("catchMsg"))
                                                val errorMsg = payInterceptorReq.getString("message")
                                                ToastUtil.showToast("提现失败，请稍后再试")
                                                TDTracker.trackerEvent(
                                                    withdrawal_result(
                                                        "",
                                                        "",
                                                        0,
                                                        0.30,
                                                        userInfo.money,
                                                        "",
                                                        "",
                                                        1,
                                                        errorMsg
                                                    )
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    })
                            } else {
                                var view = LayoutInflater.from(context).inflate(R.layout.toast_common, null, false)
                                view.findViewById<RoundLinearLayout>(R.id.toast_bg).setBackgroundColor(
                                    Color.argb(25, 0, 0, 0)
                                )
                                view.findViewById<TextView>(R.id.toast_context).setText(
                                    SpannableBuilder.create(context)
                                        .append("答题数不满足，\n继续答题~", R.dimen.font_30, R.color.white)
                                        .build()
                                )
                                ToastUtils.getInstance().makeToastView(context, view).show()
                            }
                        }
                    }
                }
            }
        })
        binding.userId.text = userInfo.userId.toString()
        binding.userLevel.text = userInfo.level.toString()

        binding.withdrawProgress.max = userInfo.luckDrawRules1
        binding.withdrawProgress.progress = userInfo.answerRightCount
        if(userInfo.answerRightCount>=userInfo.luckDrawRules1){
            binding.withdrawTitle.text ="已获得提现抽奖机会"
            binding.llButton.text ="提现"
            binding.llButton.setBackgroundResource(R.drawable.game_task_unreceive)
        }else{
            binding.withdrawTitle.text = "距离下次提现机会，还差" + (userInfo.luckDrawRules1-userInfo.answerRightCount) + "题"
            binding.llButton.text ="去答题"
            binding.llButton.setBackgroundResource(R.drawable.game_task_answer)
        }
        binding.back.setOnClickListener { (activity as MainTabActivity).onClick((activity as MainTabActivity).findViewById<View>(R.id.btn_video)) }

        // This local hides the imported userInfo for the rest of initView. It holds the bean saved
        // under "User" and only supplies the avatar URL; a missing bean passes a null URL.
        val userInfo: WxUserInfo? = SPUtils.getBean("User", WxUserInfo::class.java)
        ImageLoaderUtils.loadImage(binding.headImg, userInfo?.headimgurl)
    }

    /**
     * Draws the requirement panel for a staged entry. Stage 1 compares balance to amount, stage 2
     * compares login_days to stage_day, and stage 3 compares level to stage_level. Each stage
     * fills the bar and a percentage clamped to "100.00%". Any other stage, or a null bean,
     * changes nothing. For example, a balance of 15 against amount 20 shows 75.
     */
    private fun changeLimit(withDrawBean: WithDrawListBean?) {
        when (withDrawBean?.stage) {
            1 -> {
                binding.withdrawLimit3.visibility = View.GONE
                binding.withdrawLimit1.setText(setNumColor("【提现条件】：余额满足" + withDrawBean.amount.reservedInteger() + "元"))
                binding.withdrawLimit2.setText(setNumColor("【当前余额】：" + userInfo.money + "元"))
                // The bar max comes from the integer part given by reservedInteger, while the
                // percentage below divides by the full amount.
                binding.withdrawTipsProgress.max = withDrawBean.amount.reservedInteger()!!.toDouble().toInt()
                binding.withdrawTipsProgress.progress = userInfo.money.toInt()
                if (((userInfo.money / withDrawBean.amount.toDouble()) * 100.0).twoDecimalPlaces() >= 100) {
                    binding.progressContent.text = "100.00%"
                } else {
                    binding.progressContent.text =
                        "" + ((userInfo.money / withDrawBean.amount.toDouble()) * 100.0).twoDecimalPlaces() + "%"
                }
            }
            2 -> {
                binding.withdrawLimit1.setText(setNumColor("【提现条件】：累计登录" + withDrawBean.stage_day + "天，每天答对" + withDrawBean.stage_answer + "题"))
                binding.withdrawLimit2.setText(setNumColor("【累计已登录天数】：" + withDrawBean.login_days + "天"))
                binding.withdrawLimit3.setText(setNumColor("【今日答对数】：" + userInfo.answerRightCount + "题"))
                // Only stage 2 uses the third line; stages 1 and 3 hide it.
                binding.withdrawLimit3.visibility = View.VISIBLE
                binding.withdrawTipsProgress.max = withDrawBean.stage_day
                binding.withdrawTipsProgress.progress = withDrawBean.login_days
                if (((withDrawBean.login_days.toDouble() / withDrawBean.stage_day) * 100.0).twoDecimalPlaces() >= 100) {
                    binding.progressContent.text = "100.00%"
                } else {
                    binding.progressContent.text =
                        "" + ((withDrawBean.login_days.toDouble() / withDrawBean.stage_day) * 100.0).twoDecimalPlaces() + "%"
                }
            }
            3 -> {
                binding.withdrawLimit3.visibility = View.GONE
                binding.withdrawLimit1.setText(setNumColor("【提现条件】：等级达到" + withDrawBean.stage_level + "级"))
                binding.withdrawLimit2.setText(setNumColor("【当前等级】：" + userInfo.level + "级"))
                binding.withdrawTipsProgress.max = withDrawBean.stage_level
                binding.withdrawTipsProgress.progress = userInfo.level
                if (((userInfo.level.toDouble() / withDrawBean.stage_level) * 100.0).twoDecimalPlaces() >= 100) {
                    binding.progressContent.text = "100.00%"
                } else {
                    binding.progressContent.text =
                        "" + ((userInfo.level.toDouble() / withDrawBean.stage_level) * 100.0).twoDecimalPlaces() + "%"
                }
            }
        }
    }

    /**
     * Shows the matching shortfall toast for the entry's stage. When the requirement is met, or
     * the stage is not 1 to 3, nothing happens; no withdrawal call is made from here.
     */
    private fun limitToast(withDrawBean: WithDrawListBean?) {
        when (withDrawBean?.stage) {
            1 -> {
                // The balance is compared with the integer part of the amount, so a balance of
                // 20.5 against "20.9" counts as enough if reservedInteger yields 20.
                if (userInfo.money < withDrawBean.amount.reservedInteger()!!.toDouble().toInt()) {
                    var view = LayoutInflater.from(context).inflate(R.layout.toast_common, null, false)
                    view.findViewById<RoundLinearLayout>(R.id.toast_bg).setBackgroundColor(
                        Color.argb(25, 0, 0, 0)
                    )
                    view.findViewById<TextView>(R.id.toast_context).setText(
                        SpannableBuilder.create(context)
                            .append("余额不足，继\n续答题赚钱哦\n~", R.dimen.font_30, R.color.white)
                            .build()
                    )
                    ToastUtils.getInstance().makeToastView(context, view).show()
                }
            }
            2 -> {
                if (withDrawBean.login_days.toInt() < withDrawBean.stage_day.toInt()) {
                    var view = LayoutInflater.from(context).inflate(R.layout.toast_common, null, false)
                    view.findViewById<RoundLinearLayout>(R.id.toast_bg).setBackgroundColor(
                        Color.argb(25, 0, 0, 0)
                    )
                    view.findViewById<TextView>(R.id.toast_context).setText(
                        SpannableBuilder.create(context)
                            .append("登录天数不满\n足，继续答题~", R.dimen.font_30, R.color.white).build()
                    )
                    ToastUtils.getInstance().makeToastView(context, view).show()
                }
            }
            3 -> {
                if (userInfo.level < withDrawBean.stage_level.toInt()) {
                    var view = LayoutInflater.from(context).inflate(R.layout.toast_common, null, false)
                    view.findViewById<RoundLinearLayout>(R.id.toast_bg).setBackgroundColor(
                        Color.argb(25, 0, 0, 0)
                    )
                    view.findViewById<TextView>(R.id.toast_context).setText(
                        SpannableBuilder.create(context)
                            .append("等级不满足，继\n续答题~", R.dimen.font_30, R.color.white)
                            .build()
                    )
                    ToastUtils.getInstance().makeToastView(context, view).show()
                }
            }
        }
    }

    /**
     * Colours every digit and '.' red with its own one-character span, leaving other text
     * unchanged. For example, in "累计答对5题" only "5" is red. index has already been advanced when
     * the span is set, so the span covers index - 1 up to index.
     */
    private fun setNumColor(str: String): SpannableStringBuilder {
        val style = SpannableStringBuilder(str)
        var index = 0
        while (index < str.length) {
            val item = str[index++]

            if ('0' <= item && item <= '9' || item == '.') {
                style.setSpan(
                    ForegroundColorSpan(Color.RED), index - 1,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return style
    }

    /**
     * Runs after a successful "新手专享" withdrawal. It retags that entry as "已提现", marks the user as
     * having withdrawn, redraws and reselects, then reports the cost to the view model and shows
     * the success dialog. withDrawMoney is the amount in hundredths from the callback, for example
     * 30.
     */
    fun withDrawSucess(withDrawMoney: Int) {
        //提现成功
        for (withDrawBean in withDrawLists) {
            // Only the first "新手专享" entry is retagged. After the retag, defaultSelect no longer
            // subtracts for it, and the panel no longer draws it.
            if (withDrawBean.tag.equals("新手专享")) {
                withDrawBean.tag = "已提现"
                userInfo.isWithdraw = true
                userInfo.Update()
                break
            }
        }
        withDrawAdapter.setDates(withDrawLists)
        defaultSelect()
        val deviceId = SystemUtils.getDeviceId();
        var data = CostIncomeParams()
        // The site id is parsed from gromoreAppId as an integer. The device id fills both imei and
        // android_id, and the fields without data are sent empty or null.
        data.site_id = gromoreAppId.toInt()
        data.unique_id = ""
        data.imei = deviceId
        data.oaid = SPUtils.getString("OAID","")
        data.android_id = deviceId
        data.google_aid = ""
        data.ip = ""
        data.ua = ""
        data.model = Build.MODEL
        data.os_version = Build.VERSION.RELEASE
        data.language = "cn"
        data.region = "China"
        data.device_brand = Build.BRAND
        data.mac = null
        data.time_ts = System.currentTimeMillis()
        data.event_type = "REWARD_COST"
        // data_value carries the amount in hundredths unchanged.
        data.data_type = 0
        data.data_value = withDrawMoney

        viewModel.costIncome(data)
        addFragment(RedeemSuccessDialog())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The page-show event is recorded each time the fragment becomes visible, not just once.
        if (isVisibleToUser) {
            TDTracker.trackerEvent(page_show("提现页"))
        }
    }
}
