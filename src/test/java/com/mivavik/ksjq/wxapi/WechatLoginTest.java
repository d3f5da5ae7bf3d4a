package com.mivavik.ksjq.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.example.HGRiskControlSystemCenter;
import com.example.ServerTest;
import com.example.bean.RiskControlAppInfo;
import com.example.wxutils.callback.WXCallBack;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class WechatLoginTest extends ServerTest {

    @Test
    public void weChatsAnswerLogsTheUserIn() throws Exception {
        int visitorId = visitor("oaid-w").getInt("id");
        HGRiskControlSystemCenter.getInstance().vchatLogin(host, "wx-app", "10004", "yyb", "1.0.0", "oaid-w", record(WXCallBack.class));

        // WeChat answers the auth request through its SDK's channel, addressed to the app's WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de";
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = host.getPackageName();
        answer.content = "weixin://sendresp?appid=wx-app";
        answer.bundle = extras;
        MMessageActV2.send(host, answer);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        JSONObject data = ((JSONObject) awaitCall("onSuccess")).getJSONObject("data");
        assertEquals(visitorId, data.getInt("id"));
        assertEquals("wx_c0de", data.getString("openid"));
        assertEquals(data.getString("access_token"), RiskControlAppInfo.token);
        assertTrue(entry.isFinishing());
    }
}
