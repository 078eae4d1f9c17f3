package com.fenlelia.messaging.core.common.data.repositories.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the JSON fields "presenceStatus" and "jid"; both are stored exactly as given, and either
 * may be null.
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

    public String getJid() {
        return jid;
    }

    public String getPresenceStatus() {
        return presenceStatus;
    }

}
