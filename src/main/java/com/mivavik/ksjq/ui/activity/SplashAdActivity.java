/*
 * Shows the splash ad in its container, then leaves when an event arrives on the SPLASHAD channel.
 * onCreate stores the target activity in the shared post message and either shows an ad that is
 * already loaded or loads one. The observer then opens the class carried in the event, if there is
 * one, and finishes.
 */
package com.mivavik.ksjq.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.base.common.view.base.BaseActivity;
import com.base.common.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.bean.NeedPostBean;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.databinding.ActivitySplashadBinding;
import com.mivavik.ksjq.gromore.util.SplashAdUtilKt;

import java.io.Serializable;

public class SplashAdActivity extends BaseActivity<ActivitySplashadBinding, BaseViewModel>{
    /**
     * A Class is Serializable, so the target activity class can travel as an intent extra.
     */
    public static void startActivity(Context context, Serializable nextActivity){
        Intent intent = new Intent(context,SplashAdActivity.class);
        intent.putExtra("nextActivity",nextActivity);
        context.startActivity(intent);
    }
    public Serializable nextActivity = null;


    @Override
    public void initNotificationReceipt() {
        super.initNotificationReceipt();
        LiveEventBus.get(ConstantKt.getSPLASHAD())
        .observe(SplashAdActivity.this, msg -> {
            NeedPostBean needPostBean = (NeedPostBean)msg;
           // A null target only closes this screen, with nothing opened after it.
           if(needPostBean.getNeedPostBean() != null){

               // The payload is cast to Class without a check, so it has to be an activity class.
               Class<?> jumpActivity = (Class<?>) needPostBean.getNeedPostBean();
               Intent intent = new Intent(SplashAdActivity.this, jumpActivity);
               startActivity(intent);
           }
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashad);
        nextActivity = getIntent().getSerializableExtra("nextActivity");
        // The tag, status and target are written to the shared post message before the ad is shown
        // or loaded.
        ConstantKt.getPostMessage().setPostTag(ConstantKt.getSPLASHAD());
        ConstantKt.getPostMessage().setStatus(ConstantKt.getSPLASHADACTIVITY());
        ConstantKt.getPostMessage().setNeedPostBean(nextActivity);
        // Uses the ad that is already loaded when there is one; otherwise it loads one into the
        // same container.
        if (ConstantKt.getSPLASHADLOADSUCESS()) {
            SplashAdUtilKt.showSplashAd(null,binding.containerView); //已经加载成功可以直接显示
        } else {
            SplashAdUtilKt.loadSplashAd(null,getActivity(),null,true,binding.containerView);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed so the ad cannot be skipped that way.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
