/*
 * Runs the anti-addiction check. initAntiAddiction stores the activity, callback and global
 * settings, then asks the server whether today is a holiday and what time it is. From the reply it
 * either schedules a forced logout at 22:00 Beijing time or blocks play at once. Both paths call
 * showView, which launches AntiAddictionView from the stored activity, and then the callback's
 * forced-offline method. The singleton keeps the activity and callback between calls, so
 * initAntiAddiction must run before showView or forcedOfflineCountdown; the next-holiday date is
 * kept in public static fields.
 */
package com.example.antiaddiction;

import android.app.Activity;
import android.content.Intent;

import com.example.antiaddiction.bean.AntiAddictionSetting;
import com.example.antiaddiction.callback.AntiAddictionCompleteCallBack;
import com.example.antiaddiction.callback.AntiAddictionHttpCallBack;
import com.example.antiaddiction.utils.HttpUtils;
import com.example.antiaddiction.view.AntiAddictionView;
import com.example.bean.RiskControlAppInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 防沉迷功能
 */

public class AntiAddictionCenter {

    private static AntiAddictionCenter instance = null;

    public Activity activity;

    /**
     * Year, month and day taken from the server's next_time, split on '-'; null until an init
     * response succeeds.
     */
    public static String next_holiday_year;
    public static String next_holiday_month;
    public static String next_holiday_day;

    private AntiAddictionCompleteCallBack antiAddictionCompleteCallBack;

    /**
     * Returns null until initAntiAddiction has stored a callback on the given instance.
     */
    public static AntiAddictionCompleteCallBack getCompleteCallBack(AntiAddictionCenter instance) {
        return instance.antiAddictionCompleteCallBack;
    }

    /**
     * Created on the first call and reused afterwards, so every caller shares the stored activity
     * and callback.
     */
    public static AntiAddictionCenter getInstance() {
        if (instance == null) {
            instance = new AntiAddictionCenter();
        }
        return instance;
    }

    //倒计时结束后强制下线
    public  void forcedOfflineCountdown(int second) {
        // One-shot timer: the task fires once after second*1000 ms on the Timer's own background
        // thread, and cancel then ends that thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //在这里显示防沉迷提示界面
                showView();

                antiAddictionCompleteCallBack.AntiAddictionForcedOffline();
                timer.cancel();
            }
        }, second * 1000);
    }

    /**
     * is_log and orientation go into static AntiAddictionSetting fields, so they apply app-wide;
     * LogUtil prints nothing unless is_log is true.
     */
    public void initAntiAddiction(Activity activity, final boolean is_log, final boolean orientation, final AntiAddictionCompleteCallBack callBack){
        this.activity = activity;

        AntiAddictionSetting.is_log = is_log;
        AntiAddictionSetting.orientation = orientation;

        this.antiAddictionCompleteCallBack = callBack;

        // The path is appended directly to RiskControlAppInfo.online_url, so that base is expected
        // to end with '/'.
        String judge_holiday_url = RiskControlAppInfo.online_url+"api/v1/cancellation_validate_codes/judge_holiday";
        HttpUtils httpUtils = new HttpUtils();
        JSONObject param = new JSONObject();

        // requestGet does not read the parameter, so the empty object adds nothing to the URL;
        // these callbacks run on the main thread from onPostExecute.
        httpUtils.connect(judge_holiday_url, "get", param, activity, new AntiAddictionHttpCallBack() {
            @Override
            public void onFailure(JSONObject result) {
                callBack.AntiAddictionInitFail();
            }

            @Override
            public void onSuccess(JSONObject result) {
                // Success is reported before the data is parsed, so it fires even if parsing below
                // throws.
                callBack.AntiAddictionInitSuccess();

                JSONObject object;
                try {
                    object = new JSONObject(result.getString("data"));
                    boolean is_holiday = object.getBoolean("is_holiday");
                    long current_time = object.getLong("current_time");
                    String next_time = object.getString("next_time");
                    // next_time is read as year-month-day; a value with fewer than three
                    // dash-separated parts throws ArrayIndexOutOfBoundsException, which the
                    // JSONException catch does not handle.
                    String time[] = next_time.split("-");


                    next_holiday_year = time[0];
                    next_holiday_month = time[1];
                    next_holiday_day = time[2];
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // current_time is in seconds, and the date is formatted in the service's
                    // time zone (Beijing), whatever the device's zone.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    Date date = new Date(current_time*1000L);
                    // Characters 11-12 of "yyyy-MM-dd HH:mm:ss" are the hour; the countdown below
                    // reads minutes from 14-15 and seconds from 17-18.
                    int current_hour = Integer.parseInt(simpleDateFormat.format(date).substring(11,13));
                    // The delayed logout applies only from 20:00 to 21:59:59 on a holiday; any
                    // other hour, or any non-holiday, blocks play immediately.
                    if(current_hour>=20 && current_hour<=21 && is_holiday) {


                        // Gives the seconds left until 22:00. For example, at 21:45:30 this is
                        // (60-45-1)*60 + (60-30) = 870; at 20:45:30 an hour more.
                        int second = (21-current_hour)*3600+((60-Integer.parseInt(simpleDateFormat.format(date).substring(14,16))-1)*60+(60-Integer.parseInt(simpleDateFormat.format(date).substring(17,19))));
                        forcedOfflineCountdown(second);
                    }else {
                        //这里显示ui
                        showView();
                        callBack.AntiAddictionForcedOffline();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }




            }
        });


    }
    //显示ui方法
    public void showView() {
        JSONObject param = new JSONObject();
        try {
            param.put("anti_addiction_time", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the activity stored by initAntiAddiction; before that call it is null and launching
        // the view fails.
        Intent intent = new Intent(activity, AntiAddictionView.class);
        activity.startActivity(intent);
    }
}
