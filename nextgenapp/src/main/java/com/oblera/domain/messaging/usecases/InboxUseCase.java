package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.DisplayInbox;
import com.oblera.domain.messaging.DisplayInboxMapper;
import com.oblera.domain.messaging.ItemDataUi;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.model.Inbox;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The inbox pages for the inbox screen, each conversation completed with its item's image and
 * title from the app's ad provider. A failed ad lookup leaves the conversations as they are.
 */
@AutoValue
public abstract class InboxUseCase {

    @SuppressWarnings("rawtypes")
    public static Builder builder(AdProvider adProvider) {
        return new AutoValue_InboxUseCase.Builder().setAdProvider(adProvider);
    }

    @NonNull
    abstract MessagingAgent getMessagingAgent();

    @SuppressWarnings("rawtypes")
    @NonNull
    abstract AdProvider getAdProvider();

    @NonNull
    abstract DisplayInboxMapper getDisplayInboxMapper();

    abstract int getConversationsPerPage();

    public Observable<DisplayInbox> getConversations() {
        return withItems(getMessagingAgent().getInboxConversations(getConversationsPerPage()));
    }

    /**
     * The conversations newer than the one of the given page hash.
     */
    public Observable<DisplayInbox> getNewestConversations(@NonNull String newestPageHash) {
        return withItems(getMessagingAgent().getNewestInboxConversations(getConversationsPerPage(), newestPageHash));
    }

    /**
     * The page older than the given page hash.
     */
    public Observable<DisplayInbox> getMoreConversations(@NonNull String oldestPageHash) {
        return withItems(getMessagingAgent().getMoreInboxConversations(getConversationsPerPage(), oldestPageHash));
    }

    public void clear() {
        getMessagingAgent().clearInbox();
    }

    private Observable<DisplayInbox> withItems(Observable<Inbox> inbox) {
        return inbox.map(getDisplayInboxMapper()).flatMap(new Function<DisplayInbox, Observable<DisplayInbox>>() {
            @Override
            public Observable<DisplayInbox> apply(final DisplayInbox displayInbox) {
                final List<String> itemIds = new ArrayList<>();
                for (DisplayConversation conversation : displayInbox.getConversations()) {
                    itemIds.add(conversation.getItemId());
                }
                if (itemIds.isEmpty()) {
                    return Observable.just(displayInbox);
                }
                return provideItems(itemIds).map(new Function<List<? extends ItemDataUi>, DisplayInbox>() {
                    @Override
                    public DisplayInbox apply(List<? extends ItemDataUi> items) {
                        return displayInbox.toBuilder().setConversations(merge(displayInbox.getConversations(), items)).build();
                    }
                }).onErrorReturnItem(displayInbox);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Observable<List<? extends ItemDataUi>> provideItems(List<String> itemIds) {
        return getAdProvider().provideAdsFromList(itemIds);
    }

    private static List<DisplayConversation> merge(List<DisplayConversation> conversations,
                                                   List<? extends ItemDataUi> items) {
        final List<DisplayConversation> merged = new ArrayList<>(conversations.size());
        for (DisplayConversation conversation : conversations) {
            final ItemDataUi item = find(items, conversation.getItemId());
            if (item == null) {
                merged.add(conversation);
            } else {
                merged.add(conversation.toBuilder()
                        .setItemImage(item.getItemMainImage())
                        .setItemTitle(conversation.hasItemTitle() ? conversation.getItemTitle() : item.getItemName())
                        .build());
            }
        }
        return merged;
    }

    private static ItemDataUi find(List<? extends ItemDataUi> items, String itemId) {
        if (items != null && !StringUtils.isEmpty(itemId)) {
            for (ItemDataUi item : items) {
                if (item != null && itemId.equals(item.getItemId())) {
                    return item;
                }
            }
        }
        return null;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setMessagingAgent(MessagingAgent messagingAgent);

        @SuppressWarnings("rawtypes")
        public abstract Builder setAdProvider(AdProvider adProvider);

        public abstract Builder setDisplayInboxMapper(DisplayInboxMapper displayInboxMapper);

        public abstract Builder setConversationsPerPage(int conversationsPerPage);

        public abstract InboxUseCase build();
    }
}
