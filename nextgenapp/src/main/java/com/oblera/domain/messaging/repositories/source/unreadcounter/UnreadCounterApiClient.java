package com.oblera.domain.messaging.repositories.source.unreadcounter;

import com.oblera.domain.messaging.repositories.model.api.UnreadMessagesCounterApiResult;
import com.oblera.domain.messaging.repositories.model.dto.UnreadMessagesCounterDTO;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The server's count, fresh, with the polling period it asks for.
 */
public class UnreadCounterApiClient implements UnreadCounterDataSource {

    private final UnreadCounterApiRest unreadCounterApiRest;

    public UnreadCounterApiClient(UnreadCounterApiRest unreadCounterApiRest) {
        this.unreadCounterApiRest = unreadCounterApiRest;
    }

    @Override
    public Observable<UnreadMessagesCounterDTO> getUnreadMessages(String userId) {
        return unreadCounterApiRest.getUnreadMessages(userId)
                .map(new Function<UnreadMessagesCounterApiResult, UnreadMessagesCounterDTO>() {
                    @Override
                    public UnreadMessagesCounterDTO apply(UnreadMessagesCounterApiResult result) {
                        return new UnreadMessagesCounterDTO(result.unread, true, result.pollingTime);
                    }
                });
    }

    @Override
    public void populate(String userId, UnreadMessagesCounterDTO unreadMessagesCounterDTO) {
    }

    @Override
    public void clear() {
    }
}
