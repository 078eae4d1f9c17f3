package com.oblera.domain.messaging.usecases;

import android.support.annotation.Nullable;

import com.oblera.domain.messaging.CounterAgent;
import com.oblera.domain.messaging.MessagingAgentConfiguration;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * The count of unread messages, once or polled: after each answer the next one is asked when the
 * configuration's polling period has passed (the server may change that period).
 */
public class CountUnreadMessages {

    private final CounterAgent counterAgent;
    @Nullable private final MessagingAgentConfiguration messagingAgentConfiguration;

    public CountUnreadMessages(CounterAgent counterAgent,
                               @Nullable MessagingAgentConfiguration messagingAgentConfiguration) {
        this.counterAgent = counterAgent;
        this.messagingAgentConfiguration = messagingAgentConfiguration;
    }

    public Observable<Long> getPendingMessages() {
        return counterAgent.getUnreadMessages();
    }

    public Observable<Long> getScheduledPendingMessages() {
        return counterAgent.getUnreadMessages()
                .repeatWhen(new Function<Observable<Object>, Observable<?>>() {
                    @Override
                    public Observable<?> apply(Observable<Object> completions) {
                        return completions.concatMap(new Function<Object, Observable<Long>>() {
                            @Override
                            public Observable<Long> apply(Object completion) {
                                return Observable.timer(pollingPeriod(), TimeUnit.MILLISECONDS);
                            }
                        });
                    }
                });
    }

    public void clear() {
        counterAgent.clear();
    }

    private long pollingPeriod() {
        return messagingAgentConfiguration != null ? messagingAgentConfiguration.getCounterPollingPeriod()
                : MessagingAgentConfiguration.DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS;
    }
}
