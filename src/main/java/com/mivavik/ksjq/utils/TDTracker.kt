/*
 * Wraps the ThinkingData analytics SDK behind static calls, and initThinkingDataSDK must run
 * first. It creates the shared SDK instance, then registers fixed super properties, a
 * dynamic-property callback that reads the shared userInfo on each event, and automatic event
 * collection. Until then mInstance is null, and every call below is silently skipped through the
 * safe calls. trackerEvent and userProperty turn a bean into JSON by reading its declared fields
 * by reflection. logout sends a final event plus a snapshot of the user's counters as user
 * properties.
 */
package com.mivavik.ksjq.utils

import android.content.Context
import cn.thinkingdata.android.TDConfig
import cn.thinkingdata.android.TDFirstEvent
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.base.common.utils.SystemUtils
import com.example.bean.BuriedPointPublicAttribute
import com.mivavik.ksjq.bean.TrackerBean.TDTrackerEventBean
import com.mivavik.ksjq.bean.TrackerBean.UserPropertyBean
import com.mivavik.ksjq.bean.TrackerBean.acc_ad_duration
import com.mivavik.ksjq.bean.TrackerBean.acc_plaque_ad
import com.mivavik.ksjq.bean.TrackerBean.acc_redeem_amount
import com.mivavik.ksjq.bean.TrackerBean.acc_task_get
import com.mivavik.ksjq.bean.TrackerBean.acc_video_ad
import com.mivavik.ksjq.bean.TrackerBean.cnt_before_redeem
import com.mivavik.ksjq.bean.TrackerBean.current_correct_num
import com.mivavik.ksjq.bean.TrackerBean.current_level
import com.mivavik.ksjq.bean.TrackerBean.current_red_pack_amount
import com.mivavik.ksjq.bean.TrackerBean.current_video_num
import com.mivavik.ksjq.constant.OAID
import com.mivavik.ksjq.constant.TA_APP_ID
import com.mivavik.ksjq.constant.TA_SERVER_URL
import com.mivavik.ksjq.constant.is_first_day
import com.mivavik.ksjq.constant.is_first_time_track
import com.mivavik.ksjq.constant.productId
import com.mivavik.ksjq.constant.source
import com.mivavik.ksjq.constant.userInfo
import org.json.JSONException
import org.json.JSONObject

