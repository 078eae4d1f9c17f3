/*
 * Wraps the messages array of a conversation response; the list starts empty, so a missing key
 * gives an empty list rather than null.
 */
package com.oblera.domain.messaging.repositories.model.api;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper class for conversation messages
 */

public class ConversationMessagesApiResultList {

    @SerializedName("messages")
    private final List<MessageApiResult> messages = new ArrayList<>();

    @NonNull
    public List<MessageApiResult> getMessages() {
        return messages;
    }
}
