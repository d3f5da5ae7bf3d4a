/*
 * Sends SDK requests to answering() servers that return a fixed status and body. Each test then
 * checks the callback's argument, the body the server received, or that the request ended. The
 * facade tests reach their server through RiskControlAppInfo.online_url.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import android.os.AsyncTask;

import com.example.bean.RiskControlAppInfo;
import com.example.callback.HttpCallBack;
import com.example.tokenlogin.callback.TokenLoginCallBack;
import com.example.tourist.callback.TouristLoginCallBack;
import com.example.utils.HttpUtils;

import org.json.JSONObject;
import org.junit.Test;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** The SDK modules' HTTP helpers: what they send, and how a reply reaches the caller. */
public class SdkHttpTest extends ServerTest {

    private final HGRiskControlSystemCenter center = HGRiskControlSystemCenter.getInstance();

    @Test
    public void anErrorStatusWithoutABodyIsAFailure() throws Exception {
        // A 500 reply with no body makes the login's onFail get a JSON object whose msg is a fixed
        // text.
        RiskControlAppInfo.online_url = answering(500, null);
        center.touristLogin(host, "10004", "yyb", "1.0.0", "oaid-1", record(TouristLoginCallBack.class));
        assertEquals("网络错误", ((JSONObject) awaitCall("onFail")).getString("msg"));
    }

    @Test
    public void aPostWithoutParametersIsSentWithoutABody() throws Exception {
        // A post with null parameters sends an empty body, which received shows as an empty
        // string.
        new HttpUtils().connect(answering(200, "{\"status\":200}"), "post", null, host, record(HttpCallBack.class));
        assertEquals(200, ((JSONObject) awaitCall("onSuccess")).getInt("status"));
        assertEquals("", received.get(0));
    }

    @Test
    public void aFailureWithoutACallbackEndsTheRequest() throws Exception {
        HttpUtils request = new HttpUtils();
        // With a null callback, the only thing left to observe is the AsyncTask's status, which
        // must reach FINISHED.
        request.connect(answering(400, "{\"status\":400,\"msg\":\"参数错误\"}"), "get", new JSONObject(), host, null);
        await(() -> request.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(AsyncTask.Status.FINISHED, request.getStatus());
    }

    @Test
    public void formFieldsAreSentEncoded() throws Exception {
        // A 401 status inside a 200 reply makes tokenLogin fail, but the server still records the
        // request body.
        RiskControlAppInfo.online_url = answering(200, "{\"status\":401,\"message\":\"登录已失效\"}");
        // The token holds the form specials +, /, =, & and %, so it only comes back whole if each
        // one arrives escaped.
        center.tokenLogin(host, "a+b/c=d&e%", "10004", "yyb", "1.0.0", "oaid-t", record(TokenLoginCallBack.class));
        awaitCall("onFail");
        String token = null;
        // Splitting on & would cut the token in two if its & had been sent raw.
        for (String pair : received.get(0).split("&")) {
            if (pair.startsWith("access_token=")) {
                token = URLDecoder.decode(pair.substring("access_token=".length()), StandardCharsets.UTF_8);
            }
        }
        assertEquals("a+b/c=d&e%", token);
    }
}
