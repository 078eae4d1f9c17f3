/*
 * Null-tolerant readers over a DisplayConversationMessages page. Each extract method returns a
 * field of the page's conversation, or null when the page has none. Each has method also requires
 * that field to pass StringUtils.isEmpty as non-empty. extractLastMessageId works differently,
 * scanning the message list itself rather than the conversation.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.model.MessageStatus;

public class DisplayConversationMessagesUtil {

    @Nullable
    public static String extractConversationId(@NonNull DisplayConversationMessages messages) {
        return messages.getConversation() != null ?
                messages.getConversation().getConversationId() : null;
    }

    /**
     * Stricter than extractConversationId, which returns whatever id is present without checking
     * it for emptiness.
     */
    public static boolean hasConversationId(@NonNull DisplayConversationMessages messages) {
        return messages.getConversation() != null
                && !StringUtils.isEmpty(messages.getConversation().getConversationId());
    }

    public static boolean hasPartnerId(@NonNull DisplayConversationMessages messages) {
        return messages.getConversation() != null
                && !StringUtils.isEmpty(messages.getConversation().getPartnerId());
    }

    @Nullable
    public static String extractPartnerId(@NonNull DisplayConversationMessages messages) {
        return messages.getConversation() != null ?
                messages.getConversation().getPartnerId() : null;
    }

    @Nullable
    public static String extractUserProfilePicture(
            @NonNull DisplayConversationMessages conversationMessages) {
        return conversationMessages.getConversation() != null ?
                conversationMessages.getConversation().getUserProfilePictureUrl() : null;
    }

    /**
     * Returns the id of the first match in list order, or null when the list is empty or nothing
     * matches; the match may itself carry a null id. Messages from DisplayMessageMapper keep
     * isFirst true from DisplayMessage.builder, so for them only the status test filters.
     */
    @Nullable
    public static String extractLastMessageId(@NonNull DisplayConversationMessages messages) {
        String messageId = null;
        if (!messages.getMessages().isEmpty()) {
            for (DisplayMessage message : messages.getMessages()) {
                // first message whose status is 2 or 3
                if ((message.getStatus() == MessageStatus.COMPLETED || message.getStatus() == MessageStatus.READ) && message.isFirst()) {
                    messageId = message.getId();
                    break;
                }
            }
        }
        return messageId;
    }

    @Nullable
    public static DisplayRtmContext extractRtmContext(
            @NonNull DisplayConversationMessages conversationMessages) {
        return conversationMessages.getConversation() != null ?
                conversationMessages.getConversation().getDisplayRtmContext() : null;
    }

    @Nullable
    public static String extractPartnerName(@NonNull DisplayConversationMessages messages) {
        return messages.getConversation() != null ?
                messages.getConversation().getPartnerName() : null;
    }

    @Nullable
    public static String extractPartnerProfilePictureUrl(
            @NonNull DisplayConversationMessages messages) {
        return messages.getConversation() != null ?
                messages.getConversation().getPartnerProfilePictureUrl() : null;
    }
}
