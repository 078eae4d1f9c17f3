/*
 * Converts a list of domain Messages into DisplayMessages in the same order, dropping null
 * entries. internalMap builds any display attachment, derives the display status and fills a
 * DisplayMessage.Builder, which apply then builds.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.Message;
import com.oblera.domain.messaging.model.MessageStatus;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DisplayMessageMapper implements Function<List<Message>, List<DisplayMessage>> {

    /**
     * isFirst is never set here, so every mapped message keeps the builder default of true.
     */
    private DisplayMessage.Builder internalMap(@NonNull Message message) {

        Date date = message.getDate();
        DisplayAttachment displayAttachment = null;

        // Without an attachment, displayAttachment stays null, and build then leaves the message's
        // attachment unset.
        if (message.hasAttachment()) {
            Attachment attachment = message.getAttachment();
            assert attachment != null;
            boolean exists = !StringUtils.isEmpty(attachment.getLocalPath());
            // attachment type depends on whether a local copy exists
            int type = exists ? 7 : 5;
            displayAttachment = DisplayAttachment.create(attachment.getRemotePath(), attachment.getContentType()
                    , attachment.getFile(), type);
        }

        boolean read = message.isRead();

        String text = message.getText();
        String messageId = message.getId();
        String conversationId = message.getConversationId();
        String profilePictureUrl = message.getProfilePictureUrl();

        // messages read by the receiving side get status 3
        int status;
        // && binds tighter than ||, so this is two alternatives: an outgoing message the partner
        // has read, or an incoming message read locally. For example, an outgoing message whose
        // isPartnerRead is false keeps message.getStatus().
        if (message.isDirectionOut() && message.isPartnerRead()
                || message.isDirectionIn() && message.isRead()) {
            status = MessageStatus.READ;
        } else {
            status = message.getStatus();
        }

        return DisplayMessage
                .builder()
                .setDate(date)
                .setDirectionIn(message.isDirectionIn())
                .setRead(read)
                .setText(text)
                .setId(messageId)
                .setConversationId(conversationId)
                .setAttachment(displayAttachment)
                .setStatus(status)
                .setType(message.getType())
                .setTypeAttributes(message.getTypeAttributes())
                .setProfilePictureUrl(profilePictureUrl);
    }

    @Override
    public List<DisplayMessage> apply(List<Message> messages) {
        List<DisplayMessage> displayMessages = new ArrayList<>();
        // A null list gives an empty list rather than null.
        if (messages != null) {
            for (int i = 0; i < messages.size(); i++) {
                Message message = messages.get(i);
                if (message != null) {
                    displayMessages.add(internalMap(message).build());
                }
            }
        }
        return displayMessages;
    }
}
