/*
 * Binds redeem-task rows: each item view is filled from a RedeemTaskBean, with the title passed
 * through setNumColor so every digit and percent sign turns red, the progress bar and its two
 * labels fed from the task's counts, and the button's label and background chosen from taskStatus.
 * getLayoutId supplies the row layout that the base SingleRecyclerAdapter inflates.
 */
package com.mivavik.ksjq.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.base.common.view.adapter.ada.SingleRecyclerAdapter
import com.base.common.view.adapter.connector.BaseViewHolder
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.RedeemTaskBean
import com.mivavik.ksjq.databinding.ItemDialogRedeemBinding

class RedeemTaskAdapter :
    SingleRecyclerAdapter<RedeemTaskBean, ItemDialogRedeemBinding>() {
    fun setNumColor(str: String): SpannableStringBuilder? {
       val style = SpannableStringBuilder(str)
       // For an empty string lastIndex is -1, so 0..-1 is an empty range and an
       // empty builder with no spans is returned.
       val lastIndex = str.length - 1
       // Each matching character gets its own one-character span [k, k+1). For "ab5%" that gives
       // spans at 2..3 and 3..4, while the letters at 0 and 1 stay uncolored. EXCLUSIVE_EXCLUSIVE
       // keeps text later inserted at a span edge out of the color.
       for (k in 0..lastIndex) {
           val index = k + 1
           val char = str.get(k)
           if(char!! >= '0' && char <= '9'){
                style.setSpan(ForegroundColorSpan(Color.rgb(252, 30, 45)),k,index,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
           }else if(char == '%'){
               style.setSpan(ForegroundColorSpan(Color.rgb(252, 30, 45)),k,index,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
           }
       }
        return style;
    }
    override fun onBindViewHolder(
        binding: ItemDialogRedeemBinding,
        position: Int,
        viewHolder: BaseViewHolder?,
        taskBean: RedeemTaskBean
    ) {
        super.onBindViewHolder(binding, position, viewHolder, taskBean)
        binding.redeemTitle.text = setNumColor(taskBean.taskTitle)
        binding.pbProgress.max = taskBean.taskProgressAmount
        binding.pbProgress.progress = taskBean.taskProgressCurrent
        // The current value ends in a slash and the amount sits in a separate view, so 3 of 10
        // reads as "3/" followed by "10".
        binding.progressCurrent.text = taskBean.taskProgressCurrent.toString() + "/"
        binding.progressCount.text = taskBean.taskProgressAmount.toString()
        // Statuses 0 and 2 share the label 提现 and differ only in background. Any other value sets
        // nothing, so a recycled row keeps the label and background from its earlier binding.
        when(taskBean.taskStatus){
            0->{
                binding.redeemReceive.text = "提现"
                binding.redeemReceive.setBackgroundResource(R.drawable.game_task_unreceive)
            }
            1->{
                binding.redeemReceive.text = "去答题"
                binding.redeemReceive.setBackgroundResource(R.drawable.game_task_answer)
            }
            2->{
                binding.redeemReceive.text = "提现"
                binding.redeemReceive.setBackgroundResource(R.drawable.game_task_receive)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_dialog_redeem
    }
}
