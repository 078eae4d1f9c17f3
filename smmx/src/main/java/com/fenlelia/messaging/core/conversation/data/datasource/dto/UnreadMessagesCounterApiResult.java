package com.fenlelia.messaging.core.conversation.data.datasource.dto;

import com.google.gson.annotations.SerializedName;

public class UnreadMessagesCounterApiResult {

    /**
     * Taken from the "pollingTime" key of the response.
     */
    @SerializedName("pollingTime")
    public int pollingTime;

    /*
        Unread Messages counter
     */
    @SerializedName("unread")
    public long unread;
}
