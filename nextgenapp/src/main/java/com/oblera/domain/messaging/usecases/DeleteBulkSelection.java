package com.oblera.domain.messaging.usecases;

import android.util.Pair;

import com.oblera.domain.messaging.BulkSelectionDataSource;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.MessagingAgent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Deletes each selected conversation in turn and emits it with the server's answer. A deleted
 * conversation leaves the selection; one that failed stays selected.
 */
public class DeleteBulkSelection {

    private final MessagingAgent messagingAgent;
    private final BulkSelectionDataSource bulkSelectionDataSource;

    public DeleteBulkSelection(MessagingAgent messagingAgent, BulkSelectionDataSource bulkSelectionDataSource) {
        this.messagingAgent = messagingAgent;
        this.bulkSelectionDataSource = bulkSelectionDataSource;
    }

    public Observable<Pair<DisplayConversation, Boolean>> execute() {
        return bulkSelectionDataSource.getConversations().toList().toObservable()
                .flatMapIterable(new Function<java.util.List<DisplayConversation>, Iterable<DisplayConversation>>() {
                    @Override
                    public Iterable<DisplayConversation> apply(java.util.List<DisplayConversation> conversations) {
                        return conversations;
                    }
                })
                .concatMap(new Function<DisplayConversation, Observable<Pair<DisplayConversation, Boolean>>>() {
                    @Override
                    public Observable<Pair<DisplayConversation, Boolean>> apply(final DisplayConversation conversation) {
                        return messagingAgent.deleteConversation(conversation.getConversationId())
                                .map(new Function<Boolean, Pair<DisplayConversation, Boolean>>() {
                                    @Override
                                    public Pair<DisplayConversation, Boolean> apply(Boolean deleted) {
                                        if (deleted) {
                                            bulkSelectionDataSource.deleteConversation(conversation);
                                        }
                                        return new Pair<>(conversation, deleted);
                                    }
                                });
                    }
                });
    }
}
