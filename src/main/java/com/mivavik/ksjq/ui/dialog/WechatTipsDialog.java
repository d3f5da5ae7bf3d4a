/*
 * Shows a WeChat login dialog with a consent checkbox and links to the privacy policy and user
 * agreement. The login button first checks that WeChat is installed through the app's api, then
 * that the box is ticked, and only then starts login through the risk-control center. A reply with
 * status 200 is parsed into WechatUserInfo. Its fields are stored in shared preferences and the
 * user is posted on the bind-WeChat event channel before the dialog closes. Other replies and
 * failures show a toast.
 */
package com.mivavik.ksjq.ui.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.app.BaseApp;
import com.base.common.model.http.jackSon.JacksonUtils;
import com.base.common.utils.ColorUtils;
import com.base.common.utils.DensityUtil;
import com.base.common.utils.OnClickCheckedUtil;
import com.base.common.utils.SPUtils;
import com.base.common.utils.SystemUtils;
import com.base.common.utils.span.SpanUtils;
import com.base.common.view.base.BaseDialogFragment;
import com.base.common.viewmodel.BaseViewModel;
import com.example.HGRiskControlSystemCenter;
import com.example.wxutils.callback.WXCallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mivavik.ksjq.App;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.bean.TrackerBean.guide_click;
import com.mivavik.ksjq.bean.TrackerBean.windows_show;
import com.mivavik.ksjq.bean.WechatUserInfo;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.databinding.DialogWechatLoginTipsBinding;
import com.mivavik.ksjq.ui.activity.WebPrivacyActivity;
import com.mivavik.ksjq.utils.SpannableBuilder;
import com.mivavik.ksjq.utils.TDTracker;
import com.mivavik.ksjq.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatTipsDialog extends BaseDialogFragment<DialogWechatLoginTipsBinding, BaseViewModel> {


    @Override
    public int getDialogWidth() {
        // Width and height use the same dimension, so the dialog is square.
        return DensityUtil.getDimens(R.dimen.dp_310);
    }

    @Override
    public int getDialogHeight() {
        return DensityUtil.getDimens(R.dimen.dp_310);
    }

    @Override
    public DialogWechatLoginTipsBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_wechat_login_tips, container, false);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Logged each time the view is built, including after a rebuild.
        TDTracker.trackerEvent(new windows_show("微信登陆授权弹窗"));
        // The checkbox starts from the shared value in ConstantKt, so consent given elsewhere is
        // already ticked here.
        binding.cb.setChecked(ConstantKt.isChecked());
        // setForegroundColor and setClickSpan apply to the text appended just before them. Codes
        // "2" and "1" open the privacy policy and the user agreement, as in the consent prompt.
        SpanUtils.with(binding.tvTips)
                .append("我已阅读")
                .append("《隐私政策》").setForegroundColor(ColorUtils.getColor(com.mivavik.ksjq.R.color.main_color)).setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPrivacyActivity.start(getActivity(), "2");
                ThinkingDataAutoTrackHelper.trackViewOnClick(widget, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Only the underline is removed; the link color comes from setForegroundColor.
                ds.setUnderlineText(false);
            }
        })
                .append("和").append("《用户协议》").setForegroundColor(ColorUtils.getColor(com.mivavik.ksjq.R.color.main_color)).setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                WebPrivacyActivity.start(getActivity(), "1");
                                ThinkingDataAutoTrackHelper.trackViewOnClick(widget, "");
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                            }
                        }
                ).create();
        binding.btnWxLogin.setOnClickListener(new OnClickCheckedUtil() {
            @Override
            public void onClicked(View v) {
                // The application object must be the App subclass, or this cast throws.
                // Installation is checked before consent, so a missing WeChat always gets the
                // install toast first.
                if (((App) BaseApp.getApplication()).api.isWXAppInstalled()) {
                    if (binding.cb.isChecked()) {
                        TDTracker.trackerEvent(new guide_click("微信登陆授权弹窗-一键登录"));
                        // Login gets the activity, the product id, the source, the app version
                        // name and the OAID stored in preferences, which is an empty string when
                        // unset.
                        HGRiskControlSystemCenter.getInstance().vchatLogin(getActivity(),
                                "YOUR_WECHAT_APP_ID",
                                ConstantKt.getProductId(),
                                ConstantKt.getSource(),
                                SystemUtils.getVersionName(),
                                SPUtils.getString("OAID", ""),
                                new WXCallBack() {
                                    @Override
                                    public void onFail(JSONObject jsonObject) {
                                        // Uses the application context, so the toast can still
                                        // show after the dialog has left its activity. If "msg" is
                                        // missing, the JSONException is only printed and nothing
                                        // is shown.
                                        try {
                                            String msg = jsonObject.getString("msg");
                                            Toast.makeText(BaseApp.getApplication(), msg, Toast.LENGTH_SHORT).show();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        try {
                                            // A missing "status" key throws JSONException, which
                                            // is printed; no toast appears and the dialog stays
                                            // open.
                                            if (jsonObject.getInt("status") != 200) {
                                                // No toast once the dialog has left its activity,
                                                // as with the consent and install prompts.
                                                if (getActivity() == null) {
                                                    return;
                                                }
                                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.toast_common, null, false);
                                                TextView toastContext = view.findViewById(R.id.toast_context);
                                                // Non-200 replies take their text from "message",
                                                // unlike onFail, which reads "msg". The text is
                                                // shown in white at the font_30 size in the custom
                                                // toast layout.
                                                toastContext.setText(SpannableBuilder.create(WechatTipsDialog.this.getActivity()).append(jsonObject.getString("message"), R.dimen.font_30, R.color.white).build());
                                                ToastUtils.getInstance().makeToastView(getActivity(), view).show();
                                            } else {
                                                // The "data" field is read as a string and parsed
                                                // with Jackson into WechatUserInfo.
                                                WechatUserInfo wechatUserInfo = JacksonUtils.getJsonBean(jsonObject.getString("data"), WechatUserInfo.class);
                                                // The values are stored before the event is posted,
                                                // so a subscriber that reads these preference keys
                                                // already finds the new login.
                                                SPUtils.putInt(" gateway_userid", wechatUserInfo.getId());
                                                SPUtils.putString("risksystem_token", wechatUserInfo.getAccess_token());
                                                SPUtils.putString("risksystem_openid", wechatUserInfo.getOpenid());
                                                SPUtils.putString("versions", wechatUserInfo.getVersion());
                                                LiveEventBus.get(ConstantKt.getBINDWECHAT()).post(wechatUserInfo);
                                                // The login callback can arrive after the host has
                                                // saved its state; dismissAllowingStateLoss still
                                                // closes the dialog then, where plain dismiss would
                                                // throw.
                                                dismissAllowingStateLoss();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                    }
                                });
                    } else {
                        // The dialog may already be detached when clicked, so the toast is skipped
                        // rather than given a null context.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "请同意隐私政策和用户协议", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    // A long toast is used here, while the consent prompt above uses a short one.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "打开微信失败，请检查微信是否安装", Toast.LENGTH_LONG).show();
                    }

                }
            }
        });
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isDialogCancelable() {
        // Unlike the other dialogs here, this one can be closed by back press or outside tap
        // without logging in.
        return true;
    }

    @Override
    public boolean isShowAnimation() {
        return false;
    }
    public interface WechatCallBack {

        void onSuccess();

    }
}
