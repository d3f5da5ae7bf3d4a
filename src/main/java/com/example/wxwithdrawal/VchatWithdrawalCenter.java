/*
 * Gives callers one shared entry point for a withdrawal request. withdrawal posts the caller's
 * JSON to the receive endpoint under the configured base URL through a new HttpUtils task, then
 * passes that task's success or failure object on to the caller's callback.
 */
package com.example.wxwithdrawal;

import android.app.Activity;

import com.example.bean.RiskControlAppInfo;
import com.example.wxwithdrawal.callback.VchatWithdrawalCallBack;
import com.example.wxwithdrawal.callback.VchatWithdrawalHttpCallBack;
import com.example.wxwithdrawal.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VchatWithdrawalCenter {
    private static VchatWithdrawalCenter instance = null;

    /**
     * The instance is created lazily on the first call and reused afterwards.
     */
    public static VchatWithdrawalCenter getInstance() {
        if (instance == null) {
            instance = new VchatWithdrawalCenter();
        }
        return instance;
    }
    public  void withdrawal(final Activity activity, JSONObject data, final VchatWithdrawalCallBack callback){
        HttpUtils httpUtils=new HttpUtils();
        // The path is appended directly, so the base URL must end with a slash; a new HttpUtils is
        // made per call because an AsyncTask instance can execute only once.
        httpUtils.connect(RiskControlAppInfo.withdrawa_online_url+"api/v1/wechat_user/receive", "post", data, activity, new VchatWithdrawalHttpCallBack() {
            @Override
            public void onFailure(JSONObject data) {
                callback.onFail(data);
            }

            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                callback.onSuccess(data);
            }
        });
    }
}
