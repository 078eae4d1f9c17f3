/*
 * Checked error for a subscribe or unsubscribe that failed on the device, for example when no
 * token is stored.
 */
package com.oblera.knocker.android.api.subscribe;

/**
 * A subscribe or unsubscribe that could not be sent from this device.
 */
public class KnockerClientException extends Exception {
    public KnockerClientException(String message) {
        super(message);
    }
}
