/*
 * Contract for taking an existing Intent plus conversation details and a page origin and returning
 * a non-null Intent.
 */
package com.oblera.domain.messaging.ui.base;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.CreateConversationData;

public interface ConversationIntentInjector {
    @NonNull Intent execute(@NonNull Intent originalIntent, @NonNull CreateConversationData conversationData, String pageOrigin);
    /**
     * Field-by-field form: only the counterpart name is required.
     */
    @NonNull Intent execute(@NonNull Intent originalIntent, @NonNull String counterPartName, @Nullable String objectId, @Nullable String imageUrl, @Nullable String userBase64Image, String pageOrigin);
}
