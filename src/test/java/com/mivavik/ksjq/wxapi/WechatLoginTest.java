/*
 * Checks the WeChat login of the risk-control SDK end to end. A visitor is registered, the login
 * starts with a recording callback, and WeChat's answer is delivered to WXEntryActivity. The
 * callback's onSuccess must carry the same user id, the openid "wx_" plus the code, and the token
 * the SDK keeps.
 */
package com.mivavik.ksjq.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.HGRiskControlSystemCenter;
import com.example.ServerTest;
import com.example.bean.RiskControlAppInfo;
import com.example.wxutils.callback.WXCallBack;

import org.json.JSONObject;
import org.junit.Test;

public class WechatLoginTest extends ServerTest {

    @Test
    public void weChatsAnswerLogsTheUserIn() throws Exception {
        int visitorId = visitor("oaid-w").getInt("id");
        HGRiskControlSystemCenter.getInstance().vchatLogin(host, "wx-app", "10004", "yyb", "1.0.0", "oaid-w", record(WXCallBack.class));

        WXEntryActivity entry = weChatAnswers("wx-app", "c0de");

        JSONObject data = ((JSONObject) awaitCall("onSuccess")).getJSONObject("data");
        assertEquals(visitorId, data.getInt("id"));
        assertEquals("wx_c0de", data.getString("openid"));
        assertEquals(data.getString("access_token"), RiskControlAppInfo.token);
        // The entry activity finishes itself once it has handed the answer on.
        assertTrue(entry.isFinishing());
    }
}
