package com.oblera.domain.messaging;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Shares and subscribes observables on the pool's scheduler, storing them by key.
 * {@link #add} returns the stored observable when the key is already present instead of creating a new one.
 * An entry is removed once its observable terminates.
 *
 * @param <T> type of the items emitted by the pooled observables
 */
public class SubscriptionPool<T> {
    @NonNull
    private final Scheduler scheduler;
    @NonNull
    private final Map<String, Observable<T>> observers;
    @NonNull
    private final CompositeDisposable compositeDisposable;

    public SubscriptionPool() {
        this(Schedulers.io());
    }

    public SubscriptionPool(@NonNull Scheduler scheduler) {
        this.scheduler = scheduler;
        this.observers = new HashMap<>();
        this.compositeDisposable = new CompositeDisposable();
    }

    public SubscriptionPool(@NonNull Map<String, Observable<T>> observers, @NonNull Scheduler scheduler,
                            @NonNull CompositeDisposable compositeDisposable) {
        this.observers = observers;
        this.scheduler = scheduler;
        this.compositeDisposable = compositeDisposable;
    }
    /**
     * Shared and subscribe observables.
     *
     * @return a shared observable;
     */
    public synchronized Observable<T> add(final String key, Observable<T> observable) {
        // Existing key: the stored observable is returned and the argument is ignored.
        if (observers.containsKey(key)) {
            return observers.get(key);
        } else {
            // share() lets later subscribers reuse one upstream subscription while it runs.
            final Observable<T> second = observable.share();
            observers.put(key, second);
            // The pool's own subscription starts the work right away, even before the caller
            // subscribes, and removes the key on error or completion so the next add creates a new
            // one.
            compositeDisposable.add(second
                // Subscribe on the pool's scheduler.
                .subscribeOn(scheduler)
                .subscribe(
                    new Consumer<T>() {
                        @Override
                        public void accept(T result) {

                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            synchronized (SubscriptionPool.this) {
                                observers.remove(key);
                            }
                        }
                    },
                    new Action() {
                        @Override
                        public void run() {
                            synchronized (SubscriptionPool.this) {
                                observers.remove(key);
                            }
                        }
                    }));
            return second;
        }
    }

    /**
     * Returns null when nothing is pooled under this key, or after the observable has terminated.
     */
    public synchronized Observable<T> getObservable(String url) {
        return observers.get(url);
    }

    /**
     * Disposes every active pooled subscription; the pool can still be used afterwards.
     */
    public synchronized void clear() {
        observers.clear();
        compositeDisposable.clear();
    }

}
