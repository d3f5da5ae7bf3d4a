/*
 * Binds each WithdrawRecordsBean to one list row: title, formatted order time and amount, then a
 * status badge and an optional failure message. The base adapter takes the layout from getLayoutId
 * and calls onBindViewHolder for each row; the stored context loads the status drawables.
 */
package com.mivavik.ksjq.adapter

import android.content.Context
import android.view.View

import com.base.common.utils.DateUtils
import com.base.common.view.adapter.ada.SingleRecyclerAdapter
import com.base.common.view.adapter.connector.BaseViewHolder
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.WithdrawRecordsBean
import com.mivavik.ksjq.databinding.ItemWithdrawRecordsBinding

class WithDrawRecordsAdapter(var context: Context) : SingleRecyclerAdapter<WithdrawRecordsBean, ItemWithdrawRecordsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.item_withdraw_records
    }

    override fun onBindViewHolder(
        binding: ItemWithdrawRecordsBinding?,
        position: Int,
        viewHolder: BaseViewHolder?,
        bean: WithdrawRecordsBean?
    ) {
        super.onBindViewHolder(binding, position, viewHolder, bean)

        // If either the binding or the bean is null, the row is left untouched.
        if (binding != null && bean != null) {

            binding.withdrawRecordTitle.text = bean.stageTag
            // orderTime is in seconds
            binding.withdrawRecordTime.text = DateUtils.dateLongToString(bean.orderTime.toLong() * 1000)
            binding.withdrawRecordAmount.text = bean.amount

            // Only these two status strings change the status views; any other value leaves them
            // as an earlier bind of a reused holder set them.
            when (bean.status) {
                "success_payment" -> {
                    binding.withdrawRecordStatus.background = context.getDrawable(R.drawable.withdraw_record_complete)
                    binding.withdrawRecordStatus.text = "\u63d0\u73b0\u6210\u529f"
                    binding.splitLine.visibility = View.GONE
                    binding.withdrawRecordTips.visibility = View.GONE
                }

                "fail_payment" -> {
                    binding.withdrawRecordStatus.background = context.getDrawable(R.drawable.withdraw_record_error)
                    binding.withdrawRecordStatus.text = "\u63d0\u73b0\u5931\u8d25"
                    binding.withdrawRecordTips.text = bean.resultMsg
                    // Visibility is set in both branches because holders are reused between
                    // success and failure rows.
                    binding.splitLine.visibility = View.VISIBLE
                    binding.withdrawRecordTips.visibility = View.VISIBLE
                }
            }

        }
    }
}
