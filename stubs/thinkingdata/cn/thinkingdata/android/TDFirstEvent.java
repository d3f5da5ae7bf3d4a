// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android): keeps events and user
// properties in memory, sends nothing.
package cn.thinkingdata.android;

import org.json.JSONObject;

/** An event recorded only the first time for its check id (the device id when none is set). */
public class TDFirstEvent extends ThinkingAnalyticsEvent {
    private String firstCheckId;

    public TDFirstEvent(String eventName, JSONObject properties) {
        super(eventName, properties);
    }

    public String getFirstCheckId() {
        return firstCheckId;
    }

    public void setFirstCheckId(String firstCheckId) {
        this.firstCheckId = firstCheckId;
    }
}
