/*
 * Declares the Retrofit endpoints the app calls for user setup, red-envelope rewards, the lottery,
 * withdrawals, daily tasks, videos and the DanMuBean list. Each method returns an RxJava
 * Observable, so the request is sent only when something subscribes. Most responses come wrapped
 * in BaseApiResp. Paths start with a slash, so Retrofit resolves them from the host root of the
 * base URL and drops any path it carries. verify and costIncome instead take a full address
 * through @Url.
 */
package com.mivavik.ksjq.http;

import com.mivavik.ksjq.bean.CostIncomeParams;
import com.mivavik.ksjq.bean.DailyTaskBean;
import com.mivavik.ksjq.bean.DanMuBean;
import com.mivavik.ksjq.bean.LuckDrawBean;
import com.mivavik.ksjq.bean.RedEnvelopeDistributionBean;
import com.mivavik.ksjq.bean.UrlsBean;
import com.mivavik.ksjq.bean.VerifyRequestBean;
import com.mivavik.ksjq.bean.VerifyResponseBean;
import com.mivavik.ksjq.bean.VideoPageResult;
import com.mivavik.ksjq.bean.WechatRedeemBean;
import com.mivavik.ksjq.bean.WithDrawListBean;
import com.mivavik.ksjq.bean.WithdrawRecordsBean;
import com.mivavik.ksjq.bean.WxUserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HttpService {

    @GET("/short_video/init")
    Observable<BaseApiResp<WxUserInfo>> UserInit(@Query("uid")int uid);

    /**
     * Even though this is a POST, every value goes in the query string and no body is sent, so
     * null arguments are simply left out of the URL.
     */
    @POST("/short_video/wechat_user")
    Observable<BaseApiResp<WxUserInfo>> wechatUser(@Query("uid")String uid,
                                         @Query("product_id")String product_id,
                                         @Query("nickname")String nickname,
                                         @Query("oaid")String oaid,
                                         @Query("headimgurl")String headimgurl,
                                         @Query("openid")String openid);

    /**
     * Boolean query values are sent as the text true or false.
     */
    @POST("/short_video/red_envelopes")
    Observable<BaseApiResp<RedEnvelopeDistributionBean>> getRedPacket(@Query("uid")int uid,@Query("user_double")int user_double,
                                                                       @Query("red_envelopes")int red_envelopes,
                                                                       @Query("subject_name") boolean subjectName,
                                                                       @Query("video_id")int videoId,
                                                                       @Query("recommend_num")int recommend_num,
                                                                       @Query("is_full_video")boolean isFullVideo);

    @GET("/short_video/find_red_envelope_rule")
    Observable<BaseApiResp<Object>> findRedEnvelopeRule(@Query("uid") int uid);

    @POST("/short_video/luck_lottery")
    Observable<BaseApiResp<Object>> saveLuckDrawsRecord(@Query("type")int type,
                                                     @Query("uid")int uid);

    @POST("/short_video/wechat_user/withdraw_logs")
    Observable<BaseApiResp<List<WithdrawRecordsBean>>> withdrawLogs(@Query("uid")int uid);

    @FormUrlEncoded
    @PATCH("/api/v1/wechat_user/update")
    Observable<BaseApiResponse> updateUserBoundWechatWithName(@Field("uid")String uid,@Field("product_id")String product_id,
                                                              @Field("openid")String openId,@Field("nickname")String nickname,
                                                              @Field("headimgurl")String headimgurl);

    /**
     * This is the same path as saveLuckDrawsRecord: this GET reads the LuckDrawBean, while the
     * POST records a draw.
     */
    @GET("/short_video/luck_lottery")
    Observable<BaseApiResp<LuckDrawBean>> findBalance(@Query("uid")int uid,@Query("type")
    int type);

    /**
     * The user, product and withdraw option go as integer query values, and desc is URL-encoded
     * free text.
     */
    @POST("/api/v1/wechat_user/receive")
    Observable<BaseApiResp<WechatRedeemBean>> withdrawRedeem(@Query("uid")int uid,@Query("product_id")int product_id,@Query("withdraw_id")int withdraw_id,
                                                             @Query("desc")String desc);

 @POST
 Observable<VerifyResponseBean> verify(@Url String url, @Body VerifyRequestBean params);

    /**
     * Paging comes entirely from the caller's page_index and page_size, and the reply is a single
     * VideoPageResult page.
     */
    @GET("/short_video/infos")
    Observable<BaseApiResp<VideoPageResult>> GetVideos(@Query("page_index")int page_index,@Query("page_size")int page_size);


    @POST("/short_video/infos/receive")
    Observable<BaseApiResp<Object>> AdDuration(@Query("type")String type,@Query("seconds")long seconds);

    /**
     * Uses the same full-address pattern as verify, but wraps the reply in BaseApiResp.
     */
    @POST
    Observable<BaseApiResp<Object>> costIncome(@Url String url, @Body CostIncomeParams params);

    @GET("/short_video/init/short_video_options")
    Observable<BaseApiResp<UrlsBean>> getSetUrls();

    @GET("/short_video/daily_tasks")
    Observable<BaseApiResp<DailyTaskBean>> dailyTasks(@Query("uid") int uid);

    /**
     * Sends uid and task_id as a form body, and the reply carries the updated DailyTaskBean.
     */
    @FormUrlEncoded
    @POST("/short_video/daily_tasks/receive")
    Observable<BaseApiResp<DailyTaskBean>> receiveDailyTask(@Field("uid") int uid,
                                                            @Field("task_id") int task_id);

    @GET("/short_video/withdraw_lists")
    Observable<BaseApiResp<List<WithDrawListBean>>> withdrawList(@Query("uid") int uid);

    @GET("/short_video/buller_chats")
    Observable<BaseApiResp<ArrayList<DanMuBean>>> getDanmu();


    /**
     * A DELETE with no parameters.
     */
    @DELETE("/api/v1/wechat_user/logout")
    Observable<BaseApiResp<Object>> logout();
}
