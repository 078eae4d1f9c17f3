package com.oblera.domain.messaging.repositories.source.pendingmessages;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.MessageStatus;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pending messages in memory, in the order they were added. A conversation's stream gives the list
 * as it stands and completes: a conversation's load, which merges it in, ends once both are read.
 */
public class MemCachePendingMessage implements PendingMessageDataSource {

    private final Map<String, List<PendingMessage>> pendingMessages = new HashMap<>();
    private final Map<String, BehaviorSubject<List<PendingMessage>>> subjects = new HashMap<>();

    @Nullable
    @Override
    public synchronized PendingMessage updateFailedMessage(@NonNull String conversationId,
                                                           @NonNull String temporaryMessageId) {
        final PendingMessage pendingMessage = getPendingMessage(conversationId, temporaryMessageId);
        if (pendingMessage != null) {
            pendingMessage.setStatus(MessageStatus.FAILED);
            publish(conversationId);
        }
        return pendingMessage;
    }

    @Override
    public synchronized PendingMessage addPendingMessage(@NonNull PendingMessage pendingMessage) {
        final List<PendingMessage> messages = messagesOf(pendingMessage.getConversationId());
        final PendingMessage kept = find(messages, pendingMessage.getTemporaryId());
        if (kept != null) {
            messages.set(messages.indexOf(kept), pendingMessage);
        } else {
            messages.add(pendingMessage);
        }
        publish(pendingMessage.getConversationId());
        return pendingMessage;
    }

    @Nullable
    @Override
    public synchronized PendingMessage removePendingMessage(@NonNull String temporaryId,
                                                           @NonNull String conversationId) {
        final List<PendingMessage> messages = messagesOf(conversationId);
        final PendingMessage pendingMessage = find(messages, temporaryId);
        if (pendingMessage != null) {
            messages.remove(pendingMessage);
            publish(conversationId);
        }
        return pendingMessage;
    }

    @Override
    public synchronized Observable<List<PendingMessage>> getPendingMessages(@NonNull String conversationId) {
        BehaviorSubject<List<PendingMessage>> subject = subjects.get(conversationId);
        if (subject == null) {
            subject = BehaviorSubject.createDefault(copyOf(conversationId));
            subjects.put(conversationId, subject);
        }
        return subject.take(1);
    }

    @Override
    public synchronized void updatePendingMessageWithUploadedAttachment(@NonNull String conversationId,
                                                                        @NonNull String temporaryId,
                                                                        @NonNull Attachment attachment) {
        final PendingMessage pendingMessage = getPendingMessage(conversationId, temporaryId);
        if (pendingMessage != null) {
            pendingMessage.setAttachment(attachment);
        }
    }

    @Nullable
    @Override
    public synchronized PendingMessage getPendingMessage(@NonNull String conversationId,
                                                        @NonNull String temporaryId) {
        return find(messagesOf(conversationId), temporaryId);
    }

    @Override
    public synchronized void clear() {
        pendingMessages.clear();
        for (String conversationId : subjects.keySet()) {
            publish(conversationId);
        }
    }

    private List<PendingMessage> messagesOf(String conversationId) {
        List<PendingMessage> messages = pendingMessages.get(conversationId);
        if (messages == null) {
            messages = new ArrayList<>();
            pendingMessages.put(conversationId, messages);
        }
        return messages;
    }

    @Nullable
    private static PendingMessage find(List<PendingMessage> messages, String temporaryId) {
        for (PendingMessage message : messages) {
            if (message.getTemporaryId().equals(temporaryId)) {
                return message;
            }
        }
        return null;
    }

    private List<PendingMessage> copyOf(String conversationId) {
        final List<PendingMessage> messages = pendingMessages.get(conversationId);
        return messages == null ? new ArrayList<PendingMessage>() : new ArrayList<>(messages);
    }

    private void publish(String conversationId) {
        final BehaviorSubject<List<PendingMessage>> subject = subjects.get(conversationId);
        if (subject != null) {
            subject.onNext(copyOf(conversationId));
        }
    }
}
