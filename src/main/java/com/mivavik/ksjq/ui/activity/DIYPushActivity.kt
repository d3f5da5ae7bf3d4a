/*
 * Shows one toggle for personalised recommendations whose state is kept under the diyPush
 * preference key. The value is read once when the activity is created, mirrored in the button
 * image, and written back after every tap.
 */
package com.mivavik.ksjq.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.base.common.utils.SPUtils
import com.base.common.view.base.BaseTitleActivity
import com.mivavik.ksjq.R
import com.mivavik.ksjq.databinding.ActivityDiyPushBinding
import com.mivavik.ksjq.vm.MusicVM

class DIYPushActivity : BaseTitleActivity<ActivityDiyPushBinding, MusicVM>(){
    private val TAG = DIYPushActivity::class.java.simpleName
    /**
     * A missing key reads as true, so the toggle starts on until the user turns it off.
     */
    private var diyPushOpen = SPUtils.getBoolean("diyPush",true)

    override fun initView() {
        super.initView()
        if (diyPushOpen){
            binding.diyPushBtn.setImageResource(R.mipmap.diy_push_open)
        }else{
            binding.diyPushBtn.setImageResource(R.mipmap.diy_push_close)
        }
        binding.diyPushBtn.setOnClickListener {
            if (diyPushOpen){
                diyPushOpen = false
                binding.diyPushBtn.setImageResource(R.mipmap.diy_push_close)
            }else{
                diyPushOpen = true
                binding.diyPushBtn.setImageResource(R.mipmap.diy_push_open)
            }
            // Written on each tap, so after every toggle the stored value matches the image just
            // set.
            SPUtils.putBoolean("diyPush",diyPushOpen)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diy_push)
        setTitle("个性化推荐")
        setToolBarBack(R.color.status_bar_color)
    }

    override fun statusBarColor(): Int {
        return R.color.status_bar_color
    }

    override fun useStatusBarColor(): Boolean {
        return true
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DIYPushActivity::class.java))
        }
    }

}
