/*
 * Forwards the management of pending, not yet confirmed messages to a single pending-message data
 * source, each call keyed by conversation id and a temporary message id. No state is kept beyond
 * the source reference, and each return value comes straight from the source.
 */
package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessage;
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessageDataSource;

import io.reactivex.Observable;

import java.util.List;

public class PendingMessagesRepository {

    private final PendingMessageDataSource dataSource;

    public PendingMessagesRepository(@NonNull final PendingMessageDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Returns whatever PendingMessage the source's updateFailedMessage returns for this
     * conversation and temporary id.
     */
    public PendingMessage updateFailedMessage(@NonNull String conversationId, @NonNull String temporaryMessageId) {
        return dataSource.updateFailedMessage(conversationId, temporaryMessageId);
    }

    public PendingMessage addPendingMessage(@NonNull PendingMessage pendingMessage) {
        return dataSource.addPendingMessage(pendingMessage);
    }

    /**
     * Argument order here is temporaryId first, then conversationId, which differs from the other
     * methods in this class.
     */
    public PendingMessage removePendingMessage(@NonNull String temporaryId, @NonNull String conversationId) {
        return dataSource.removePendingMessage(temporaryId, conversationId);
    }

    /**
     * The only method here that returns an Observable; the other reads and writes return their
     * result directly.
     */
    public Observable<List<PendingMessage>> getPendingMessages(@NonNull String conversationId) {
        return dataSource.getPendingMessages(conversationId);
    }

    /**
     * Forwards to the source's updatePendingMessageWithUploadedAttachment with the same three
     * arguments in the same order.
     */
    public void uploadPendingMessageAttachment(@NonNull String conversationId, @NonNull String temporaryId, @NonNull Attachment attachment) {
        dataSource.updatePendingMessageWithUploadedAttachment(conversationId, temporaryId, attachment);
    }

    public PendingMessage getPendingMessage(@NonNull final String conversationId, @NonNull final String temporaryId) {
        return dataSource.getPendingMessage(conversationId, temporaryId);
    }

    /**
     * Clears the whole pending-message source, not a single conversation.
     */
    public void clear() {
        dataSource.clear();
    }
}
