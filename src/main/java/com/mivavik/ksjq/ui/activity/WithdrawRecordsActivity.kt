/*
 * Lists the current user's withdrawal history. initView attaches WithDrawRecordsAdapter to the
 * RecyclerView. initData asks MusicVM.withdrawLogs for the records of userInfo.userId and hands
 * each withdrawRecords emission to the adapter. A USERLOGIN event requests the list again.
 */
package com.mivavik.ksjq.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.base.common.view.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.R
import com.mivavik.ksjq.adapter.WithDrawRecordsAdapter
import com.mivavik.ksjq.bean.WithdrawRecordsBean
import com.mivavik.ksjq.constant.USERLOGIN
import com.mivavik.ksjq.constant.userInfo
import com.mivavik.ksjq.databinding.ActivityWithdrawRecordsBinding
import com.mivavik.ksjq.vm.MusicVM

class WithdrawRecordsActivity : BaseActivity<ActivityWithdrawRecordsBinding, MusicVM>() {
    private var TAG = WithdrawRecordsActivity::class.java.simpleName
    var withDrawRecords: ArrayList<WithdrawRecordsBean> = ArrayList()
    /**
     * lateinit, so it must be assigned in initView before withdrawRecords emits, or the observer
     * throws.
     */
    lateinit var withDrawRecordsAdapter: WithDrawRecordsAdapter

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WithdrawRecordsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_records)
    }

    override fun initData() {
        super.initData()
        viewModel.setOwner(this)

        viewModel.withdrawLogs(userInfo.userId)

        viewModel.withdrawRecords.observe(this) {
            // Each emission is passed whole to the adapter as its data list.
            withDrawRecordsAdapter.setDataList(it)
        }
    }

    override fun initNotificationReceipt() {
        super.initNotificationReceipt()
        LiveEventBus.get<Any>(USERLOGIN).observe(this){
            // userInfo is read when the event arrives, so the request uses the id that is current
            // after login.
            viewModel.withdrawLogs(userInfo.userId)
        }
    }

    override fun initView() {
        withDrawRecordsAdapter = WithDrawRecordsAdapter(this)
        binding.withdrawRecordRv.layoutManager = LinearLayoutManager(this)
        binding.withdrawRecordRv.adapter = withDrawRecordsAdapter
        binding.withdrawRecordBack.setOnClickListener {
            finish()
        }
    }
}
