/*
 * Shows the daily answer-count tasks and the user's red-pack balance, and turns server results and
 * event-bus messages into screen changes and tracking events. initData requests the task list from
 * the view model and observes the result; each result replaces the local list, may overwrite the
 * balance and play a reward animation, recounts claimed tasks, feeds the adapter and recomputes
 * the pending total. Bus observers promote tasks whose answer target is met, report a successful
 * mission to the view model, and reload the list after login. Item clicks branch on each task's
 * recieve_status (0 to answer, 1 to claim, 2 already claimed), and the shared userInfo object is
 * read and written throughout.
 */
package com.mivavik.ksjq.ui.fragment

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.common.view.base.BaseFragment
import com.base.common.view.roundview.RoundLinearLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.R
import com.mivavik.ksjq.adapter.TaskAdapter
import com.mivavik.ksjq.bean.DailyTaskBean
import com.mivavik.ksjq.bean.NeedPostBean
import com.mivavik.ksjq.bean.TaskBean
import com.mivavik.ksjq.bean.TrackerBean.acc_task_get
import com.mivavik.ksjq.bean.TrackerBean.cnt_before_redeem
import com.mivavik.ksjq.bean.TrackerBean.current_red_pack_amount
import com.mivavik.ksjq.bean.TrackerBean.daily_task_results
import com.mivavik.ksjq.bean.TrackerBean.mission_completed
import com.mivavik.ksjq.bean.TrackerBean.page_show
import com.mivavik.ksjq.bean.TrackerBean.red_pack_get
import com.mivavik.ksjq.bean.TrackerBean.task_click
import com.mivavik.ksjq.bean.TrackerBean.total_points
import com.mivavik.ksjq.bean.UserInfo
import com.mivavik.ksjq.constant.DAILYMISSION
import com.mivavik.ksjq.constant.PENDING
import com.mivavik.ksjq.constant.USERINFOUPDATE
import com.mivavik.ksjq.constant.USERLOGIN
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.FragmentDailyTasksBinding
import com.mivavik.ksjq.ui.activity.MainTabActivity
import com.mivavik.ksjq.ui.dialog.MissionCompleteDialog
import com.mivavik.ksjq.utils.GameSoundMgr
import com.mivavik.ksjq.utils.SpannableBuilder
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.utils.ToastUtils
import com.mivavik.ksjq.utils.Update
import com.mivavik.ksjq.utils.nextWithdrawAmount
import com.mivavik.ksjq.utils.twoDecimalPlaces
import com.mivavik.ksjq.vm.MusicVM

