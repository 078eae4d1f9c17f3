package com.fenlelia.messaging.core.common.data.repositories.model.api;

import json.JsonKey;

/**
 * Holds the JSON fields "presenceStatus" and "jid"; both are stored exactly as given, and either
 * may be null.
 */
public class RealTimeContextApiResult {

    @JsonKey("presenceStatus")
    private final String presenceStatus;

    @JsonKey("jid")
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
