/*
 * Stores the host activity, user id and completion callback in shared state and then opens the
 * feedback screen. getInstance lazily creates one shared instance, and initHelp writes the logging
 * and orientation flags into HelpSetting and the uid and callback into static fields before
 * launching HelpView, which reads them later. As a result, initHelp must run before any feedback
 * is submitted.
 */
package com.example.help;

import android.app.Activity;
import android.content.Intent;

import com.example.help.bean.HelpSetting;
import com.example.help.callback.HelpCompleteCallBack;
import com.example.help.view.HelpView;

public class HelpCenter {
    public Activity activity;//活动界面
    private static HelpCenter instance;
    public static String uid;//用户ID
    public static HelpCompleteCallBack helpCompleteCallBack;//完成函数
    public static HelpCenter getInstance(){
        if (instance==null)
        {
            instance=new HelpCenter();
        }
        return  instance;
    }

    /**
     * 初始化申请函数
     * @param activity 活动界面
     * @param is_log 是否需要打印日志
     * @param orientation 是否为竖屏
     * @param uid 用户ID
     * @param helpCompleteCallBack 完成函数
     */
    public void initHelp(Activity activity, boolean is_log,boolean orientation,final String uid, HelpCompleteCallBack helpCompleteCallBack) {
        this.activity=activity;
        HelpSetting.is_log=is_log;
        HelpSetting.orientation=orientation;
        HelpCenter.uid=uid;
        HelpCenter.helpCompleteCallBack=helpCompleteCallBack;
        showView();
    }

    /**
     * 设置展示界面函数，在初始化函数内部调用
     */
    public void showView() {
        Intent intent=new Intent(this.activity, HelpView.class);
        // The activity field set by initHelp serves as the launch context, so calling showView
        // before initHelp throws NullPointerException.
        this.activity.startActivity(intent);
    }
}
