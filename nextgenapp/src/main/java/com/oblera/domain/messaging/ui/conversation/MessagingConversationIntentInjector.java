/*
 * Fills a caller's intent with the extras a conversation screen needs, plus optional tracking
 * data. For an existing conversation that means its id and partner details, and for a new one it
 * means a CreateConversationData. Both execute variants set the intent action to the current time
 * from timeProvider as a decimal string. Intents built at different times therefore differ by
 * action even when their extras match. The intent passed in is modified and returned, not copied.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.crossdomain.time.TimeProvider;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector;

public abstract class MessagingConversationIntentInjector implements ConversationIntentInjector {

    @NonNull
    public static MessagingConversationIntentInjector create(@NonNull TimeProvider timeProvider) {
        // The only way to build an instance. A null provider throws NullPointerException here.
        return new AutoValue_MessagingConversationIntentInjector(timeProvider);
    }

    @Override
    @NonNull
    public Intent execute(@NonNull Intent intent,
                             @NonNull String conversationId,
                             @Nullable String partnerId,
                             @Nullable String partnerName,
                             @Nullable String partnerProfilePictureUrl,
                             @Nullable String trackingData) {
        // We set the extras for the conversation, the partner and the tracking data
        intent.putExtra("CONVERSATION_ID", conversationId);
        // Null partner values are stored as null extras, so a reader gets null for those keys.
        intent.putExtra("PARTNER_ID", partnerId);
        intent.putExtra("PARTNER_USERNAME", partnerName);
        intent.putExtra("PARTNER_PROFILE_PICTURE_URL", partnerProfilePictureUrl);
        // Tracking data goes under the same key in both variants, and a null value is stored as
        // null.
        intent.putExtra("CONVERSATION_EXTRA_TRACKING_DATA", trackingData);
        // We set the action with the current time.
        intent.setAction(Long.toString(timeProvider().getTime()));

        // Returns the same instance that was passed in. For example, a getTime of 1500 leaves the
        // action "1500".
        return intent;
    }

    @Override
    @NonNull
    public Intent execute(@NonNull Intent intent, @NonNull CreateConversationData createConversationData,
                             @Nullable String trackingData) {
        // We set the extras conversation data and tracking data
        intent.putExtra("CREATE_CONVERSATION_DATA", createConversationData);
        // A reader can tell this variant apart by the "CREATE_CONVERSATION_DATA" key. The
        // conversation and partner keys are not set here.
        intent.putExtra("CONVERSATION_EXTRA_TRACKING_DATA", trackingData);
        // We set the action with the current time.
        intent.setAction(Long.toString(timeProvider().getTime()));

        return intent;
    }

    /**
     * Supplied through create and read once per execute call.
     */
    @NonNull
    abstract TimeProvider timeProvider();

}
