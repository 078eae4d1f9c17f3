package com.oblera.domain.messaging.repositories.source.unreadcounter;

import com.oblera.domain.messaging.repositories.model.dto.UnreadMessagesCounterDTO;

import io.reactivex.Observable;

/**
 * Where the count of a user's unread messages comes from.
 */
public interface UnreadCounterDataSource {

    Observable<UnreadMessagesCounterDTO> getUnreadMessages(String userId);

    void populate(String userId, UnreadMessagesCounterDTO unreadMessagesCounterDTO);

    void clear();
}
