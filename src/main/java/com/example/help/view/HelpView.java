/*
 * Shows a feedback form and sends what the user enters to the server. onCreate sets the window
 * flags and loads the help_view layout by name, then initView binds four views and their click
 * handlers. A submit checks the input lengths, builds a GET URL from HelpCenter's uid plus the
 * encoded phone number and text, and sends it through a new HttpUtils. The callback reports to
 * HelpCenter's completion callback, shows a toast, and closes the screen on success.
 */
package com.example.help.view;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.example.bean.RiskControlAppInfo;
import com.example.help.HelpCenter;
import com.example.help.bean.HelpSetting;
import com.example.help.callback.HelpHttpCallBack;
import com.example.help.utils.HttpUtils;
import com.example.help.utils.MResource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 帮助反馈界面
 */

public class HelpView extends Activity{
    private ImageView help_back;//返回按钮
    private EditText help_content;//用户输入内容编辑框
    private EditText help_phone;//用户输入手机号数据编辑框
    private Button help_submit;//提交按钮
    public Activity activity=this;//当前活动界面


    /**
     * 重写onCreate方法，通过资源名称加载布局
     * @param savedInstanceState 保存状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, otherwise the activity throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);	//设置全屏
        // Keeps the keyboard hidden on entry, and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // The same layout serves both orientations.
        if (!HelpSetting.orientation)
        {
        int helpLayout=MResource.getIdByName(this, "layout","help_view");
        setContentView(helpLayout);}
        else setContentView(MResource.getIdByName(this, "layout","help_view"));
        initView();
    }

    /**
     * 初始化界面组件，通过资源名称获取id并用findViewById()绑定，同时设置按钮监听函数
     */
    public void initView(){
        // If any of these names is missing from the layout, the matching field stays null and
        // setting its listener below throws NullPointerException.
        int id = MResource.getIdByName(this, "id", "help_back");
        help_back=(ImageView)findViewById(id);
        id=MResource.getIdByName(this, "id", "help_content");
        help_content=(EditText)findViewById(id);
        id=MResource.getIdByName(this, "id", "help_phone");
        help_phone=(EditText)findViewById(id);
        id=MResource.getIdByName(this, "id", "help_submit");
        help_submit=(Button)findViewById(id);


        help_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpView.this.finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });


        help_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length counts UTF-16 characters, spaces included, so ten Chinese characters are
                // enough.
                if (help_content.getText().toString().length()<10){
                    Toast.makeText(activity, "请输入不少于10个字的内容",Toast.LENGTH_LONG).show();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Any input of exactly 11 characters passes this check.
                if (help_phone.getText().toString().length()!=11){
                    Toast.makeText(activity, "请输入正确的手机号",Toast.LENGTH_LONG).show();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // A new HttpUtils is needed for each tap because each instance can execute only
                // once.
                HttpUtils http=new HttpUtils();
                // The empty object steers connect into its non-null GET branch, while the actual
                // parameters travel in the URL.
                JSONObject jsondata=new JSONObject();
                // 用户输入需编码后再拼入查询串
                String query="uid="+HelpCenter.uid+"&tel="+Uri.encode(help_phone.getText().toString())+"&feedback_content="+Uri.encode(help_content.getText().toString());
                // The query is appended to the configured online_url and a fixed path, and uid is
                // inserted as stored, without encoding.
                String urladdress = RiskControlAppInfo.online_url + "api/v1/cancellation_validate_codes/user_feedback?" + query;
                http.connect(urladdress, "get", jsondata,activity, new HelpHttpCallBack() {
                    @Override
                    public void onFailure(JSONObject jsonObject) {
                        try {
                            // HelpFail is called before the toast and throws NullPointerException
                            // if initHelp stored no callback.
                            HelpCenter.helpCompleteCallBack.HelpFail();
                            // getString throws when the payload has no msg key, as with the
                            // catchMsg payload from a parse error, so no toast appears in that
                            // case.
                            Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        HelpCenter.helpCompleteCallBack.HelpSuccess();
                        Toast.makeText(activity, "发送成功，感谢您的反馈", Toast.LENGTH_LONG).show();
                        // The screen closes only on success; after a failure the form stays open
                        // for the user to edit and resubmit.
                        HelpView.this.finish();
                    }
                });
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            }
        });

    }

    /**
     * Returns the private input fields of the given HelpView instance to code outside this class.
     */
    public static EditText getHelpContent(HelpView helpview){
        return helpview.help_content;
    }
    public static EditText getHelpPhone(HelpView helpview){
        return helpview.help_phone;
    }



}
