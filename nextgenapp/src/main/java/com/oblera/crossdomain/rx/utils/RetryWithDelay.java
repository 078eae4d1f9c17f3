/*
 * RxJava retryWhen handler that turns each upstream error into a delayed resubscription on the
 * given scheduler, until the attempt budget runs out.
 */
package com.oblera.crossdomain.rx.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

/**
 * Retry handler for retryWhen: each error waits the delay and resubscribes until maxAttempts
 * subscriptions have failed, then the last error goes on.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    private final int maxAttempts;
    private final int delayInMilliseconds;
    private final Scheduler scheduler;
    /**
     * Counts every error this instance has seen; nothing ever resets it.
     */
    private int retryCount = 0;

    public RetryWithDelay(int maxAttempts, int delayInMilliseconds, Scheduler scheduler) {
        this.maxAttempts = maxAttempts;
        this.delayInMilliseconds = delayInMilliseconds;
        this.scheduler = scheduler;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // With maxAttempts 3, errors one and two each wait the delay and then resubscribe,
                // and error three passes on. With maxAttempts 1, there is never a retry.
                if (++retryCount < maxAttempts) {
                    return Observable.timer(delayInMilliseconds, TimeUnit.MILLISECONDS, scheduler);
                }
                return Observable.error(throwable);
            }
        });
    }
}
