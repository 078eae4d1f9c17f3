/*
 * Immutable page of inbox conversations plus opaque paging parameters, where a non-null parameter
 * means that neighbouring page can be requested. Instances come from create or the builder, and
 * toBuilder makes modified copies.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class DisplayInbox {

    @NonNull
    public abstract List<DisplayConversation> getConversations();

    @Nullable
    public abstract String getNextParams();

    @Nullable
    public abstract String getPreviousParams();

    /**
     * Tests for null only; no emptiness check is made on the parameter.
     */
    public boolean hasPrevious() {
        return getPreviousParams() != null;
    }

    public boolean hasNext() {
        return getNextParams() != null;
    }

    /**
     * Parameters come previous-then-next while the builder sets next first, which is harmless
     * because setter order does not matter. The conversation list must be non-null, or the
     * generated build throws.
     */
    public static DisplayInbox create(@NonNull List<DisplayConversation> displayConversations,
                                      @Nullable String previousParams,
                                      @Nullable String nextParams) {
        return builder()
                .setConversations(displayConversations)
                .setNextParams(nextParams)
                .setPreviousParams(previousParams)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setConversations(List<DisplayConversation> conversations);

        public abstract Builder setNextParams(String nextParams);

        public abstract Builder setPreviousParams(String previousParams);

        public abstract DisplayInbox build();
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_DisplayInbox.Builder();
    }
}
