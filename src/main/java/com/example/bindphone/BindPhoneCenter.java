/*
 * Lazily created singleton that stores the host activity and the bind settings and callback in
 * statics, then launches BindPhoneView. initBindPhone has to be called before showView, because
 * showView starts the intent from the stored activity.
 */
package com.example.bindphone;

import android.app.Activity;
import android.content.Intent;

import com.example.bindphone.bean.BindPhoneSetting;
import com.example.bindphone.callback.BindPhoneCompleteCallBack;
import com.example.bindphone.view.BindPhoneView;

public class BindPhoneCenter {
    public Activity activity;

    private static BindPhoneCenter instance = null;

    public static String uid;

    public static BindPhoneCompleteCallBack bindPhoneCompleteCallBack;

    public static BindPhoneCenter getInstance(){
        if (instance == null){
            instance = new BindPhoneCenter();
        }
        return instance;
    }

    /**绑定手机号初始化
     * @param isLog 是否开启输出log
     * @param isLandScape 是否为横屏模式。true-横屏，false-竖屏。
     * @param uid 当前用户的唯一标识。
     * @param callBack 绑定回调
     */

    public void initBindPhone(Activity activity, boolean isLog, boolean isLandScape, String uid, BindPhoneCompleteCallBack callBack){

        this.activity = activity;
        BindPhoneSetting.is_log = isLog;
        BindPhoneSetting.orientation = isLandScape;
        // These are static, so every call overwrites them and the latest uid and callback apply to
        // all callers.
        BindPhoneCenter.uid = uid;
        BindPhoneCenter.bindPhoneCompleteCallBack = callBack;
        showView();
    }


    //显示绑定界面
    public void showView(){
        Intent intent = new Intent(activity, BindPhoneView.class);
        activity.startActivity(intent);
    }
}
