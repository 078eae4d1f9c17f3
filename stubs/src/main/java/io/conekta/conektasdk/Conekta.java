// Stand-in for the Conekta card SDK (a payment service: not rebuilt here): the account's public key
// and API version.
package io.conekta.conektasdk;

import android.app.Activity;

public class Conekta {
    private static String publicKey;
    private static String apiVersion;

    private Conekta() {
    }

    public static void setPublicKey(String key) {
        publicKey = key;
    }

    public static void setApiVersion(String version) {
        apiVersion = version;
    }

    /**
     * The body is empty here, while Conekta's version collects device fingerprint data.
     */
    public static void collectDevice(Activity activity) {
    }
}
