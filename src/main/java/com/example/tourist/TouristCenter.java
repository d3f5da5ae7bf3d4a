/*
 * Logs in as a visitor without credentials by posting channel and version name. On success it
 * saves the returned visitor id and access token in the shared RiskControlAppInfo fields, then
 * forwards the full reply to the caller.
 */
package com.example.tourist;

import android.app.Activity;

import com.example.HGRiskControlSystemCenter;
import com.example.bean.RiskControlAppInfo;
import com.example.tourist.callback.TouristLoginCallBack;
import com.example.tourist.callback.TouristLoginHttpCallBack;
import com.example.tourist.utils.HttpUtils;

import org.json.JSONObject;

public class TouristCenter {

    private static TouristCenter instance;


    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    public static TouristCenter getInstance() {
        if (instance == null) {
            instance = new TouristCenter();

        }
        return instance;
    }

    /**
     * 登录请求
     */
    public void login(Activity activity,String productId,
                      String oaid, final TouristLoginCallBack callBack){

        //data参数
        JSONObject object = new JSONObject();
        // Unlike the token login, the body carries only channel and version_name; the productId
        // and oaid arguments are not sent.
        try {
            object.put("channel", HGRiskControlSystemCenter.channel);
            object.put("version_name", HGRiskControlSystemCenter.versionName);
        }catch (Exception e){
            e.printStackTrace();
        }

        // A fresh HttpUtils is needed for each request because its task can run only once.
        HttpUtils httpUtils= new HttpUtils();

        //链接网络
        httpUtils.connect(RiskControlAppInfo.online_url+"user_management/login/visitor", "post", object, activity, new TouristLoginHttpCallBack() {
            @Override
            public void onFailure(JSONObject data) {
                // A null callBack is allowed in both branches; the reply is then not delivered.
                if (callBack != null) {
                    callBack.onFail(data);
                }
            }

            @Override
            public void onSuccess(JSONObject data) {

                try {
                    // The id is stored before the token, so a reply with an id but no access_token
                    // updates user_id while token keeps its earlier value. In either failure case
                    // the exception is only printed.
                    JSONObject target= new JSONObject(data.getString("data"));
                    //保存游客ID
                    RiskControlAppInfo.user_id=target.getString("id");

                    //保存游客TOKEN
                    RiskControlAppInfo.token=target.getString("access_token");
                }catch (Exception e){
                    e.printStackTrace();
                }

                if (callBack!=null){
                    callBack.onSuccess(data);
                }

            }
        });


    }


}
