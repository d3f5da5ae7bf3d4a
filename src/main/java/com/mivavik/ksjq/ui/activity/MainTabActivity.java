/*
 * Runs the main tabbed screen, where bottom buttons switch a three-page pager. It also preloads
 * and shows interstitial, reward-video and splash ads through the mediation SDK, logs the user in
 * through HGRiskControlSystemCenter, and restores a pending-redeem countdown. Login runs from
 * touristLogin into either getUserInfoFromServer or syncWechatUserInfo, which copy the server
 * profile into ConstantKt.getUserInfo(), report it to TDTracker and post the USERLOGIN event. Most
 * state is shared through ConstantKt globals (user info, the current post message, ad start/end
 * times, video flags) and the global interstitial bean list, whose entries outlive the activity
 * and are reset in onDestroy. LiveEventBus channels link the pieces: ad-close, login and logout
 * code post events that the observers in initNotificationReceipt turn into duration reports, ad
 * reloads, the new-user dialog, risk-SDK setup and the countdown.
 */
package com.mivavik.ksjq.ui.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.alibaba.android.arouter.utils.TextUtils;
import com.apkfuns.logutils.LogUtils;
import com.base.common.app.AppManager;
import com.base.common.app.BaseApp;
import com.base.common.app.LoginUtils;
import com.base.common.model.http.jackSon.JacksonUtils;
import com.base.common.utils.DateUtils;
import com.base.common.utils.SPUtils;
import com.base.common.utils.SystemUtils;
import com.base.common.utils.UIUtils;
import com.base.common.view.base.BaseActivity;
import com.bytedance.applog.AppLog;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.example.HGRiskControlSystem.callback.EquipmentControlCallBack;
import com.example.HGRiskControlSystem.callback.HGRiskControlSystemCompleteCallBack;
import com.example.HGRiskControlSystemCenter;
import com.example.bean.BuriedPointPublicAttribute;
import com.example.bean.RiskControlAppInfo;
import com.example.callback.HttpCallBack;
import com.example.tourist.callback.TouristLoginCallBack;
import com.example.trackingIO.TrackingUtils;
import com.example.utils.HttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mivavik.ksjq.App;
import com.mivavik.ksjq.R;
import com.mivavik.ksjq.adapter.MainPagerAdapter;
import com.mivavik.ksjq.bean.TrackerBean.LTV;
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_click;
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_close;
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_impression;
import com.mivavik.ksjq.bean.TrackerBean.Mustang_ad_unit_request;
import com.mivavik.ksjq.bean.TrackerBean.acc_ad_duration;
import com.mivavik.ksjq.bean.TrackerBean.acc_login_count;
import com.mivavik.ksjq.bean.TrackerBean.acc_plaque_ad;
import com.mivavik.ksjq.bean.TrackerBean.acc_redeem_amount;
import com.mivavik.ksjq.bean.TrackerBean.acc_task_get;
import com.mivavik.ksjq.bean.TrackerBean.acc_video_ad;
import com.mivavik.ksjq.bean.TrackerBean.ad_click;
import com.mivavik.ksjq.bean.TrackerBean.ad_close;
import com.mivavik.ksjq.bean.TrackerBean.ad_load_fail;
import com.mivavik.ksjq.bean.TrackerBean.ad_load_success;
import com.mivavik.ksjq.bean.TrackerBean.ad_request;
import com.mivavik.ksjq.bean.TrackerBean.ad_show;
import com.mivavik.ksjq.bean.TrackerBean.ad_show_fail;
import com.mivavik.ksjq.bean.TrackerBean.ad_total;
import com.mivavik.ksjq.bean.TrackerBean.ad_trigger;
import com.mivavik.ksjq.bean.TrackerBean.ad_trigger_fail;
import com.mivavik.ksjq.bean.TrackerBean.ad_video_complete;
import com.mivavik.ksjq.bean.TrackerBean.app_launch;
import com.mivavik.ksjq.bean.TrackerBean.b_conversion_user;
import com.mivavik.ksjq.bean.TrackerBean.channel;
import com.mivavik.ksjq.bean.TrackerBean.current_red_pack_amount;
import com.mivavik.ksjq.bean.TrackerBean.device_id;
import com.mivavik.ksjq.bean.TrackerBean.first_ad;
import com.mivavik.ksjq.bean.TrackerBean.first_login;
import com.mivavik.ksjq.bean.TrackerBean.first_redeem;
import com.mivavik.ksjq.bean.TrackerBean.last_ad;
import com.mivavik.ksjq.bean.TrackerBean.last_login;
import com.mivavik.ksjq.bean.TrackerBean.login;
import com.mivavik.ksjq.bean.TrackerBean.project_id;
import com.mivavik.ksjq.bean.TrackerBean.register;
import com.mivavik.ksjq.bean.TrackerBean.register_time;
import com.mivavik.ksjq.bean.TrackerBean.series_login_days;
import com.mivavik.ksjq.bean.TrackerBean.tab_click;
import com.mivavik.ksjq.bean.TrackerBean.wechat_id;
import com.mivavik.ksjq.bean.WechatUserInfo;
import com.mivavik.ksjq.bean.WxUserInfo;
import com.mivavik.ksjq.bean.adInterstitialFullBean;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.databinding.ActivityMainTabBinding;
import com.mivavik.ksjq.gromore.manager.AdInterstitialFullManager;
import com.mivavik.ksjq.gromore.manager.GMFullAdEcmpListener;
import com.mivavik.ksjq.gromore.manager.PreLoadInterstitialFullManager;
import com.mivavik.ksjq.gromore.util.RewardVideoUtilKt;
import com.mivavik.ksjq.gromore.util.SplashAdUtilKt;
import com.mivavik.ksjq.ui.dialog.DeviceErrorDialogFragment;
import com.mivavik.ksjq.ui.dialog.NewUserHbTipsDialog;
import com.mivavik.ksjq.ui.dialog.WechatTipsDialog;
import com.mivavik.ksjq.utils.ExtensionFunctionKt;
import com.mivavik.ksjq.utils.GameSoundMgr;
import com.mivavik.ksjq.utils.OkHttpUtil;
import com.example.server.SdkToServer;
import com.mivavik.ksjq.utils.SpannableBuilder;
import com.mivavik.ksjq.utils.StatusBarCompat;
import com.mivavik.ksjq.utils.TDTracker;
import com.mivavik.ksjq.utils.ToastUtil;
import com.mivavik.ksjq.utils.ToastUtils;
import com.mivavik.ksjq.utils.Utils;
import com.mivavik.ksjq.utils.statusbar.StatusBarFontHelper;
import com.mivavik.ksjq.vm.MusicVM;
import com.qq.gdt.action.GDTAction;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainTabActivity extends BaseActivity<ActivityMainTabBinding, MusicVM> implements View.OnClickListener {
    /**
     * Public flag that the preload interstitial path sets back to true when its ad closes or fails
     * to load; other code reads and writes it through isVerticalFragmentIsVisible and
     * setVerticalFragmentIsVisible.
     */
    public boolean verticalFragmentVisible = true;
    /**
     * Time of the last back press that showed the exit toast; onBackPressed compares the current
     * time against it with a 2000 ms window.
     */
    private long mExitTime;
    private WechatTipsDialog wechatTipsDialog = null;
    /**
     * The one pending-redeem timer; pendingRedeemCountDown cancels and replaces it on each event,
     * and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Gate for verifyDevice; it becomes true only in the risk SDK's init-success callback and
     * false on init failure, so device checks before that are no-ops.
     */
    private boolean riskSDKIsOK = false;
    /**
     * The last device dialog that was created; verifyDevice skips a new check while this one is
     * visible.
     */
    private DeviceErrorDialogFragment deviceErrorDialogFragment;
    /**
     * Last whole minute seen by the countdown's onTick, so the remaining time is persisted once
     * per minute rather than once per second.
     */
    private int currentMinute = 0;
    /**
     * Static, so it holds for the whole process rather than per activity; once a server reply
     * marks the user as deregistered, the logout observer stops clearing IDs and logging in again
     * as a tourist.
     */
    private static boolean isDeregisteredUser;
    private String TAG = MainTabActivity.class.getSimpleName();
    private GameSoundMgr gameSoundMgr;
    /**
     * Created only by initAdLoader and null until then; its load callback shows the cached ad
     * straight away.
     */
    private PreLoadInterstitialFullManager preLoadInterstitialFullManager = null;

    /**
     * Restores an unfinished pending-redeem countdown saved by onTick. A minute count and an
     * amount are both needed; either one missing or zero leaves the countdown off.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        gameSoundMgr = GameSoundMgr.getInstance(getActivity());
        // 获取存储中的待提现金额
        int currentMinute = SPUtils.getInt("currentMinute", 0);
        // The minute is read into a local, not the field, so the field starts at 0 and the first
        // tick that sees a different minute writes the stored values again.
        String penddingredeem = SPUtils.getString(ConstantKt.getPENDINGREDEEM(), "0");
        if (currentMinute != 0 && !penddingredeem.equals("0")) {
            ConstantKt.getUserInfo().setPendingRedeem(Double.parseDouble(penddingredeem));
            // Converts the saved minute to milliseconds for the next countdown, e.g. 7 stored
            // minutes become 7 * 60 * 1000 = 420000 ms, so a restored countdown restarts at 07:00
            // and the seconds that were left are dropped.
            ConstantKt.setREDEEMCOUNTDOWN(currentMinute * 60 * 1000);
            // pendingRedeemCountDown listens on this channel (see initNotificationReceipt) and
            // starts the timer from the REDEEMCOUNTDOWN just set.
            LiveEventBus.get(ConstantKt.getPENDINGREDEEM()).post(0);
        }
    }

    /**
     * Shows the interstitial held at position index of the global bean list if its load has
     * succeeded; if it has not, it asks for a load whose cache callback calls ShowAd again. Index
     * must be a valid list position, and it must also equal the bean's own index, because getAd
     * looks the bean up by that field.
     */
    public void ShowAd(final int index) {
        adInterstitialFullBean adBean = ConstantKt.getAdInterstitialFullList().get(index);
        if (adBean.isSuccess()) {
            // A fresh listener is built for each show. Its callbacks capture adBean and index, so
            // tracking events name the unit of the slot that was shown.
            GMFullAdEcmpListener gmFullAdEcmpListener = new GMFullAdEcmpListener() {
                @Override
                public void doOnInterstitialFullShow(GMAdEcpmInfo adEcpmInfo) {
                    Log.d(TAG, "doOnInterstitialFullShow: ");
                    // Marks when the ad appeared; the close handler subtracts this from the close
                    // time to get the watch duration.
                    ConstantKt.setStartTime(System.currentTimeMillis());
                    RiskControlAppInfo.ad_ecpm_estimate = adEcpmInfo.getPreEcpm();
                    TDTracker.trackerEvent(new ad_trigger(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), true, true, 3, "gromore", adBean.getAdId(), adEcpmInfo.getAdNetworkRitId()));
                    TDTracker.trackerEvent(new ad_show(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), 3, true, true, "gromore", adBean.getAdId(), adEcpmInfo.getAdNetworkRitId()));
                    SdkToServer.reportToServer(BaseApp.getApplication(), SdkToServer.EVENT_AD_PLAY);
                    // A missing pre-eCPM is counted as 0. eCPM is a per-thousand figure, so
                    // dividing by 1000 gives the value of one impression, e.g. "1500" becomes 1.5.
                    double ecpm = Double.parseDouble(adEcpmInfo.getPreEcpm() != null ? adEcpmInfo.getPreEcpm() : "0.0");
                    TDTracker.trackerEvent(new Mustang_ad_impression(adBean.getAdId(), adEcpmInfo.getAdNetworkRitId(), "gromore", "", 0.0, 3, 0.0d, 0.0d, ecpm / 1000f, 0.0));
                }

                @Override
                public void doOnInterstitialFullShowFail(GMAdEcpmInfo adEcpmInfo, @NonNull AdError error) {
                    // Show failures record both a trigger failure and a show failure, each with
                    // the SDK's error message and the reason taken from the current post message.
                    TDTracker.trackerEvent(new ad_trigger_fail(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), error.message));
                    TDTracker.trackerEvent(new ad_show_fail(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), error.message, "gromore", ConstantKt.getAdInterstitialFullList().get(index).getAdId(), adEcpmInfo.getAdNetworkRitId()));
                }

                @Override
                public void doOnInterstitialFullClick(GMAdEcpmInfo adEcpmInfo) {
                    TDTracker.trackerEvent(new ad_click(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), 3, "gromore", ConstantKt.getAdInterstitialFullList().get(index).getAdId(), adEcpmInfo.getAdNetworkRitId()));
                    // The click revenue event is sent only when a pre-eCPM exists; the plain click
                    // event above is sent either way.
                    if (adEcpmInfo.getPreEcpm() != null)
                        TDTracker.trackerEvent(new Mustang_ad_click(adBean.getAdId(), adEcpmInfo.getAdNetworkRitId(), "gromore", "", 3, 0.0d, 0.0, Double.parseDouble(adEcpmInfo.getPreEcpm()) / 1000f, 0.0));

                }

                @Override
                public void doOnAdOpened(GMAdEcpmInfo adEcpmInfo) {
                    Log.d(TAG, "doOnAdOpened: ");
                }

                @Override
                public void doOnAdLeftApplication() {
                    Log.d(TAG, "doOnAdLeftApplication: ");
                }

                @Override
                public void doOnInterstitialFullClosed(GMAdEcpmInfo adEcpmInfo) {
                    // Close handling runs on a new thread. In order, it updates the interstitial
                    // counters, works out the watch time, posts the closed event, returns the task
                    // result, resets the globals, and queues a reload of the same slot.
                    new Thread(() -> {
                        // 广告打点
                        TDTracker.userProperty(new last_ad(DateUtils.dateLongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")), 0);
                        // Increments the stored interstitial count before reporting it, so
                        // acc_plaque_ad carries the new total.
                        ConstantKt.getUserInfo().setTableScreenNums(ConstantKt.getUserInfo().getTableScreenNums() + 1);
                        TDTracker.userProperty(new ad_total(1), 2);  //累计广告观看次数
                        TDTracker.userProperty(new acc_plaque_ad(ConstantKt.getUserInfo().getTableScreenNums()), 0); //累计插屏广告次数
                        // 异步广告时长
                        ConstantKt.setEndTime(System.currentTimeMillis());
                        // Watch time is the close time minus the show time, minus each paused
                        // stretch from the app's paired stop/watch lists, matched by position. For
                        // example, shown at 0, closed at 30, with one pause from 10 to 15, gives
                        // 30 - 5 = 25, in whatever unit Utils.getDistanceTime returns.
                        ConstantKt.setTotalTime(Utils.getDistanceTime(ConstantKt.getStartTime(), ConstantKt.getEndTime()));
                        for (int i = 0; i < App.getmContext().getAdWatchTimeList().size(); i++) {
                            ConstantKt.setTotalTime(ConstantKt.getTotalTime() - Utils.getDistanceTime(App.getmContext().getAdStopTimeList().get(i), App.getmContext().getAdWatchTimeList().get(i)));
                        }
                        // A negative result is not added to the user's total; the timing globals
                        // are cleared instead, and the pause lists are left as they are.
                        if (ConstantKt.getTotalTime() >= 0) {
                            ConstantKt.getUserInfo().setScreenSeconds((int) (ConstantKt.getUserInfo().getScreenSeconds() + ConstantKt.getTotalTime()));
                            TDTracker.userProperty(new acc_ad_duration(ConstantKt.getUserInfo().getScreenSeconds()), 0);
                            App.getmContext().clearADTimeList();
                        } else {
                            ConstantKt.cleatTimeStatus();
                        }
                        TDTracker.trackerEvent(new ad_close(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), 3, "gromore", ConstantKt.getAdInterstitialFullList().get(index).getAdId(), adEcpmInfo.getAdNetworkRitId()));
                        //Report the advertising revenue to the Tracking SDK.
                        if (adEcpmInfo.getPreEcpm() != null) {
                            double preEcpm = Double.parseDouble(adEcpmInfo.getPreEcpm());
                            TDTracker.trackerEvent(new Mustang_ad_close(adBean.getAdId(), adEcpmInfo.getAdNetworkRitId(), "gromore", "", 3, 0.0d, 0.0, preEcpm / 1000f, 0.0));
                        }
                        // 通知插屏广告已关闭
                        LiveEventBus.get(ConstantKt.getADPRELOAD()).post(ConstantKt.INTERSTITIALFULLPRELOAD);
                        // 回传任务结果
                        if (ConstantKt.getPostMessage().getPostTag().equals("每日任务")
                                || ConstantKt.getPostMessage().getPostTag().equals("首页视频")) {
                            // The task counts as done only if the video-complete flag was set and
                            // the skip flag was not. These flags are set by doOnVideoComplete and
                            // doOnSkippedVideo below, and only when the post tag is one of the two
                            // task tags checked above.
                            if (ConstantKt.getVideoComplete() && !ConstantKt.getVideoSkiped()) {
                                ConstantKt.getPostMessage().setSucess(true);
                                LiveEventBus.get(ConstantKt.getPostMessage().getPostTag()).post(ConstantKt.getPostMessage());
                            } else {
                                ConstantKt.getPostMessage().setSucess(false);
                                LiveEventBus.get(ConstantKt.getPostMessage().getPostTag()).post(ConstantKt.getPostMessage());
                            }
                        }
                        // 复位全局状态
                        ConstantKt.releaseStatus();
                        // Reloads this slot 2000 ms later with showOnCached false, so the next ad
                        // is cached and only marked ready, not shown, until ShowAd is called
                        // again.
                        requestAd(MainTabActivity.this, ConstantKt.getAdInterstitialFullList().get(index), index, 2000, false);
                    }).start();
                }

                @Override
                public void doOnVideoError(GMAdEcpmInfo adEcpmInfo) {
                    Log.d(TAG, "doOnVideoError: ");
                }

                @Override
                public void doOnVideoComplete(GMAdEcpmInfo adEcpmInfo) {
                    Log.d(TAG, "doOnVideoComplete: ");
                    ConstantKt.setVideoComplete(true);
                }

                @Override
                public void doOnSkippedVideo() {
                    Log.d(TAG, "doOnSkippedVideo: ");
                    ConstantKt.setVideoSkiped(true);
                }

                @Override
                public void doOnRewardVerify(GMAdEcpmInfo adEcpmInfo, @NonNull RewardItem rewardItem) {
                    Log.d(TAG, "doOnRewardVerify: ");
                    TDTracker.trackerEvent(new ad_video_complete(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), 3, "gromore", ConstantKt.getAdInterstitialFullList().get(index).getAdId(), adEcpmInfo.getAdNetworkRitId()));
                    if (adEcpmInfo.getPreEcpm() != null) {
                        double price = Double.parseDouble(adEcpmInfo.getPreEcpm()) / 1000f;
                        TDTracker.trackerEvent(new LTV(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), 3, "gromore", ConstantKt.getAdInterstitialFullList().get(index).getAdId(), adEcpmInfo.getAdNetworkRitId(), price));
                    }

                }
            };
            // Attaches the listener to the manager's ad before showing it. The show happens only
            // when the ad reports ready; otherwise nothing is shown and no new load starts here.
            gmFullAdEcmpListener.setGMInterstitialFullAd(adBean.getAdInterstitialFullManager().getGMInterstitialFullAd());
            adBean.getAdInterstitialFullManager().getGMInterstitialFullAd().setAdInterstitialFullListener(gmFullAdEcmpListener);
            if (adBean.isSuccess() && adBean.getAdInterstitialFullManager() != null && adBean.getAdInterstitialFullManager().getGMInterstitialFullAd().isReady()) {
                adBean.getAdInterstitialFullManager().getGMInterstitialFullAd().showAd(getActivity());
            }
        } else {
            // When the slot has not loaded yet, a load is requested with showOnCached true, so the
            // cache callback in getAd calls ShowAd(index) again and the ad appears once it
            // arrives.
            getAd(adBean, index, 0,true);
        }
    }

    /**
     * Reward feedback for the double-money or revive action: shows the styled toast, plays the
     * sound resource, then shows the interstitial in slot 0.
     */
    public void clickDoubleMoneyOrReLive(Spannable text, int resid) {
        showSpannableToast(text);
        play(resid);
        ShowAd(0);
    }

    /**
     * Starts the tourist login, then on a background thread requests a load for every interstitial
     * slot with showOnCached false, so each slot is cached ahead of time without appearing.
     */
    @Override
    public void initData() {
        super.initData();
        touristLogin();
        // 预加载全部插屏广告
        new Thread(() -> {
            List<adInterstitialFullBean> adInterstitialFullList = ConstantKt.getAdInterstitialFullList();
            for (int i = 0; i < adInterstitialFullList.size(); i++) {
                getAd(adInterstitialFullList.get(i), i, 0, false);
            }
        }).start();
    }

    /**
     * Keeps pages within three of the current page alive, which covers the three tabs the bottom
     * buttons switch between. The buttons share the activity as their click handler, and the
     * reward-video, splash and risk-SDK setup start here.
     */
    @Override
    public void initView() {
        binding.pagerNoSlide.setOffscreenPageLimit(3);
        binding.pagerNoSlide.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        binding.btnVideo.setOnClickListener(this);
        binding.btnTask.setOnClickListener(this);
        binding.btnMine.setOnClickListener(this);
        loadAllAd();
        // 初始化SDK
        initRiskSDK();
    }


    /**
     * Registers the LiveEventBus observers with this activity as lifecycle owner, so they receive
     * events only while the activity is active and stop when it is destroyed.
     */
    @Override
    public void initNotificationReceipt() {
        viewModel.setOwner(this);
        // 监听待提现额的变化
        LiveEventBus.get(ConstantKt.getPENDING()).observe(this, o -> {
            // The posted value must be a Double or the cast throws. At 0.0 the tag is hidden;
            // otherwise it shows the amount, e.g. 1.5 becomes "1.5元" followed by the second label
            // in a different colour.
            double pending = (Double) o;
            if (pending == 0.0) {
                binding.dailyTaskTag.setVisibility(View.GONE);
            } else {
                binding.dailyTaskTag.setVisibility(View.VISIBLE);
                binding.dailyTaskTag.setText(SpannableBuilder.create(this)
                        .append(pending + "元", R.dimen.font_9, R.color.white)
                        .append("待领", R.dimen.font_9, R.color.withdraw_item_tag3_color)
                        .build());
            }
        });
        // 监听待提现剩余时间变化
        LiveEventBus.get(ConstantKt.getPENDINGREDEEM()).observe(this, o -> pendingRedeemCountDown());
        // 监听用户退出登录
        LiveEventBus.get("login_out").observe(this, o -> {
            // Logout clears the user IDs in the analytics SDKs and starts a new tourist login,
            // unless the server has marked this user as deregistered.
            if (!isDeregisteredUser) {
                TDTracker.clearUserId();
                MobclickAgent.onProfileSignOff();
                AppLog.setUserUniqueID(null);
                touristLogin();
            }
        });
        // 监听广告预加载
        LiveEventBus.get(ConstantKt.getADPRELOAD()).observe(this, o -> {
            // The posted value must be an Integer code; codes other than the three cases are
            // ignored.
            switch ((Integer) o) {
                // 插屏广告关闭后上报广告时长
                case ConstantKt.INTERSTITIALFULLPRELOAD:
                    // Posted by the interstitial close handlers; the duration is sent to the view
                    // model only when the computed total time is positive.
                    if (ConstantKt.getTotalTime() > 0) {
                        viewModel.AdDuration("table_screen", ConstantKt.getTotalTime());
                    }
                    break;
                // 加载激励视频
                case ConstantKt.REWARDVIDEOPRELOAD:
                    // 埋点
                    TDTracker.trackerEvent(new ad_request(1, ConstantKt.getRewardVideo(), "", "gromore"));
                    // Reward-video preload: records request events, loads the next reward video,
                    // and reports the last watch time if it is positive.
                    TDTracker.trackerEvent(new Mustang_ad_unit_request(ConstantKt.getRewardVideo(), 1, "", "gromore"));
                    RewardVideoUtilKt.loadRewardVideoAd(null, this, false);
                    if (ConstantKt.getTotalTime() > 0) {
                        viewModel.AdDuration("video", ConstantKt.getTotalTime());
                    }
                    break;
                case ConstantKt.SPLASHADPRELOAD:
                    TDTracker.trackerEvent(new ad_request(0, ConstantKt.getSplashAd(), "", "gromore"));
                    TDTracker.trackerEvent(new Mustang_ad_unit_request(ConstantKt.getSplashAd(), 0, "", "gromore"));
                    //加载开屏广告
                    SplashAdUtilKt.loadSplashAd(null, this, null, false, null);
                    break;
                default:
                    break;
            }
        });
        // 监听登陆
        LiveEventBus.get(ConstantKt.getUSERLOGIN()).observe(this, o -> {
            // 新人福利弹窗
            if (SPUtils.getBoolean("New", true)) {
                // The new-user dialog appears when the "New" flag is true or has never been
                // stored, which it defaults to.
                play(GameSoundMgr.GUIDE_DIALOG);
                addFragment(new NewUserHbTipsDialog());
            }
            // Repeats risk-SDK setup after login because initRiskSDK does nothing while the user
            // ID is still 0.
            initRiskSDK();
        });


    }

    /**
     * Builds the preload manager for the single unit from ConstantKt.getAdInterstitial(). Its load
     * callback shows the ad as soon as it is cached. The listener tracks the same events as
     * ShowAd's, but it always names that global unit, sets verticalFragmentVisible back to true on
     * close, posts no task result and queues no reload.
     */
    public void initAdLoader() {
        GMFullAdEcmpListener listener = new GMFullAdEcmpListener() {
            @Override
            public void doOnInterstitialFullShow(GMAdEcpmInfo adEcpmInfo) {
                // Start time for the watch-duration calculation in the close handler below.
                ConstantKt.setStartTime(System.currentTimeMillis());
                RiskControlAppInfo.ad_ecpm_estimate = adEcpmInfo.getPreEcpm();
                TDTracker.trackerEvent(new ad_trigger(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), true, true, 3, "gromore", ConstantKt.getAdInterstitial(), adEcpmInfo.getAdNetworkRitId()));
                TDTracker.trackerEvent(new ad_show(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), 3, true, true, "gromore", ConstantKt.getAdInterstitial(), adEcpmInfo.getAdNetworkRitId()));
                double ecpm = Double.parseDouble(adEcpmInfo.getPreEcpm() != null ? adEcpmInfo.getPreEcpm() : "0.0");
                TDTracker.trackerEvent(new Mustang_ad_impression(ConstantKt.getAdInterstitial(), adEcpmInfo.getAdNetworkRitId(), "gromore", "", 0.0, 3, 0.0d, 0.0d, ecpm / 1000f, 0.0));
            }

            @Override
            public void doOnInterstitialFullShowFail(GMAdEcpmInfo adEcpmInfo, @NonNull AdError error) {
                TDTracker.trackerEvent(new ad_trigger_fail(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), error.message));
                TDTracker.trackerEvent(new ad_show_fail(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), error.message, "gromore", ConstantKt.getAdInterstitial(), adEcpmInfo.getAdNetworkRitId()));
            }

            @Override
            public void doOnInterstitialFullClick(GMAdEcpmInfo adEcpmInfo) {
                TDTracker.trackerEvent(new ad_click(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), 3, "gromore", ConstantKt.getAdInterstitial(), adEcpmInfo.getAdNetworkRitId()));
                if (adEcpmInfo.getPreEcpm() != null)
                    TDTracker.trackerEvent(new Mustang_ad_click(ConstantKt.getAdInterstitial(), adEcpmInfo.getAdNetworkRitId(), "gromore", "", 3, 0.0d, 0.0, Double.parseDouble(adEcpmInfo.getPreEcpm()) / 1000f, 0.0));
            }

            @Override
            public void doOnAdOpened(GMAdEcpmInfo adEcpmInfo) {
                Log.d(TAG, "doOnAdOpened: ");
            }

            @Override
            public void doOnAdLeftApplication() {
                Log.d(TAG, "doOnAdLeftApplication: ");
            }

            @Override
            public void doOnInterstitialFullClosed(GMAdEcpmInfo adEcpmInfo) {
                new Thread(() -> {
                    // Restores the flag first, before the slower tracking work on this thread.
                    verticalFragmentVisible = true;
                    // 广告打点
                    TDTracker.userProperty(new last_ad(DateUtils.dateLongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")), 0);
                    ConstantKt.getUserInfo().setTableScreenNums(ConstantKt.getUserInfo().getTableScreenNums() + 1);
                    TDTracker.userProperty(new ad_total(1), 2);  //累计广告观看次数
                    TDTracker.userProperty(new acc_plaque_ad(ConstantKt.getUserInfo().getTableScreenNums()), 0); //累计插屏广告次数
                    // 异步广告时长
                    ConstantKt.setEndTime(System.currentTimeMillis());
                    // Same duration formula as in ShowAd: close minus show minus each paired
                    // paused stretch; a negative total clears the timing globals instead of being
                    // added.
                    ConstantKt.setTotalTime(Utils.getDistanceTime(ConstantKt.getStartTime(), ConstantKt.getEndTime()));
                    for (int i = 0; i < App.getmContext().getAdWatchTimeList().size(); i++) {
                        ConstantKt.setTotalTime(ConstantKt.getTotalTime() - Utils.getDistanceTime(App.getmContext().getAdStopTimeList().get(i), App.getmContext().getAdWatchTimeList().get(i)));
                    }
                    if (ConstantKt.getTotalTime() >= 0) {
                        ConstantKt.getUserInfo().setScreenSeconds((int) (ConstantKt.getUserInfo().getScreenSeconds() + ConstantKt.getTotalTime()));
                        TDTracker.userProperty(new acc_ad_duration(ConstantKt.getUserInfo().getScreenSeconds()), 0);
                        App.getmContext().clearADTimeList();
                    } else {
                        ConstantKt.cleatTimeStatus();
                    }
                    TDTracker.trackerEvent(new ad_close(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), 3, "gromore", ConstantKt.getAdInterstitial(), adEcpmInfo.getAdNetworkRitId()));
                    if (adEcpmInfo.getPreEcpm() != null) {
                        double preEcpm = Double.parseDouble(adEcpmInfo.getPreEcpm());
                        TDTracker.trackerEvent(new Mustang_ad_close(ConstantKt.getAdInterstitial(), adEcpmInfo.getAdNetworkRitId(), "gromore", "", 3, 0.0d, 0.0, preEcpm / 1000f, 0.0));
                    }
                    // 通知插屏广告已关闭
                    LiveEventBus.get(ConstantKt.getADPRELOAD()).post(ConstantKt.INTERSTITIALFULLPRELOAD);
                    // 复位全局状态
                    ConstantKt.releaseStatus();
                }).start();
            }

            @Override
            public void doOnVideoError(GMAdEcpmInfo adEcpmInfo) {
                Log.d(TAG, "doOnVideoError: ");
            }

            @Override
            public void doOnVideoComplete(GMAdEcpmInfo adEcpmInfo) {
                Log.d(TAG, "doOnVideoComplete: ");
                ConstantKt.setVideoComplete(true);
            }

            @Override
            public void doOnSkippedVideo() {
                Log.d(TAG, "doOnSkippedVideo: ");
                ConstantKt.setVideoSkiped(true);
            }

            @Override
            public void doOnRewardVerify(GMAdEcpmInfo adEcpmInfo, @NonNull RewardItem rewardItem) {
                Log.d(TAG, "doOnRewardVerify: ");
                TDTracker.trackerEvent(new ad_video_complete(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), 3, "gromore", ConstantKt.getAdInterstitial(), adEcpmInfo.getAdNetworkRitId()));
                if (adEcpmInfo.getPreEcpm() != null) {
                    double price = Double.parseDouble(adEcpmInfo.getPreEcpm()) / 1000f;
                    TDTracker.trackerEvent(new LTV(ExtensionFunctionKt.returnReason(ConstantKt.getPostMessage().getStatus()), 3, "gromore", ConstantKt.getAdInterstitial(), adEcpmInfo.getAdNetworkRitId(), price));
                }
            }
        };
        GMInterstitialFullAdLoadCallback loadCallback = new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullCached() {
                // Loading is reported as a success as soon as the ad is cached.
                TDTracker.trackerEvent(new ad_load_success(0, 3, ConstantKt.getAdInterstitial(), null, "gromore"));
                // 缓存完成后立即展示
                if (preLoadInterstitialFullManager.isReady()) {
                    // Shows only if the manager reports ready; otherwise the cached callback ends
                    // without showing and nothing retries.
                    listener.setGMInterstitialFullAd(preLoadInterstitialFullManager.getGMInterstitialFullAd());
                    preLoadInterstitialFullManager.show(getActivity(), listener);
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // A failed load clears the flag too, so a caller waiting on it is not left with it
                // false.
                verticalFragmentVisible = true;
                TDTracker.trackerEvent(new ad_load_fail(0, 3, adError.message, ConstantKt.getAdInterstitial(), null, "gromore"));
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }
        };
        // The callback reads preLoadInterstitialFullManager, which is assigned only on this line,
        // so the field must be set before any cache callback can run.
        preLoadInterstitialFullManager = new PreLoadInterstitialFullManager(this, ConstantKt.getAdInterstitial(), loadCallback);
    }

    /**
     * Records the request, sets whether the bean should show once cached, creates the bean's
     * manager on first use, and starts the load either now or after delay milliseconds. The load
     * looks up the bean at adBean.getIndex() in the global list, so the bean's index field must
     * match its position.
     */
    private void getAd(adInterstitialFullBean adBean, int index, int delay, boolean isInit) {
        TDTracker.trackerEvent(new ad_request(3, adBean.getAdId(), "", "gromore"));
        TDTracker.trackerEvent(new Mustang_ad_unit_request(adBean.getAdId(), 3, "", "gromore"));
        // The latest load decides whether the cached ad shows at once, whichever load built the manager.
        adBean.setShowOnCached(isInit);
        // A manager is created once per bean and reused on later calls until onDestroy clears it.
        // Its callback keeps the index and bean from the call that created it.
        if (adBean.getAdInterstitialFullManager() == null) {
            adBean.setAdInterstitialFullManager(new AdInterstitialFullManager(getActivity(), new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    String msg = adError.message;
                    TDTracker.trackerEvent(new ad_load_fail(0, 3, msg, adBean.getAdId(), null, "gromore"));
                    // A failed load leaves the slot marked not loaded, so the next ShowAd on it
                    // requests another load instead of showing.
                    adBean.setSuccess(false);
                }

                @Override
                public void onInterstitialFullCached() {
                    // Success is set before the showOnCached check, so the ShowAd call below finds
                    // the slot loaded and shows it instead of starting another load.
                    adBean.setSuccess(true);
                    TDTracker.trackerEvent(new ad_load_success(0, 3, adBean.getAdId(), null, "gromore"));
                    if (adBean.getShowOnCached()) {
                        ShowAd(index);
                    }

                }

                @Override
                public void onInterstitialFullAdLoad() {

                }
            }));
        }
        // A non-zero delay posts the load through UIUtils.postDelayed; zero loads straight away on
        // the calling thread, which may be the background thread started in initData.
        if (delay != 0) {
            UIUtils.postDelayed(new Runnable() {

                @Override
                public void run() {
                    Log.d(TAG, "run: 加载广告");
                    ConstantKt.getAdInterstitialFullList().get(adBean.getIndex()).getAdInterstitialFullManager().loadAdWithCallback(adBean.getAdId());
                }
            }, delay);
        } else
            ConstantKt.getAdInterstitialFullList().get(adBean.getIndex()).getAdInterstitialFullManager().loadAdWithCallback(adBean.getAdId());
    }

    /**
     * Starts the first reward-video and splash loads, recording request events for each;
     * interstitials are preloaded separately in initData.
     */
    private void loadAllAd() {
        // 激励视频
        TDTracker.trackerEvent(new ad_request(1, ConstantKt.getRewardVideo(), "", "gromore"));
        TDTracker.trackerEvent(new Mustang_ad_unit_request(ConstantKt.getRewardVideo(), 1, "", "gromore"));
        RewardVideoUtilKt.loadRewardVideoAd(null, this, false);
        // 开屏广告
        loadSplashAd(null, this);

    }

    /**
     * 开屏广告
     */
    public static void loadSplashAd(GMSplashAdLoadCallback gmSplashAdLoadCallback, Activity activity) {
        TDTracker.trackerEvent(new ad_request(0, ConstantKt.getSplashAd(), "", "gromore"));
        TDTracker.trackerEvent(new Mustang_ad_unit_request(ConstantKt.getSplashAd(), 0, "", "gromore"));
        Log.d("Login", "loadSplashAd: ");
        SplashAdUtilKt.loadSplashAd(gmSplashAdLoadCallback == null ? null : gmSplashAdLoadCallback, activity == null ? AppManager.getInstance().getTopActivity() : activity, null, false, null);
    }


    /**
     * Each tab button selects its page, sets the three icons so only its own shows as selected,
     * and records a tab_click event. The video tab uses a fully transparent bottom bar; the other
     * two tabs use opaque black and pause the current video player before switching.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_video:
                binding.pagerNoSlide.setCurrentItem(0);
                binding.imgVideo.setImageResource(R.mipmap.tab_icon_video_pre);
                binding.imgTask.setImageResource(R.mipmap.tab_icon_task_nor);
                binding.imgMine.setImageResource(R.mipmap.tab_icon_me_nor);
                binding.layoutBottom.setBackgroundColor(Color.argb(0, 0, 0, 0));
                TDTracker.trackerEvent(new tab_click("答题赚钱tab"));
                break;
            case R.id.btn_task:
                if (VideoViewManager.instance().getCurrentVideoPlayer() != null)
                    VideoViewManager.instance().getCurrentVideoPlayer().pause();
                binding.pagerNoSlide.setCurrentItem(1);
                binding.imgVideo.setImageResource(R.mipmap.tab_icon_video_nor);
                binding.imgTask.setImageResource(R.mipmap.tab_icon_task_pre);
                binding.imgMine.setImageResource(R.mipmap.tab_icon_me_nor);
                binding.layoutBottom.setBackgroundColor(Color.rgb(0, 0, 0));
                TDTracker.trackerEvent(new tab_click("任务领钱tab"));
                break;
            case R.id.btn_mine:
                if (VideoViewManager.instance().getCurrentVideoPlayer() != null)
                    VideoViewManager.instance().getCurrentVideoPlayer().pause();
                binding.pagerNoSlide.setCurrentItem(2);
                binding.layoutBottom.setBackgroundColor(Color.rgb(0, 0, 0));
                binding.imgVideo.setImageResource(R.mipmap.tab_icon_video_nor);
                binding.imgTask.setImageResource(R.mipmap.tab_icon_task_nor);
                binding.imgMine.setImageResource(R.mipmap.tab_icon_me_pre);
                TDTracker.trackerEvent(new tab_click("立即提现tab"));
                break;
        }
        // Sends the click to the auto-tracker after the tab-specific work, whichever button was
        // pressed.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * The video manager handles back first, for example to leave a full-screen player. Otherwise
     * two presses within 2000 ms close every activity: a press at 0 shows the toast, a press at
     * 1500 exits, and a press at 2500 would instead show the toast again and restart the window.
     */
    @Override
    public void onBackPressed() {
        if (!VideoViewManager.instance().onBackPressed()) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().closeAllActivity();
            }
        }
    }

    /**
     * Landscape only logs. Portrait sets the status bar colour and dark icons again, and this runs
     * before the super call.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.e("横屏");
        } else {
            StatusBarCompat.setStatusBarColor(this, 0x0FFFFFFF);
            StatusBarFontHelper.setStatusBarMode(this, true);//黑图标
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Releases the reward and splash managers, the video player, the countdown and the sound
     * manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RewardVideoUtilKt.onDestroyRewardManager();
        SplashAdUtilKt.onDestroySplashAdManager();
        // The beans outlive this activity: each drops its manager and flag, and the next activity loads again.
        for (adInterstitialFullBean bean : ConstantKt.getAdInterstitialFullList()) {
            if (bean.getAdInterstitialFullManager() != null) bean.getAdInterstitialFullManager().destroy();
            bean.setAdInterstitialFullManager(null);
            bean.setSuccess(false);
        }
        VideoViewManager.instance().releaseVideoPlayer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        gameSoundMgr.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the video tab (page 0) plays video, so the player is paused only when that tab is
        // showing.
        if (binding.pagerNoSlide.getCurrentItem() == 0) {
            if (VideoViewManager.instance().getCurrentVideoPlayer() != null)
                VideoViewManager.instance().getCurrentVideoPlayer().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.pagerNoSlide.getCurrentItem() == 0) {
            if (VideoViewManager.instance().getCurrentVideoPlayer() != null)
                VideoViewManager.instance().getCurrentVideoPlayer().resume();

        }
        // Checks the device on every resume; it does nothing until the risk SDK has finished
        // starting up.
        verifyDevice();
    }


    /**
     * 获取用户信息
     */
    public static void getUserInfoFromServer(WechatUserInfo wechatUserInfo) {
        if (!LoginUtils.getToken().equals("") && wechatUserInfo.getId() != -1) {
            OkHttpUtil.getInstance().getDataAsyn(App.getmContext().getBaseUrl() + "/short_video/init?uid=" + wechatUserInfo.getId(), new OkHttpUtil.NetCall() {
                @Override
                public void success(Call call, Response response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        int code = jsonObject.getInt("status");
                        String msg = jsonObject.getString("message");
                        // The deregistered check comes first, so a deregistered reply never
                        // updates the profile, whatever its status code.
                        if (!TextUtils.isEmpty(msg) && msg.contains("该用户已注销")) {
                            setDeregisteredUser(true);
                        } else {
                            if (code == 200) {
                                WxUserInfo userInfo = JacksonUtils.getJsonBean(jsonObject.getString("data"), WxUserInfo.class);
                                if (userInfo != null) {
                                    // Caches the parsed profile under "User" before the global
                                    // user info is filled from the same object.
                                    SPUtils.putBean("User", userInfo);
                                    MobclickAgent.onProfileSignIn(String.valueOf(userInfo.getUid()));
                                    ConstantKt.getUserInfo().setUserId(userInfo.getUid());
                                    GDTAction.setUserUniqueId(String.valueOf(userInfo.getUid()));
                                    AppLog.setUserUniqueID(String.valueOf(ConstantKt.getUserInfo().getUserId()));
                                    ConstantKt.getUserInfo().setAnswerCount(userInfo.getAnswerNum());
                                    ConstantKt.getUserInfo().setAnswerRightCount(userInfo.getAnswerRightNum());
                                    ConstantKt.getUserInfo().setMoney(userInfo.getReward());
                                    ConstantKt.getUserInfo().setLevel(userInfo.getLevel());
                                    ConstantKt.getUserInfo().setStreak(userInfo.getConsecutiveAnswerNums());
                                    ConstantKt.getUserInfo().setDailyAnswer(userInfo.getDailyAnswerNum());
                                    ConstantKt.getUserInfo().setLuckDrawRules1(userInfo.getLuckDrawRules());
                                    ConstantKt.getUserInfo().setWithdraw(userInfo.getDrawMoney());
                                    ConstantKt.getUserInfo().setLoginDays(userInfo.getUserLoginLogs());
                                    ConstantKt.getUserInfo().setVideoNums(userInfo.getVideoNums());
                                    ConstantKt.getUserInfo().setScreenSeconds(userInfo.getScreenSeconds());
                                    ConstantKt.getUserInfo().setTableScreenNums(userInfo.getTableScreenNums());
                                    ConstantKt.getUserInfo().setReward_amount(userInfo.getWithdrawRewards());
                                    ConstantKt.getUserInfo().setTask_receive_count(userInfo.getTaskNums());
                                    // 格式化时间
                                    Long last_login = userInfo.getLastLogin() * 1000;
                                    // getLastLogin() is in seconds and is multiplied by 1000 into
                                    // milliseconds before formatting, so the login event carries a
                                    // readable time.
                                    String time = DateUtils.dateLongToString(last_login);

                                    // 构建用户属性
                                    // 客户端每次登录记得上报属性
                                    TDTracker.userProperty(new acc_video_ad(userInfo.getVideoNums()), 0);
                                    TDTracker.userProperty(new acc_plaque_ad(userInfo.getTableScreenNums()), 0);
                                    TDTracker.userProperty(new acc_ad_duration(userInfo.getScreenSeconds()), 0);
                                    TDTracker.userProperty(new series_login_days(userInfo.getUserLoginLogs()), 0);
                                    // The long cast widens before the multiply, so a seconds value
                                    // of 3,000,000 becomes 3,000,000,000 ms instead of overflowing
                                    // int's 2,147,483,647 limit.
                                    Date add_time = new Date((long)userInfo.getFirstLogin()*1000);
                                    TDTracker.userProperty(new first_login(add_time), 1);
                                    Date last_login_time = new Date((long)userInfo.getLastLogin()*1000);
                                    TDTracker.userProperty(new last_login(last_login_time), 0);
                                    // A first-redeem time of 0 means the user has not redeemed
                                    // yet, so no property is sent.
                                    if (userInfo.getFirstRedeem() != 0) {
                                        Date withdraw_time = new Date((long)userInfo.getFirstRedeem()*1000);
                                        TDTracker.userProperty(new first_redeem(withdraw_time), 1);
                                    }
                                    TDTracker.userProperty(new acc_login_count(userInfo.getUserLoginTimes()), 0);
                                    TDTracker.userProperty(new acc_login_count(userInfo.getUserLoginTimes()), 0);
                                    TDTracker.userProperty(new acc_redeem_amount(userInfo.getWithdrawRewards()), 0);
                                    TDTracker.userProperty(new acc_task_get(userInfo.getTaskNums()), 0);
                                    TDTracker.userProperty(new current_red_pack_amount(userInfo.getReward()), 0);
                                    TDTracker.userProperty(new project_id(ConstantKt.getProductId()), 0);
                                    TDTracker.trackerEvent(new login(time));
                                    // 构建游戏结束埋点登录
                                    TDTracker.timeEvent("logout");
                                    // Posting USERLOGIN triggers the observer that may show the
                                    // new-user dialog and runs initRiskSDK, which needs the user
                                    // ID set just above.
                                    LiveEventBus.get(ConstantKt.getUSERLOGIN()).post(200);
                                    ExtensionFunctionKt.Update(ConstantKt.getUserInfo());
                                }
                            } else {
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void failed(Call call, IOException e) {

                }
            });
        }
    }

    /**
     * 初始化风控
     */
    private void initRiskSDK() {
        if (ConstantKt.getUserInfo().getUserId() != 0)
            HGRiskControlSystemCenter.getInstance().init(this, String.valueOf(ConstantKt.getUserInfo().getUserId()), new HGRiskControlSystemCompleteCallBack() {
                @Override
                public void HGRiskControlSystemSuccess() {
                    // 初始化成功
                    riskSDKIsOK = true;
                    // 验证设备
                    verifyDevice();
                }

                @Override
                public void HGRiskControlSystemFail() {
                    // 初始化失败
                    riskSDKIsOK = false;
                }
            });
    }


    /**
     * 上传微信个人信息
     */
    public static void syncWechatUserInfo(WechatUserInfo bean) {
        getWechatUserInfo(bean);
    }


    /**
     * 从服务器中获取微信用户信息
     */
    private static void getWechatUserInfo(WechatUserInfo bean) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(bean.getId()));
        map.put("product_id", ConstantKt.getProductId());
        map.put("nickname", bean.getNickname());
        map.put("oaid", ConstantKt.getOAID());
        map.put("headimgurl", bean.getHeadimgurl());
        map.put("openid", bean.getOpenid());
        OkHttpUtil.getInstance().postDataAsyn(App.getmContext().getBaseUrl() + "/short_video/wechat_user", map, new OkHttpUtil.NetCall() {
            @Override
            public void success(Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    int code = jsonObject.getInt("status");
                    String msg = jsonObject.getString("message");
                    if (!TextUtils.isEmpty(msg) && msg.contains("该用户已注销")) {
                        setDeregisteredUser(true);
                    } else {
                        if (code == 200) {
                            WxUserInfo wechatInfo = JacksonUtils.getJsonBean(jsonObject.getString("data"), WxUserInfo.class);
                            // Saving the token here means later touristLogin runs take the
                            // getUserInfoFromServer branch instead of syncing again.
                            LoginUtils.saveToken(wechatInfo.getAccessToken(), wechatInfo.getUid());
                            SPUtils.putBean("User", wechatInfo);
                            ConstantKt.getUserInfo().setAnswerCount(wechatInfo.getAnswerNum());
                            ConstantKt.getUserInfo().setAnswerRightCount(wechatInfo.getAnswerRightNum());
                            ConstantKt.getUserInfo().setMoney(wechatInfo.getReward());
                            ConstantKt.getUserInfo().setLevel(wechatInfo.getLevel());
                            ConstantKt.getUserInfo().setStreak(wechatInfo.getConsecutiveAnswerNums());
                            GDTAction.setUserUniqueId(String.valueOf(wechatInfo.getUid()));
                            ConstantKt.getUserInfo().setUserId(wechatInfo.getUid());
                            AppLog.setUserUniqueID(String.valueOf(ConstantKt.getUserInfo().getUserId()));
                            ConstantKt.getUserInfo().setDailyAnswer(wechatInfo.getDailyAnswerNum());
                            ConstantKt.getUserInfo().setLuckDrawRules1(wechatInfo.getLuckDrawRules());
                            ConstantKt.getUserInfo().setWithdraw(wechatInfo.getDrawMoney());
                            ConstantKt.getUserInfo().setLoginDays(wechatInfo.getUserLoginLogs());
                            ConstantKt.getUserInfo().setVideoNums(wechatInfo.getVideoNums());
                            ConstantKt.getUserInfo().setScreenSeconds(wechatInfo.getScreenSeconds());
                            ConstantKt.getUserInfo().setTableScreenNums(wechatInfo.getTableScreenNums());
                            ConstantKt.getUserInfo().setReward_amount(wechatInfo.getWithdrawRewards());
                            ConstantKt.getUserInfo().setTask_receive_count(wechatInfo.getTaskNums());
                            // Unlike getUserInfoFromServer, USERLOGIN and the profile Update
                            // happen here before the tracker properties are reported.
                            LiveEventBus.get(ConstantKt.getUSERLOGIN()).post(200);
                            ExtensionFunctionKt.Update(ConstantKt.getUserInfo());
                            // 格式化时间
                            Long last_login = wechatInfo.getLastLogin() * 1000;
                            // Last login arrives in seconds and is turned into milliseconds before
                            // formatting for the login event.
                            String time = DateUtils.dateLongToString(last_login);

                            // 构建用户属性
                            // 客户端每次登录记得上报属性
                            TDTracker.userProperty(new acc_video_ad(wechatInfo.getVideoNums()), 0);
                            TDTracker.userProperty(new acc_plaque_ad(wechatInfo.getTableScreenNums()), 0);
                            TDTracker.userProperty(new acc_ad_duration(wechatInfo.getScreenSeconds()), 0);
                            TDTracker.userProperty(new series_login_days(wechatInfo.getUserLoginLogs()), 0);
                            // Widening to long before multiplying by 1000 keeps second values
                            // above about 2,147,483 from overflowing int.
                            Date add_time = new Date((long)wechatInfo.getFirstLogin()*1000);
                            TDTracker.userProperty(new first_login(add_time), 1);
                            Date last_login_time = new Date((long)wechatInfo.getLastLogin()*1000);
                            TDTracker.userProperty(new last_login(last_login_time), 0);
                            if (wechatInfo.getFirstRedeem() != 0) {
                                Date withdraw_time = new Date((long)wechatInfo.getFirstRedeem()*1000);
                                TDTracker.userProperty(new first_redeem(withdraw_time), 1);
                            }
                            TDTracker.userProperty(new acc_login_count(wechatInfo.getUserLoginTimes()), 0);
                            TDTracker.userProperty(new acc_redeem_amount(wechatInfo.getWithdrawRewards()), 0);
                            TDTracker.userProperty(new acc_task_get(wechatInfo.getTaskNums()), 0);
                            TDTracker.userProperty(new current_red_pack_amount(wechatInfo.getReward()), 0);
                            TDTracker.userProperty(new project_id(ConstantKt.getProductId()), 0);
                            TDTracker.trackerEvent(new login(time));
                            TDTracker.trackerEvent(new app_launch(BuriedPointPublicAttribute.getManufacturer(), BuriedPointPublicAttribute.getModel(), "android"));
                            // 构建游戏结束埋点登录
                            TDTracker.timeEvent("logout");
                        }
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void failed(Call call, IOException e) {
                Log.d("Login", "failed:======= " + e);
            }
        });
    }

    /**
     * Static so logout and login code elsewhere can run it; it uses the top activity. On status
     * 200 it stores the gateway ID, token, non-empty openid and version, flags a registration,
     * sets the first-day flag, reports device-level properties, then picks the profile path and
     * requests the user attributes. Failures and non-200 replies do nothing.
     */
    public static void touristLogin() {
        Activity activity = AppManager.getInstance().getTopActivity();
        HGRiskControlSystemCenter.getInstance().touristLogin(activity, ConstantKt.getProductId(), ConstantKt.getSource(), SystemUtils.getVersionName(), ConstantKt.getOAID(), new TouristLoginCallBack() {
            @Override
            public void onSuccess(JSONObject data) {

                try {
                    int code = data.getInt("status");
                    if (code == 200) {
                        WechatUserInfo bean = JacksonUtils.getJsonBean(data.getString("data"), WechatUserInfo.class);

                        SPUtils.putInt(" gateway_userid", bean.getId());

                        SPUtils.putString("risksystem_token", bean.getAccess_token());
                        // An empty openid leaves any openid already stored in place.
                        if (!bean.getOpenid().equals("")) {
                            SPUtils.putString("risksystem_openid", bean.getOpenid());
                        }
                        SPUtils.putString("versions", bean.getVersion());
                        Date createTime = DateUtils.parseDates(bean.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
                        Date updateTime = DateUtils.parseDates(bean.getUpdated_at(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
                        // Created and updated times that match are treated as a new account.
                        // Date.toString prints only whole seconds, so times differing only in
                        // milliseconds also count as equal.
                        if (createTime.toString().equals(updateTime.toString())) {
                            TDTracker.trackerEvent(new register());
                            TrackingUtils.register(String.valueOf(bean.getId()));
                        }
                        // The first-day flag is true when the creation date falls on the same day
                        // as the current time.
                        ConstantKt.set_first_day(DateUtils.isSameDay(DateUtils.dateStringToLong(bean.getCreated_at(), "yyyy-MM-dd"), System.currentTimeMillis()));
                        // Property reporting is wrapped on its own, so an error there does not
                        // stop the login from continuing.
                        try {
                            TDTracker.userProperty(new register_time(createTime), 1);
                            TDTracker.userProperty(new channel(ConstantKt.getSource()), 1);
                            TDTracker.userProperty(new b_conversion_user(0), 2);
                            TDTracker.userProperty(new device_id(ConstantKt.getOAID()), 1);
                        } catch (Exception e) {

                        }
                        TrackingUtils.login(String.valueOf(bean.getId()));
                        // A stored token means an earlier sync succeeded, so the profile is just
                        // fetched; without one, syncWechatUserInfo is called to get a token first.
                        if (!LoginUtils.getToken().equals("")) {
                            getUserInfoFromServer(bean);
                        } else {
                            syncWechatUserInfo(bean);
                        }
                        userAttributeReporting(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(JSONObject jsonObject) {

            }
        });
    }

    /**
     * 发请求
     */
    public static void requestAd(MainTabActivity activity, adInterstitialFullBean adBean, int index, int delayTime, boolean isInit) {
        activity.getAd(adBean, index, delayTime, isInit);
    }

    /**
     * Fetches the user's stored attributes. It collects the non-empty phone number, register IP
     * and real-name flag into one once-properties object, reformats register_time into the global
     * user info, and reports wechat_id and first_ad. Each field is read with getString, so a
     * missing key throws and the outer catch skips the fields after it.
     */
    public static void userAttributeReporting(WechatUserInfo bean) {
        new HttpUtils().connect(RiskControlAppInfo.online_url + "api/v1/system_app/wechat_user_attributes/find" + "?uid=" + bean.getId(), "get", new JSONObject(), AppManager.getInstance().getTopActivity(), new HttpCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getString("data"));
                    JSONObject onceProperties = new JSONObject();
                    if (!jsonObject.getString("phone_number").equals("")) {
                        onceProperties.put("phone_number", jsonObject.getString("phone_number"));
                    }
                    if (!jsonObject.getString("register_time").equals("")) {
                        String time = jsonObject.getString("register_time");
                        // A timestamp without a fractional part loses its "+" offset and gains
                        // ".000" before parsing. Parse failures are caught by the outer handler and
                        // end processing of the remaining fields.
                        if (!time.contains(".")) {
                            time = time.substring(0, time.indexOf("+")) + ".000";
                        }
                        SimpleDateFormat dateFormatss = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        Date register_time = dateFormatss.parse(time);
                        SimpleDateFormat selectTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String register_times = selectTime.format(register_time);
                        ConstantKt.getUserInfo().setRegisterTime(register_times);
                    }
                    if (!jsonObject.getString("register_ip").equals("")) {
                        onceProperties.put("register_ip", jsonObject.getString("register_ip"));
                    }
                    if (!jsonObject.getString("real_name").equals("")) {
                        // The empty check uses the string form; getBoolean then accepts a real
                        // boolean or the strings "true"/"false", and any other value throws into
                        // the outer catch.
                        onceProperties.put("real_name", jsonObject.getBoolean("real_name"));
                    }
                    // The once-properties are sent even when nothing was collected, in which case
                    // the object is empty.
                    TDTracker.userOnce(onceProperties);
                    if (!jsonObject.getString("wechat_id").equals("")) {
                        TDTracker.userProperty(new wechat_id(jsonObject.getString("wechat_id")), 0);
                    }
                    if (!jsonObject.getString("first_ad").equals("")) {
                        String time = jsonObject.getString("first_ad");
                        // Uses the same normalisation as register_time: the offset is cut at "+"
                        // and ".000" is added, so the pattern with milliseconds can parse it.
                        if (!time.contains(".")) {
                            time = time.substring(0, time.indexOf("+")) + ".000";
                        }
                        SimpleDateFormat dateFormatss = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        Date first_ad_time = dateFormatss.parse(time);
                        SimpleDateFormat selectTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String first_ad = selectTime.format(first_ad_time);
                        TDTracker.userProperty(new first_ad(first_ad), 1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(JSONObject failMessage) {

            }
        });
    }


    /**
     * Returns its argument so callers can use the assignment inline.
     */
    public static boolean setDeregisteredUser(boolean deregisteredUser) {
        isDeregisteredUser = deregisteredUser;
        return deregisteredUser;
    }


    private void pendingRedeemCountDown() {
        // Each event on the pending-redeem channel replaces the running timer with a new one.
        if (countDownTimer != null) countDownTimer.cancel();
        // Counts down from REDEEMCOUNTDOWN in 1000 ms ticks; each tick posts the remaining time as
        // mm:ss on the countdown channel.
        countDownTimer = new CountDownTimer(ConstantKt.getREDEEMCOUNTDOWN(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into whole minutes and seconds, e.g. 425000 ms
                // gives 425 s, so min 7 and second 5, shown as "07:05".
                long ms = millisUntilFinished / 1000;
                int min = (int) (ms / 60);
                int second = (int) (ms % 60);
                // Minute and amount are persisted only when the minute changes, so a restart
                // resumes from the start of that minute, as onCreate rebuilds it.
                if (getCurrentMinute(MainTabActivity.this) != min) {
                    setCurrentMinute(MainTabActivity.this, min);
                    SPUtils.putInt("currentMinute", getCurrentMinute(MainTabActivity.this));
                    SPUtils.putString(ConstantKt.getPENDINGREDEEM(), String.valueOf(ConstantKt.getUserInfo().getPendingRedeem()));
                }
                DecimalFormat df = new DecimalFormat("00");
                String value = df.format(min) + ":" + df.format(second);
                LiveEventBus.get(ConstantKt.getPENDINGREDEEMCOUNTDOWN()).post(value);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the pending amount is cleared and the stored minute is
                // reset to 0, so onCreate does not restore it; "0" is posted for the listeners.
                ConstantKt.getUserInfo().setPendingRedeem(0.0);
                SPUtils.putInt("currentMinute", 0);
                LiveEventBus.get(ConstantKt.getPENDINGREDEEMCOUNTDOWN()).post("0");
            }
        }.start();
        // A countdown resumed from the stored minutes is shorter; later ones run the full 10 minutes.
        ConstantKt.setREDEEMCOUNTDOWN(1000 * 60 * 10L);
    }


    /**
     * Static accessors so the anonymous callbacks can read and write this activity's minute, risk
     * flag and dialog through an explicit instance.
     */
    public static int getCurrentMinute(MainTabActivity activity) {
        return activity.currentMinute;
    }

    public static int setCurrentMinute(MainTabActivity activity, int currentMinute) {
        activity.currentMinute = currentMinute;
        return currentMinute;
    }

    public static boolean setRiskSDKIsOK(MainTabActivity activity, boolean riskSDKIsOK) {
        activity.riskSDKIsOK = riskSDKIsOK;
        return riskSDKIsOK;
    }

    /**
     * Static entry point that runs verifyDevice on the given activity.
     */
    public static void requestVerifyDevice(MainTabActivity activity) {
        activity.verifyDevice();
    }

    /**
     * 验证设备状态
     */
    private void verifyDevice() {
        if (riskSDKIsOK) {
            if (deviceErrorDialogFragment == null || !deviceErrorDialogFragment.isVisible())
                HGRiskControlSystemCenter.getInstance().equipmentJudgment(this, SPUtils.getString("OAID", ""), false, new EquipmentControlCallBack() {
                    @Override
                    public void allowLogin(int level) {
                        // 显示设备等级对话框
                        setDeviceErrorDialogFragment(MainTabActivity.this, new DeviceErrorDialogFragment(true, level));
                        // Other levels still replace the stored dialog with one that is never
                        // added, so the visibility check above passes and the next resume checks
                        // the device again.
                        if (level == 1 || level == 2 || level == 3)
                            addFragment(getDeviceErrorDialogFragment(MainTabActivity.this));
                    }

                    @Override
                    public void refuseLogin() {
                        // 显示风控对话框
                        setDeviceErrorDialogFragment(MainTabActivity.this, new DeviceErrorDialogFragment(false, 4));
                        addFragment(getDeviceErrorDialogFragment(MainTabActivity.this));
                    }

                    @Override
                    public void allowWatchAd(int i) {

                    }

                    @Override
                    public void refuseWatchAd() {

                    }
                });
        }
    }

    public static DeviceErrorDialogFragment getDeviceErrorDialogFragment(MainTabActivity activity) {
        return activity.deviceErrorDialogFragment;
    }

    public static DeviceErrorDialogFragment setDeviceErrorDialogFragment(MainTabActivity activity, DeviceErrorDialogFragment deviceErrorDialogFragment) {
        activity.deviceErrorDialogFragment = deviceErrorDialogFragment;
        return deviceErrorDialogFragment;
    }

    public static String getTag(MainTabActivity activity) {
        return activity.TAG;
    }

    /**
     * Plain accessors for verticalFragmentVisible.
     */
    public boolean isVerticalFragmentIsVisible() {
        return verticalFragmentVisible;
    }

    public void setVerticalFragmentIsVisible(boolean verticalFragmentIsVisible) {
        this.verticalFragmentVisible = verticalFragmentIsVisible;
    }

    /**
     * Returns null until initAdLoader has run.
     */
    public static PreLoadInterstitialFullManager getPreLoadInterstitialFullManager(MainTabActivity activity) {
        return activity.preLoadInterstitialFullManager;
    }

    /**
     * Plays a sound resource through the shared GameSoundMgr created in onCreate, so it must not
     * be called before onCreate or after onDestroy closes the manager.
     */
    public void play(int resource) {
        gameSoundMgr.play(resource);
    }

    /**
     * Inflates the common toast layout, puts the styled text into its text view, and shows it
     * through ToastUtils.
     */
    public void showSpannableToast(Spannable spannable) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.toast_common, null, false);
        TextView textView = view.findViewById(R.id.toast_context);
        textView.setText(spannable);
        ToastUtils.getInstance().makeToastView(getActivity(), view).show();
    }

    /**
     * Instance version of the static userAttributeReporting: it uses the given activity for the
     * request and logs when first_ad is empty; otherwise it parses the reply the same way.
     */
    public void userAttributeReporting(Activity activity, WechatUserInfo bean) {
        new HttpUtils().connect(RiskControlAppInfo.online_url + "api/v1/system_app/wechat_user_attributes/find" + "?uid=" + bean.getId(), "get", new JSONObject(), activity, new HttpCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getString("data"));
                    JSONObject onceProperties = new JSONObject();
                    if (!jsonObject.getString("phone_number").equals("")) {
                        onceProperties.put("phone_number", jsonObject.getString("phone_number"));
                    }
                    if (!jsonObject.getString("register_time").equals("")) {
                        String time = jsonObject.getString("register_time");
                        // Timestamps without milliseconds are cut at the "+" offset and given
                        // ".000"; indexOf returns -1 if "+" is absent, so substring throws and the
                        // catch ends processing.
                        if (!time.contains(".")) {
                            time = time.substring(0, time.indexOf("+")) + ".000";
                        }
                        SimpleDateFormat dateFormatss = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        Date register_time = dateFormatss.parse(time);
                        SimpleDateFormat selectTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String register_times = selectTime.format(register_time);
                        ConstantKt.getUserInfo().setRegisterTime(register_times);
                    }
                    if (!jsonObject.getString("register_ip").equals("")) {
                        onceProperties.put("register_ip", jsonObject.getString("register_ip"));
                    }
                    if (!jsonObject.getString("real_name").equals("")) {
                        onceProperties.put("real_name", jsonObject.getBoolean("real_name"));
                    }
                    TDTracker.userOnce(onceProperties);
                    if (!jsonObject.getString("wechat_id").equals("")) {
                        TDTracker.userProperty(new wechat_id(jsonObject.getString("wechat_id")), 0);
                    }
                    if (!jsonObject.getString("first_ad").equals("")) {
                        String time = jsonObject.getString("first_ad");
                        if (!time.contains(".")) {
                            time = time.substring(0, time.indexOf("+")) + ".000";
                        }
                        SimpleDateFormat dateFormatss = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        Date first_ad_time = dateFormatss.parse(time);
                        SimpleDateFormat selectTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String first_ad = selectTime.format(first_ad_time);
                        TDTracker.userProperty(new first_ad(first_ad), 1);
                    } else {
                        Log.d(TAG, "onSuccess: first_ad 为空");

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(JSONObject failMessage) {

            }
        });
    }
}
