/*
 * Holds one page of conversations with the previous and next page parameters; all three may be
 * null, though InboxMapper always supplies a list, empty rather than null.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class Inbox {

    @Nullable
    public abstract List<Conversation> getConversations();

    @Nullable
    public abstract String getPreviousParams();

    @Nullable
    public abstract String getNextParams();

    public static Inbox create(@Nullable List<Conversation> conversations, @Nullable String previousParams, @Nullable String nextParams) {
        return new AutoValue_Inbox(conversations, previousParams, nextParams);
    }
}
