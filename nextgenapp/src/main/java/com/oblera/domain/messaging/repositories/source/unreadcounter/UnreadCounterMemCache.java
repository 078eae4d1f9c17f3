package com.oblera.domain.messaging.repositories.source.unreadcounter;

import com.oblera.domain.messaging.repositories.model.dto.UnreadMessagesCounterDTO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The last count the server gave for each user. It is answered first, as stale, so the server is
 * still asked on each poll.
 */
public class UnreadCounterMemCache implements UnreadCounterDataSource {

    private final Map<String, UnreadMessagesCounterDTO> counters = new HashMap<>();

    @Override
    public synchronized Observable<UnreadMessagesCounterDTO> getUnreadMessages(String userId) {
        final UnreadMessagesCounterDTO counter = counters.get(userId);
        return counter == null ? Observable.<UnreadMessagesCounterDTO>empty()
                : Observable.just(new UnreadMessagesCounterDTO(counter.getUnread(), false, counter.getPollingTime()));
    }

    @Override
    public synchronized void populate(String userId, UnreadMessagesCounterDTO unreadMessagesCounterDTO) {
        counters.put(userId, unreadMessagesCounterDTO);
    }

    @Override
    public synchronized void clear() {
        counters.clear();
    }
}
