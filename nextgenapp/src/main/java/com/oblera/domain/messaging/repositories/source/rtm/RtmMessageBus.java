package com.oblera.domain.messaging.repositories.source.rtm;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The process-wide bus of real-time events: the XMPP connection posts them, presenters register
 * for one event class (subclasses included) and receive it on the given scheduler.
 */
public class RtmMessageBus {

    private static RtmMessageBus instance;

    private final Subject<RtmMessage> bus = PublishSubject.<RtmMessage>create().toSerialized();

    public static synchronized RtmMessageBus getInstance() {
        if (instance == null) {
            instance = new RtmMessageBus();
        }
        return instance;
    }

    public void post(RtmMessage message) {
        bus.onNext(message);
    }

    public <T extends RtmMessage> Disposable register(Class<T> eventClass, Consumer<T> onEvent,
                                                      Scheduler scheduler) {
        return bus.ofType(eventClass).observeOn(scheduler).subscribe(onEvent);
    }
}
