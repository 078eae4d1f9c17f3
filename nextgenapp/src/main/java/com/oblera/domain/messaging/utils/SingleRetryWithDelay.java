/*
 * Handler for retryWhen that resubscribes after a fixed delay on the given scheduler until the
 * error count reaches maxAttempts, then passes the last error downstream.
 */
package com.oblera.domain.messaging.utils;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableSingle;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class SingleRetryWithDelay implements Function<Flowable<? extends Throwable>, Publisher<?>> {

    private int maxAttempts;
    private int delayInMilliseconds;
    private Scheduler scheduler;
    /**
     * Counted across all calls on this instance; nothing resets it.
     */
    private int retryCount = 0;

    public SingleRetryWithDelay(int maxAttempts, int delayInMilliseconds, Scheduler scheduler) {
        this.maxAttempts = maxAttempts;
        this.delayInMilliseconds = delayInMilliseconds;
        this.scheduler = scheduler;
    }

    @Override
    public Publisher<?> apply(@NonNull Flowable<? extends Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, Publisher<?>>() {
            @Override
            public Publisher<?> apply(@NonNull Throwable throwable) {
                // With maxAttempts 3, the first and second errors each schedule a retry and the
                // third is passed on, so the source is subscribed three times in total.
                if (++retryCount < maxAttempts) {
                    return FlowableSingle.timer(delayInMilliseconds, TimeUnit.MILLISECONDS, scheduler);
                }

                return FlowableSingle.error(throwable);
            }
        });
    }
}