class DailyTasksFragment : BaseFragment<FragmentDailyTasksBinding, MusicVM>() {
    private val TAG = DailyTasksFragment::class.java.simpleName
    /**
     * Cast lazily on first use, so the host activity must be a MainTabActivity or that first
     * access throws ClassCastException.
     */
    private val mainTabActivity: MainTabActivity by lazy {
        activity as MainTabActivity
    }
    private lateinit var tasksAdapter: TaskAdapter
    /**
     * Replaced wholesale by every dailyTasks result and mutated in place by the USERINFOUPDATE
     * observer.
     */
    private var dailyTasks: ArrayList<TaskBean> = arrayListOf()
    /**
     * Sum of rewards of tasks in status 1; written on a background thread in pendingMoney and then
     * posted on PENDING.
     */
    private var pendingMoney=0.0
    /**
     * Hides the "+amount" overlay for any message; initData sends one 1500 ms after showing it.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    val handler = Handler {
        binding.moneyAdd.visibility = View.GONE
        false
    }
    /**
     * Set from the last successful mission and read later, when the reward result arrives, for the
     * daily_task_results event; reward is truncated by toInt, so 1.8 becomes 1.
     */
    private var dailyTaskAnswerNum = 0
    private var dailyTaskAnswerMoney = 0
    override fun registerObservers() {
        super.registerObservers()
        // The balance text uses the posted UserInfo, while the task and label logic below reads
        // the shared userInfo.
        LiveEventBus.get<Any>(USERINFOUPDATE).observe(this) {
            val info = it as UserInfo
            binding.tvMoney.text=info.money.toString()+"元"
            // Only unclaimed tasks (0) can move to claimable (1): with answer_num 10, a
            // dailyAnswer of 10 promotes the task and 9 does not; statuses 1 and 2 are left alone.
            dailyTasks.forEach {
                if (it.recieve_status==0){
                    if (userInfo.dailyAnswer>=it.answer_num) it.recieve_status=1
                }
            }
            // Full refresh because any row may have changed status above.
            tasksAdapter.notifyDataSetChanged()
            // Withdrawn users see the gap to the next amount from nextWithdrawAmount, rounded to two
            // decimals. Others see a fixed 0.3 offer only after 5 correct answers. With 0 correct
            // answers, or fewer than 5, the label keeps its previous state.
            if (userInfo.isWithdraw) {
                if (userInfo.answerRightCount != 0) {
                    binding.tvLastMoney.visibility = View.VISIBLE
                    // If nextWithdrawAmount gives 15 for a balance of 12.34, the red part shows
                    // 2.66, then the line break and the target amount.
                    binding.tvLastMoney.text =
                        SpannableBuilder.create(context)
                            .append(
                                "再赚",
                                R.dimen.font_13,
                                R.color.color_201D18
                            )
                            .append(
                                ((userInfo.money.nextWithdrawAmount() - userInfo.money).twoDecimalPlaces().toString() + "元\n"),
                                R.dimen.font_13,
                                R.color.color_CF422F
                            )
                            .append(
                                "可提现",
                                R.dimen.font_13,
                                R.color.color_201D18
                            ).append(
                                userInfo.money.nextWithdrawAmount().toString() + "元",
                                R.dimen.font_13,
                                R.color.color_CF422F
                            ).build()
                }
            } else {
                if (userInfo.answerRightCount >= 5) {
                    binding.tvLastMoney.visibility = View.VISIBLE
                    binding.tvLastMoney.text =
                        SpannableBuilder.create(context)
                            .append(
                                "点击提现",
                                R.dimen.font_13,
                                R.color.color_201D18
                            )
                            .append(
                                "0.3元",
                                R.dimen.font_13,
                                R.color.color_CF422F
                            )
                            .build()
                }
            }
            // Re-run after the status promotions so the PENDING total includes newly claimable
            // tasks.
            pendingMoney(dailyTasks)
        }
        // The payload is a NeedPostBean wrapping the TaskBean; an unsuccessful result is ignored.
        LiveEventBus.get<Any>(DAILYMISSION).observe(this) { bean ->
            val missionBean = bean as NeedPostBean
            val task = missionBean.needPostBean as TaskBean
            if (missionBean.isSucess) {
                dailyTaskAnswerNum = task.answer_num
                dailyTaskAnswerMoney = task.reward.toInt()
                // The reward comes back through the dailyTasks observer in initData, which uses
                // the two fields set above for its result event.
                viewModel.missionComplete(userInfo.userId,task.id)
                TDTracker.trackerEvent(
                    mission_completed(
                        "","每日答对${dailyTaskAnswerNum}首"
                    )
                )
            }
        }
        // Reloads the list so it matches the newly logged-in userId.
        LiveEventBus.get<Any>(USERLOGIN).observe(this){
            viewModel.getDailyTask(userInfo.userId)
        }
    }

    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentDailyTasksBinding {
        // inflater is asserted non-null; the view is not attached to container here.
        return DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_daily_tasks,
            container,
            false
        )
    }

    override fun initData() {
        // Set before the first request is issued.
        viewModel.owner = this
        viewModel.getDailyTask(userInfo.userId)
        // Each emission carries the full task list plus balance and reward fields for this user.
        viewModel.dailyTasks.observe(this, {
            dailyTasks = it.daily_tasks
            // The balance is overwritten only by a positive reward; zero keeps the current
            // userInfo.money.
            if(it.reward>0.0) {
                userInfo.money= it.reward
                TDTracker.userProperty(current_red_pack_amount(userInfo.money))
                TDTracker.userProperty(cnt_before_redeem((userInfo.money.nextWithdrawAmount() - userInfo.money).twoDecimalPlaces()))
            }
            // A positive task_reward shows the overlay and starts the animation from cashRed's
            // window coordinates; the delayed handler message hides the overlay again.
            if (it.task_reward>0.0){
                binding.moneyAdd.visibility=View.VISIBLE
                binding.redpacketAddMoney.text = "+${it.task_reward.twoDecimalPlaces()}元"
                val location = IntArray(2)
                binding.cashRed.getLocationInWindow(location)
                binding.startPlay.start(location[0], location[1])
                handler.sendEmptyMessageDelayed(1, 1500)
                binding.startPlay.bringToFront()
                TDTracker.userProperty(
                    total_points(
                        userInfo.money
                    )
                )
                TDTracker.trackerEvent(
                    red_pack_get(
                        "每日任务",
                        it.changeAmount,
                        it.amountAfter,
                        userInfo.answerRightCount, userInfo.money
                    )
                )
                mainTabActivity.play(GameSoundMgr.GET_REWARD)
                TDTracker.trackerEvent(
                    daily_task_results(
                        dailyTaskAnswerNum,
                        dailyTaskAnswerMoney, it.task_reward
                    )
                )
                // Counts one received task reward per response with a positive task_reward, then
                // reports the running total.
                userInfo.task_receive_count+=1
                TDTracker.userProperty(
                    acc_task_get(
                        userInfo.task_receive_count
                    )
                )
            }
            // userInfo.dailyTask is the number of claimed tasks in this response's full list.
            userInfo.dailyTask = 0
            dailyTasks.forEach {
                if (it.recieve_status == 2) userInfo.dailyTask += 1
            }
            // Order: show the list, persist userInfo with the new balance and claimed count, then
            // recompute the pending total.
            tasksAdapter.setDataList(dailyTasks)
            userInfo.Update()
            pendingMoney(dailyTasks)
        })
    }

    override fun initView() {
        binding.gameTaskRv?.layoutManager = LinearLayoutManager(context)
        // Requires the fragment to be attached; context is asserted non-null.
        tasksAdapter = TaskAdapter(context!!)
        binding.gameTaskRv?.adapter = tasksAdapter
        binding.tvMoney.text=userInfo.money.toString()+"元"
        // Withdrawal routes through MainTabActivity.onClick with the btn_mine view, as if that tab
        // were tapped.
        binding.btnTixian.setOnClickListener {
            TDTracker.trackerEvent(
                task_click(
                    "每日任务-提现"
                )
            )
            (activity as MainTabActivity).onClick(activity?.findViewById(R.id.btn_mine))
        }
        // Status is read from the view model's current value, not the local dailyTasks list, so
        // promotions made by the USERINFOUPDATE observer to that list are not seen here unless it
        // holds the same TaskBean objects; a null value matches no branch.
        tasksAdapter.setOnItemClickInterface { _, _, _, position, _ ->
            when (viewModel.dailyTasks.value?.daily_tasks?.get(position)?.recieve_status) {
                0 -> {
                    TDTracker.trackerEvent(
                        task_click(
                            "每日任务-去答题"
                        )
                    )
                    (activity as MainTabActivity).onClick(activity?.findViewById(R.id.btn_video))
                }
                1 -> {
                    TDTracker.trackerEvent(
                        task_click(
                            "每日任务-领取"
                        )
                    )
                    // The tapped TaskBean is handed to the claim dialog, shown through
                    // addFragment.
                    viewModel.dailyTasks.value?.daily_tasks?.get(position)?.let {
                        addFragment(MissionCompleteDialog(it))
                    }
                }
                2 -> {
                    // Builds a custom toast view from a layout, inflated without a parent.
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.toast_common, null, false)
                    val toastBg: LinearLayout = view.findViewById<RoundLinearLayout>(R.id.toast_bg)
                    toastBg.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.black25
                        )
                    )
                    val tvNotice: TextView = view.findViewById(R.id.toast_context)
                    tvNotice.text =
                        SpannableBuilder.create(context)
                            .append(
                                "任务奖励已领取",
                                R.dimen.font_30,
                                R.color.white
                            )
                            .build()
                    ToastUtils.getInstance().makeToastView(context, view).show()
                }
            }
            // The listener always returns false.
            false
        }
        // Same label rules as in the USERINFOUPDATE observer, applied once from the userInfo
        // values at view creation.
        if (userInfo.isWithdraw) {
            if (userInfo.answerRightCount != 0) {
                binding.tvLastMoney.visibility = View.VISIBLE
                binding.tvLastMoney.text =
                    SpannableBuilder.create(context)
                        .append(
                            "再赚",
                            R.dimen.font_13,
                            R.color.color_201D18
                        )
                        .append(
                            ((userInfo.money.nextWithdrawAmount() - userInfo.money).twoDecimalPlaces().toString() + "元\n"),
                            R.dimen.font_13,
                            R.color.color_CF422F
                        )
                        .append(
                            "可提现",
                            R.dimen.font_13,
                            R.color.color_201D18
                        ).append(
                            userInfo.money.nextWithdrawAmount().toString() + "元",
                            R.dimen.font_13,
                            R.color.color_CF422F
                        ).build()
            }
        } else {
            if (userInfo.answerRightCount >= 5) {
                binding.tvLastMoney.visibility = View.VISIBLE
                binding.tvLastMoney.text =
                    SpannableBuilder.create(context)
                        .append(
                            "点击提现",
                            R.dimen.font_13,
                            R.color.color_201D18
                        )
                        .append(
                            "0.3元",
                            R.dimen.font_13,
                            R.color.color_CF422F
                        )
                        .build()
            }
        }
    }

    /**
     * page_show is sent each time the page becomes visible to the user, not when it is hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            TDTracker.trackerEvent(
                page_show(
                    "每日任务页"
                )
            )
        }
    }

/**
 * Sums on a new thread: statuses [1, 1, 2] with rewards [0.5, 0.3, 1.0] post 0.8 on PENDING. The
 * field is reset first so repeated calls do not accumulate, and an empty list posts 0.0.
 */
private fun pendingMoney(dailyTasks: ArrayList<TaskBean>){
    Thread {
        pendingMoney=0.0
        dailyTasks.forEach {
            if (it.recieve_status==1) pendingMoney+=it.reward
        }
        LiveEventBus.get<Any>(PENDING).post(pendingMoney)
    }.start()

}
}
