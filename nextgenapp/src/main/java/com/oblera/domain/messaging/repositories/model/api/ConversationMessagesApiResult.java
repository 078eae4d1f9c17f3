/*
 * Holds one page of a conversation: the message list nested under "_embedded", the conversation's
 * own details under "conversationContext", and the nextParams and previousParams strings. Only the
 * message list is marked @NonNull; the other three may be null.
 */
package com.oblera.domain.messaging.repositories.model.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper class for conversation messages with details
 */

public class ConversationMessagesApiResult {

    @SerializedName("conversationContext")
    private final ConversationApiResult conversationApiResult;
    /**
     * The "_embedded" object is parsed into a ConversationMessagesApiResultList, whose messages
     * list starts out empty.
     */
    @SerializedName("_embedded")
    private final ConversationMessagesApiResultList conversationMessagesApiResultList;
    @SerializedName("nextParams")
    private final String nextParams;
    @SerializedName("previousParams")
    private final String previousParams;

    /**
     * Stores the arguments as given; the annotations describe what callers may pass, but the
     * constructor checks none of them.
     */
    public ConversationMessagesApiResult(@Nullable ConversationApiResult conversationApiResult,
                                         @NonNull ConversationMessagesApiResultList conversationMessagesApiResultList,
                                         @Nullable String nextParams,
                                         @Nullable String previousParams) {
        this.conversationApiResult = conversationApiResult;
        this.conversationMessagesApiResultList = conversationMessagesApiResultList;
        this.nextParams = nextParams;
        this.previousParams = previousParams;
    }

    @NonNull
    public ConversationMessagesApiResultList getConversationMessagesApiResultList() {
        return conversationMessagesApiResultList;
    }

    @Nullable
    public ConversationApiResult getConversationApiResult() {
        return conversationApiResult;
    }

    @Nullable
    public String getNextParams() {
        return nextParams;
    }

    @Nullable
    public String getPreviousParams() {
        return previousParams;
    }
}
