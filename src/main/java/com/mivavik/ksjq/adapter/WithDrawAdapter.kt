/*
 * Shows the selectable withdrawal amounts and tracks which one is selected. setDates derives the
 * starting selection from the tags before handing the list to the base adapter. Each bind styles
 * the row by its tag, attaches or clears the hand pulse from the bean's handsVisible, and lets
 * changeColor paint the row as selected or not. A tap on a row that is neither 已提现 nor already
 * selected moves the selection, updates handsVisible on the 新手专享 rows, redraws the list and posts
 * the new position on the "current_select" LiveEventBus channel.
 */
package com.mivavik.ksjq.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.base.common.view.adapter.ada.SingleRecyclerAdapter
import com.base.common.view.adapter.connector.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.WithDrawListBean
import com.mivavik.ksjq.databinding.ItemWithdrawAmountBinding
import com.mivavik.ksjq.ui.fragment.WithDrawFragment
import com.mivavik.ksjq.utils.reservedInteger

class WithDrawAdapter(var fragment: WithDrawFragment?) :
    SingleRecyclerAdapter<WithDrawListBean, ItemWithdrawAmountBinding>() {
    /**
     * Index of the selected row, compared with each bind's position; it is set by setDates and by
     * taps.
     */
    private var currentClick: Int = 0
    private var isFirstClick: Boolean = true
    private lateinit var scaleAnimation: Animation
    val animation = object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {

        }

        override fun onAnimationEnd(p0: Animation?) {

        }

        override fun onAnimationRepeat(p0: Animation?) {

        }
    }
    /**
     * Selected rows get white text on the checked background. Unselected 已提现 rows turn grey on the
     * complete background, and all other unselected rows turn brown on the unchecked one. Without
     * a fragment context nothing is changed.
     */
    fun changeColor(ifClick: Boolean, bean: WithDrawListBean?, binding: ItemWithdrawAmountBinding?) {
        if (ifClick) {
            fragment?.context?.let {
                binding?.withdrawMoney?.setTextColor(Color.rgb(255, 255, 255))
                binding?.withdrawMoneyUnit?.setTextColor(Color.rgb(255, 255, 255))
                binding?.withdrawBg?.setBackground(it.getDrawable(R.drawable.withdraw_checked_btn_bg))
            }
        } else {
            fragment?.context?.let {
                if (bean!!.tag.equals("已提现")) {
                    binding?.withdrawMoney?.setTextColor(Color.rgb(144, 151, 161)) // 设置字体颜色
                    binding?.withdrawMoneyUnit?.setTextColor(Color.rgb(144, 151, 161))
                    binding?.withdrawBg?.setBackground(it.getDrawable(R.drawable.withdraw_complete_btn_bg))
                } else {
                    binding?.withdrawMoney?.setTextColor(Color.rgb(99, 37, 22))
                    binding?.withdrawMoneyUnit?.setTextColor(Color.rgb(99, 37, 22))
                    binding?.withdrawBg?.setBackground(it.getDrawable(R.drawable.withdraw_unchecked_btn_bg))
                }
            }
        }
    }

    /**
     * The starting selection counts every 限时 row before the first 已提现 row, adds one for that row
     * and stops there; other tags add nothing. [限时, 限时, 已提现, 普通] gives 3, and [新手专享, 普通] gives 0.
     */
    fun setDates(list: List<WithDrawListBean>) {
        currentClick = 0
        // 遍历标签
        for (bean in list) {
            if (bean.tag.equals("限时")) {
                currentClick += 1
            }else if(bean.tag.equals("已提现")){
                currentClick += 1
                break
            }
        }
        setDataList(list)
    }

    override fun onBindViewHolder(
        binding: ItemWithdrawAmountBinding?,
        position: Int,
        viewHolder: BaseViewHolder?,
        bean: WithDrawListBean?
    ) {
        super.onBindViewHolder(binding, position, viewHolder, bean)
        scaleAnimation = AnimationUtils.loadAnimation(fragment?.context, R.anim.heartbeat_anim)
        scaleAnimation.setAnimationListener(animation)
        if (binding != null) {
            binding?.withdrawMoney?.text = bean!!.amount.reservedInteger()
            fragment?.context?.let {
                binding?.withdrawTagDesc?.setTextColor(Color.rgb(255, 255, 255))
                binding.hands.visibility = bean!!.handsVisible
                // Only VISIBLE and INVISIBLE touch the animation; GONE leaves whatever animation
                // the recycled view already had.
                when (bean.handsVisible) {
                    View.VISIBLE -> {
                        binding?.hands?.setAnimation(scaleAnimation)
                    }
                    View.INVISIBLE -> {
                        binding?.hands?.clearAnimation()
                    }
                }
                // 根据标签设置不同的显示
                when (bean.tag) {
                    "限时" -> {
                        // A 限时 row shows bean.time, padded with one space on each side, in place
                        // of the tag text.
                        binding?.withdrawTag?.visibility = View.VISIBLE
                        binding?.withdrawTagDesc?.text = " " + bean.time+ " "
                        binding?.withdrawTag?.setBackground(it.getDrawable(R.drawable.withdraw_tag1))
                        binding?.withdrawTagDesc?.setTextColor(Color.rgb(255, 255, 255))
                    }
                    "新手专享" -> {
                        binding?.withdrawTag?.visibility = View.VISIBLE
                        binding?.withdrawTag?.setBackground(it.getDrawable(R.drawable.withdraw_tag3))
                        binding?.withdrawTagDesc?.setTextColor(Color.rgb(110, 59, 2))
                        binding?.withdrawTagDesc?.text = bean.tag
                    }
                    "已提现" -> {
                        binding?.withdrawTag?.visibility = View.VISIBLE
                        binding?.withdrawTag?.setBackground(it.getDrawable(R.drawable.withdraw_tag2))
                        binding?.withdrawMoney?.setTextColor(Color.rgb(144, 151, 161))
                        binding?.withdrawMoneyUnit?.setTextColor(Color.rgb(144, 151, 161))
                        binding?.withdrawTagDesc?.setTextColor(Color.rgb(255, 255, 255))
                        binding?.withdrawTagDesc?.text = bean.tag
                    }
                    "普通" -> {
                        // 普通 rows hide the tag; a tag matching no branch leaves the tag view as
                        // the recycled row had it.
                        binding?.withdrawTag?.visibility = View.GONE
                    }
                }
            }
        }
        // This runs after the tag styling, so on the selected row its white text replaces the grey
        // that the 已提现 branch set.
        changeColor(currentClick == position, bean, binding)
        binding?.withdrawBg?.setOnClickListener {
            // The listener reads dataList by the position captured at bind time and ignores taps
            // on withdrawn or already selected rows.
            if (dataList[position].tag.equals("已提现")) {
                return@setOnClickListener
            }
            if (currentClick == position) {
                return@setOnClickListener
            }
            // Every 新手专享 row shows the hand unless it is the row just tapped, which hides it; rows
            // with other tags keep their handsVisible.
            for ((index, item) in dataList.withIndex()) {
                if (item.tag.equals("新手专享")) {
                    if (position != index) {
                        item.handsVisible = View.VISIBLE
                    } else {
                        item.handsVisible = View.INVISIBLE
                    }
                }
            }
            currentClick = position
            isFirstClick = false
            // A full refresh is needed because the old and new selected rows, and any 新手专享 row,
            // change their colors or hands.
            this.notifyDataSetChanged()
            LiveEventBus.get<Any>("current_select").post(position)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.item_withdraw_amount
    }
}
