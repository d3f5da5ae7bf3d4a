/*
 * Asks a remote service whether the current device is normal and reports one of three outcomes to
 * the caller. The shared instance from getInstance runs initEquipmentJudgment. It records the
 * logging switch, builds a GET URL with the device id and app package, and hands it to a fresh
 * HttpUtils task. Both the task's failure path and a reply without device_type end in
 * DeviceJudgmentFailed.
 */
package com.example.equipmentjudgment;

import android.app.Activity;

import com.example.bean.RiskControlAppInfo;
import com.example.equipmentjudgment.bean.EquipmentJudgmentSetting;
import com.example.equipmentjudgment.callback.EquipmentJudgmentCallBack;
import com.example.equipmentjudgment.callback.EquipmentJudgmentHttpCallBack;
import com.example.equipmentjudgment.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EquipmentJudgmentCenter {

    private static EquipmentJudgmentCenter instance;
    public Activity activity;

    public static EquipmentJudgmentCenter getInstance(){
        if (instance == null ){
            instance = new EquipmentJudgmentCenter();
        }
        return instance;
    }

    public void initEquipmentJudgment(Activity activity, String did, boolean is_log, final EquipmentJudgmentCallBack callBack) {
        this.activity = activity;
        // Set before the request starts so that LogUtil calls made by the HTTP task already honour
        // it.
        EquipmentJudgmentSetting.is_log = is_log;
        HttpUtils httpUtils = new HttpUtils();
        JSONObject jsonObject = new JSONObject();
        String url = RiskControlAppInfo.equipment_judgment_url+"?protocol=2&did="+did+"&pkg="+activity.getPackageName();
        httpUtils.connect(url, "get",jsonObject, activity,new EquipmentJudgmentHttpCallBack() {
            @Override
            public void onFailure(JSONObject jsonObject) {
                callBack.DeviceJudgmentFailed();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    String device_type = jsonObject.getString("device_type");
                    // Only the exact string "0" counts as normal; any other value, e.g. "1", is
                    // reported as abnormal.
                    if (device_type.equals("0")){
                        //设备正常
                        callBack.NormalEquipment();
                    }else {
                        //设备异常
                        callBack.AbnormalEquipment();
                    }
                }catch (JSONException e){
                    callBack.DeviceJudgmentFailed();
                }
            }
        });
    }
}
