/*
 * Reports a passed event with the application as context and checks the last report the backend
 * received.
 */
package com.example.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.example.ServerTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SdkToServerTest extends ServerTest {

    @Test
    public void reportsAKeyBehaviourWithTheApplicationAsContext() throws Exception {
        SdkToServer.reportToServer(RuntimeEnvironment.getApplication(), SdkToServer.EVENT_PASSED);
        // The report is sent in the background, so the test waits until the backend has one.
        await(() -> server.lastKeyBehaviorReport() != null);

        JSONObject report = new JSONObject(server.lastKeyBehaviorReport());
        assertEquals("passed", report.getString("type"));
        JSONObject data = report.getJSONObject("hot_cloud_key_behavior_report");
        assertEquals("other", data.getString("what"));
        assertEquals("+8", data.getString("tz"));
        // The report must carry no imei field at all.
        assertFalse(data.has("imei"));
    }
}
