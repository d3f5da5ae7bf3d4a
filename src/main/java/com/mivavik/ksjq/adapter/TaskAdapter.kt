/*
 * Binds daily answer-task rows from TaskBean and the shared userInfo state. Each bind builds a
 * three-part colored title around answer_num and sets the progress bar and a "done/target" tip
 * from userInfo.dailyAnswer. It then cancels any animators left in the button's and the hand
 * view's tags before choosing the button state. Rows with recieve_status 1 get an endless wobble
 * and report a daily_task_show event; on the first row, while userInfo.dailyTask is 0, they also
 * get the pulsing hand from heartBet. Animators are kept in view tags so the next bind of a
 * recycled row can find and cancel them.
 */
package com.mivavik.ksjq.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.view.View
import android.view.animation.Animation

import androidx.annotation.RequiresApi

import com.base.common.view.adapter.ada.SingleRecyclerAdapter
import com.base.common.view.adapter.connector.BaseViewHolder
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TaskBean
import com.mivavik.ksjq.bean.TrackerBean.daily_task_show
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.GameTaskItemBinding
import com.mivavik.ksjq.utils.SpannableBuilder
import com.mivavik.ksjq.utils.TDTracker

class TaskAdapter(val context: Context) :
    SingleRecyclerAdapter<TaskBean, GameTaskItemBinding>() {
    val animation = object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {

        }

        override fun onAnimationEnd(p0: Animation?) {

        }

        override fun onAnimationRepeat(p0: Animation?) {

        }
    }
    /**
     * Starts an endless pulse on view: scale 1 to 1.2 and alpha 0.9 to 1, 400 ms each way with
     * reverse, so one full beat takes 800 ms. It runs until the row is bound again.
     */
    fun heartBet(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f)
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE

        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0.9f, 1f)
        alpha.repeatCount = ObjectAnimator.INFINITE
        alpha.repeatMode = ObjectAnimator.REVERSE

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY, alpha)
        animatorSet.duration = 400
        animatorSet.start()
        // Keeping the set in the tag is what lets onBindViewHolder cancel this pulse when the view
        // is rebound.
        view.tag = animatorSet
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(
        binding: GameTaskItemBinding,
        position: Int,
        viewHolder: BaseViewHolder?,
        taskBean: TaskBean
    ) {
        super.onBindViewHolder(binding, position, viewHolder, taskBean)
        binding.tvPrice.text = taskBean.reward.toString() + "元"
        binding.tvTitle.text = SpannableBuilder.create(context)
            .append("每日答对",R.dimen.font_17, R.color.textColor_000000)
            .append(taskBean.answer_num.toString(),R.dimen.font_17,R.color.task_title)
            .append("首",R.dimen.font_17,R.color.textColor_000000).build()
        // Max is the day's target and progress is the user's count, so 4 answered of 10 fills 40
        // percent; ProgressBar clamps a count above max.
        binding.pbProgress.max = taskBean.answer_num;
        binding.pbProgress.progress = userInfo.dailyAnswer
        binding.progressTips.text = SpannableBuilder.create(context)
            .append(userInfo.dailyAnswer.toString(), R.dimen.font_13, R.color.daily_task_title)
            .append("/" + taskBean.answer_num ,R.dimen.font_13,R.color.white).build()
        // A recycled row first stops the animations of the row it showed before.
        (binding.gameTaskReceive.tag as? Animator)?.cancel()
        // Cancelling leaves the button at whatever angle the wobble had reached, so rotation is
        // reset to upright before the new state is applied.
        binding.gameTaskReceive.rotation = 0f
        (binding.hands.tag as? Animator)?.cancel()
        // The hand is hidden by default; only the status-1 branch on the first row shows it again.
        binding.hands.visibility = View.GONE
        // Statuses 0 and 2 are static. Any value other than 0, 1 or 2 leaves the button text and
        // background from the row's earlier binding.
        when(taskBean.recieve_status){
            0->{
                binding.gameTaskReceive.text = "去答题"
                binding.gameTaskReceive.setBackgroundResource(R.drawable.game_task_answer)
            }
            1->{
                // Wobble runs 0, 10, 0, -10, 0 degrees over 1000 ms and repeats until the row is
                // bound again.
                val rotate = ObjectAnimator.ofFloat(
                    binding.gameTaskReceive,
                    "rotation",
                    0f,
                    10f,
                    0f,
                    -10f,
                    0f
                )
                rotate.duration = 1000
                rotate.repeatCount = ObjectAnimator.INFINITE

                rotate.start()
                binding.gameTaskReceive.tag = rotate
                binding.gameTaskReceive.text = "领取"
                binding.gameTaskReceive.setBackgroundResource(R.drawable.game_task_unreceive)
                if(position == 0 && userInfo.dailyTask == 0){
                    binding.hands.visibility = View.VISIBLE
                    heartBet(binding.hands)
                }
                // The event is sent on every bind of a status-1 row, so scrolling the row back
                // into view or refreshing the data sends it again.
                TDTracker.trackerEvent(daily_task_show(taskBean.answer_num, taskBean.reward))
            }
            2->{
                binding.gameTaskReceive.text = "已领取"
                binding.gameTaskReceive.setBackgroundResource(R.drawable.game_task_receive)
            }

        }
        // The tag shows only when userInfo.money is strictly above 300; exactly 300 hides it.
        if(userInfo.money > 300){
            binding.maxTag.visibility = View.VISIBLE
        }else{
            binding.maxTag.visibility = View.GONE
        }

    }
    override fun getLayoutId(): Int {
        return R.layout.game_task_item
    }
}
