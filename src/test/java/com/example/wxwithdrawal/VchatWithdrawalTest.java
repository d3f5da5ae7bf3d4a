/*
 * Checks that a newcomer withdrawal pays out once only. The test builds a user through the
 * backend's HTTP API and earns rewards by answering. It then calls vchatWithdrawal twice with the
 * same request item. The first call must reach onSuccess and lower the server balance. The second
 * must reach onFail, and the server must still count just one withdrawal.
 */
package com.example.wxwithdrawal;

import static org.junit.Assert.assertEquals;

import com.example.HGRiskControlSystemCenter;
import com.example.ServerTest;
import com.example.wxwithdrawal.callback.VchatWithdrawalCallBack;

import org.json.JSONObject;
import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class VchatWithdrawalTest extends ServerTest {

    @Test
    public void theNewcomerWithdrawalPaysOutOnceOnly() throws Exception {
        // A WeChat user of the app with five right answers (0.75 earned), made through the backend's API.
        int uid = new JSONObject(post("user_management/login/wechat", "code=w7")).getJSONObject("data").getInt("id");
        // Links the new uid to product 10004, the same product the header and the withdrawal item
        // carry.
        post("short_video/wechat_user", "uid=" + uid + "&product_id=10004");
        for (int i = 0; i < 5; i++) {
            post("short_video/red_envelopes", "uid=" + uid + "&video_id=101&subject_name=true");
        }
        // The item is reused unchanged for both calls, so the refusal can depend only on the
        // earlier payout. desc is the amount asked for: 0.75 earned minus 0.3 leaves the 0.45
        // checked below.
        JSONObject item = new JSONObject().put("uid", "" + uid).put("product_id", "10004").put("withdraw_id", "1").put("desc", "0.3");

        HGRiskControlSystemCenter.getInstance().vchatWithdrawal(host, item, record(VchatWithdrawalCallBack.class));
        JSONObject paid = ((JSONObject) awaitCall("onSuccess")).getJSONObject("data");
        assertEquals("0.3", paid.getString("redeem_num"));
        assertEquals(0.45, server.balance(uid), 1e-9);

        // A withdrawal count of 1 after the refusal shows that the failure paid nothing a second
        // time.
        HGRiskControlSystemCenter.getInstance().vchatWithdrawal(host, item, record(VchatWithdrawalCallBack.class));
        assertEquals("新手专享仅可提现一次", ((JSONObject) awaitCall("onFail")).getString("msg"));
        assertEquals(1, server.withdrawCount(uid));
    }

    private String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        // Every request carries the productId header, as well as any product_id in the form.
        c.setRequestProperty("productId", "10004");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the body is what sends the request; a non-2xx reply throws an IOException here
        // instead of returning a body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
