/*
 * Shows the daily-redeem popup: two milestone tasks for 100 and 200 correct answers today, a
 * marquee of recent entries, and a tips line with highlighted numbers. initView creates the
 * adapter and click handlers. initData then derives each task's status from userInfo.dailyAnswer
 * and the stored redeem flags, and hands the list to that adapter, so initView must run first. The
 * status decides what a tap does: 0 opens a lottery dialog, 1 sends the user back to answering,
 * and 2 shows a toast. Analytics events fire when the popup shows, on taps and on every dismissal.
 */
package com.mivavik.ksjq.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.base.common.utils.SPUtils
import com.base.common.view.adapter.connector.OnItemClickInterface
import com.base.common.view.base.BaseDialogFragment
import com.mivavik.ksjq.R
import com.mivavik.ksjq.adapter.RedeemTaskAdapter
import com.mivavik.ksjq.bean.DanMuBean
import com.mivavik.ksjq.bean.RedeemTaskBean
import com.mivavik.ksjq.bean.TrackerBean.award_click
import com.mivavik.ksjq.bean.TrackerBean.windows_show
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.constant.redeemDanMuList
import com.mivavik.ksjq.databinding.DialogRedeemBinding
import com.mivavik.ksjq.utils.SpannableBuilder
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.utils.ToastUtils
import com.mivavik.ksjq.view.ImageTextItemViewDelegate
import com.mivavik.ksjq.vm.MusicVM
import com.xj.marqueeview.base.MultiItemTypeAdapter

import org.json.JSONObject

class RedeemMissionDialog:BaseDialogFragment<DialogRedeemBinding, MusicVM>() {
    private var TAG = RedeemMissionDialog::class.java.simpleName
    /**
     * Created in initView; initData calls setDataList on it, so reaching initData first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var redeemTaskAdapter:RedeemTaskAdapter
    /**
     * Holds the rows built in initData; the click handler reads the status from here by adapter
     * position, so its order must match the adapter's list.
     */
    lateinit var redeemTasks:MutableList<RedeemTaskBean>

