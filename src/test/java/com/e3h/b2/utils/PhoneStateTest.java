/*
 * Checks PhoneState on Robolectric's telephony shadow: a SIM counts unless its state is absent, so
 * a PIN-locked SIM counts, and mobile data counts only when a SIM is present and data is enabled.
 */
package com.e3h.b2.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PhoneStateTest {
    @Test
    public void mobileDataCountsOnlyWithASim() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
        ShadowTelephonyManager telephony = shadowOf(telephonyManager);
        // Maps the default data subscription to this same manager, so a manager fetched for that
        // subscription carries the states set below.
        telephony.setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), telephonyManager);
        telephony.setDataEnabled(true);
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertFalse(PhoneState.hasSimCard(context));
        assertFalse(PhoneState.isMobileEnabled(context));
        telephony.setSimState(TelephonyManager.SIM_STATE_PIN_REQUIRED);
        assertTrue(PhoneState.hasSimCard(context));
        assertTrue(PhoneState.isMobileEnabled(context));
        // The SIM is still present here, so turning data off alone makes the answer false.
        telephony.setDataEnabled(false);
        assertFalse(PhoneState.isMobileEnabled(context));
    }
}
