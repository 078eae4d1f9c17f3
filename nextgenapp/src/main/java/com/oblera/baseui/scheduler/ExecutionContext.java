/*
 * Holds the two RxJava schedulers used to run work and to deliver its results. The no-argument
 * constructor uses the io pool for subscription and the Android main thread for observation. Both
 * schedulers are checked for null once, at construction, and have no setters afterwards.
 */
package com.oblera.baseui.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExecutionContext {

    private Scheduler subscribeScheduler;
    private Scheduler observeScheduler;

    public ExecutionContext() {
        this(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public ExecutionContext(Scheduler subScheduler, Scheduler obsScheduler) {
        // Throws IllegalArgumentException here, so a missing scheduler shows up when the context
        // is built rather than at subscribe time.
        validateSchedulers(subScheduler, obsScheduler);
        this.subscribeScheduler = subScheduler;
        this.observeScheduler = obsScheduler;
    }

    public Scheduler getSubscribeScheduler() {
        return subscribeScheduler;
    }

    public Scheduler getObserveScheduler() {
        return observeScheduler;
    }

    private void validateSchedulers(Scheduler subScheduler, Scheduler obsScheduler) {
        if (subScheduler == null) {
            throw new IllegalArgumentException(
                "The subscriber scheduler configured can't be null");
        }
        if (obsScheduler == null) {
            throw new IllegalArgumentException(
                "The observer scheduler configured can't be null");
        }
    }
}
