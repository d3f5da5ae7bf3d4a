/*
 * Shows an about screen built from the host app's own package data: its label, icon and version
 * name, plus two rows that open the configured user-agreement and privacy-policy URLs. onCreate
 * sets the window flags, inflates the layout found by name through MResource and then calls
 * initView. initView must run after setContentView because it finds every view by resource name.
 * Each click is also reported to ThinkingDataAutoTrackHelper.
 */
package com.example.aboutus.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.example.aboutus.bean.AboutUsSetting;
import com.example.aboutus.utils.MResource;

/**
 * 关于我们界面
 */

public class AboutUsView extends Activity {
    /**
     * UI界面
     */
    private ImageView about_us_back,about_us_icon;
    private TextView about_us_title,about_us_name,about_us_version;
    private RelativeLayout about_us_user_agreement,about_us_privacy_policy;

    /**
     * activity
     */
    public Activity activity = this;

    /**
     * UI控件初始化
     */
    public void initView() {
        // These defaults stay in place if the package lookup fails, giving the title "关于", the
        // version text "Version " and no icon.
        String app_name = "", version_name = "";
        Drawable app_icon = null;
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(),0);
            app_name = applicationInfo.loadLabel(getPackageManager()).toString();
            applicationInfo = getPackageManager().getApplicationInfo(getPackageName(),0);
            app_icon = applicationInfo.loadIcon(getPackageManager());
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            version_name =  packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The layout must contain a view with each of these names, since every id is resolved at
        // runtime and getIdentifier returns 0 for a name it does not know.
        about_us_back = findViewById(MResource.getIdByName(this,"id","about_us_back"));
        about_us_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the activity to close, so the click is still tracked after
                // it.
                finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        about_us_icon = findViewById(MResource.getIdByName(this,"id","about_us_icon"));
        about_us_icon.setImageDrawable(app_icon);
        about_us_title = findViewById(MResource.getIdByName(this,"id","about_us_title"));
        about_us_title.setText("关于"+app_name);
        about_us_name = findViewById(MResource.getIdByName(this,"id","about_us_name"));
        about_us_name.setText(app_name);
        about_us_version = findViewById(MResource.getIdByName(this,"id","about_us_version"));
        about_us_version.setText("Version "+version_name);
        about_us_user_agreement = findViewById(MResource.getIdByName(this,"id","about_us_user_agreement"));
        about_us_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows read their URLs from AboutUsSetting when clicked, so a changed setting
                // takes effect on the next tap.
                openBrowser(AboutUsSetting.user_agreement_url);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        about_us_privacy_policy = findViewById(MResource.getIdByName(this,"id","about_us_privacy_policy"));
        about_us_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowser(AboutUsSetting.privacy_policy_url);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * activity初始化
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why these calls come
        // first in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN| WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // The same layout serves both orientations; initView looks up its views in either case.
        if(!AboutUsSetting.orientation)
            setContentView(MResource.getIdByName(this,"layout","about_us_view"));
        else
            setContentView(MResource.getIdByName(this,"layout","about_us_view"));
        initView();
    }

    /**
     * 浏览器启动指定网址
     * @param url 网址
     */
    public void openBrowser(String url)
    {
        // An implicit VIEW intent lets the system pick a browser; startActivity throws
        // ActivityNotFoundException when no app can handle the URL.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // activity is initialized to this, so the browser is started from this screen.
        activity.startActivity(intent);
    }
}
