/*
 * Starts the real-name authentication screen from a caller's activity. A single shared instance,
 * created on first request, stores that activity and copies the logging, orientation and force
 * flags into AuthenticationSetting's static fields. It also keeps the request parameters and
 * completion callback in static fields for other code to read, then launches AuthenticationView.
 * showView depends on the stored activity, so initAuthentication, or a direct assignment to
 * activity, must come first.
 */
package com.example.realnameauthentication;

import android.app.Activity;
import android.content.Intent;

import com.example.realnameauthentication.bean.AuthenticationSetting;
import com.example.realnameauthentication.callback.AuthenticationCompleteCallBack;
import com.example.realnameauthentication.view.AuthenticationView;

import org.json.JSONObject;

public class AuthenticationCenter {

    private static AuthenticationCenter instance;

    public Activity activity;

    /**
     * Static, so a later initAuthentication call replaces the value seen by all readers.
     */
    public static JSONObject paramsJsonObject;

    public static AuthenticationCompleteCallBack authenticationCompleteCallBack;

    /**
     * Created on the first call and returned unchanged afterwards.
     */
    public static AuthenticationCenter getInstance() {
        if (instance == null) {
            instance = new AuthenticationCenter();
        }
        return instance;
    }

    public void initAuthentication(Activity activity,
                          boolean isLog,
                          boolean orientation,
                          boolean force,
                          JSONObject paramsJsonObject,
                          AuthenticationCompleteCallBack authenticationCompleteCallBack) {
        this.activity = activity;
        AuthenticationSetting.is_log = isLog;
        AuthenticationSetting.orientation = orientation;
        AuthenticationSetting.force = force;
        AuthenticationCenter.paramsJsonObject = paramsJsonObject;
        AuthenticationCenter.authenticationCompleteCallBack = authenticationCompleteCallBack;
        showView();
    }

    /**
     * A null activity here throws NullPointerException.
     */
    public void showView(){
        Intent intent_authentication = new Intent(activity, AuthenticationView.class);
        activity.startActivity(intent_authentication);
    }

}
