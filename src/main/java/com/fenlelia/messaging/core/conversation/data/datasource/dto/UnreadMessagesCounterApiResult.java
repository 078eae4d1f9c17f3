package com.fenlelia.messaging.core.conversation.data.datasource.dto;

import json.JsonKey;

public class UnreadMessagesCounterApiResult {

    /**
     * Taken from the "pollingTime" key of the response.
     */
    @JsonKey("pollingTime")
    public int pollingTime;

    /*
        Unread Messages counter
     */
    @JsonKey("unread")
    public long unread;
}
