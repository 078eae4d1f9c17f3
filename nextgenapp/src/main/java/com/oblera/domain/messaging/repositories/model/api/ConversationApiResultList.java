/*
 * Wraps the conversations array of an inbox response; the list starts empty, so a payload without
 * that key still gives a non-null list.
 */
package com.oblera.domain.messaging.repositories.model.api;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * ConversationApiResult wrapper list
 */

public class ConversationApiResultList {

    @SerializedName("conversations")
    private final List<ConversationApiResult> conversationApiResults = new ArrayList<>();

    /**
     * Returns the live list, so a caller's changes show up in this object.
     */
    @NonNull
    public List<ConversationApiResult> getConversationApiResults() {
        return conversationApiResults;
    }
}
