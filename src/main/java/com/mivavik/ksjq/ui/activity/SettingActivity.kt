/*
 * Builds the settings screen by showing the user profile saved under the "User" key and wiring
 * each row to a tracked action. The rows open the about page, cancel the account through
 * HGRiskControlSystemCenter, open the agreement, privacy or help pages, or log out. The three web
 * links come from MusicVM.urlsBean, which getUrls fills at start and again whenever a USERLOGIN
 * event arrives. A tap counter on the title, paired with a two-second timer, reveals a hidden
 * diagnostic toast.
 */
package com.mivavik.ksjq.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.base.common.app.LoginUtils
import com.base.common.utils.SPUtils
import com.base.common.view.base.BaseActivity
import com.base.common.view.widget.imageView.ImageLoaderUtils
import com.example.HGRiskControlSystemCenter
import com.example.aboutus.callback.AboutUsCompleteCallBack
import com.example.cancleaccount.callback.CancleAccountCompleteCallBack
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.App
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.TrackerBean.page_show
import com.mivavik.ksjq.bean.TrackerBean.set_click
import com.mivavik.ksjq.bean.WxUserInfo
import com.mivavik.ksjq.constant.USERLOGIN
import com.mivavik.ksjq.constant.productId
import com.mivavik.ksjq.constant.source
import com.mivavik.ksjq.databinding.ActivitySetttingBinding
import com.mivavik.ksjq.ui.dialog.DeviceErrorDialogFragment
import com.mivavik.ksjq.utils.SpannableBuilder
import com.mivavik.ksjq.utils.TDTracker
import com.mivavik.ksjq.utils.ToastUtils
import com.mivavik.ksjq.vm.MusicVM

class SettingActivity : BaseActivity<ActivitySetttingBinding, MusicVM>() {
    private val TAG = SettingActivity::class.java.simpleName
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settting)
    }

    override fun initData() {
        super.initData()
        // Fetches the links early; a link row clicked before urlsBean is filled only sends its
        // tracker event.
        viewModel.setOwner(this)
        //获取三个 url
        viewModel.getUrls()
    }

    override fun initNotificationReceipt() {
        super.initNotificationReceipt()
        // The observer is bound to this activity's lifecycle, so links are re-fetched after a
        // login only while this screen exists.
        LiveEventBus.get<Any>(USERLOGIN).observe(this) {
            /**
             * 登录成功
             */
            viewModel.getUrls()
        }
    }

    override fun initView() {
        super.initView()
        // When nothing is saved, bean is null: the image and nickname get null, and the uid text
        // falls back to an empty string.
        var bean = SPUtils.getBean<WxUserInfo>("User", WxUserInfo::class.java)
        ImageLoaderUtils.loadImage(binding.settingImg, bean?.headimgurl)
        binding.settingUsername.text = bean?.nickname
        binding.settingUserid.text = bean?.uid?.toString() ?: ""
        binding.settingBack.setOnClickListener {
            finish()
        }
        binding.settingAboutUs.setOnClickListener {
            TDTracker.trackerEvent(set_click("设置页-关于我们"))
            // Both callbacks are empty, so the result of the about page leaves this screen
            // unchanged.
            HGRiskControlSystemCenter.getInstance().aboutUs(
                getActivity(),
                false,
                false,
                productId,
                object: AboutUsCompleteCallBack {
                    override fun AboutUsSuccess() {
                    }

                    override fun AboutUsFail() {
                    }
                }
            )
        }
        binding.settingDeleteUser.setOnClickListener {
            // Needs a saved user, because bean!! throws when none is stored; the risk-control
            // token defaults to an empty string when absent.
            HGRiskControlSystemCenter.getInstance().cancleAccount(
                getActivity(),
                false,
                false,
                bean!!.uid.toString(),
                SPUtils.getString("risksystem_token",""),
                object :CancleAccountCompleteCallBack{
                    override fun CancleAccountSuccess() {
                        // The session is cleared first, then the toast and a
                        // DeviceErrorDialogFragment are shown over this screen.
                        LoginUtils.loginOutSilently()
                        Toast.makeText(getActivity(),"账号注销成功，再次打开App会取消注销账号！",Toast.LENGTH_SHORT).show()
                        addFragment(DeviceErrorDialogFragment(false, 7))

                    }

                    override fun CancleAccountFail() {
                        // Failure uses a custom toast view inflated from toast_common with styled
                        // white text instead of a plain Toast.
                        val toastView = LayoutInflater.from(getActivity())
                            .inflate(R.layout.toast_common, null, false)
                        val textView = toastView.findViewById<TextView>(R.id.toast_context)
                        textView.text = SpannableBuilder.create(getActivity())
                            .append("网络异常，请稍后再试", R.dimen.font_30, R.color.white)
                            .build()
                        ToastUtils.getInstance().makeToastView(getActivity(), toastView)
                            .show()
                    }
                })

            // This event is sent right after the cancel request starts, not after its result.
            TDTracker.trackerEvent(set_click("设置页-账户注销"))
        }
        binding.settingDIY.setOnClickListener {
            DIYPushActivity.startActivity(this)
        }

        binding.settingContract.setOnClickListener {
            TDTracker.trackerEvent(set_click("设置页-用户协议"))
            // Does nothing beyond tracking while urlsBean has no value.
            viewModel.urlsBean.value?.let {
                CommonWebActivity.start(this,it.agreement)
            }
        }
        binding.settingPrivacy.setOnClickListener {
            TDTracker.trackerEvent(set_click("设置页-隐私条款"))
            viewModel.urlsBean.value?.let {
                CommonWebActivity.start(this,it.privacy)
            }
        }

        binding.settingHelp.setOnClickListener {
            TDTracker.trackerEvent(set_click("设置页-帮助中心"))
            viewModel.urlsBean.value?.let {
                CommonWebActivity.start(this,it.help)
            }
        }
        binding.logOut.setOnClickListener {
            // finish() only schedules closing, so the logout calls below still run; the click
            // event is tracked after TDTracker.logout.
            finish()
            // 退出登录
            TDTracker.logout()
            LoginUtils.loginOut()
            TDTracker.trackerEvent(set_click("设置页-退出登陆"))
        }
        binding.titleContent.setOnClickListener(easterEgg)
    }

    /**
     * Taps counted in the current two-second window; reset by the timer's finish or by the fifth
     * tap.
     */
    var onclickCount = 0

    // 计时内连续点击标题 5 次，显示 baseUrl 和渠道
    var easterEgg = View.OnClickListener {
        onclickCount++
        when (onclickCount) {
            1 -> {
                Thread {
                    countDownTimer.start()
                }.start()
            }

            5 -> {
                Toast.makeText(getActivity(),
                    "url===" + App.getmContext().baseUrl + " \n channel===" + source,
                    Toast.LENGTH_SHORT).show()
                countDownTimer.cancel()
                onclickCount = 0
            }
        }
    }
    /**
     * Declared after easterEgg but only read inside its click body, so it exists by the first tap;
     * onTick is empty and only onFinish matters.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(2000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            onclickCount = 0
        }

    }

    override fun onResume() {
        super.onResume()
        // Logs a page view each time the screen comes back to the foreground.
        TDTracker.trackerEvent(page_show("设置页"))
    }


}
