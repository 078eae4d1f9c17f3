/*
 * Converts an incoming Smack stanza into the app's RtmMessage types. create checks for Message,
 * Presence and three custom IQ types, in that order; any other stanza becomes a plain RtmInMessage
 * holding only sender and recipient. A Message is sorted by extension: a chat-state composing
 * extension means typing, an active extension means stop typing, and a receipt extension means
 * partner received. Anything else is a new message. Direction and message URI come from custom
 * extensions and default to "out" and "" when absent.
 */
package com.oblera.domain.messaging.rtm;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmBlockedUserInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmComposingInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmDeleteConversationInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmNewInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPartnerReceivedInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPresenceInMessage;
import com.oblera.domain.messaging.rtm.source.DirectionExtension;
import com.oblera.domain.messaging.rtm.source.IQBlockUser;
import com.oblera.domain.messaging.rtm.source.IQDeleteConversation;
import com.oblera.domain.messaging.rtm.source.IQUnblockUser;
import com.oblera.domain.messaging.rtm.source.MessageUriExtension;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.chatstates.ChatState;

public class XmppMessageFactory {

    /**
     * The block and unblock IQs share one builder; the last argument records which one arrived,
     * true for block and false for unblock.
     */
    public static RtmMessage create(final Stanza packet) {
        return packet instanceof Message ? extractRtmInMessage(packet) :
                packet instanceof Presence ? extractPresence((Presence) packet) :
                        packet instanceof IQDeleteConversation ? extractDeleteConversationMessage(packet) :
                                packet instanceof IQBlockUser ? extractBlockUserMessage(packet, ((IQBlockUser) packet).getPartnerId(), true) :
                                        packet instanceof IQUnblockUser ? extractBlockUserMessage(packet, ((IQUnblockUser) packet).getPartnerId(), false) :
                                                RtmInMessage.create(packet.getFrom(), packet.getTo());
    }

    @NonNull
    private static RtmPresenceInMessage extractPresence(final Presence packet) {
        return RtmPresenceInMessage.create(packet.getFrom(), packet.getTo(), packet.isAvailable());
    }

    @NonNull
    private static RtmBlockedUserInMessage extractBlockUserMessage(final Stanza packet, String partnerId, boolean isBlocked) {
        return RtmBlockedUserInMessage.create(packet.getFrom(), packet.getTo(), partnerId, isBlocked);
    }

    @NonNull
    private static RtmDeleteConversationInMessage extractDeleteConversationMessage(final Stanza packet) {
        return RtmDeleteConversationInMessage.create(packet.getFrom(), packet.getTo(), ((IQDeleteConversation) packet).getConversationId());
    }

    @NonNull
    private static RtmMessage extractRtmInMessage(final Stanza packet) {
        Message message = (Message) packet;
        String direction = extractDirection(message);
        return message.hasExtension(ChatState.composing.name(), "http://jabber.org/protocol/chatstates") ? RtmComposingInMessage.createTyping(message.getFrom(), message.getTo(), packet.getStanzaId()) :
                message.hasExtension(ChatState.active.name(), "http://jabber.org/protocol/chatstates") ? RtmComposingInMessage.createStopTyping(message.getFrom(), message.getTo(), packet.getStanzaId()) :
                        message.hasExtension("received", "urn:xmpp:receipts") ? buildReceivedInMessage(message) :
                                RtmNewInMessage.create(message.getFrom(), message.getTo(), direction, extractMessageUri(message), message.getBody(), message.getThread());
    }

    @NonNull
    private static RtmPartnerReceivedInMessage buildReceivedInMessage(Message message) {
        String direction = extractDirection(message);
        String messageUri = message.getThread();
        return RtmPartnerReceivedInMessage.create(message.getFrom(), message.getTo(), direction, messageUri, message.getBody(), message.getThread());
    }

    private static String extractDirection(final Message message) {
        // "out" is kept when the message has no direction extension.
        String direction = "out";
        if (message.hasExtension("urn:mc:direction:2")) {
            // Presence is checked and the value is read under the same namespace
            // "urn:mc:direction:2", so the cast gets a non-null extension.
            direction = ((DirectionExtension) message.getExtension("urn:mc:direction:2")).getDirection();
        }
        return direction;
    }

    /**
     * Returns an empty string when the message has no messageURI extension.
     */
    static String extractMessageUri(final Message message) {
        String messageUri = "";
        if (message.hasExtension("urn:mc:messageURI:2")) {
            messageUri = ((MessageUriExtension) message.getExtension("urn:mc:messageURI:2")).getMessageUri();
        }
        return messageUri;
    }
}
