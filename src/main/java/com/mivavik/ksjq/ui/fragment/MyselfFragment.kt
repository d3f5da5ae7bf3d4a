/*
 * Shows the stored user's avatar, nickname and uid, and links the settings rows to screens or web
 * pages. initView fills the profile from the "User" bean in SPUtils and sets the click listeners.
 * initData asks MusicVM for the URLs, and the contract, privacy and help rows read its urlsBean
 * value when clicked. A USERLOGIN event fetches the URLs again and redraws the profile.
 */
package com.mivavik.ksjq.ui.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.base.common.app.LoginUtils
import com.base.common.utils.SPUtils
import com.base.common.view.base.BaseFragment
import com.base.common.view.widget.imageView.ImageLoaderUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivavik.ksjq.R
import com.mivavik.ksjq.bean.WxUserInfo
import com.mivavik.ksjq.constant.USERLOGIN
import com.mivavik.ksjq.databinding.ActivitySetttingBinding
import com.mivavik.ksjq.ui.activity.AboutUsActivity
import com.mivavik.ksjq.ui.activity.AccountDeleteActivity
import com.mivavik.ksjq.ui.activity.CommonWebActivity
import com.mivavik.ksjq.ui.activity.DIYPushActivity
import com.mivavik.ksjq.vm.MusicVM

class MyselfFragment : BaseFragment<ActivitySetttingBinding, MusicVM>() {


    override fun initView() {
        // With no stored user, the safe calls pass null, and uid.toString() then shows the text
        // "null".
        val user = SPUtils.getBean("User", WxUserInfo::class.java)
        ImageLoaderUtils.loadImage(binding.settingImg, user?.headimgurl)
        binding.settingUsername.text = user?.nickname
        binding.settingUserid.text = user?.uid.toString()

        binding.settingAboutUs.setOnClickListener {
            // context!! needs the fragment to be attached when the click arrives.
            AboutUsActivity.startActivity(context!!)
        }
        binding.settingDIY.setOnClickListener {
            DIYPushActivity.startActivity(context!!)
        }
        binding.settingContract.setOnClickListener {
            // Until getUrls has set urlsBean, a tap does nothing and opens no page.
            viewModel.urlsBean.value?.let { it1 -> CommonWebActivity.start(context!!, it1.agreement) }
        }
        binding.settingPrivacy.setOnClickListener {
            viewModel.urlsBean.value?.let { it1 -> CommonWebActivity.start(context!!, it1.privacy) }
        }
        binding.settingHelp.setOnClickListener {
            viewModel.urlsBean.value?.let { it1 -> CommonWebActivity.start(context!!, it1.help) }
        }

        binding.settingDeleteUser.setOnClickListener {
            AccountDeleteActivity.startActivity(context!!)
        }
        binding.logOut.setOnClickListener {
            // This listener does not clear the profile fields shown here.
            LoginUtils.loginOut()
        }
    }

    override fun initData() {
        viewModel.setOwner(this)
        viewModel.getUrls()
        // This observer only logs; the click listeners read urlsBean.value directly.
        viewModel.urlsBean.observe(this) {
            Log.d("VerticalVideoFragment", "initData: $it")
        }
    }

    override fun initDataBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): ActivitySetttingBinding {
        // Passing false inflates without attaching the view to container here.
        return DataBindingUtil.inflate<ActivitySetttingBinding>(
            inflater!!, R.layout.activity_settting, container, false
        )
    }

    override fun initNotificationReceipt() {
        super.initNotificationReceipt()
        // Reload the URLs and the shown user info after a login
        LiveEventBus.get<Any>(USERLOGIN).observe(this) {
            // These steps repeat initView's profile filling, so any change there must also be made
            // here.
            viewModel.getUrls()
            val user = SPUtils.getBean("User", WxUserInfo::class.java)
            ImageLoaderUtils.loadImage(binding.settingImg, user?.headimgurl)
            binding.settingUsername.text = user?.nickname
            binding.settingUserid.text = user?.uid.toString()
        }
    }

}
