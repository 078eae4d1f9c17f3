/*
 * Holds a jid as a value property and a presence status as a mutable field outside it. The Builder
 * keeps presence in its own field, and build copies it onto the instance after autoBuild.
 * toBuilder does the reverse, adding presence onto a builder that already carries the jid. equals
 * compares both values, while hashCode uses the jid alone.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RealTimeContextDTO {
    /**
     * Mutable, so ConversationDTO.updateRealTimeStatus can change presence on a context that
     * already exists.
     */
    private String presenceStatus;

    public static RealTimeContextDTO create(String presenceStatus, String jid) {
        return RealTimeContextDTO
                .builder()
                .setPresenceStatus(presenceStatus)
                .setJid(jid)
                .build();
    }

    public String getPresenceStatus() {
        return presenceStatus;
    }

    public void setPresenceStatus(String presenceStatus) {
        this.presenceStatus = presenceStatus;
    }

    @Nullable
    public abstract String getJid();

    public static Builder builder() {
        return new AutoValue_RealTimeContextDTO.Builder();
    }

    /**
     * internalToBuilder copies only the jid, so presence is set on top of it; without this step
     * the rebuilt context would have a null presence.
     */
    public Builder toBuilder() {
        return internalToBuilder().setPresenceStatus(presenceStatus);
    }


    abstract Builder internalToBuilder();

    /**
     * Redeclared abstract so the value class supplies a hash over the jid only, which keeps equal
     * contexts hash-equal whatever their presence case.
     */
    @Override
    public abstract int hashCode();

    @Override
    public boolean equals(Object o) {
        // Jid is compared exactly; presence is then compared ignoring case.
        boolean result = o instanceof RealTimeContextDTO;
        if (result) {
            RealTimeContextDTO that = (RealTimeContextDTO) o;
            // If this presence is null, equalsIgnoreCase throws NullPointerException. If only the
            // other presence is null, the result is false.
            result = (getJid() == null ? that.getJid() == null : getJid().equals(that.getJid()))
                    && this.getPresenceStatus().equalsIgnoreCase(that.getPresenceStatus());
        }
        return result;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        private String presenceStatus;

        public abstract Builder setJid(String jid);

        public Builder setPresenceStatus(String realTimeStatus) {
            presenceStatus = realTimeStatus;
            return this;
        }

        /**
         * Runs autoBuild first so the instance exists, then copies presence onto it; presence
         * stays null if setPresenceStatus was never called.
         */
        public RealTimeContextDTO build() {
            RealTimeContextDTO realTimeContextDTO = this.autoBuild();
            realTimeContextDTO.setPresenceStatus(presenceStatus);
            return realTimeContextDTO;
        }

        public abstract RealTimeContextDTO autoBuild();
    }

}
