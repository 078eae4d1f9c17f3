/*
 * Source-only string constants for real-time presence, checked by lint through @StringDef.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Retention(RetentionPolicy.SOURCE)
@StringDef({RealTimeStatus.CONNECTED, RealTimeStatus.DISCONNECTED, RealTimeStatus.TYPING,
        RealTimeStatus.UNKNOWN, RealTimeStatus.RECONNECTING, RealTimeStatus.AWAY, RealTimeStatus.CUSTOM})
public @interface RealTimeStatus {
    String CONNECTED = "connected";
    String TYPING = "typing";
    String UNKNOWN = "unknown";
    String DISCONNECTED = "disconnected";
    String RECONNECTING = "reconnecting";
    String AWAY = "away";
    String CUSTOM = "custom";

    // Unmodifiable list of every constant, which RealTimeStatusMapper scans to normalise incoming
    // strings. A constant added above must also be added here and to the @StringDef, or the mapper
    // returns UNKNOWN for it.
    List<String> VALUES = Collections.unmodifiableList(Arrays.asList(
            CONNECTED, TYPING, UNKNOWN, DISCONNECTED, RECONNECTING, AWAY, CUSTOM));
}
