// Stand-in for the Reyun TrackingIO attribution SDK (com.reyun.tracking.sdk): keeps what it is
// given in memory, sends nothing.
package com.reyun.tracking.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Each report is kept as a map of its name and arguments while the SDK is initialised. */
public class Tracking {
    private static final List<Map<String, Object>> events = new ArrayList<>();
    private static InitParameters initParameters;

    public static synchronized void initWithKeyAndChannelId(Context context, InitParameters parameters) {
        initParameters = parameters;
    }

    public static void setPageDuration(String pageName, long duration) {
        record("page_duration", "page", pageName, "duration", duration);
    }

    public static void setAppDuration(long duration) {
        record("app_duration", "duration", duration);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        record("login", "account_id", accountId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        record("register", "account_id", accountId);
    }

    public static void setPayment(String transactionId, String goodName, String currencyType, float currencyAmount) {
        record("payment", "transaction_id", transactionId, "good_name", goodName, "currency_type", currencyType, "currency_amount", currencyAmount);
    }

    public static void setOrder(String transactionId, String currencyType, float currencyAmount) {
        record("order", "transaction_id", transactionId, "currency_type", currencyType, "currency_amount", currencyAmount);
    }

    public static void setEvent(String eventName, Map<String, Object> properties) {
        record(eventName, "properties", properties == null ? null : new HashMap<>(properties));
    }

    public static void setAdShow(String adPlatform, String adType, String adId) {
        record("ad_show", "ad_platform", adPlatform, "ad_type", adType, "ad_id", adId);
    }

    public static void setAdClick(String adPlatform, String adId) {
        record("ad_click", "ad_platform", adPlatform, "ad_id", adId);
    }

    public static synchronized void exitSdk() {
        initParameters = null;
    }

    /** Reports made before init or after exitSdk are dropped. */
    private static synchronized void record(String name, Object... keysAndValues) {
        if (initParameters == null) {
            return;
        }
        Map<String, Object> event = new HashMap<>();
        event.put("event", name);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            event.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        events.add(event);
    }
}
