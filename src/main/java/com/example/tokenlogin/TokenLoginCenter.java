/*
 * Sends a password-free login that exchanges an access token for the user's record. It stores the
 * returned id in the shared RiskControlAppInfo.user_id and then forwards the whole reply to the
 * caller's callback.
 */
package com.example.tokenlogin;

import android.app.Activity;

import com.example.HGRiskControlSystemCenter;
import com.example.bean.RiskControlAppInfo;
import com.example.tokenlogin.callback.TokenLoginCallBack;
import com.example.tokenlogin.callback.TokenLoginHttpCallBack;
import com.example.tokenlogin.utils.HttpUtils;

import org.json.JSONObject;

public class TokenLoginCenter {

    private static TokenLoginCenter instance;


    /**
     * Created lazily on the first call; every later call returns the same instance.
     */
    public static TokenLoginCenter getInstance() {
        if (instance == null) {
            instance = new TokenLoginCenter();

        }
        return instance;
    }

    /**
     * 登录请求
     */

    public void login(Activity activity, String token,
                      String productId, String channel, String versionName,
                      String oaid, final TokenLoginCallBack callBack) {

        //data参数
        JSONObject object = new JSONObject();
        try {
            // Besides the token, the body takes channel and version name from the global
            // HGRiskControlSystemCenter fields, not from the matching arguments.
            object.put("access_token", token);
            object.put("channel", HGRiskControlSystemCenter.channel);
            object.put("version_name", HGRiskControlSystemCenter.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new HttpUtils is made for each call because an AsyncTask instance can execute only
        // once.
        HttpUtils httpUtils = new HttpUtils();

        //链接网络
        httpUtils.connect(RiskControlAppInfo.online_url + "user_management/login/no_password_login", "post", object, activity, new TokenLoginHttpCallBack() {
            @Override
            public void onFailure(JSONObject data) {
                callBack.onFail(data);
            }

            @Override
            public void onSuccess(JSONObject data) {

                try {
                    // If data or its id is missing, the exception is printed, user_id keeps its
                    // earlier value and onSuccess is still called.
                    JSONObject target = new JSONObject(data.getString("data"));
                    RiskControlAppInfo.user_id = target.getString("id");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                callBack.onSuccess(data);


            }

        });


    }


}
