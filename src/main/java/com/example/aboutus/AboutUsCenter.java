/*
 * Fetches a product's user agreement and privacy policy URLs and then opens the about-us screen.
 * getInstance creates the single instance lazily. initAboutUs copies its arguments into static
 * settings and fields, then sends a GET request keyed by projectId. On success, the "data"
 * object's two URLs are stored in AboutUsSetting, showView starts AboutUsView, and AboutUsSuccess
 * follows. A request failure, or a missing or unparsable field, calls AboutUsFail instead, and
 * then no screen opens.
 */
package com.example.aboutus;

import android.app.Activity;
import android.content.Intent;

import com.example.aboutus.bean.AboutUsSetting;
import com.example.aboutus.callback.AboutUsCompleteCallBack;
import com.example.aboutus.callback.AboutUsHttpCallBack;
import com.example.aboutus.utils.HttpUtils;
import com.example.aboutus.view.AboutUsView;
import com.example.bean.RiskControlAppInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsCenter {
    private static AboutUsCenter instance = null;
    public Activity activity;

    public static AboutUsCompleteCallBack aboutUsCompleteCallBack;

    public static String projectId;
    public static AboutUsCenter getInstance() {
        if (instance == null) {
            instance = new AboutUsCenter();
        }
        return instance;
    }
    /**
     * projectId is appended to the query string as given, without URL encoding.
     */
    public void initAboutUs(Activity activity, boolean is_log, boolean orientation, String projectId, AboutUsCompleteCallBack completeCallBack) {
        this.activity = activity;
        AboutUsSetting.is_log = is_log;
        AboutUsSetting.orientation = orientation;
        // projectId and aboutUsCompleteCallBack are static, so each initAboutUs call replaces the
        // values used by earlier calls.
        this.projectId = projectId;
        this.aboutUsCompleteCallBack = completeCallBack;

        HttpUtils httpUtils = new HttpUtils();
        JSONObject jsonObject = new JSONObject();
        httpUtils.connect(RiskControlAppInfo.online_url + "product_management/privacy_agreements/get_agreement_by_product_id?product_id=" + projectId, "get", jsonObject, activity, new AboutUsHttpCallBack() {
            @Override
            public void onFailure(JSONObject errJsonObject) {
                completeCallBack.AboutUsFail();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // A missing field is reported as a failure, and the view does not open.
                    JSONObject dataJson = new JSONObject(jsonObject.getString("data"));
                    AboutUsSetting.user_agreement_url = dataJson.getString("user_agreement_url");
                    AboutUsSetting.privacy_policy_url = dataJson.getString("privacy_agreement_url");
                } catch (JSONException e) {
                    e.printStackTrace();
                    completeCallBack.AboutUsFail();
                    return;
                }
                AboutUsCenter.this.showView();
                completeCallBack.AboutUsSuccess();
            }
        });
    }

    /**
     * Depends on initAboutUs having set activity; it is called only after both URLs are stored, so
     * AboutUsView can read them from AboutUsSetting.
     */
    public void showView() {
        Intent intent = new Intent(activity, AboutUsView.class);
        activity.startActivity(intent);
    }
}
