package com.oblera.domain.messaging.repositories.source.pendingmessages;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.Attachment;

import io.reactivex.Observable;

import java.util.List;

/**
 * Where the messages not yet on the server are kept, per conversation.
 */
public interface PendingMessageDataSource {

    /**
     * Marks the message as failed; returns it, or null when it isn't kept.
     */
    @Nullable
    PendingMessage updateFailedMessage(@NonNull String conversationId, @NonNull String temporaryMessageId);

    /**
     * Keeps the message, in place of one with the same temporary id.
     */
    PendingMessage addPendingMessage(@NonNull PendingMessage pendingMessage);

    @Nullable
    PendingMessage removePendingMessage(@NonNull String temporaryId, @NonNull String conversationId);

    /**
     * The conversation's pending messages now, and again after each change.
     */
    Observable<List<PendingMessage>> getPendingMessages(@NonNull String conversationId);

    void updatePendingMessageWithUploadedAttachment(@NonNull String conversationId, @NonNull String temporaryId,
                                                    @NonNull Attachment attachment);

    @Nullable
    PendingMessage getPendingMessage(@NonNull String conversationId, @NonNull String temporaryId);

    void clear();
}
