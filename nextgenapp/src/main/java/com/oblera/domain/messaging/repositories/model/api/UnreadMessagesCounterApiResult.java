/*
 * Holds the unread message count and the pollingTime value; both are primitives and default to
 * zero.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Unread messages api response
 */
public class UnreadMessagesCounterApiResult {

    @SerializedName("unread") public long unread;
    @SerializedName("pollingTime") public int pollingTime;
}
