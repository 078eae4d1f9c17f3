/*
 * Immutable page of display messages for one conversation, with optional parameters for fetching
 * the previous and next page. The conversation itself may be absent, which the helpers in
 * DisplayConversationMessagesUtil check before reading it.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class DisplayConversationMessages {
    @Nullable
    public abstract DisplayConversation getConversation();

    @Nullable
    public abstract String getPreviousParams();

    @Nullable
    public abstract String getNextParams();

    @NonNull
    public abstract List<DisplayMessage> getMessages();

    public static DisplayConversationMessages create(DisplayConversation conversation, List<DisplayMessage> messages,
                                                     @Nullable String previousParams,
                                                     @Nullable String nextParams) {
        // The generated constructor takes properties in declaration order (conversation, previous,
        // next, messages), hence the reordering here. It rejects a null message list.
        return new AutoValue_DisplayConversationMessages(conversation, previousParams, nextParams, messages);
    }

    /**
     * Builds a page with messages only, carrying no conversation and no paging parameters.
     */
    public static DisplayConversationMessages create(List<DisplayMessage> displayMessages) {
        return create(null, displayMessages, null, null);
    }
}
