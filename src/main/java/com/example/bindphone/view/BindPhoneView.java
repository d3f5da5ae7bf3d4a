/*
 * Shows a full-screen screen where the user types a phone number, asks for a verification code and
 * confirms it against the server. onCreate sets the window flags and the layout, then calls
 * initView, which finds the views by name and wires the back, get-code and confirm buttons. The
 * two network buttons build GET URLs from the phone and code fields and BindPhoneCenter.uid, and
 * pass them to HttpUtils with callbacks. A successful code request starts a CountdownTask thread
 * that ticks timeNumber once a second and messages handler, which relabels the get-code button on
 * the main thread and re-enables it at zero.
 */
package com.example.bindphone.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.example.bean.RiskControlAppInfo;
import com.example.bindphone.BindPhoneCenter;
import com.example.bindphone.bean.BindPhoneSetting;
import com.example.bindphone.callback.BindPhoneHttpCallBack;
import com.example.bindphone.utils.HttpUtils;
import com.example.bindphone.utils.MResource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:手机绑定界面
 */
public class BindPhoneView extends Activity {
    /**
     * Filled in by initView; the get-code button is disabled while a countdown runs and shows the
     * seconds left.
     */
    private Button bindphone_getcode,bindphone_confirm;
    /**
     * Set to this in the constructor and used as the context for toasts and network calls.
     */
    public Activity activity;
    private ImageView bindphone_back;
    private EditText phone,code;
    /**
     * Written by the main thread and read by the timer thread, so it is volatile so that the loop
     * in CountdownTask sees the change.
     */
    private volatile boolean exit = false;//计时是否结束标示
    /**
     * Seconds left on the countdown. CountdownTask counts it down, and it starts again at 60 once it
     * passes zero.
     */
    private int timeNumber=60;

    public BindPhoneView() {
        activity = this;//记录当前activity
    }

    /**
     * Must run after setContentView, because every view is looked up by name in the current
     * layout; an unknown name yields id 0, findViewById returns null and the following
     * setOnClickListener throws.
     */
    public void initView(){
        //返回键按下
        bindphone_back=findViewById(MResource.getIdByName(BindPhoneView.this,"id","bindphone_back"));
        // Closes the screen without reporting anything to the completion callback.
        bindphone_back.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View view) {
                BindPhoneView.this.finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        //手机号
        phone=findViewById(MResource.getIdByName(BindPhoneView.this,"id","phone"));
        //验证码
        code=findViewById(MResource.getIdByName(BindPhoneView.this,"id","code"));
        //获取验证码
        bindphone_getcode=findViewById(MResource.getIdByName(BindPhoneView.this,"id","bindphone_getcode"));
        bindphone_getcode.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only when the phone field is non-empty; the number goes into
                // the query string exactly as typed.
                if(!phone.getText().toString().equals("")&&phone.getText().toString()!=null) {
                    HttpUtils httpUtils = new HttpUtils();
                    //获取验证码
                    httpUtils.connect(RiskControlAppInfo.online_url + "api/v1/cancellation_validate_codes/send_code?tel=" + phone.getText().toString() + "&uid=" + BindPhoneCenter.uid, "get", new JSONObject(), activity, new BindPhoneHttpCallBack() {
                        @Override
                        public void onFailure(JSONObject jsonObject) {
                            Toast.makeText(activity, "获取验证码失败,请重试", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            //开始计时
                            startTimer();
                            Toast.makeText(activity, "获取验证码成功,请留意信息", Toast.LENGTH_LONG).show();
                        }
                    });
                }else{
                    Toast.makeText(activity, "手机号不能为空!", Toast.LENGTH_LONG).show();
                }
                // The click is tracked on every press, including when the empty-number toast is
                // shown.
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        //确认按钮
        bindphone_confirm=findViewById(MResource.getIdByName(BindPhoneView.this,"id","bindphone_confirm"));
        bindphone_confirm.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone is checked first, so with both fields empty only the phone toast
                // appears.
                if(!phone.getText().toString().equals("")&&phone.getText().toString()!=null) {
                    if(!code.getText().toString().equals("")&&code.getText().toString()!=null){
                        HttpUtils httpUtils = new HttpUtils();
                        //验证码校验
                        httpUtils.connect(RiskControlAppInfo.online_url + "api/v1/cancellation_validate_codes/verify_by_tel?tel=" + phone.getText().toString() + "&uid=" + BindPhoneCenter.uid + "&validate_code=" + code.getText().toString(), "get", new JSONObject(), activity, new BindPhoneHttpCallBack() {
                            @Override
                            public void onFailure(JSONObject jsonObject) {
                                //手机绑定失败回调
                                BindPhoneCenter.bindPhoneCompleteCallBack.BindPhoneFail();
                                // If the failure object has no msg key, getString throws, the
                                // error is only printed and no toast appears.
                                try {
                                    //失败原因
                                    Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                //手机绑定成功回调
                                BindPhoneCenter.bindPhoneCompleteCallBack.BindPhoneSuccess();
                                Toast.makeText(activity, "绑定手机成功", Toast.LENGTH_LONG).show();
                                // Only a successful verification closes the screen.
                                BindPhoneView.this.finish();
                            }
                        });
                    }else{
                        Toast.makeText(activity, "验证码不能为空!", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(activity, "手机号不能为空!", Toast.LENGTH_LONG).show();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, so the window setup is done
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        //去掉信息栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //软键盘默认隐藏,弹出时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // The same layout serves both values of BindPhoneSetting.orientation.
        if (!BindPhoneSetting.orientation) {
            setContentView(MResource.getIdByName(BindPhoneView.this, "layout", "bindphone_view"));
        } else {
            setContentView(MResource.getIdByName(BindPhoneView.this, "layout", "bindphone_view"));
        }
        // Runs after setContentView so that the views it looks up exist.
        initView();
    }

    /**
     * Clears exit before starting the thread, so a new task does not stop at once because an
     * earlier countdown ended; disabling the button keeps the user from starting another request
     * while this one counts.
     */
    public void startTimer() {
        exit = false;
        bindphone_getcode.setEnabled(false);
        new Thread(new CountdownTask()).start();
    }

    /**
     * Created as a field while the activity is being built on the main thread, so handleMessage
     * runs there; msg.what is not checked.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // The label is read when the posted Runnable runs: after the first second timeNumber
            // is 59 and the button shows "59"; at 0 it shows the get-code text again.
            bindphone_getcode.post(new Runnable() {
                @Override
                public void run() {
                    if(timeNumber==0){
                        bindphone_getcode.setText("获取验证码");
                    }else{
                        bindphone_getcode.setText(timeNumber + "");
                    }

                }
            });
            // At zero the button can be pressed again.
            if (timeNumber == 0){
                bindphone_getcode.setEnabled(true);
                // Setting exit stops CountdownTask after its current sleep. On that last pass
                // timeNumber goes from 0 to -1 and is reset to 60 without sending a message.
                exit = true;
            }
        }
    };

    /**
     * Each pass sleeps one second, then decrements timeNumber; values 59 down to 0 each send one
     * message, so a count started at 60 reaches 0 after 60 seconds. exit is checked only between
     * passes.
     */
    public class CountdownTask implements Runnable {
        @Override
        public void run() {
            while (!exit) {
                try {
                    Thread.sleep(1000);
                    timeNumber--;
                    if(timeNumber==-1){
                        timeNumber=60;
                    }else{
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
