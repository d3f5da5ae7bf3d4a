/*
 * Shows a full-screen screen with a date taken from AntiAddictionCenter's next_holiday_year,
 * next_holiday_month and next_holiday_day fields, a fixed 20:00 time and one button that closes
 * it. onCreate sets the window options, then the layout, then calls initView. initView resolves
 * each view id by name through MResource and fills in the text. The date fields are read only when
 * the activity is created, so they must be set before it starts.
 */
package com.example.antiaddiction.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.example.antiaddiction.AntiAddictionCenter;
import com.example.antiaddiction.bean.AntiAddictionSetting;
import com.example.antiaddiction.utils.MResource;

public class AntiAddictionView extends Activity {

    public Button confirmButton;
    public TextView yearView,monthView,dayView,hourView,minuteView;


    /**
     * Ids are looked up by resource name, so the layout must contain views named confirm, year,
     * month, day, hour and minute for these casts and setText calls to work.
     */
    public void initView(){
        confirmButton = (Button)findViewById(MResource.getIdByName(this,"id","confirm"));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules teardown, so the click is still tracked after it on the
                // same call.
                finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        yearView = (TextView)findViewById(MResource.getIdByName(this,"id","year"));
        yearView.setText(AntiAddictionCenter.next_holiday_year);

        monthView = (TextView)findViewById(MResource.getIdByName(this,"id","month"));
        monthView.setText(AntiAddictionCenter.next_holiday_month);

        dayView = (TextView)findViewById(MResource.getIdByName(this,"id","day"));
        dayView.setText(AntiAddictionCenter.next_holiday_day);

        hourView = (TextView)findViewById(MResource.getIdByName(this,"id","hour"));
        // Hour and minute are constants, not read from the center, so only the date changes
        // between displays.
        hourView.setText("20");

        minuteView = (TextView)findViewById(MResource.getIdByName(this,"id","minute"));
        minuteView.setText("00");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature has to run before setContentView, which is why the window setup
        // comes first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        
        super.onCreate(savedInstanceState);

        // The same layout serves both values of AntiAddictionSetting.orientation.
        if (!AntiAddictionSetting.orientation){
            setContentView(MResource.getIdByName(this,"layout","antiaddiction_view"));
        } else {
            setContentView(MResource.getIdByName(this,"layout","antiaddiction_view"));
        }

        // Must follow setContentView, because findViewById searches the content view that was just
        // set.
        initView();


    }
}
