/*
 * Logs a device in as a visitor twice. The first login's id and token must end up in
 * RiskControlAppInfo, and the second login must return the same account.
 */
package com.example.tourist;

import static org.junit.Assert.assertEquals;

import com.example.HGRiskControlSystemCenter;
import com.example.ServerTest;
import com.example.bean.RiskControlAppInfo;
import com.example.tourist.callback.TouristLoginCallBack;

import org.json.JSONObject;
import org.junit.Test;

public class TouristLoginTest extends ServerTest {

    @Test
    public void visitorLoginKeepsTheAccountAndASecondLoginOfTheDeviceFindsIt() throws Exception {
        HGRiskControlSystemCenter.getInstance().touristLogin(host, "10004", "yyb", "1.0.0", "oaid-1", record(TouristLoginCallBack.class));
        JSONObject data = ((JSONObject) awaitCall("onSuccess")).getJSONObject("data");

        assertEquals(data.getString("id"), RiskControlAppInfo.user_id);
        assertEquals(data.getString("access_token"), RiskControlAppInfo.token);
        // The version in the reply is the one passed to the login.
        assertEquals("1.0.0", data.getString("version"));
        // visitor() logs in again with the same oaid, and the backend must answer with the same
        // id.
        assertEquals(data.getInt("id"), visitor("oaid-1").getInt("id"));
    }
}
