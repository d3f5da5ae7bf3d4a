/*
 * Checks the facade's risk-control calls against the local backend. init loads per-user flags.
 * equipmentJudgment asks a device-check host and falls back on the loaded flags when that host
 * cannot be reached. Each callback is recorded by record() and awaited by name.
 */
package com.example.HGRiskControlSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.HGRiskControlSystem.callback.EquipmentControlCallBack;
import com.example.HGRiskControlSystem.callback.HGRiskControlSystemCompleteCallBack;
import com.example.HGRiskControlSystemCenter;
import com.example.ServerTest;
import com.example.bean.RiskControlAppInfo;

import org.junit.Test;

public class RiskControlTest extends ServerTest {

    @Test
    public void flagsLoadAndTheUnreachableDeviceCheckFallsBackOnThem() throws Exception {
        HGRiskControlSystemCenter center = HGRiskControlSystemCenter.getInstance();
        // Init with a fresh visitor's id loads the flags the fallback later reads.
        center.init(host, visitor("oaid-2").getString("id"), record(HGRiskControlSystemCompleteCallBack.class));
        awaitCall("HGRiskControlSystemSuccess");
        // The backend gives a new visitor an exception-login status of "1".
        assertEquals("1", HGRiskControlSystemCenter.getExceptionLoginStatus(center));

        // The device-check host refuses: the call fails at once, and the exception_* flags decide.
        RiskControlAppInfo.equipment_judgment_url = "http://127.0.0.1:" + CLOSED_PORT + "/q";
        // The clock starts just before the call, to show that the refused connection does not wait
        // for a timeout.
        long start = System.currentTimeMillis();
        center.equipmentJudgment(host, "oaid-2", false, record(EquipmentControlCallBack.class));
        // On this fallback path both allow callbacks carry 3; a reachable check gives 0 in the
        // next test.
        assertEquals(3, awaitCall("allowLogin"));
        assertEquals(3, awaitCall("allowWatchAd"));
        assertTrue(System.currentTimeMillis() - start < 3000);
    }

    @Test
    public void theDeviceCheckLetsANormalDeviceInAndRefusesAMarkedOne() {
        HGRiskControlSystemCenter center = HGRiskControlSystemCenter.getInstance();
        center.equipmentJudgment(host, "oaid-normal", false, record(EquipmentControlCallBack.class));
        assertEquals(0, awaitCall("allowLogin"));
        assertEquals(0, awaitCall("allowWatchAd"));

        // Clears the first device's results so the checks below see only the marked device's
        // callbacks.
        calls.clear();
        server.markAbnormal("oaid-marked");
        center.equipmentJudgment(host, "oaid-marked", false, record(EquipmentControlCallBack.class));
        awaitCall("refuseLogin");
        awaitCall("refuseWatchAd");
        assertFalse(calls.containsKey("allowLogin"));
    }

    @Test
    public void anUnknownUserGetsNoFlags() {
        // The backend has no account for this id, so init reports failure.
        HGRiskControlSystemCenter.getInstance().init(host, "999", record(HGRiskControlSystemCompleteCallBack.class));
        awaitCall("HGRiskControlSystemFail");
    }

    @Test
    public void aReplyWithoutTheFlagsIsAFailure() throws Exception {
        // A 200 reply whose data is an empty array holds no flags, so init must fail.
        RiskControlAppInfo.online_url = answering(200, "{\"status\":200,\"data\":[]}");
        HGRiskControlSystemCenter.getInstance().init(host, "1", record(HGRiskControlSystemCompleteCallBack.class));
        awaitCall("HGRiskControlSystemFail");
        assertFalse(calls.containsKey("HGRiskControlSystemSuccess"));
    }
}
