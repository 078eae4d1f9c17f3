package com.fenlelia.messaging.core.conversation.data.datasource.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import com.fenlelia.messaging.core.inbox.data.datasource.dto.ConversationApiResult;

/**
 * Holds one page of conversation messages, with optional conversation context and paging
 * parameters.
 */
public class ConversationMessagesApiResult {

    @SerializedName("conversationContext")
    private final ConversationApiResult conversationApiResult;

    /**
     * The message list is read from the "_embedded" key and is expected never to be null.
     */
    @SerializedName("_embedded")
    private final ConversationMessagesApiResultList conversationMessagesApiResultList;

    /**
     * The next and previous paging parameters are null when there is no page in that direction.
     */
    @SerializedName("nextParams")
    private final String nextParams;

    @SerializedName("previousParams")
    private final String previousParams;

    public ConversationMessagesApiResult(@Nullable ConversationApiResult conversationApiResult,
                                         @NonNull ConversationMessagesApiResultList conversationMessagesApiResultList,
                                         @Nullable String nextParams,
                                         @Nullable String previousParams) {
        this.conversationApiResult = conversationApiResult;
        this.conversationMessagesApiResultList = conversationMessagesApiResultList;
        this.nextParams = nextParams;
        this.previousParams = previousParams;
    }

    @Nullable
    public ConversationApiResult getConversationApiResult() {
        return conversationApiResult;
    }

    @NonNull
    public ConversationMessagesApiResultList getMessages() {
        return conversationMessagesApiResultList;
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
