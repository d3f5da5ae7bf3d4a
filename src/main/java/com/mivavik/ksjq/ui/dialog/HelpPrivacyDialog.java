/*
 * Shows a non-cancelable consent prompt for the user agreement and privacy policy as a plain
 * AlertDialog, and records acceptance in shared preferences. show inflates the layout and builds
 * the body text with two clickable links that open the web page activity with "1" or "2". It then
 * wires the two buttons. Accepting stores the flag under the key isAgreement reads and calls
 * onSuccess. Refusing calls onFailed and closes every activity through the app manager. The window
 * size is chosen from the screen orientation and applied after the dialog is shown.
 */
package com.mivavik.ksjq.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.app.AppManager;
import com.base.common.utils.DensityUtil;
import com.base.common.utils.SPUtils;
import com.base.common.utils.span.SpanUtils;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.ui.activity.WebPrivacyActivity;

public class HelpPrivacyDialog {

    /**
     * 隐私政策是否同意
     *
     * @return 是否同意
     */
    public static boolean isAgreement() {
        // Stays false until the agree button writes true under this same key, so the prompt is
        // needed until then.
        return SPUtils.getBoolean("HelpPrivacyDialog.AGREEMENT", false);
    }


    /**
     * back may be null; both buttons check it before calling. context is used for inflating and
     * for starting the link pages.
     */
    public static void show(final Context context, final AgreementCallBack back) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dialog_help_privacy, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back presses and outside taps are ignored, so one of the two buttons must be pressed.
        builder.setCancelable(false);
        TextView btnCancel = view.findViewById(R.id.tv_refuse);
        TextView btnAgree = view.findViewById(R.id.tv_accept_agreement);
        // Each setClickSpan applies to the text appended just before it, so only the two bracketed
        // titles are clickable. create() writes the finished text into tvContent.
        SpanUtils.with(view.findViewById(R.id.tvContent))
                .append("  我们依据最新的法律，向您说明躺刷短视频的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款。\n\n" +
                        "   1.我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息；\n" +
                        "   2.如果未经您的授权，我们不会使用您的个人信息用于您未授权的其它途径或目的。\n" +
                        "您点击“同意”，即表示您已阅读并同意更新后的")
                .append("《用户协议》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPrivacyActivity.start(context, "1");
                ThinkingDataAutoTrackHelper.trackViewOnClick(widget, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Both links drop the underline and use the same red, set each time the span is
                // drawn.
                ds.setUnderlineText(false);
                ds.setColor(Color.rgb(228, 46, 77));
            }
        })
                .append("及").append("《隐私政策》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPrivacyActivity.start(context, "2");
                ThinkingDataAutoTrackHelper.trackViewOnClick(widget, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.rgb(228, 46, 77));
            }
        }).append("，请点击“同意”开始使用我们的服务，如果您点击“暂不使用”，您将无法进入游戏。").create();
        final AlertDialog dialog = builder.create();
        // An empty BitmapDrawable draws nothing, so the default window frame is replaced by a
        // see-through background and only the inflated layout shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        // Zero spacing on all four sides lets the layout fill the dialog window.
        dialog.setView(view, 0, 0, 0, 0);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On refusal the callback runs first, then the dialog closes, then every activity
                // is closed, so the callback still has a live context.
                if (back != null)
                    back.onFailed("拒绝");
                dialog.dismiss();
                AppManager.getInstance().closeAllActivity();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before onSuccess runs, so isAgreement already returns true
                // inside the callback.
                SPUtils.putBoolean("HelpPrivacyDialog.AGREEMENT", true);
                dialog.dismiss();
                if (back != null)
                    back.onSuccess();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        dialog.show();
        // The size is applied after show(). For example, in portrait on a 1080 px wide screen at
        // 3x density, the width is 1080 - 74*3 = 858 px and the height is 400*3 = 1200 px.
        WindowManager.LayoutParams dialogParams = dialog.getWindow().getAttributes();
        dialogParams.width = getDialogWidth(context);
        dialogParams.height = getDialogHeight(context);
        dialog.getWindow().setAttributes(dialogParams);
    }

    /**
     * Portrait and landscape both subtract 74 dp from the screen width. Any other orientation
     * value keeps MATCH_PARENT.
     */
    public static int getDialogWidth(Context context) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        switch (context.getResources().getConfiguration().orientation) {
            //竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                width = DensityUtil.getScreenWidthPixels() - DensityUtil.dp2px(74);
                break;
            //横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                width = DensityUtil.getScreenWidthPixels() - DensityUtil.dp2px(74);
                break;
        }
        return width;
    }

    /**
     * The height is 310 dp in landscape and 400 dp in portrait. Any other orientation value keeps
     * WRAP_CONTENT and lets the content decide.
     */
    public static int getDialogHeight(Context context) {
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        switch (context.getResources().getConfiguration().orientation) {
            //横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                height = DensityUtil.dp2px(310);
                break;
            //竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                height = DensityUtil.dp2px(400);
                break;
        }
        return height;
    }

    /**
     * onFailed receives the refusal text. onSuccess runs after consent has been stored.
     */
    public interface AgreementCallBack {
        void onSuccess();

        void onFailed(String msg);
    }
}
