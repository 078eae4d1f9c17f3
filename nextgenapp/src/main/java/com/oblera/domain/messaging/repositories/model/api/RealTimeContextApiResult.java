/*
 * Presence data nested in a conversation: a raw presence status string and a jid.
 * RealTimeContextDTOMapper translates the status and passes the jid through unchanged.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * RealTimeContextApiResult wrapper.
 */

public class RealTimeContextApiResult {

    @SerializedName("presenceStatus")
    private final String presenceStatus;
    @SerializedName("jid")
    private final String jid;

    public RealTimeContextApiResult(String presenceStatus, String jid) {
        this.presenceStatus = presenceStatus;
        this.jid = jid;
    }

    public String getPresenceStatus() {
        return presenceStatus;
    }

    public String getJid() {
        return jid;
    }
}
