/*
 * Sends a login code, together with the channel and version name, to the login endpoint as a
 * sorted form POST. On success it stores the returned user id and access token in
 * RiskControlAppInfo's static fields. The outcome is forwarded to
 * HGRiskControlSystemCenter.wxCallBack, and onSuccess is called only after both values are stored.
 */
package com.example.wxutils;

import com.example.HGRiskControlSystemCenter;
import com.example.bean.RiskControlAppInfo;
import com.example.wxutils.callback.WXHttpCallBack;
import com.example.wxutils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WXUtil {

    /**
     * 微信登录,接口:/user_management/login/wechat
     */
    public static void login(String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("channel", HGRiskControlSystemCenter.channel);//渠道标识
            jsonObject.put("version_name", HGRiskControlSystemCenter.versionName);//版本名称
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The wxutils HttpUtils sends these fields as a form body sorted by key, as
        // channel=...&code=...&version_name=...; a null code or channel is simply absent from it.
        new HttpUtils().connect(RiskControlAppInfo.online_url + "user_management/login/wechat", "post", jsonObject, HGRiskControlSystemCenter.activity, new WXHttpCallBack() {
            @Override
            public void onFailure(JSONObject result) {
                // wxCallBack is read when the reply arrives, not when login is called, so
                // whichever callback is set at that moment receives the result.
                if (HGRiskControlSystemCenter.wxCallBack != null) {
                    HGRiskControlSystemCenter.wxCallBack.onFail(result);
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                //保存user_id和access_token(全局)
                try {
                    // "data" is read as a string holding JSON; if parsing fails, the login is
                    // reported as failed.
                    JSONObject obj = new JSONObject(result.getString("data"));
                    // Both values are stored before wxCallBack.onSuccess, so listeners can read
                    // them. If id is present but access_token is missing, user_id has already been
                    // overwritten when onFailure runs.
                    RiskControlAppInfo.user_id = obj.getString("id");//保存用户的user_id
                    RiskControlAppInfo.token = obj.getString("access_token");//保存凭证
                } catch (Exception e) {
                    e.printStackTrace();
                    // The failure listener then receives the full server reply rather than a msg
                    // object.
                    onFailure(result);
                    return;
                }
                if (HGRiskControlSystemCenter.wxCallBack != null) {
                    HGRiskControlSystemCenter.wxCallBack.onSuccess(result);
                }
            }
        });
    }

}
