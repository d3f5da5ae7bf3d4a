/*
 * Presents the account deletion notice with three acknowledgement checkboxes and asks the view
 * model to log out once all three are ticked. The screen closes when deleteAccount emits, and
 * button taps and each resume are sent to TDTracker.
 */
package com.mivavik.ksjq.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.base.common.view.base.BaseActivity
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TrackerBean.page_show
import com.mivavik.ksjq.bean.TrackerBean.set_click
import com.mivavik.ksjq.databinding.ActivityDeleteBinding
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.vm.MusicVM

class AccountDeleteActivity : BaseActivity<ActivityDeleteBinding, MusicVM>() {
    private val TAG = AccountDeleteActivity::class.java.simpleName

    override fun initData() {
        super.initData()
        // Any emitted value closes the screen; the value itself is ignored.
        viewModel.deleteAccount.observe(this) { finish() }
    }

    override fun initView() {
        super.initView()
        binding.accountDeleteBack.setOnClickListener {
            finish()
        }
        // Each tip text toggles its checkbox, so tapping either the box or its label changes the
        // state.
        binding.cb1Tips.setOnClickListener {
            binding.cb1.isChecked = !binding.cb1.isChecked
        }
        binding.cb2Tips.setOnClickListener {
            binding.cb2.isChecked = !binding.cb2.isChecked
        }
        binding.cb3Tips.setOnClickListener {
            binding.cb3.isChecked = !binding.cb3.isChecked
        }
        binding.continueUse.setOnClickListener {
            // finish only schedules the close, so the tracking call after it still runs.
            finish()
            TDTracker.trackerEvent(set_click("设置页-继续使用"))
        }
        binding.confirmDeleteAccount.setOnClickListener {
            TDTracker.trackerEvent(set_click("设置页-继续注销"))
            // The tracking event is sent before this check, so it fires even when the request is
            // refused for unticked boxes.
            if (binding.cb1.isChecked && binding.cb2.isChecked && binding.cb3.isChecked) {
                //注销账号接口申请
                viewModel.setOwner(this)
                viewModel.logout()
            } else {
                Toast.makeText(this, "请勾选全部的注意事项", Toast.LENGTH_LONG).show()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from other screens, not only on first open.
        TDTracker.trackerEvent(page_show("账号注销页"))
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountDeleteActivity::class.java))
        }
    }
}
