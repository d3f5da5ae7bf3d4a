/*
 * Wraps a single shared ThinkingData analytics instance in static helpers that turn app actions
 * into tracked events, user-property updates and common properties. initThinkingDataSDK must run
 * first. It builds the config, stores the instance in mInstance, installs an empty
 * dynamic-property tracker and turns on automatic events, and most other methods dereference
 * mInstance without a null check. Each helper gathers its arguments into a HashMap, usually
 * dropping empty strings or non-positive counts. It converts the map with getJSONObjectByMap and
 * hands the result to track, user_set, user_setOnce, user_add or setSuperProperties. JSON errors
 * are printed and swallowed, so a failed put yields a partial or empty property set rather than an
 * exception.
 */
package com.example.thinkingSdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.TDFirstEvent;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.example.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class TDTracker {
    /**
     * Set only by initThinkingDataSDK and null until then; every helper that tracks reads it, so
     * such calls made before initialization throw NullPointerException, except firstCheckId, which
     * returns early.
     */
    private static ThinkingAnalyticsSDK mInstance;

    /**
     * Returns null before initThinkingDataSDK has run; code outside this class gets the same
     * instance the helpers use.
     */
    public static ThinkingAnalyticsSDK getInstance() {
        return mInstance;
    }

    /**
     * Builds the config from appid and server_url, enables multi-process mode and silences the
     * SDK's own track log before the shared instance is created.
     */
    public static void initThinkingDataSDK(Context context, String appid, String server_url) {
        TDConfig config = TDConfig.getInstance(context, appid, server_url);
        config.setMutiprocess(true);
        ThinkingAnalyticsSDK.enableTrackLog(false);
        // Events are sent in the SDK's DEBUG mode only by a debuggable build.
        config.setMode((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? TDConfig.ModeEnum.DEBUG : TDConfig.ModeEnum.NORMAL);
        // Stored before the two calls below because both dereference mInstance.
        mInstance = ThinkingAnalyticsSDK.sharedInstance(config);

        dynamicSuperProperties();
        enableAutoTrack();
    }

    //启用自动事件采集
    public static void enableAutoTrack() {
        // The list is handed over as a whole in one enableAutoTrack call, so an event kind left
        // out of it is not auto-tracked by this call.
        List<ThinkingAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START);
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_VIEW_SCREEN);
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CLICK);
        mInstance.enableAutoTrack(eventTypeList);
    }

    //首次设备事件，上报设备ID
    public static void firstCheckId() {
        // The only tracking helper that guards against a missing instance; without initialization
        // it silently does nothing.
        if (mInstance == null) {
            return;
        }

        JSONObject properties = new JSONObject();
        try {
            // The same device id goes both into the event's properties and, below, into the
            // first-check id.
            properties.put("device_id", mInstance.getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TDFirstEvent firstEvent = new TDFirstEvent("first_device_add", properties);
        // 以设备ID作为首次事件的去重ID
        firstEvent.setFirstCheckId(mInstance.getDeviceId());

        getInstance().track(firstEvent);
    }

    //注册成功
    public static void registerSuccess(boolean register_succeed) {
        // The boolean is sent as is, so both true and false produce an event with the property
        // present.
        JSONObject properties = getJSONObjectWithKV("register_succeed", register_succeed);
        mInstance.track("register_success", properties);

    }

    //实名认证
    public static void authVerified(boolean statu) {
        JSONObject properties = getJSONObjectWithKV("statu", statu);
        mInstance.track("verified", properties);

    }

    //防沉迷系统
    public static void antiAddiction() {
        // The property is the current time as a string from DateTimeUtils, taken when this method
        // runs.
        JSONObject properties = getJSONObjectWithKV("anti_addiction_time", DateTimeUtils.getNowDateString());
        mInstance.track("anti_addiction", properties);

    }

    //底部按钮点击事件
    public static void buttonClick(String refer_click, String bottom_name, String bottom_type) {
        // Each of the three strings is added only if non-null and non-empty; with all three empty
        // the event is still tracked, with no properties.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(refer_click)) {
            map.put("refer_click", refer_click);
        }
        if (!TextUtils.isEmpty(bottom_name)) {
            map.put("bottom_name", bottom_name);
        }
        if (!TextUtils.isEmpty(bottom_type)) {
            map.put("bottom_type", bottom_type);
        }
        JSONObject properties = getJSONObjectByMap(map);
        mInstance.track("bottom_click", properties);
    }


    /**
     * 设置动态公共属性（空）
     */
    public static void dynamicSuperProperties() {
        // Installs a tracker that returns a new, empty JSONObject each time it is invoked, so it
        // adds no dynamic properties; initThinkingDataSDK calls this during setup.
        mInstance.setDynamicSuperPropertiesTracker(() -> {
            JSONObject superProperties = new JSONObject();
            return superProperties;
        });

    }

    public static void dynamicSuperProperties(HashMap<String, Object> properties) {
        // The lambda keeps a reference to the caller's map and converts it on each invocation, so
        // later changes to that same map show up in later results; a null map would throw
        // NullPointerException inside the tracker.
        mInstance.setDynamicSuperPropertiesTracker(() -> {
            JSONObject superProperties = getJSONObjectByMap(properties);
            return superProperties;
        });

    }

    //封装Map构建JSON Object
    public static JSONObject getJSONObjectByMap(HashMap<String, Object> map) {
        // Copies every entry with JSONObject.put. The try wraps the whole loop, so a JSONException
        // from one entry ends the copy and returns the entries already copied. A null map throws
        // NullPointerException, which is not caught here.
        JSONObject properties = new JSONObject();
        try {
            Set<Map.Entry<String, Object>> entries = map.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                properties.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    //用户登录
    public static void userLogin(String last_login_time) {
        JSONObject properties = new JSONObject();
        try {
            // Unlike most helpers, the time string is put without an empty check.
            properties.put("last_login_time", last_login_time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mInstance.track("login", properties);
    }

    //用户注册
    public static void userRegister() {
        JSONObject properties = new JSONObject();
        // Tracked with an empty properties object.
        mInstance.track("register", properties);
    }

    //注销登录
    public static void logout() {
        // The event is tracked before the account is logged out, so it still carries the account.
        mInstance.track("logout");
        accountLogout();
    }

    /**
     * 首次上传用户属性（只设置一次）
     */
    public static void firstReportAttribute(String userID, String applications_ID, String register_time, String register_ip, boolean real_name, String first_ad) {

        // Empty strings are skipped, but real_name is always included, so a call with every string
        // empty still sends real_name through user_setOnce.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userID)) {
            map.put("userID", userID);
        }
        if (!TextUtils.isEmpty(applications_ID)) {
            map.put("applications_ID", applications_ID);
        }
        if (!TextUtils.isEmpty(register_time)) {
            map.put("register_time", register_time);
        }
        if (!TextUtils.isEmpty(register_ip)) {
            map.put("register_ip", register_ip);
        }
        map.put("real_name", real_name);

        if (!TextUtils.isEmpty(first_ad)) {
            map.put("first_ad", first_ad);
        }

        JSONObject jsonObject = getJSONObjectByMap(map);
        getInstance().user_setOnce(jsonObject);
    }

    /**
     * 非首次上传用户属性
     */
    public static void reportUserAttribute(String userID, String phone_number, String wechat_id, String last_ad, int ad_total, String total_points) {
        // These go through user_set rather than user_setOnce, so each call overwrites the
        // properties it sends; ad_total is added only when above zero, so passing 0 sends no
        // ad_total at all.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userID)) {
            map.put("userID", userID);
        }
        if (!TextUtils.isEmpty(phone_number)) {
            map.put("phone_number", phone_number);
        }
        if (!TextUtils.isEmpty(wechat_id)) {
            map.put("wechat_id", wechat_id);
        }
        if (!TextUtils.isEmpty(last_ad)) {
            map.put("last_ad", last_ad);
        }
        if (ad_total > 0) {
            map.put("ad_total", ad_total);
        }
        if (!TextUtils.isEmpty(total_points)) {
            map.put("total_points", total_points);
        }

        JSONObject jsonObject = getJSONObjectByMap(map);
        getInstance().user_set(jsonObject);
    }

    /**
     * 累加是否转化用户
     */
    public static void isConversionUser(int b_conversion_user) {
        // The int reaches user_add through setUserAddAttr, so the value is accumulated into
        // b_conversion_user rather than replacing it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("b_conversion_user", b_conversion_user);
        setUserAddAttr(map);
    }

    /**
     * 设置是否符合 渠道转化指标，目前固定为0
     */
    public static void setIsConversionUserByChannel() {
        // Passes a fixed 0 through isConversionUser to user_add.
        isConversionUser(0);
    }

    /**
     * 首次赎回
     */
    public static void firstRedeem(Date first_redeem) {
        JSONObject properties = new JSONObject();
        try {
            // The Date object is put into the JSONObject directly, and it is sent with
            // user_setOnce, whereas lastLogin below uses user_set for its Date.
            properties.put("first_redeem", first_redeem);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().user_setOnce(properties);
    }

    /**
     * 末次登录
     */
    public static void lastLogin(Date last_login) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("last_login", last_login);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // user_set, so each call replaces the previously stored last_login.
        getInstance().user_set(properties);
    }

    /**
     * 累加用户数值属性
     */
    public static void setUserAddAttr(HashMap<String, Object> map) {
        // The map is not filtered here, so every entry, whatever its value, is passed to user_add.
        JSONObject jsonObject = getJSONObjectByMap(map);
        getInstance().user_add(jsonObject);
    }

    /**
     * 设置用户属性
     */
    public static void setUserAttr(HashMap<String, Object> map) {
        // Used by setUserWithdrawInfo and setUserGameProgress, which filter their values before
        // calling; the map itself is passed to user_set unfiltered.
        JSONObject jsonObject = getJSONObjectByMap(map);
        getInstance().user_set(jsonObject);
    }

    /**
     * 用户提现次数和金额
     */
    public static void setUserWithdrawInfo(int withdraw_total, String amount_total) {
        HashMap<String, Object> map = new HashMap<>();
        // withdraw_total of 0 or less and an empty amount_total are left out; if both are left
        // out, user_set receives an empty object.
        if (withdraw_total > 0) {
            map.put("withdraw_total", withdraw_total);
        }
        if (!TextUtils.isEmpty(amount_total)) {
            map.put("amount_total", amount_total);
        }
        setUserAttr(map);
    }

    /**
     * 设置用户关卡进度
     */
    public static void setUserGameProgress(String current_level, String total_duration) {

        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(current_level)) {
            map.put("current_level", current_level);
        }
        if (!TextUtils.isEmpty(total_duration)) {
            map.put("total_duration", total_duration);
        }

        setUserAttr(map);
    }

    /**
     * 设置用户信息静态公共属性
     * userID、applications_ID、registration_time、query_ID 标签
     */
    public static void setUserInfoProperties(String registration_time, String queryID, String userID, String applications_ID){
        // The key is sent as queryID; each value goes through the String overload of addValueToMap
        // and is dropped when null or empty.
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"registration_time",registration_time);
        addValueToMap(map,"queryID",queryID);
        addValueToMap(map,"userID",userID);
        addValueToMap(map,"applications_ID",applications_ID);
        superProperties(map);
    }

    /**
     * 设置基础公共属性
     * client_ip、应用版本、渠道ID、应用 Thinking SDK 版本、应用 Thinking SDK 名称
     */
    public static void setDefaultProperties(String client_ip,String version_name,String channel_id,String lib_version,String lib){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"client_ip",client_ip);
        addValueToMap(map,"version_name",version_name);
        addValueToMap(map,"channel_id",channel_id);
        addValueToMap(map,"lib_version",lib_version);
        addValueToMap(map,"lib",lib);

        // All five values go in one setSuperProperties call; an empty string for any argument
        // omits that key.
        superProperties(map);
    }

    /**
     * 设置首日/首次公共属性
     * 是否第一天、是否第一次
     */
    public static void setDefTimesProperties(boolean is_first_day,boolean is_first_time){
        HashMap<String,Object> map = new HashMap<>();
        // Both booleans are put directly, so both keys are always present, true or false.
        map.put("is_first_day",is_first_day);
        map.put("is_first_time",is_first_time);
        superProperties(map);
    }

    /**
     * 静态公共属性，添加到每条数据中
     */
    public static void superProperties(HashMap<String, Object> map) {
        // Shared by the three setters above; each call passes only its own keys to
        // setSuperProperties.
        JSONObject properties = getJSONObjectByMap(map);
        mInstance.setSuperProperties(properties);
    }

    /**
     * 提现结果
     */
    public static void withdrawResult(String order_id, String task_id, String withdrawal_method, String amount, String total, String name, String platform_id, boolean result, String result_msg){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"order_id",order_id);
        addValueToMap(map,"task_id",task_id);
        addValueToMap(map,"withdrawal_method",withdrawal_method);
        addValueToMap(map,"amount",amount);
        addValueToMap(map,"total",total);
        addValueToMap(map,"name",name);
        addValueToMap(map,"platform_id",platform_id);
        // The int from the conditional binds to the Object overload of addValueToMap, so result is
        // always sent, unlike the String arguments, which are dropped when empty.
        addValueToMap(map,"result",result?0:1);//成功为0，失败为1
        addValueToMap(map,"result_msg",result_msg);

        JSONObject jsonObject = getJSONObjectByMap(map);
        mInstance.track("withdrawal_result",jsonObject);
    }

    /**
     * 发起提现
     */
    public static void startWithdraw(String scene_id, String withdrawal_method, String amount, String total, String name, String platform_id){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"scene_id",scene_id);
        addValueToMap(map,"withdrawal_method",withdrawal_method);
        addValueToMap(map,"amount",amount);
        addValueToMap(map,"total",total);
        addValueToMap(map,"name",name);
        addValueToMap(map,"platform_id",platform_id);
        JSONObject jsonObject = getJSONObjectByMap(map);
        // Only non-empty strings are sent; with every argument empty the event is tracked with no
        // properties.
        mInstance.track("start_withdrawing",jsonObject);
    }

    /**
     * 关卡开始
     */
    public static void levelStart(String level_id, String level_name){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"level_id",level_id);
        addValueToMap(map,"level_name",level_name);
        JSONObject jsonObject = getJSONObjectByMap(map);
        // level_id and level_name are each dropped when null or empty.
        mInstance.track("level_begins",jsonObject);
    }

    /**
     * 关卡结束
     */
    public static void levelOver(String level_id, String level_name, String result_msg){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"level_id",level_id);
        addValueToMap(map,"level_name",level_name);
        addValueToMap(map,"result_msg",result_msg);
        JSONObject jsonObject = getJSONObjectByMap(map);
        // result_msg is free text here and, like the two level fields, is omitted when empty.
        mInstance.track("level_over",jsonObject);
    }

    /**
     * 广告位请求
     */
    public static void adRequest(String adpos_id, int ad_type, String ad_scenes_name, String adpos_name){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"adpos_id",adpos_id);
        // ad_type is an int, so it takes the Object overload and is always sent, even as 0.
        addValueToMap(map,"ad_type",ad_type);//广告类型
        addValueToMap(map,"ad_scenes_name",ad_scenes_name);
        addValueToMap(map,"adpos_name",adpos_name);
        JSONObject jsonObject = getJSONObjectByMap(map);
        mInstance.track("Mustang_ad_unit_request", jsonObject);
    }

    /**
     * 广告源请求
     */
    public static void adSourceRequest(String adpos_id, int ad_type, String adpos_name){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"adpos_id",adpos_id);
        addValueToMap(map,"ad_type",ad_type);
        addValueToMap(map,"adpos_name",adpos_name);
        JSONObject jsonObject = getJSONObjectByMap(map);
        // Same keys as adRequest minus ad_scenes_name, tracked under a different event name.
        mInstance.track("Mustang_ad_source_request", jsonObject);
    }

    /**
     * 广告展示
     */
    public static void adShow(String adpos_id, String placement_id, String mediation, String cache_placement_ecpm, int ad_type, String ad_ecpm_number, String ad_ecpm_actual, String ad_ecpm_platform){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"adpos_id",adpos_id);
        addValueToMap(map,"placement_id",placement_id);
        addValueToMap(map,"mediation",mediation);
        // mediation_id reuses adpos_id, so both keys carry the same value; all four ad callbacks
        // below do this.
        addValueToMap(map,"mediation_id",adpos_id);
        addValueToMap(map,"cache_placement_ecpm",cache_placement_ecpm);
        addValueToMap(map,"ad_type",ad_type);
        addValueToMap(map,"ad_ecpm_number",ad_ecpm_number);
        addValueToMap(map,"ad_ecpm_actual",ad_ecpm_actual);
        // ad_ecpm_estimate is filled from cache_placement_ecpm, so that value is sent under two
        // keys; the reward, click and close helpers instead take ad_ecpm_estimate as its own
        // argument and send no cache_placement_ecpm.
        addValueToMap(map,"ad_ecpm_estimate",cache_placement_ecpm);
        addValueToMap(map,"ad_ecpm_platform",ad_ecpm_platform);

        JSONObject jsonObject = getJSONObjectByMap(map);
        mInstance.track("Mustang_ad_impression", jsonObject);
    }

    /**
     * 激励视频播放完成
     */
    public static void adVideoRewardComplete(String adpos_id, String placement_id, String mediation, String ad_ecpm_estimate, int ad_type, String ad_ecpm_number, String ad_ecpm_actual, String ad_ecpm_platform){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"adpos_id",adpos_id);
        addValueToMap(map,"placement_id",placement_id);
        addValueToMap(map,"mediation",mediation);
        addValueToMap(map,"mediation_id",adpos_id);
        addValueToMap(map,"ad_type",ad_type);
        addValueToMap(map,"ad_ecpm_number",ad_ecpm_number);
        addValueToMap(map,"ad_ecpm_actual",ad_ecpm_actual);
        addValueToMap(map,"ad_ecpm_estimate",ad_ecpm_estimate);
        addValueToMap(map,"ad_ecpm_platform",ad_ecpm_platform);

        JSONObject jsonObject = getJSONObjectByMap(map);
        // Same property set as adClick and adClose; only the event name differs.
        mInstance.track("Mustang_ad_rewarded", jsonObject);
    }

    /**
     * 广告点击
     */
    public static void adClick(String adpos_id, String placement_id, String mediation, String ad_ecpm_estimate, int ad_type, String ad_ecpm_number, String ad_ecpm_actual, String ad_ecpm_platform){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"adpos_id",adpos_id);
        addValueToMap(map,"placement_id",placement_id);
        addValueToMap(map,"mediation",mediation);
        addValueToMap(map,"mediation_id",adpos_id);
        addValueToMap(map,"ad_type",ad_type);
        addValueToMap(map,"ad_ecpm_number",ad_ecpm_number);
        addValueToMap(map,"ad_ecpm_actual",ad_ecpm_actual);
        addValueToMap(map,"ad_ecpm_estimate",ad_ecpm_estimate);
        addValueToMap(map,"ad_ecpm_platform",ad_ecpm_platform);
        JSONObject jsonObject = getJSONObjectByMap(map);
        mInstance.track("Mustang_ad_click", jsonObject);
    }

    /**
     * 广告关闭
     */
    public static void adClose(String adpos_id, String placement_id, String mediation, String ad_ecpm_estimate, int ad_type, String ad_ecpm_number, String ad_ecpm_actual, String ad_ecpm_platform){
        HashMap<String,Object> map = new HashMap<>();
        addValueToMap(map,"adpos_id",adpos_id);
        addValueToMap(map,"placement_id",placement_id);
        addValueToMap(map,"mediation",mediation);
        addValueToMap(map,"mediation_id",adpos_id);
        addValueToMap(map,"ad_type",ad_type);
        addValueToMap(map,"ad_ecpm_number",ad_ecpm_number);
        addValueToMap(map,"ad_ecpm_actual",ad_ecpm_actual);
        addValueToMap(map,"ad_ecpm_estimate",ad_ecpm_estimate);
        addValueToMap(map,"ad_ecpm_platform",ad_ecpm_platform);
        JSONObject jsonObject = getJSONObjectByMap(map);
        mInstance.track("Mustang_ad_close", jsonObject);
    }

    /**
     * 自定义事件
     */
    public static void trackCustomEvent(String eventName,String key, String value){
        HashMap<String ,Object> map = new HashMap<>();
        // key and value are put straight into the map, bypassing the empty checks of
        // addValueToMap, so AA_key and AA_value are not filtered; eventName goes to track
        // unchanged.
        map.put("AA_key",key);
        map.put("AA_value",value);
        JSONObject properties = getJSONObjectByMap(map);
        mInstance.track(eventName, properties);
    }

    /**
     * 自定义事件
     */
    public static void trackEvent(String eventName, HashMap<String ,Object> map){
        // The caller's map is converted as is, with no filtering, and a null map throws
        // NullPointerException in getJSONObjectByMap.
        JSONObject properties = getJSONObjectByMap(map);
        mInstance.track(eventName, properties);
    }

    /**
     * 完成任务
     */
    public static void completedMission(String task_id, String task_name){
        HashMap<String ,Object> map = new HashMap<>();
        addValueToMap(map,"task_id",task_id);
        addValueToMap(map,"task_name",task_name);
        JSONObject properties = getJSONObjectByMap(map);
        // Shares its property keys with receiveReward; only the event name tells them apart.
        mInstance.track("mission_completed", properties);
    }

    /**
     * 领取奖励
     */
    public static void receiveReward(String task_id, String task_name){
        HashMap<String ,Object> map = new HashMap<>();
        addValueToMap(map,"task_id",task_id);
        addValueToMap(map,"task_name",task_name);
        JSONObject properties = getJSONObjectByMap(map);
        mInstance.track("receive_award", properties);
    }

    /**
     * 登录账号
     */
    public static void accountLogin(String account_id) {
        // Passes account_id to the SDK's login; logout above calls accountLogout after tracking
        // its event.
        getInstance().login(account_id);
    }

    /**
     * 退出账号
     */
    public static void accountLogout() {
        getInstance().logout();
    }

    /**
     * 单个键值构建JSON
     */
    public static JSONObject getJSONObjectWithKV(String key, Object value) {
        // Builds a one-entry object for registerSuccess, authVerified and antiAddiction; on
        // JSONException the object comes back empty rather than null.
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }


    /**
     * 添加公共Map自动判空
     */
    private static void addValueToMap(Map map, String key, Object value) {
        // Java picks the more specific String overload for String arguments, so this one handles
        // the rest, such as boxed ints, and drops a value only when it is null.
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * 添加公共Map自动判空
     */
    private static void addValueToMap(Map map, String key, String value) {
        // TextUtils.isEmpty treats null and zero length alike, so both are skipped; a string of
        // spaces is kept.
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

}
