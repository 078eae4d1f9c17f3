/*
 * Key-value contract for text and numbers, where a missing key reads as null text or 0, so a
 * stored 0 and no value look the same.
 */
package com.oblera.scm.nextgenapp.payments.data;

/** Where a purchase order in progress is kept between screens and app restarts. */
public interface KeyValueStorage {

    /** The stored text, or null when the key holds none. */
    String getString(String key);

    /** The stored number, or 0 when the key holds none. */
    int getInt(String key);

    void put(String key, String value);

    void put(String key, int value);

    void remove(String key);
}