    /**
     * Binds the marquee with a single image-plus-text delegate for every item; context!! throws if
     * the dialog is detached.
     */
    private fun setMarquee(datas: ArrayList<DanMuBean>){
        val multiItemTypeAdapter = MultiItemTypeAdapter<DanMuBean>(context, datas)
        multiItemTypeAdapter.addItemViewDelegate(ImageTextItemViewDelegate(context!!))
        binding.redeemMarquee.adapter = multiItemTypeAdapter
    }

    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): DialogRedeemBinding {
        return DataBindingUtil.inflate(
            inflater!!,
            R.layout.dialog_redeem, container, false
        )
    }

    override fun initData() {
        super.initData()
        // Rebuilt on each call, always with exactly two entries: the 100 task first, then the 200
        // task.
        redeemTasks = ArrayList()

        // The stored value is a JSON object with a boolean "redeem" key; an empty string means
        // never redeemed, while malformed JSON or a missing key makes JSONObject or getBoolean
        // throw JSONException.
        val redeemInfo100 = SPUtils.getString("RightAnswer100","")
        val redeem100 = if (redeemInfo100.isNotEmpty()) JSONObject(redeemInfo100).getBoolean("redeem") else false

        val redeemInfo200 = SPUtils.getString("RightAnswer200","")
        val redeem200 = if (redeemInfo200.isNotEmpty()) JSONObject(redeemInfo200).getBoolean("redeem") else false


        // Status codes: 0 means the target is reached and not yet redeemed, 1 means it is not
        // reached, 2 means it is reached and already redeemed. Example: dailyAnswer 150 with
        // redeem100 true gives status 2 here and status 1 for the 200 task below.
        if (userInfo.dailyAnswer >= 100 && !redeem100){
            val taskBean100 = RedeemTaskBean(
                "今日答对\n" + 100 + "题",
                userInfo.dailyAnswer,
                100,
                0)
            redeemTasks.add(taskBean100)
        }else if (userInfo.dailyAnswer < 100){
            val taskBean100 = RedeemTaskBean(
                "今日答对\n" + 100 + "题",
                userInfo.dailyAnswer,
                100,
                1)
            redeemTasks.add(taskBean100)
        }else{
            val taskBean100 = RedeemTaskBean(
                "今日答对\n" + 100 + "题",
                userInfo.dailyAnswer,
                100,
                2)
            redeemTasks.add(taskBean100)
        }

        // Same three-way split against 200; a user at 250 with neither flag stored gets status 0
        // on both rows.
        if (userInfo.dailyAnswer >= 200 && !redeem200){
            val taskBean200 = RedeemTaskBean(
                "今日答对\n" + 200 + "题",
                userInfo.dailyAnswer,
                200,
                0)
            redeemTasks.add(taskBean200)
        }else if (userInfo.dailyAnswer < 200){

            val taskBean200 = RedeemTaskBean(
                "今日答对\n" + 200 + "题",
                userInfo.dailyAnswer,
                200,
                1)
            redeemTasks.add(taskBean200)
        }else{
            val taskBean200 = RedeemTaskBean(
                "今日答对\n" + 200 + "题",
                userInfo.dailyAnswer,
                200,
                2)
            redeemTasks.add(taskBean200)
        }
        redeemTaskAdapter.setDataList(redeemTasks)
    }

    override fun initView() {
        super.initView()
        // The !! throws if the fragment has no context when the view is built.
        binding.dialogRedeemTips.text = setNumColor(context?.resources?.getString(R.string.redeem_tips)!!)
        redeemTaskAdapter = RedeemTaskAdapter()
        binding.dialogRedeemRv.layoutManager = LinearLayoutManager(context)
        binding.dialogRedeemRv.adapter = redeemTaskAdapter
        binding.redeemClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.redeemMissionBg.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.dialogRedeemTips.setOnClickListener {
            TDTracker.trackerEvent(award_click("每日提现弹窗-说明问号"))
            addFragment(DailyRedeemRuleDialog())
        }
        redeemTaskAdapter.setOnItemClickInterface(object :OnItemClickInterface{
            override fun onItemClick(
                v: View?,
                onclickType: Int,
                itemType: Int,
                position: Int,
                data: Any?
            ): Boolean {
                // Dispatches on the row's status as built in initData; position comes from the
                // adapter, so it indexes the same row order.
                when(redeemTasks[position].taskStatus){
                    0->{
                        // Marks the row as claimed in the adapter's list and redraws it before the
                        // dialog closes, then opens the lottery with that row's
                        // taskProgressAmount.
                        redeemTaskAdapter.getDataList()[position].taskStatus = 2
                        redeemTaskAdapter.notifyItemChanged(position)
                        dismissAllowingStateLoss()
                        addFragment(LuckDrawDialog("提现抽奖",redeemTaskAdapter.getDataList()[position].taskProgressAmount))
                    }
                    1->{
                        TDTracker.trackerEvent(award_click("每日提现弹窗-去答题"))
                        dismissAllowingStateLoss()
                    }
                    2->{
                        val toastView: View = LayoutInflater.from(context).inflate(R.layout.toast_common, null,false)
                        toastView.findViewById<TextView>(R.id.toast_context).text =
                            SpannableBuilder.create(context)
                                .append("您已经抽过奖了，\n继续答题吧", R.dimen.font_30, R.color.white)
                                .build()
                        ToastUtils.getInstance().makeToastView(
                            context,
                            toastView
                        ).show()
                    }
                }
                // Returns false for every status.
                return false
            }
        })
        val danMu = redeemDanMuList
        // The marquee is left unbound when the shared list is null or empty.
        if (!danMu.isNullOrEmpty()){
            setMarquee(danMu)
        }
        TDTracker.trackerEvent(windows_show("无门槛抽奖2-进度弹窗"))
    }

    /**
     * Runs for every close path: close button, background tap, outside touch and the dismissals
     * inside the item click handler.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        TDTracker.trackerEvent(award_click("每日提现弹窗-关闭弹窗"))
    }

    /**
     * Colours each ASCII digit and '%' red, then draws the tip icon over the last character; e.g.
     * "abc 5%x" gets '5' and '%' in red and 'x' shown as the icon. Text must be non-empty: an
     * empty string makes the final span start at -1 and setSpan throws. It never actually returns
     * null.
     */
    fun setNumColor(text: String):SpannableStringBuilder?{
        val builder = SpannableStringBuilder(text)
        val start = 0
        var index = 0
        // start stays 0, so this walks every index from 0 to length - 1.
        while (index + start <= text.length-1) {
            val at = text[start + index]
            if (at < '0' || at > '9') {
                if (at == '%') {
                    builder.setSpan(
                        ForegroundColorSpan(Color.rgb(252, 30, 45)),
                        start + index, start + index + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                builder.setSpan(
                    ForegroundColorSpan(Color.rgb(252, 30, 45)),
                    start + index, start + index + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            index++
        }
        // Vertical alignment 0 is DynamicDrawableSpan.ALIGN_BOTTOM; if the last character is a
        // digit it carries both the colour span and the icon.
        builder.setSpan(
            ImageSpan(context!!, R.drawable.tip_icon, 0),
            text.length - 1, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Outside touches close the dialog, which still passes through onDismiss and logs the close
     * event.
     */
    override fun isCancelableOnOutsideTouch(): Boolean {
        return true
    }

    override fun isShowAnimation(): Boolean {
        return false
    }
}
