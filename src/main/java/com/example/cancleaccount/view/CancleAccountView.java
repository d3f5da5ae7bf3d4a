/*
 * Shows a confirmation screen for deleting the user's account. The cancel button just closes the
 * screen. The confirm button posts the uid and access token held in CancleAccountCenter as JSON to
 * the online delete endpoint. On the HTTP callback's success or failure it calls the matching
 * method of CancleAccountCenter's completion callback, then closes the screen. onCreate must set
 * up the window and layout before initView, because the buttons are looked up by resource name in
 * the inflated layout.
 */
package com.example.cancleaccount.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.example.bean.RiskControlAppInfo;
import com.example.cancleaccount.CancleAccountCenter;
import com.example.cancleaccount.bean.CancleAccountSetting;
import com.example.cancleaccount.callback.CancleAccountHttpCallBack;
import com.example.cancleaccount.utils.HttpUtils;
import com.example.cancleaccount.utils.MResource;

import org.json.JSONObject;

public class CancleAccountView extends Activity {

    private Button cancle_account_cancle;
    private Button cancle_account_confirm;
    /**
     * Lets the anonymous listeners below pass the activity to the HTTP helper, since inside them
     * this refers to the listener, not the activity.
     */
    public Activity activity = this;

    public void initView(){
        // Resource ids are resolved by name at runtime, and findViewById only finds the buttons
        // once the layout has been set.
        cancle_account_cancle = (Button) findViewById(MResource.getIdByName(this, "id","cancle_account_cancle"));
        cancle_account_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        cancle_account_confirm = (Button) findViewById(MResource.getIdByName(this, "id","cancle_account_confirm"));
        cancle_account_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // If a value is null, put drops that key rather than failing, so the request
                    // body simply omits it.
                    jsonObject.put("uid", CancleAccountCenter.uid);
                    jsonObject.put("access_token", CancleAccountCenter.token);
                }catch (Exception e){
                    e.printStackTrace();
                }
                HttpUtils httpUtils = new HttpUtils();
                httpUtils.connect(RiskControlAppInfo.online_url+"user_management/wechat_users/delete", "post", jsonObject,activity,  new CancleAccountHttpCallBack() {
                    @Override
                    public void onFailure(JSONObject jsonObject) {
                        Log.d("SettingActivity", "onFailure: "+jsonObject);
                        // The completion callback is read without a null check, so
                        // CancleAccountCenter must have it set before the confirm button is
                        // tapped.
                        CancleAccountCenter.cancleAccountCompleteCallBack.CancleAccountFail();
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        JSONObject jsonObject_statu = new JSONObject();
                        try {
                            jsonObject_statu.put("statu", true);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        CancleAccountCenter.cancleAccountCompleteCallBack.CancleAccountSuccess();
                        finish();
                    }
                });
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this runs at the very start
        // of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 软键盘弹出时界面上移，默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // The same layout serves both orientations.
        if(CancleAccountSetting.orientation==false) {
            setContentView(MResource.getIdByName(this, "layout","cancleaccoun_view"));
        } else {
            setContentView(MResource.getIdByName(this, "layout","cancleaccoun_view"));
        }
        // Called last because the buttons only exist once the layout is inflated.
        initView();
    }

}
