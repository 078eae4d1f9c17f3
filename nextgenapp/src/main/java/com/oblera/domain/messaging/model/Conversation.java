/*
 * Defines an immutable conversation of the inbox: its id, the item it is about, its partner and
 * the user, a preview of the last message, counters, and the partner's real-time context.
 * Instances come only from create(), which hands every argument in order to
 * AutoValue_Conversation. ConversationsMapper is the shown caller and fills it from a
 * ConversationDTO.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * A conversation of the inbox: partner, item, last message and the partner's real time context.
 */
@AutoValue
public abstract class Conversation {

    /**
     * Non-null, and used by ConversationMessagesMapper as the conversation id of every message
     * mapped with this conversation.
     */
    @NonNull
    public abstract String getConversationId();

    @Nullable
    public abstract String getPageHash();

    @NonNull
    public abstract ConversationItem getItem();

    /**
     * Filled from the DTO's subject by ConversationsMapper, not from a title field of the item.
     */
    @Nullable
    public abstract String getItemTitle();

    @Nullable
    public abstract String getPartnerId();

    @Nullable
    public abstract String getPartnerName();

    @Nullable
    public abstract String getPartnerProfilePictureUrl();

    @Nullable
    public abstract String getUserProfilePictureUrl();

    @Nullable
    public abstract String getLastMessagePreview();

    @Nullable
    public abstract Date getLastMessageDate();

    /**
     * A plain int with no null state. A conversation with nothing unseen has 0.
     */
    public abstract int getUnseenCounter();

    /**
     * Counts the last message's attachments. It can be non-zero while the preview text is null or
     * empty, for a message that is only an attachment.
     */
    public abstract int getLastMessageAttachmentsCount();

    /**
     * Declared non-null, so a Conversation always has a context object; unknown presence is held
     * inside it as null fields.
     */
    @NonNull
    public abstract RealTimeContext getRealTimeContext();

    /**
     * Takes its arguments positionally, in the same order as the getters above. Two adjacent
     * String parameters swapped by a caller, such as partnerId and partnerName, still compile and
     * silently store the wrong values.
     */
    public static Conversation create(String conversationId, String pageHash, ConversationItem item,
                                      String itemTitle, String partnerId, String partnerName,
                                      String partnerProfilePictureUrl, String userProfilePictureUrl,
                                      String lastMessagePreview, Date lastMessageDate, int unseenCounter,
                                      int lastMessageAttachmentsCount, RealTimeContext realTimeContext) {
        return new AutoValue_Conversation(conversationId, pageHash, item, itemTitle, partnerId,
                partnerName, partnerProfilePictureUrl, userProfilePictureUrl, lastMessagePreview,
                lastMessageDate, unseenCounter, lastMessageAttachmentsCount, realTimeContext);
    }
}
