/*
 * Holds one page of the inbox: conversations nested under "_embedded" plus the previousParams and
 * nextParams strings. Every field here may be null.
 */
package com.oblera.domain.messaging.repositories.model.api;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * InboxApiResult wrapper.
 */

public class InboxApiResult {

    @SerializedName("_embedded")
    private ConversationApiResultList conversationApiResultList;
    @SerializedName("previousParams")
    private String previousParams;
    @SerializedName("nextParams")
    private String nextParams;

    /**
     * Takes previousParams before nextParams, the reverse of ConversationMessagesApiResult's
     * constructor, so check the argument order when calling both.
     */
    public InboxApiResult(@Nullable ConversationApiResultList conversationApiResultList,
                          @Nullable String previousParams,
                          @Nullable String nextParams) {
        this.conversationApiResultList = conversationApiResultList;
        this.previousParams = previousParams;
        this.nextParams = nextParams;
    }

    @Nullable
    public ConversationApiResultList getConversationApiResultList() {
        return conversationApiResultList;
    }

    @Nullable
    public String getPreviousParams() {
        return previousParams;
    }

    @Nullable
    public String getNextParams() {
        return nextParams;
    }
}
