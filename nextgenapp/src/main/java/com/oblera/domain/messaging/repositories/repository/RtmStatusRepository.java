/*
 * Adapts a single real-time status data source to the RealTimeStatusRepository interface. Status
 * reads and direct status writes pass straight through. populateEvent turns incoming real-time
 * presence and composing messages into status strings and writes them to the same source, keyed by
 * the sender's user id taken from the sender's JID through extractUserIdFromJid.
 */
package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.model.RealTimeStatusRepository;
import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmComposingInMessage;
import com.oblera.domain.messaging.model.rtm.in.RtmPresenceInMessage;
import com.oblera.domain.messaging.repositories.source.rtm.RtmStatusInternalDataSource;

import io.reactivex.Observable;

import static com.oblera.domain.messaging.model.rtm.in.RtmInMessage.extractUserIdFromJid;

public class RtmStatusRepository implements RealTimeStatusRepository {

    private final RtmStatusInternalDataSource dataSource;

    public RtmStatusRepository(@NonNull RtmStatusInternalDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Observable<String> getStatus(String userId, String itemId) {
        return dataSource.getStatus(userId, itemId);
    }

    @Override
    public String getCurrentStatus(String userId, String itemId) {
        return dataSource.getCurrentStatus(userId, itemId);
    }

    /**
     * A null message is ignored. The two instanceof checks are separate if statements, so each
     * message type is handled independently.
     */
    @Override
    public void populateEvent(RtmMessage message) {
        if (message != null) {
            if (message instanceof RtmPresenceInMessage) {
                RtmPresenceInMessage rtmPresenceInMessage = (RtmPresenceInMessage) message;
                // Presence maps to a user-wide status: available becomes connected, anything else
                // becomes disconnected, written through populateStaticStatus without an item id.
                final String status = ((RtmPresenceInMessage) message).isAvailable() ? "connected" : "disconnected";
                dataSource.populateStaticStatus(extractUserIdFromJid(rtmPresenceInMessage.getRtmInMessage().getFromUserId()), status);

            }
            if (message instanceof RtmComposingInMessage) {
                RtmComposingInMessage rtmComposingInMessage = (RtmComposingInMessage) message;
                // Composing maps to a per-item status: typing sets typing for that item id, and
                // any other composing state sets connected for it.
                if (rtmComposingInMessage.isTyping()) {
                    dataSource.populateStatus(extractUserIdFromJid(rtmComposingInMessage.getRtmInMessage().getFromJid()), rtmComposingInMessage.getItemId(), "typing");
                } else {
                    // When typing stops, the user id comes from getFromUserId, while the typing
                    // branch above reads getFromJid.
                    dataSource.populateStatus(extractUserIdFromJid(rtmComposingInMessage.getRtmInMessage().getFromUserId()), rtmComposingInMessage.getItemId(), "connected");
                }
            }

        }
    }

    /**
     * Lets callers set a user-wide status directly, bypassing the event mapping above.
     */
    @Override
    public void populateStaticStatus(String userId, String status) {
        dataSource.populateStaticStatus(userId, status);
    }

    @Override
    public void populateInternalStatus(String internalStatus) {
        dataSource.populateInternalStatus(internalStatus);
    }
}
