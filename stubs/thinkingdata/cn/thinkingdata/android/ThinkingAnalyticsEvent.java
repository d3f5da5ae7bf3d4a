// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android): keeps events and user
// properties in memory, sends nothing.
package cn.thinkingdata.android;

import org.json.JSONObject;

/** An event with its name and properties, tracked as a whole. */
public abstract class ThinkingAnalyticsEvent {
    final String eventName;
    final JSONObject properties;

    ThinkingAnalyticsEvent(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }
}
