// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android): keeps events and user
// properties in memory, sends nothing.
package cn.thinkingdata.android;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * One instance per app id. Each tracked event is kept with the super properties, the dynamic super
 * properties of that moment and its own properties; user properties are kept merged.
 */
public class ThinkingAnalyticsSDK {
    public enum AutoTrackEventType {
        APP_START,
        APP_INSTALL,
        APP_END,
        APP_CRASH,
        APP_VIEW_SCREEN,
        APP_CLICK
    }

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    private static final String TAG = "ThinkingAnalyticsSDK";
    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();
    private static boolean trackLog;

    private final TDConfig config;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject userProperties = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<AutoTrackEventType> autoTrackEventTypes = new ArrayList<>();
    private final Map<String, Long> eventStartTimes = new HashMap<>();
    private final Set<String> firstCheckIds = new HashSet<>();
    private DynamicSuperPropertiesTracker dynamicSuperPropertiesTracker;
    private String accountId;
    private String deviceId;

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        ThinkingAnalyticsSDK instance = instances.get(config.appId);
        if (instance == null) {
            instance = new ThinkingAnalyticsSDK(config);
            instances.put(config.appId, instance);
        }
        return instance;
    }

    public static ThinkingAnalyticsSDK sharedInstance(android.content.Context context, String appId, String url) {
        return sharedInstance(TDConfig.getInstance(context, appId, url));
    }

    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    /** Tracks a click for every instance that auto-tracks clicks (called by ThinkingDataAutoTrackHelper). */
    public static synchronized void trackAppClick(JSONObject properties) {
        for (ThinkingAnalyticsSDK instance : instances.values()) {
            if (instance.autoTrackEventTypes.contains(AutoTrackEventType.APP_CLICK)) {
                instance.track("ta_app_click", properties);
            }
        }
    }

    /** A random id made on first use and kept in the app's preferences. */
    public synchronized String getDeviceId() {
        if (deviceId == null) {
            SharedPreferences preferences = config.context.getSharedPreferences("thinkingdata", android.content.Context.MODE_PRIVATE);
            deviceId = preferences.getString("device_id", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                preferences.edit().putString("device_id", deviceId).apply();
            }
        }
        return deviceId;
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        putAll(superProperties, properties);
    }

    public synchronized void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        dynamicSuperPropertiesTracker = tracker;
    }

    public synchronized void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
        autoTrackEventTypes.addAll(eventTypeList);
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        putAll(all, superProperties);
        if (dynamicSuperPropertiesTracker != null) {
            putAll(all, dynamicSuperPropertiesTracker.getDynamicSuperProperties());
        }
        putAll(all, properties);
        JSONObject event = new JSONObject();
        try {
            Long start = eventStartTimes.remove(eventName);
            if (start != null) {
                all.put("#duration", (SystemClock.elapsedRealtime() - start) / 1000.0);
            }
            event.put("#event_name", eventName);
            event.put("#time", System.currentTimeMillis());
            event.put("#distinct_id", getDeviceId());
            event.put("#account_id", accountId);
            event.put("properties", all);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        events.add(event);
        if (trackLog) {
            Log.i(TAG, event.toString());
        }
    }

    public synchronized void track(ThinkingAnalyticsEvent event) {
        if (event instanceof TDFirstEvent) {
            String checkId = ((TDFirstEvent) event).getFirstCheckId();
            // In this stub the first-event check is kept per instance in memory, so the same event
            // name and check id are tracked again after the process restarts; the real SDK sends
            // the event with its check id and leaves the deduplication to the server.
            if (!firstCheckIds.add(event.eventName + "/" + (checkId != null ? checkId : getDeviceId()))) {
                return;
            }
        }
        track(event.eventName, event.properties);
    }

    public synchronized void user_set(JSONObject properties) {
        putAll(userProperties, properties);
    }

    public synchronized void user_setOnce(JSONObject properties) {
        if (properties == null) {
            return;
        }
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!userProperties.has(key)) {
                put(userProperties, key, properties.opt(key));
            }
        }
    }

    public synchronized void user_add(JSONObject properties) {
        if (properties == null) {
            return;
        }
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = properties.opt(key);
            if (value instanceof Number) {
                put(userProperties, key, userProperties.optDouble(key, 0) + ((Number) value).doubleValue());
            }
        }
    }

    public synchronized void timeEvent(String eventName) {
        eventStartTimes.put(eventName, SystemClock.elapsedRealtime());
    }

    public synchronized void login(String accountId) {
        this.accountId = accountId;
    }

    public synchronized void logout() {
        accountId = null;
    }

    private static void putAll(JSONObject target, JSONObject source) {
        if (source == null) {
            return;
        }
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(target, key, source.opt(key));
        }
    }

    private static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
