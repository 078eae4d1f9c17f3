/*
 * Value holding a partner's presence status and jid, both of which may be null.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RealTimeContext {

    /**
     * Fallback that RealTimeContextMapper returns when there is no DTO. Its status "unknown"
     * matches RealTimeStatus.UNKNOWN, and its jid is empty.
     */
    public static final RealTimeContext UNDEFINED = create("unknown", "");

    @Nullable
    public abstract String getPresenceStatus();

    @Nullable
    public abstract String getJid();

    public static RealTimeContext create(String presenceStatus, String jid) {
        return new AutoValue_RealTimeContext(presenceStatus, jid);
    }
}
