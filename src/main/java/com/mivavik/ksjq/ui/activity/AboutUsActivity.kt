/*
 * Shows the install channel and app version, and turns the copy view into a hidden tap counter
 * that opens the mediation test tools. The first tap starts a two-second timer whose finish resets
 * the count, so only five taps inside that window reach the tools.
 */
package com.mivavik.ksjq.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.base.common.utils.SystemUtils
import com.base.common.view.base.BaseTitleActivity
import com.bumptech.glide.Glide
import com.bytedance.mtesttools.api.TTMediationTestTool
import com.mivavik.ksjq.R
import com.mivavik.ksjq.constant.source
import com.mivavik.ksjq.databinding.ActivityAboutUsBinding
import com.mivavik.ksjq.vm.MusicVM

class AboutUsActivity : BaseTitleActivity<ActivityAboutUsBinding, MusicVM>() {
    var onclickCount = 0
    /**
     * Runs for 2000 ms with 1000 ms ticks; only onFinish does anything, returning onclickCount to
     * 0.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(2000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onclickCount = 0
        }
    }

    override fun initView() {
        super.initView()
        binding.aboutUsCopy.setOnClickListener(easterEgg)

        binding.aboutUsChannel.text = "当前渠道：" + source

        binding.aboutUsVersion.text = "当前版本：" + SystemUtils.getVersionName()
    }

    // Five taps within the timer window open the mediation test tools
    var easterEgg = View.OnClickListener {
        onclickCount++
        when (onclickCount) {
            1 -> {
                // The timer is started only on the first tap and is not restarted by later ones.
                // Taps at 0, 0.5, 1, 1.5 and 1.8 seconds open the tools, while a fifth tap at 2.1
                // seconds comes after the reset and counts as a new first tap.
                Thread {
                    countDownTimer.start()
                }.start()

            }
            5 -> {
                TTMediationTestTool.launchTestTools(this) { imageView, gdtLogoUrl ->
                    Glide.with(applicationContext).load(gdtLogoUrl).into(imageView)
                }
                // Cancelling stops the pending reset and the count goes back to 0, so a sixth tap
                // starts a fresh window.
                countDownTimer.cancel()
                onclickCount = 0
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        setTitle("关于我们")
        setBackgroundColor(R.color.status_bar_color)
    }

    override fun statusBarColor(): Int {
        return R.color.status_bar_color
    }

    override fun useStatusBarColor(): Boolean {
        return true
    }


    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }
}
