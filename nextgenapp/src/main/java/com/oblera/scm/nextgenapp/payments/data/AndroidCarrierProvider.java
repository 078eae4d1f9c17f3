/*
 * Reads the operator name from the telephony service and normalizes it for comparison.
 */
package com.oblera.scm.nextgenapp.payments.data;

import android.telephony.TelephonyManager;

import java.util.Locale;

/** {@link CarrierProvider} on the telephony service. */
public class AndroidCarrierProvider implements CarrierProvider {

    private final TelephonyManager manager;

    public AndroidCarrierProvider(TelephonyManager manager) {
        this.manager = manager;
    }

    @Override
    public String getCarrierName() {
        String name = manager == null ? null : manager.getNetworkOperatorName();
        // Trims and upper-cases with the root locale so the result does not depend on the device's
        // language; " abc " becomes "ABC", and a missing manager or name gives "".
        return name == null ? "" : name.trim().toUpperCase(Locale.ROOT);
    }
}
