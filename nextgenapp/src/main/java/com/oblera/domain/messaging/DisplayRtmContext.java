/*
 * Real-time state of a conversation partner: an optional jid plus a status string, which create
 * sets to "unknown" when none is given. The three is methods classify that string
 * case-insensitively.
 */
package com.oblera.domain.messaging;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DisplayRtmContext {

    @Nullable
    public abstract String getJid();

    @Nullable
    public abstract String getRealTimeStatus();

    public static DisplayRtmContext create(String presenceStatus, @Nullable String jid) {
        return builder()
                .setJid(jid)
                .setRealTimeStatus(presenceStatus != null ? presenceStatus : "unknown")
                .build();
    }

    public static Builder builder() {
        return new AutoValue_DisplayRtmContext.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setJid(String s);

        public abstract Builder setRealTimeStatus(String s);

        public abstract DisplayRtmContext build();
    }

    public abstract Builder toBuilder();

    /**
     * "connected" satisfies both isComposing and isPresence. A null or unrecognised status makes
     * all three checks false.
     */
    public boolean isComposing() {
        return "typing".equalsIgnoreCase(getRealTimeStatus())
                || "connected".equalsIgnoreCase(getRealTimeStatus());
    }

    public boolean isPresence() {
        return "connected".equalsIgnoreCase(getRealTimeStatus())
                || "disconnected".equalsIgnoreCase(getRealTimeStatus());
    }

    public boolean isUnknown() {
        return "unknown".equalsIgnoreCase(getRealTimeStatus());
    }
}
