/*
 * Checks two amount helpers: reservedInteger drops a decimal part only when it is all zeros (12.00
 * gives 12; 12.05 and 0.05 stay), and twoDecimalPlaces keeps two places (1.234 gives 1.23) under a
 * German default locale.
 */
package com.mivavik.ksjq.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

/** The amount rules the withdraw and reward screens rest on. */
public class ExtensionFunctionTest {

    @Test
    public void onlyAFractionOfZerosIsCutFromAnAmount() {
        assertEquals("12", ExtensionFunctionKt.reservedInteger("12.00"));
        assertEquals("12.05", ExtensionFunctionKt.reservedInteger("12.05"));
        assertEquals("0.05", ExtensionFunctionKt.reservedInteger("0.05"));
    }

    @Test
    public void twoDecimalPlacesRoundsWhateverTheDevicesLocale() {
        Locale device = Locale.getDefault();
        // German writes decimals with a comma; the finally block restores the default locale for
        // later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(1.23, ExtensionFunctionKt.twoDecimalPlaces(1.234), 0);
        } finally {
            Locale.setDefault(device);
        }
    }
}
