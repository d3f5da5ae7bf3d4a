/*
 * Entry point for the account-cancellation screen. initCancleAccount stores the caller's activity,
 * the log and orientation flags, uid, token and completion callback, then showView starts
 * CancleAccountView from that activity. uid, token and the callback are static, so other code
 * reads them from the class and a later call replaces them.
 */
package com.example.cancleaccount;

import android.app.Activity;
import android.content.Intent;

import com.example.cancleaccount.bean.CancleAccountSetting;
import com.example.cancleaccount.callback.CancleAccountCompleteCallBack;
import com.example.cancleaccount.view.CancleAccountView;

/**
 * 功能描述：注销账号功能入口
 */
public class CancleAccountCenter {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static CancleAccountCenter instance;
    public Activity activity;
    /**初始化后的回调方法*/
    public static CancleAccountCompleteCallBack cancleAccountCompleteCallBack;
    /**全局用户uid*/
    public static String uid;
    /**全局用户token*/
    public static String token;
    /**返回单例模式*/
    public static CancleAccountCenter getInstance() {
        if (instance == null) {
            instance = new CancleAccountCenter();
        }
        return instance;
    }

    /**
     * 注销账号SDK初始化方法，注销账号相关参数设置，通过传入的activity来打开注销账号的页面
     * @param activity 上下文
     * @param is_log 是否设置日志打印
     * @param orientation 屏幕方向
     * @param uid 用户uid
     * @param token 用户token
     * @param cancleAccountCompleteCallBack 注销账号后的回调接口
     */
    public void initCancleAccount(Activity activity,boolean is_log,boolean orientation,String uid, String token,CancleAccountCompleteCallBack cancleAccountCompleteCallBack){
        this.activity=activity;
        //是否打印日志
        CancleAccountSetting.is_log=is_log;
        //屏幕方向
        CancleAccountSetting.orientation=orientation;
        // Assigning through this still writes the static field, shared by all users of the class.
        this.uid=uid;
        this.token=token;
        this.cancleAccountCompleteCallBack=cancleAccountCompleteCallBack;
        showView();
    }

    public void showView(){
        // Uses the activity stored by initCancleAccount, so calling showView before that call has
        // no activity to start from.
        Intent intent = new Intent(activity, CancleAccountView.class);
        //启动cancleaccountview的activity
        activity.startActivity(intent);
    }
}
