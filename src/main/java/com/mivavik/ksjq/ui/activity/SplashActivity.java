/*
 * Entry screen. It gets consent, waits for a splash ad status, then routes either to
 * SplashAdActivity or straight to MainTabActivity. Navigation happens in showAd, which is called
 * both from the consent handler and from the status event, so whichever of the two arrives last
 * triggers it. A 10-second timer covers a status that never comes. A background thread meanwhile
 * resets the daily RightAnswer records when the stored date has passed.
 */
package com.mivavik.ksjq.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.base.common.utils.DateUtils;
import com.base.common.utils.SPUtils;
import com.base.common.utils.UIUtils;
import com.base.common.view.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mivavik.ksjq.App;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.databinding.ActivitySplashBinding;
import com.mivavik.ksjq.vm.MusicVM;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 程序入口， 弹窗请求权限
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, MusicVM> {
    private String TAG = "SplashActivity";
    /**
     * One-shot guard: cleared the first time showAd acts on a status, so a later event cannot
     * navigate a second time.
     */
    private boolean isReadyToPlay = true;
    /**
     * -1 means no status yet. 200 opens SplashAdActivity, and 404 or 500 go straight to
     * MainTabActivity.
     */
    private int AdStatus = -1;
    private boolean agreement = false;
    /**
     * Message 200 is posted 1200 ms after a consent answer. It starts app initialisation and then
     * retries showAd.
     */
    public Handler handler = new Handler(msg -> {
        if (msg.what == 200) {
            App.getmContext().startInitApp();
            showAd();
        }

        return false;
    });

    @SuppressLint("CheckResult")
    private void getPremission() {
        binding.PreMissionDialog.setVisibility(View.VISIBLE);
        binding.bg.setVisibility(View.VISIBLE);
        // Declining still lets the app go on, but AGREEMENT is not saved, so the dialog returns on
        // the next launch.
        binding.cancelBtn.setOnClickListener(v -> {
            agreement = true;
            binding.PreMissionDialog.setVisibility(View.GONE);
            binding.bg.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(200, 1200);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.confirmBtn.setOnClickListener(v -> {
            binding.PreMissionDialog.setVisibility(View.GONE);
            binding.bg.setVisibility(View.GONE);
            RxPermissions rxPermissions = new RxPermissions(SplashActivity.this);
            //请求权限
            rxPermissions.request(
                    Manifest.permission.READ_PHONE_STATE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        SPUtils.putBoolean("AGREEMENT", true);
                        agreement = true;
                        handler.sendEmptyMessageDelayed(200, 1200);
                    });
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
    public static int getAdStatus(SplashActivity activity){

        return activity.AdStatus;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs off the main thread because it reads and writes SharedPreferences and parses JSON.
        new Thread(() -> {
            String strCurrentTime = DateUtils.getNowDateString_simple();
            String strDate100 = SPUtils.getString("RightAnswer100", "");
            if (!strDate100.isEmpty()) {
                try {
                    JSONObject json100Date = new JSONObject(strDate100);
                    String strDate_100 = json100Date.getString("time");
                    Long longTime100 = DateUtils.dateStringToLong(strDate_100);
                    // When today's date string turns into a larger value than the stored one, the
                    // record is replaced with today's date and redeem=false. Replacing json100Date
                    // makes the check below read the fresh record.
                    if (DateUtils.dateStringToLong(strCurrentTime) > longTime100) {
                        JSONObject json = new JSONObject();
                        json.put("time", strCurrentTime);
                        json.put("redeem", false);
                        SPUtils.putString("RightAnswer100", json.toString());
                        json100Date = json;
                    }
                    // Only a record for the current day that was already redeemed sets the
                    // LuckDrawRules2 value to 200.
                    if (json100Date.getBoolean("redeem")) {
                        ConstantKt.getUserInfo().setLuckDrawRules2(200);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            String strDate200 = SPUtils.getString("RightAnswer200", "");
            if (!strDate200.isEmpty()) {
                try {
                    JSONObject json200Date = new JSONObject(strDate200);
                    String strDate_200 = json200Date.getString("time");
                    Long longTime200 = DateUtils.dateStringToLong(strDate_200);
                    // Same daily reset for RightAnswer200, but nothing is read back from it
                    // afterwards.
                    if (DateUtils.dateStringToLong(strCurrentTime) > longTime200) {
                        JSONObject json = new JSONObject();
                        json.put("time", strCurrentTime);
                        json.put("redeem", false);
                        SPUtils.putString("RightAnswer200", json.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        }).start();


    }

    @Override
    public void initNotificationReceipt() {
        super.initNotificationReceipt();
        /**监听广告状态更新页面*/
        LiveEventBus.get(ConstantKt.getSPLASHSTATUS())
                .observe(SplashActivity.this, msg -> {
                    // The event payload is cast straight to int, so any other payload type would
                    // throw here.
                    AdStatus = ((int) msg);
                    showAd();
                });
    }

    @Override
    public void initView() {
        super.initView();
        // Saved consent skips the dialog, and showAd can act as soon as a status arrives.
        agreement = SPUtils.getBoolean("AGREEMENT", false);
        // Starts loading the splash ad at once, so its status can arrive while the dialog is still
        // open.
        MainTabActivity.loadSplashAd(null, null);
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getAdStatus(SplashActivity.this) == -1 && !agreement){
                    // The consent is still open: the wait counts as an ad timeout, and showAd
                    // goes on once the user has answered.
                    AdStatus = 500;
                } else if (getAdStatus(SplashActivity.this) == -1){
                    // Consent given but still no status after 10 seconds: go straight to the main
                    // screen.
                    Intent intent = new Intent(SplashActivity.this,MainTabActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        },10000);
        if (!agreement) {
            getPremission();
        }
    }
    /**
     * Acts only when all three hold: not yet navigated, consent given, and a status received. For
     * example, status 200 arrives at 3 s while the dialog is open, so showAd returns. The user
     * agrees, and 1.2 s later the handler calls showAd again, which opens SplashAdActivity.
     */
    public void showAd() {
        Log.d("Login", "showAd:++++ "+isReadyToPlay );
        Log.d("Login", "showAd:====== "+agreement );
        Log.d("Login", "showAd:==++++ "+AdStatus );
        if (isReadyToPlay && agreement){
            if (AdStatus > -1){
                isReadyToPlay = false;
                switch (AdStatus) {
                    case 200:
                        // The MainTabActivity class goes along as a Serializable, so
                        // SplashAdActivity knows where to go after the ad.
                        SplashAdActivity.startActivity(this, MainTabActivity.class);
                        finish();
                        break;
                    case 404:
                    case 500:
                        startActivity(new Intent(SplashActivity.this, MainTabActivity.class));
                        finish();
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows Back so the splash cannot be left before routing.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
