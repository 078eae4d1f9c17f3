/*
 * Carries the two identifiers returned when a conversation is created: its pageHash and its
 * conversationId, each read from the JSON key of the same name.
 */
package com.oblera.domain.messaging.repositories.model.api;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * CreateConversationResult wrapper
 */

public class CreateConversationResult {

    @SerializedName("pageHash")
    private final String pageHash;
    @SerializedName("conversationId")
    private final String conversationId;

    public CreateConversationResult(@NonNull String pageHash,
                                    @NonNull String conversationId) {
        this.pageHash = pageHash;
        this.conversationId = conversationId;
    }

    @NonNull
    public String getPageHash() {
        return pageHash;
    }

    @NonNull
    public String getConversationId() {
        return conversationId;
    }
}
