/*
 * A view model that sends API requests through ApiService with the inherited send(...) and
 * republishes the results as LiveData for the screens. Most request methods observe the returned
 * LiveData with a LifecycleOwner set through setOwner; until it is set they return at once and
 * send nothing. On success, non-null data is posted to the per-feature MutableLiveData fields that
 * the getters expose; errors go to BaseViewObserver's own handling, usually followed by a debug
 * log. UserInit also fills the shared user info in ConstantKt, sets the analytics identities and
 * user properties, and broadcasts a login event. A few calls (ad duration, cost income, WeChat
 * binding) skip the owner check and discard the result.
 */
package com.mivavik.ksjq.vm;

import app.core.api.http.ApiService;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.base.common.model.http.err.ApiException;
import com.base.common.netBeanPackage.LiveDataWrapper;
import com.base.common.utils.DateUtils;
import com.base.common.viewmodel.BaseViewModel;
import com.base.common.viewmodel.BaseViewObserver;
import com.bytedance.applog.AppLog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mivavik.ksjq.bean.CostIncomeParams;
import com.mivavik.ksjq.bean.DailyTaskBean;
import com.mivavik.ksjq.bean.DanMuBean;
import com.mivavik.ksjq.bean.LuckDrawBean;
import com.mivavik.ksjq.bean.RedEnvelopeDistributionBean;
import com.mivavik.ksjq.bean.TrackerBean.acc_ad_duration;
import com.mivavik.ksjq.bean.TrackerBean.acc_login_count;
import com.mivavik.ksjq.bean.TrackerBean.acc_plaque_ad;
import com.mivavik.ksjq.bean.TrackerBean.acc_redeem_amount;
import com.mivavik.ksjq.bean.TrackerBean.acc_task_get;
import com.mivavik.ksjq.bean.TrackerBean.acc_video_ad;
import com.mivavik.ksjq.bean.TrackerBean.current_red_pack_amount;
import com.mivavik.ksjq.bean.TrackerBean.first_login;
import com.mivavik.ksjq.bean.TrackerBean.first_redeem;
import com.mivavik.ksjq.bean.TrackerBean.last_login;
import com.mivavik.ksjq.bean.TrackerBean.login;
import com.mivavik.ksjq.bean.TrackerBean.project_id;
import com.mivavik.ksjq.bean.TrackerBean.series_login_days;
import com.mivavik.ksjq.bean.UrlsBean;
import com.mivavik.ksjq.bean.VideoInfo;
import com.mivavik.ksjq.bean.VideoPageResult;
import com.mivavik.ksjq.bean.WechatRedeemBean;
import com.mivavik.ksjq.bean.WithDrawListBean;
import com.mivavik.ksjq.bean.WithdrawRecordsBean;
import com.mivavik.ksjq.bean.WxUserInfo;
import com.mivavik.ksjq.constant.ConstantKt;
import com.mivavik.ksjq.http.BaseApiResp;
import com.mivavik.ksjq.http.HttpURLKt;
import com.mivavik.ksjq.utils.ExtensionFunctionKt;
import com.mivavik.ksjq.utils.TDTracker;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MusicVM extends BaseViewModel {
    public MusicVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Every observed request binds its observer to this owner, so LiveData stops delivering once
     * the owner is destroyed; while it is null those methods do nothing.
     */
    private LifecycleOwner owner;
    private String TAG = MusicVM.class.getSimpleName();

    /**
     * Holds one page of videos at a time; each loadMore replaces the value rather than appending,
     * so an observer that wants the full list has to collect the pages itself.
     */
    private MutableLiveData<List<VideoInfo>> videoLiveData = new MutableLiveData<>();
    private MutableLiveData<DailyTaskBean> dailyTasks = new MutableLiveData<>();
    private MutableLiveData<ArrayList<DanMuBean>> danMuList = new MutableLiveData<>();
    private MutableLiveData<LuckDrawBean> luckDraw = new MutableLiveData<>();
    private MutableLiveData<List<WithDrawListBean>> withDrawListBean = new MutableLiveData<>();
    private MutableLiveData<UrlsBean> urlsBean = new MutableLiveData<>();
    private MutableLiveData<RedEnvelopeDistributionBean> redEnvelopeDistribution = new MutableLiveData<>();
    private MutableLiveData<List<WithdrawRecordsBean>> withdrawRecords = new MutableLiveData<>();
    private MutableLiveData<String> deleteAccount = new MutableLiveData<>();
    private MutableLiveData<WechatRedeemBean> withdrawRedeem = new MutableLiveData<>();

    //激励视频广告观看时长上报
    public void AdDuration(String type, long seconds) {
        // Needs no owner, and the LiveData returned by send is not observed, so the caller never
        // sees the outcome.
        send(ApiService.getInstance().AdDuration(type, seconds));
    }


    // 抽红包
    public void LuckDraw(int userId, int type) {
        if (owner == null) return;
        // The drawn result goes to luckDraw only when the response carries data; a null body
        // leaves the previous value in place, and observers are not notified.
        send(ApiService.getInstance().findBalance(
                userId,
                type
        )).observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<LuckDrawBean>>>() {
            @Override
            public void onSuccess(@androidx.annotation.NonNull LiveDataWrapper<BaseApiResp<LuckDrawBean>> response) {
                if (response.data.getData() != null) {
                    if (response.data.getData() != null) {
                        luckDraw.postValue(response.data.getData());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.d(TAG, "onError: " + e);
            }
        });

    }


    //用户初始化
    public void UserInit(int userId) {
        if (owner == null) return;
        // The response data is copied into the shared ConstantKt user info before any analytics
        // call reads it back.
        send(ApiService.getInstance().UserInit(userId)).observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<WxUserInfo>>>() {
            @Override
            public void onSuccess(@androidx.annotation.NonNull LiveDataWrapper<BaseApiResp<WxUserInfo>> response) {
                if (response.data.getData() != null) {
                    WxUserInfo wxUserInfo = response.data.getData();
                    if (wxUserInfo != null) {
                        // Umeng signs in with the uid as a string, and AppLog gets the same id
                        // read back from the user info that was just set.
                        MobclickAgent.onProfileSignIn(String.valueOf(wxUserInfo.getUid()));
                        ConstantKt.getUserInfo().setUserId(wxUserInfo.getUid());
                        AppLog.setUserUniqueID(String.valueOf(ConstantKt.getUserInfo().getUserId()));
                        ConstantKt.getUserInfo().setAnswerCount(wxUserInfo.getAnswerNum());// 答题总数
                        ConstantKt.getUserInfo().setAnswerRightCount(wxUserInfo.getAnswerRightNum());// 答题正确数
                        ConstantKt.getUserInfo().setMoney(wxUserInfo.getReward());// 奖励
                        ConstantKt.getUserInfo().setLevel(wxUserInfo.getLevel());// 等级
                        ConstantKt.getUserInfo().setStreak(wxUserInfo.getConsecutiveAnswerNums());//连答多少题
                        ConstantKt.getUserInfo().setDailyAnswer(wxUserInfo.getDailyAnswerNum());// 每日答题
                        ConstantKt.getUserInfo().setLuckDrawRules1(wxUserInfo.getLuckDrawRules());// 每日抽红包规则
                        ConstantKt.getUserInfo().setWithdraw(wxUserInfo.getDrawMoney());// 提现
                        ConstantKt.getUserInfo().setLoginDays(wxUserInfo.getUserLoginLogs());// 累计登录
                        ConstantKt.getUserInfo().setVideoNums(wxUserInfo.getVideoNums());// 累计看视频广告个数
                        ConstantKt.getUserInfo().setScreenSeconds(wxUserInfo.getScreenSeconds());// 累计观看广告时长
                        ConstantKt.getUserInfo().setTableScreenNums(wxUserInfo.getTableScreenNums());// 累计弹窗广告个数
                        ConstantKt.getUserInfo().setReward_amount(wxUserInfo.getWithdrawRewards());
                        ConstantKt.getUserInfo().setTask_receive_count(wxUserInfo.getTaskNums());
                        // The server times are scaled by 1000 because Date takes milliseconds; for
                        // example, 60 seconds becomes 60000 ms.
                        TDTracker.trackerEvent(new login(DateUtils.dateLongToString(wxUserInfo.getLastLogin() * 1000)));
                        // Starts ThinkingData's timer for a later "logout" event, so that event
                        // can carry the session length.
                        TDTracker.timeEvent("logout");
                        // The trailing flag is 1 only for first_login and first_redeem, the two
                        // one-time timestamps; every other property here passes 0.
                        TDTracker.userProperty(new acc_video_ad(wxUserInfo.getVideoNums()), 0);
                        TDTracker.userProperty(new acc_plaque_ad(wxUserInfo.getTableScreenNums()), 0);
                        TDTracker.userProperty(new acc_ad_duration(wxUserInfo.getScreenSeconds()), 0);
                        TDTracker.userProperty(new series_login_days(wxUserInfo.getUserLoginLogs()), 0);
                        TDTracker.userProperty(new first_login(new Date(wxUserInfo.getFirstLogin() * 1000)), 1);
                        TDTracker.userProperty(new last_login(new Date(wxUserInfo.getLastLogin() * 1000)), 0);
                        // A zero first-redeem time is skipped, because new Date(0) would record a
                        // false timestamp for a user who has not redeemed.
                        if (wxUserInfo.getFirstRedeem() != 0) {
                            TDTracker.userProperty(new first_redeem(new Date(wxUserInfo.getFirstRedeem() * 1000)), 1);
                        }
                        TDTracker.userProperty(new acc_login_count(wxUserInfo.getUserLoginTimes()), 0);
                        TDTracker.userProperty(new acc_login_count(wxUserInfo.getUserLoginTimes()), 0);
                        TDTracker.userProperty(new acc_redeem_amount(wxUserInfo.getWithdrawRewards()), 0);
                        TDTracker.userProperty(new acc_task_get(wxUserInfo.getTaskNums()), 0);
                        TDTracker.userProperty(new current_red_pack_amount(wxUserInfo.getReward()), 0);
                        TDTracker.userProperty(new project_id(ConstantKt.getProductId()), 0);
                        // The login broadcast (value 200) is posted only after all fields are set,
                        // so subscribers read a filled user info; that same object is then handed
                        // to ExtensionFunctionKt.Update.
                        LiveEventBus.get(ConstantKt.getUSERLOGIN()).post(200);
                        ExtensionFunctionKt.Update(ConstantKt.getUserInfo());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    // 成本上报
    public void costIncome(CostIncomeParams costIncomeParams) {
        // The full URL is built from the getToBURLTest base plus a fixed path and passed with the
        // parameters; there is no owner check and no observer.
        send(ApiService.getInstance().costIncome(HttpURLKt.getToBURLTest() + "/api/v1/growth_dispatcher/cost_income", costIncomeParams));
    }

    public void getDailyTask(int userId) {
        if (owner == null) return;
        // The task list is posted only when both the data and its daily_tasks list are non-null,
        // so observers never receive a bean without tasks.
        send(ApiService.getInstance().dailyTasks(userId)).observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<DailyTaskBean>>>() {
            @Override
            public void onSuccess(@androidx.annotation.NonNull LiveDataWrapper<BaseApiResp<DailyTaskBean>> response) {
                if (response.data.getData() != null) {
                    if (response.data.getData() != null && response.data.getData().getDaily_tasks() != null) {
                        dailyTasks.postValue(response.data.getData());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Shared with missionComplete, which posts its refreshed task bean into the same LiveData.
     */
    public MutableLiveData<DailyTaskBean> getDailyTasks() {
        return dailyTasks;
    }

    public MutableLiveData<ArrayList<DanMuBean>> getDanMuList() {
        return danMuList;
    }

    public void getDanmuList() {
        if (owner == null) return;
        // Each success adds the batch to the global ConstantKt.redeemDanMuList, so that list grows
        // with every call, while danMuList holds only the latest batch; errors get only the base
        // handling.
        send(ApiService.getInstance().getDanmu()).observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<ArrayList<DanMuBean>>>>() {

            @Override
            public void onSuccess(@NonNull LiveDataWrapper<BaseApiResp<ArrayList<DanMuBean>>> response) {
                if (response.data.getData() != null) {
                    ConstantKt.redeemDanMuList.addAll(response.data.getData());
                    danMuList.postValue(response.data.getData());
                }
            }
        });
    }

    public MutableLiveData<String> getDeleteAccount() {
        return deleteAccount;
    }

    public MutableLiveData<LuckDrawBean> getLuckDraw() {
        return luckDraw;
    }

    public MutableLiveData<RedEnvelopeDistributionBean> getRedEnvelopeDistribution() {
        return redEnvelopeDistribution;
    }

    //红包获取上报
    public void getRedPacket(int userId, int userDouble, int redEnvelopes, boolean subjectName, int videoId, int recommendNum, boolean isFullVideo) {
        if (owner == null) return;
        // The arguments are forwarded in the same order as this method's parameters; the server's
        // distribution result is published through redEnvelopeDistribution.
        send(ApiService.getInstance().getRedPacket(
                userId,
                userDouble,
                redEnvelopes,
                subjectName,
                videoId,
                recommendNum,
                isFullVideo
        )).observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<RedEnvelopeDistributionBean>>>() {
            @Override
            public void onSuccess(@androidx.annotation.NonNull LiveDataWrapper<BaseApiResp<RedEnvelopeDistributionBean>> response) {
                if (response.data.getData() != null) {
                    if (response.data.getData() != null) {
                        redEnvelopeDistribution.postValue(response.data.getData());

                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.d(TAG, "onError: " + e);
            }
        });
    }

    // 获取配置文件
    public void getUrls() {
        if (owner == null) return;
        // Fetches the configuration URLs; a response with no data leaves urlsBean unchanged.
        send(ApiService.getInstance().getSetUrls()).observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<UrlsBean>>>() {

            @Override
            public void onSuccess(@NonNull LiveDataWrapper<BaseApiResp<UrlsBean>> response) {
                if (response.data.getData() != null) {
                    urlsBean.postValue(response.data.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.d(TAG, "onError: " +e);
            }
        });

    }

    public MutableLiveData<UrlsBean> getUrlsBean() {
        return urlsBean;
    }

    public MutableLiveData<List<VideoInfo>> getVideoLiveData() {
        return videoLiveData;
    }

    public MutableLiveData<List<WithDrawListBean>> getWithDrawListBean() {
        return withDrawListBean;
    }

    public MutableLiveData<List<WithdrawRecordsBean>> getWithdrawRecords() {
        return withdrawRecords;
    }

    public MutableLiveData<WechatRedeemBean> getWithdrawRedeem() {
        return withdrawRedeem;
    }

    /**
     * The page size is fixed at 10; loadMore(3), for example, asks the server for page 3 with 10
     * videos per page.
     */
    public void loadMore(int nextPage) {
        getVideoInfoList(nextPage, 10);
    }

    // 注销接口
    public void logout() {
        if (owner == null) return;
        // The server message is posted whatever it is, with no null check, so observers of
        // deleteAccount can receive null.
        send(ApiService.getInstance().logout()).observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<Object>>>() {

            @Override
            public void onSuccess(@NonNull LiveDataWrapper<BaseApiResp<Object>> response) {
                deleteAccount.postValue(response.data.getMsg());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.d(TAG, "onError: " + e);
            }
        });
    }

    // 任务完成
    public void missionComplete(int userId, int taskId) {
        if (owner == null) return;
        // The response is the refreshed DailyTaskBean, posted into dailyTasks just as getDailyTask
        // does, so one observer serves both the task list and task claiming.
        send(ApiService.getInstance().receiveDailyTask(
                userId,
                taskId
        )).observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<DailyTaskBean>>>() {
            @Override
            public void onSuccess(@androidx.annotation.NonNull LiveDataWrapper<BaseApiResp<DailyTaskBean>> response) {
                if (response.data.getData() != null) {
                    if (response.data.getData() != null && response.data.getData().getDaily_tasks() != null) {
                        Log.d(TAG, "onSuccess: " + response.data.getData());
                        dailyTasks.postValue(response.data.getData());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    public void saveLuckDrawsRecord(int userId, int luckDrawsId) {
        if (owner == null) return;
        // The service takes luckDrawsId first and userId second, the reverse of this method's
        // parameter order; the result is ignored.
        send(ApiService.getInstance().saveLuckDrawsRecord(luckDrawsId, userId)).observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<Object>>>() {

            @Override
            public void onSuccess(@NonNull LiveDataWrapper<BaseApiResp<Object>> response) {
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });

    }


    /**
     * This must be called before any observed request, usually with the screen that shows the
     * results.
     */
    public void setOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    // 将希ID和用户主id绑定
    public void updateUserBoundWechat(String uid, String productId, String openId, String nickname, String headimgurl) {
        // Sends the binding without an owner check and discards the returned LiveData.
        send(ApiService.getInstance().updateUserBoundWechatWithName(uid, productId, openId, nickname, headimgurl));
    }

    //用户登录
    public MutableLiveData<LiveDataWrapper<BaseApiResp<WxUserInfo>>> wechatUser(String uid, String productId, String nickname, String oaid, String headimgurl, String openId) {
        // Unlike the other requests, this one hands the LiveData back so the caller observes the
        // login response itself, with no owner needed here.
        return send(ApiService.getInstance().wechatUser(uid, productId, nickname, oaid, headimgurl, openId));
    }

    public void withDrawList(int userId) {
        if (owner == null) return;
        // An empty list is not posted, so observers of withDrawListBean see only non-empty option
        // lists.
        send(ApiService.getInstance().withdrawList(userId))
                .observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<List<WithDrawListBean>>>>() {
                    @Override
                    public void onSuccess(@androidx.annotation.NonNull LiveDataWrapper<BaseApiResp<List<WithDrawListBean>>> response) {
                        if (response.data.getData() != null && !response.data.getData().isEmpty()) {
                            if (response.data.getData() != null && !response.data.getData().isEmpty()) {
                                withDrawListBean.postValue(response.data.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.d(TAG, "onError: " + e);
                    }
                });
    }

    public void withdrawLogs(int userId) {
        if (owner == null) return;
        // Unlike withDrawList, an empty record list is still posted, so the screen can show that
        // there are no records.
        send(ApiService.getInstance().withdrawLogs(userId))
                .observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<List<WithdrawRecordsBean>>>>() {
                    @Override
                    public void onSuccess(@androidx.annotation.NonNull LiveDataWrapper<BaseApiResp<List<WithdrawRecordsBean>>> response) {
                        if (response.data.getData() != null) {
                            if (response.data.getData() != null) {
                                withdrawRecords.postValue(response.data.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.d(TAG, "onError: " + e);
                    }
                });
    }

    public void withdrawRedeem(int userId, int withdrawId, String desc) {
        if (owner == null) return;
        // The second argument is always the fixed value 10004, whatever the caller passes; the
        // redeem result goes to withdrawRedeem.
        send(ApiService.getInstance().withdrawRedeem(
                userId,
                10004,
                withdrawId,
                desc
        )).observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<WechatRedeemBean>>>() {
            @Override
            public void onSuccess(@androidx.annotation.NonNull LiveDataWrapper<BaseApiResp<WechatRedeemBean>> response) {
                if (response.data.getData() != null) {
                    if (response.data.getData() != null) {
                        withdrawRedeem.postValue(response.data.getData());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.d(TAG, "onError: " + e);
            }
        });
    }

    private void getVideoInfoList(int nextPage, int pageSize) {
        if (owner == null) return;
        // Reached only through loadMore; the video list is posted only when both the page result
        // and its video_lists are non-null.
        send(ApiService.getInstance().GetVideos(nextPage, pageSize))
                .observe(owner, new BaseViewObserver<LiveDataWrapper<BaseApiResp<VideoPageResult>>>() {
                    @Override
                    public void onSuccess(@androidx.annotation.NonNull LiveDataWrapper<BaseApiResp<VideoPageResult>> response) {
                        if (response.data.getData() != null && response.data.getData().getVideo_lists() != null) {
                            videoLiveData.postValue(response.data.getData().getVideo_lists());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }
}
