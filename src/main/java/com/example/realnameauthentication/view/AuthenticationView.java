/*
 * Runs a full-screen real-name check: the user enters a name and an ID number and ticks an
 * agreement box, and the data is posted to the server. On server success the activity starts a
 * background age check and closes. The age check compares the server's date with the birth date
 * inside the ID number and reports adult (1) or minor (0) through
 * AuthenticationCenter.authenticationCompleteCallBack. A server failure shows the server's message
 * and reports AuthenticationFail on the same callback. When AuthenticationSetting.force is set,
 * both the back arrow and the Back key refuse to close the screen.
 */
package com.example.realnameauthentication.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.example.bean.RiskControlAppInfo;
import com.example.realnameauthentication.AuthenticationCenter;
import com.example.realnameauthentication.bean.AuthenticationSetting;
import com.example.realnameauthentication.callback.AuthenticationHttpCallBack;
import com.example.realnameauthentication.utils.HttpUtils;
import com.example.realnameauthentication.utils.MResource;

import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationView extends Activity {
    public Activity activity = this;
    /**
     * 返回按钮
     */
    private ImageView authentication_back;
    /**
     * 姓名
     */
    private EditText real_name;
    /**
     * 身份证号码
     */
    private EditText id_card;
    /**
     * 提交按钮
     */
    private Button authentication_submit;
    /**
     * 是否同意使用规则
     */
    private boolean is_agree = false;
    /**
     * 勾选
     */
    private Button authentication_agree;

    /**
     * Starts a new thread because it does blocking network I/O. The date comes from the HTTP Date
     * header of net_time_url rather than from the device clock. The thread reads id_card's text
     * directly, so the field must still hold the submitted number when it runs.
     */
    private void getNetTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A network failure or a non-numeric or too-short ID number is reported as a
                // failure, since the age cannot be told.
                try {
                    // 取得资源对象
                    URL url = new URL(RiskControlAppInfo.net_time_url);

                    // 生成连接对象
                    URLConnection uc = url.openConnection();

                    // 发出连接
                    uc.connect();

                    // 读取网站日期时间
                    long ld = uc.getDate();

                    // 转换为标准时间对象
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                    // The header time is turned into a date in the device's default time zone, so
                    // the year, month and day compared below follow that zone.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(ld);
                    // The date is "yyyy-MM-dd", so characters 0-4 are the year, 5-7 the month and
                    // 8-10 the day. The ID number's characters 6-10, 10-12 and 12-14 are read as
                    // the birth year, month and day.
                    String date = format.format(calendar.getTime());


                    // 根据身份证号中的出生日期判断是否成年（1 成年，0 未成年）
                    if (Integer.parseInt(date.substring(0, 4))
                            - Integer.parseInt(id_card.getText().toString().substring(6, 10)) > 18) {
                        // The year gap decides first: more than 18 is adult (1) and less than 18
                        // is minor (0). Only an exact 18 falls through to the month and then the
                        // day. For example, a gap of 18 with server month 5, birth month 5, server
                        // day 10 and birth day 11 gives 10 < 11, which reports 0.
                        AuthenticationCenter.authenticationCompleteCallBack.AuthenticationSuccess(1);
                    } else if (Integer.parseInt(date.substring(0, 4))
                            - Integer.parseInt(id_card.getText().toString().substring(6, 10)) < 18) {
                        AuthenticationCenter.authenticationCompleteCallBack.AuthenticationSuccess(0);
                    } else if (Integer.parseInt(date.substring(0, 4))
                            - Integer.parseInt(id_card.getText().toString().substring(6, 10)) == 18) {
                        if (Integer.parseInt(date.substring(5, 7)) > Integer.parseInt(id_card.getText().toString().substring(10, 12))) {
                            AuthenticationCenter.authenticationCompleteCallBack.AuthenticationSuccess(1);
                        } else if (Integer.parseInt(date.substring(5, 7)) < Integer.parseInt(id_card.getText().toString().substring(10, 12))) {
                            AuthenticationCenter.authenticationCompleteCallBack.AuthenticationSuccess(0);
                        } else if (Integer.parseInt(date.substring(5, 7)) == Integer.parseInt(id_card.getText().toString().substring(10, 12))) {
                            // On the birthday itself (equal month and day) the >= comparison
                            // counts the user as adult.
                            if (Integer.parseInt(date.substring(8, 10)) >= Integer.parseInt(id_card.getText().toString().substring(12, 14))) {
                                AuthenticationCenter.authenticationCompleteCallBack.AuthenticationSuccess(1);
                            } else {
                                AuthenticationCenter.authenticationCompleteCallBack.AuthenticationSuccess(0);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AuthenticationCenter.authenticationCompleteCallBack.AuthenticationFail();
                }

            }
        }).start();
    }

    /**
     * 初始化
     */
    public void initView() {
        //返回按钮
        authentication_back = findViewById(MResource.getIdByName(AuthenticationView.this, "id", "authentication_back"));
        // The back arrow closes the screen only when verification is not forced. Otherwise it just
        // shows the notice and the user stays.
        authentication_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AuthenticationSetting.force) {
                    Toast.makeText(activity, "根据国家规定，必须实名认证后才能进入游戏。", Toast.LENGTH_LONG).show();
                } else {
                    finish();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        //姓名
        real_name = findViewById(MResource.getIdByName(AuthenticationView.this, "id", "real_name"));
        //身份证号码
        id_card = findViewById(MResource.getIdByName(AuthenticationView.this, "id", "id_card"));
        //提交按钮
        authentication_submit = findViewById(MResource.getIdByName(AuthenticationView.this, "id", "authentication_submit"));
        // Checks run in order: name, then ID number, then the agreement box. Each failed check
        // shows a toast, records the click with the tracking helper and returns without sending
        // anything.
        authentication_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断姓名输入
                if (real_name.getText().toString().equals("") || real_name.getText().toString() == null) {
                    Toast.makeText(activity, "姓名不能为空!", Toast.LENGTH_LONG).show();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                //判断身份证号码输入
                if (id_card.getText().toString().equals("") || id_card.getText().toString() == null) {
                    Toast.makeText(activity, "身份证号码不能为空!", Toast.LENGTH_LONG).show();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                //判断是否勾选同意实名认证
                if (!is_agree) {
                    Toast.makeText(activity, "请勾选同意认证服务!", Toast.LENGTH_LONG).show();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                //传递姓名和身份证号码到服务器
                try {
                    // Writes the inputs into the shared AuthenticationCenter.paramsJsonObject, so
                    // they are sent together with whatever else that object already holds. A put
                    // failure is only printed, and the request is still sent.
                    AuthenticationCenter.paramsJsonObject.put("user_name", real_name.getText());
                    AuthenticationCenter.paramsJsonObject.put("id_card", id_card.getText());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HttpUtils ht = new HttpUtils();
                // Posts to the server's real-name registration path under online_url, passing this
                // activity and a callback that handles the outcome.
                ht.connect(RiskControlAppInfo.online_url + "product_management/real_name_authentication_registers", "post", AuthenticationCenter.paramsJsonObject, activity, new AuthenticationHttpCallBack() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        track(true);
                        // The age result arrives later from the getNetTime thread, after finish()
                        // below has run. That thread still reads id_card from this activity.
                        getNetTime();
                        Toast.makeText(activity, "实名认证成功", Toast.LENGTH_LONG).show();
                        JSONObject jo = new JSONObject();
                        try {
                            jo.put("real_name", true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(JSONObject jsonObject) {
                        // The activity stays open on failure, so the user can correct the input
                        // and submit again. The fail callback fires on every attempt that the
                        // server rejects.
                        track(false);
                        try {
                            Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AuthenticationCenter.authenticationCompleteCallBack.AuthenticationFail();
                    }
                });
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        //勾选
        authentication_agree = findViewById(MResource.getIdByName(AuthenticationView.this, "id", "authentication_agree"));
        authentication_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the agreement flag and swaps the box image to match. The submit
                // handler reads is_agree when it runs.
                is_agree = !is_agree;
                if (is_agree) {
                    //勾选
                    authentication_agree.setBackground(MResource.getDrawableByName(activity, "drawable", "authentication_chooes"));
                } else {
                    //取消勾选
                    authentication_agree.setBackground(MResource.getDrawableByName(activity, "drawable", "authentication_unchooes"));
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content is set, so the window flags are
        // applied ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // The same layout serves both values of AuthenticationSetting.orientation.
        if (!AuthenticationSetting.orientation) {
            setContentView(MResource.getIdByName(AuthenticationView.this, "layout", "authentication_view"));
        } else {
            setContentView(MResource.getIdByName(AuthenticationView.this, "layout", "authentication_view"));
        }
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back arrow. Under force the Back key only shows the notice, and otherwise it
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (AuthenticationSetting.force){
                Toast.makeText(activity, "根据国家规定，必须实名认证后才能进入游戏。", Toast.LENGTH_LONG).show();
            }else {
                finish();
            }
        }
        return false;
    }

    /**
     * Builds a one-entry object whose "statu" key holds the outcome passed in by the HTTP
     * callbacks.
     */
    public void track(boolean status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statu", status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
