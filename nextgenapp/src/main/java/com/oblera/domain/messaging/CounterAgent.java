package com.oblera.domain.messaging;

import android.support.annotation.Nullable;

import com.oblera.crossdomain.agent.AuthenticatedAgent;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.repositories.model.dto.UnreadMessagesCounterDTO;
import com.oblera.domain.messaging.repositories.repository.CounterRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The signed-in user's count of unread messages. Each answer of the server sets the counter's
 * polling period to the one it asks for.
 */
public class CounterAgent extends AuthenticatedAgent<HLSession> {

    private final CounterRepository counterRepository;
    @Nullable private final MessagingAgentConfiguration messagingAgentConfiguration;

    public CounterAgent(CounterRepository counterRepository, SessionProvider<HLSession> sessionProvider,
                        @Nullable MessagingAgentConfiguration messagingAgentConfiguration) {
        super(sessionProvider);
        this.counterRepository = counterRepository;
        this.messagingAgentConfiguration = messagingAgentConfiguration;
    }

    public Observable<Long> getUnreadMessages() {
        return executeWithSession(new Function<HLSession, Observable<UnreadMessagesCounterDTO>>() {
            @Override
            public Observable<UnreadMessagesCounterDTO> apply(HLSession session) {
                return counterRepository.getUnreadMessages(session.getId());
            }
        }).doOnNext(new Consumer<UnreadMessagesCounterDTO>() {
            @Override
            public void accept(UnreadMessagesCounterDTO counter) {
                if (counter.isFresh() && messagingAgentConfiguration != null && counter.getPollingTime() > 0) {
                    messagingAgentConfiguration.updatePollingTime(counter.getPollingTime());
                }
            }
        }).map(new Function<UnreadMessagesCounterDTO, Long>() {
            @Override
            public Long apply(UnreadMessagesCounterDTO counter) {
                return counter.getUnread();
            }
        });
    }

    public void clear() {
        counterRepository.clear();
    }
}