class TDTracker {
    companion object {

        /**
         * Set by initThinkingDataSDK; null before that.
         */
        private var mInstance: ThinkingAnalyticsSDK? = null
        @JvmStatic
        fun getInstance(): ThinkingAnalyticsSDK? {
            return mInstance
        }


        @JvmStatic
        fun initThinkingDataSDK(context: Context) {

            val config = TDConfig.getInstance(
                context, TA_APP_ID, TA_SERVER_URL
            )
            // Multi-process mode, SDK track logging and the normal reporting mode are set on the
            // config before the shared instance is built from it.
            config.setMutiprocess(true)
            ThinkingAnalyticsSDK.enableTrackLog(true)
            config.setMode(TDConfig.ModeEnum.NORMAL)
            // Must be assigned before the three helpers below, since each of them reaches the SDK
            // through mInstance.
            mInstance = ThinkingAnalyticsSDK.sharedInstance(config)

            //设置公共属性
            superProperties()
            //设置动态公共属性
            dynamicSuperProperties()
            //开启自动采集
            enableAutoTrack()
        }

        //设置公共属性
        private fun superProperties() {
            // Static properties attached to every event; device_id is read from the SDK instance,
            // and channel and channel_id both carry source.
            val super_properties = JSONObject()
            try {
                //应用版本
                val ver = SystemUtils.getVersionName()
                val packageName = "com.mivavik.tsdsp"
                super_properties.put("device_id", mInstance?.deviceId)
                super_properties.put("channel", source)
                super_properties.put("version_name", ver)
                super_properties.put("package_name", packageName)
                super_properties.put("os", BuriedPointPublicAttribute.getOs())
                super_properties.put("os_version", BuriedPointPublicAttribute.getPhoneSystemVersion())
                super_properties.put("applications_ID", productId)
                super_properties.put("channel_id", source)
            } catch (ex: JSONException) {
                // If a put fails, the keys already added are still registered by the call below.
                ex.printStackTrace()
            }
            mInstance?.setSuperProperties(super_properties)
        }

        //设置动态公共属性
        private fun dynamicSuperProperties() {

            // The callback runs when an event is recorded, so these values reflect userInfo at
            // that moment rather than at init; for money 120.50 the cnt_before_redeem entry is
            // 380.00 - 120.50 = 259.50.
            mInstance?.setDynamicSuperPropertiesTracker {
                val dynamic_super_properties = JSONObject()
                dynamic_super_properties.put("current_red_pack_amount", userInfo.money)
                dynamic_super_properties.put("current_level_id", userInfo.answerCount)
                dynamic_super_properties.put("current_stamina", userInfo.answerRightCount)
                dynamic_super_properties.put("cnt_before_redeem", (userInfo.money.nextWithdrawAmount() - userInfo.money).twoDecimalPlaces())
                dynamic_super_properties.put("client_ip", BuriedPointPublicAttribute.getIp())
                dynamic_super_properties.put("queryID", OAID)
                dynamic_super_properties.put("userID", userInfo.userId.toString())
                dynamic_super_properties.put("is_first_day", is_first_day)
                dynamic_super_properties.put("is_first_time", is_first_time_track)
                // registration_time is left out while registerTime is null.
                userInfo.registerTime?.let { it ->
                    dynamic_super_properties.put("registration_time", it)
                }
                dynamic_super_properties
            }

        }

        //开启自动采集
        private fun enableAutoTrack() {
            //开启自动事件采集
            //设置需要追踪的事件类型
            val eventTypeList: MutableList<ThinkingAnalyticsSDK.AutoTrackEventType> =
                ArrayList<ThinkingAnalyticsSDK.AutoTrackEventType>()
            eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START)
            eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL)
            eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END)
            eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH)
            eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_VIEW_SCREEN)
            eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CLICK)
            //开启自动采集
            mInstance?.enableAutoTrack(eventTypeList)
        }


        /*通过反射 取事件属性并上报，事件名为类名*/
        @JvmStatic
        fun trackerEvent(tdTrackerEventBean: TDTrackerEventBean) {
            val dynamic_properties = JSONObject()
            // Every field declared on the bean's own class becomes a property named after the
            // field; inherited fields are not included because declaredFields covers only that
            // class.
            val fields = tdTrackerEventBean.javaClass.declaredFields
            fields.asList()
                .forEach { field ->
                    field.isAccessible = true
                    dynamic_properties.put(field.name, field[tdTrackerEventBean])
                }
            // The event name is the JVM class name after its last dot, so com.example.SignIn gives
            // SignIn.
            mInstance?.track(tdTrackerEventBean.javaClass.name.substring(tdTrackerEventBean.javaClass.name.lastIndexOf(".") + 1), dynamic_properties)
            // Cleared after the first event, so only that event's dynamic properties carry
            // is_first_time true, because the callback reads the flag during track, before this
            // line runs. The flag is cleared even when the SDK is not initialised.
            is_first_time_track = false
        }

        /*用户设置属性通过类 执行命令  type 0更新 1没有时更新  2增长*/
        @JvmStatic
        fun userProperty(userPropertyBean: UserPropertyBean, type: Int = 0){
            val dynamic_properties = JSONObject()
            if(type==0){
                userPropertyBean.javaClass.declaredFields
                    .asList()
                    .forEach { field ->
                        field.isAccessible = true
                        dynamic_properties.put(field.name, field[userPropertyBean])
                    }
                mInstance?.user_set(dynamic_properties)
            }
            else if(type==1){
                userPropertyBean.javaClass.declaredFields
                    .asList()
                    .forEach { field ->
                        field.isAccessible = true
                        dynamic_properties.put(field.name, field[userPropertyBean])
                    }
                mInstance?.user_setOnce(dynamic_properties)
            }
            else if(type==2){
                userPropertyBean.javaClass.declaredFields
                    .asList()
                    .forEach { field ->
                        field.isAccessible = true
                        dynamic_properties.put(field.name, field[userPropertyBean])
                    }
                mInstance?.user_add(dynamic_properties)
            }

        }

        /**
         * These pass-throughs hand their argument straight to the SDK and do nothing before
         * initialisation.
         */
        @JvmStatic
        fun userUpdate(jsonObject: JSONObject){
            mInstance?.user_set(jsonObject)
        }

        @JvmStatic
        fun userOnce(jsonObject: JSONObject) {
            mInstance?.user_setOnce(jsonObject)
        }

        @JvmStatic
        fun userAdd(jsonObject: JSONObject) {
            mInstance?.user_add(jsonObject)
        }

        @JvmStatic
        fun timeEvent(timeStr:String) {
            mInstance?.timeEvent(timeStr)
        }

        @JvmStatic
        fun setOAID(oaid:String) {
            // The OAID becomes the SDK's account id, so later events are tied to it until
            // clearUserId calls logout.
            mInstance?.login(oaid)
        }

        @JvmStatic
        fun clearUserId() {
            mInstance?.logout()
        }

        @JvmStatic
        fun firstCheckId() {
            // Sends a first_device_add event through TDFirstEvent with the device id as its check
            // id; nothing is sent before initialisation.
            val dynamic_properties = JSONObject()
            mInstance?.let { sdk ->
                dynamic_properties.put("device_id", sdk.deviceId)
                val td = TDFirstEvent("first_device_add", dynamic_properties)
                td.firstCheckId = sdk.deviceId
                sdk.track(td)
            }
        }

        @JvmStatic
        fun logout() {
            // Records the logout event, then sends each counter as a separate user_set call with
            // the default type 0; the account id set by setOAID is not cleared here.
            mInstance?.track("logout")

            userProperty(acc_video_ad(userInfo.videoNums))
            userProperty(acc_plaque_ad(userInfo.tableScreenNums))
            userProperty(acc_ad_duration(userInfo.screenSeconds))
            userProperty(acc_redeem_amount(userInfo.reward_amount))
            userProperty(acc_task_get(userInfo.task_receive_count))
            userProperty(current_red_pack_amount(userInfo.money))
            // current_video_num is filled from answerCount, and cnt_before_redeem uses the same
            // gap formula as the dynamic properties.
            userProperty(current_video_num(userInfo.answerCount))
            userProperty(current_level(userInfo.level))
            userProperty(current_correct_num(userInfo.answerRightCount))
            userProperty(cnt_before_redeem((userInfo.money.nextWithdrawAmount() - userInfo.money).twoDecimalPlaces()))

        }
    }
}
