package com.example.HGRiskControlSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.HGRiskControlSystem.callback.EquipmentControlCallBack;
import com.example.HGRiskControlSystem.callback.HGRiskControlSystemCompleteCallBack;
import com.example.HGRiskControlSystemCenter;
import com.example.ServerTest;

import org.junit.Test;

public class RiskControlTest extends ServerTest {

    @Test
    public void flagsLoadAndTheUnreachableDeviceCheckFallsBackOnThem() throws Exception {
        HGRiskControlSystemCenter center = HGRiskControlSystemCenter.getInstance();
        center.init(host, visitor("oaid-2").getString("id"), record(HGRiskControlSystemCompleteCallBack.class));
        awaitCall("HGRiskControlSystemSuccess");
        assertEquals("1", HGRiskControlSystemCenter.getExceptionLoginStatus(center));

        // The device-check host is outside: its call fails at once, and the exception_* flags decide.
        long start = System.currentTimeMillis();
        center.equipmentJudgment(host, "oaid-2", false, record(EquipmentControlCallBack.class));
        assertEquals(3, awaitCall("allowLogin"));
        assertEquals(3, awaitCall("allowWatchAd"));
        assertTrue(System.currentTimeMillis() - start < 3000);
    }

    @Test
    public void anUnknownUserGetsNoFlags() {
        HGRiskControlSystemCenter.getInstance().init(host, "999", record(HGRiskControlSystemCompleteCallBack.class));
        awaitCall("HGRiskControlSystemFail");
    }
}
