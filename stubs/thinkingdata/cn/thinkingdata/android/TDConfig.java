// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android): keeps events and user
// properties in memory, sends nothing.
package cn.thinkingdata.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The settings of one project (app id); one config per app id. */
public class TDConfig {
    public enum ModeEnum {
        DEBUG,
        NORMAL
    }

    private static final Map<String, TDConfig> configs = new HashMap<>();

    final Context context;
    final String appId;
    final String serverUrl;
    boolean mutiprocess;
    ModeEnum mode = ModeEnum.NORMAL;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static synchronized TDConfig getInstance(Context context, String appId, String serverUrl) {
        TDConfig config = configs.get(appId);
        if (config == null) {
            config = new TDConfig(context.getApplicationContext(), appId, serverUrl);
            configs.put(appId, config);
        }
        return config;
    }

    public void setMutiprocess(boolean mutiprocess) {
        this.mutiprocess = mutiprocess;
    }

    /**
     * Only stored; the ThinkingData SDK's DEBUG mode uploads each event at once.
     */
    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}
