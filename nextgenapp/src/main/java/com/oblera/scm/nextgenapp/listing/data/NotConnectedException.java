/*
 * A checked exception with one fixed message, so callers must catch or declare it.
 */
package com.oblera.scm.nextgenapp.listing.data;

/** No network is up, so the rocket redirect cannot tell the connection type. */
public class NotConnectedException extends Exception {
    public NotConnectedException() {
        super("No network connection");
    }
}
