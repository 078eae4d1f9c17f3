/*
 * Supplies RxJava retry behaviour for reconnection: a backoff delay calculator plus two retryWhen
 * handlers, which all share the mutable retryCount and retryLoginFailed counters. reconnect waits,
 * defers the supplied action and retries it with the XMPP handler. That handler lets SASL errors
 * and every third failure through as errors, while the MC handler always waits and resubscribes.
 * executeAfterDelay advances the backoff once per subscription. Delays keep growing until
 * cleanCounter resets both counters.
 */
package com.oblera.domain.messaging.rtm.utils;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.sasl.SASLErrorException;

public class RetryPolicy {

    private static final String TAG = RetryPolicy.class.getSimpleName();

    /**
     * Delays are in seconds. MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER is used as a
     * modulus in the XMPP handler, and the login and exponential limits mark the phases of
     * calculateDelay.
     */
    public static final int MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER = 3;
    public static final int MAX_RETRIES_WITHOUT_DELAY_AFTER_LOGIN_FAILED = 3;
    public static final int INIT_DELAY_AFTER_ERROR = 2;
    public static final int RANDOM_DELAY_SEED_AFTER_ERROR = 10;
    public static final int MAX_EXPONENTIAL_RETRIES = 6;
    public static final int ONE_MINUTE_IN_SECONDS = 60;

    /**
     * Count of delayed retries, shared by both handlers and executeAfterDelay; it is the exponent
     * in calculateDelay and only cleanCounter resets it.
     */
    private int retryCount = 0;
    /**
     * Counts SASL login failures seen by the XMPP handler; while it is 1 or 2, calculateDelay
     * returns zero whatever retryCount is.
     */
    private int retryLoginFailed = 0;

    /**
     * Supplies the random jitter added to the exponential and minute-range delays.
     */
    private final Random random;

    /**
     * retryWhen handler that never gives up: each error bumps retryCount and maps to a timer, and
     * the timer's single emission triggers resubscription.
     */
    private final Function<Observable<? extends Throwable>, Observable<?>> mcRetryPolicy = new Function<Observable<? extends Throwable>, Observable<?>>() {
        @Override
        public Observable<?> apply(Observable<? extends Throwable> attempts) {
            Function<Throwable, ObservableSource<?>> interceptError = new Function<Throwable, ObservableSource<?>>() {
                @Override
                public Observable<?> apply(Throwable throwable) {
                    // Incremented before calculateDelay, so with no pending login failures the
                    // first error waits 2^1 plus jitter, i.e. 2 to 11 seconds.
                    retryCount++;
                    int delay = calculateDelay();

                    Log.d(TAG, " waiting... " + delay, throwable);

                    return Observable.timer(delay, TimeUnit.SECONDS, Schedulers.io());
                }
            };
            // Each error notification gets its own timer; the counters are instance fields, so
            // every stream using this RetryPolicy advances the same backoff.
            return attempts.flatMap(interceptError);
        }
    };

    /**
     * retryWhen handler for XMPP attempts; returning Observable.error ends the retried stream with
     * that throwable instead of resubscribing.
     */
    private final Function<Observable<? extends Throwable>, Observable<?>> xmppRetryPolicy = new Function<Observable<? extends Throwable>, Observable<?>>() {
        @Override
        public Observable<?> apply(final Observable<? extends Throwable> attempts) {
            Function<Throwable, Observable<?>> interceptError = new Function<Throwable, Observable<?>>() {
                @Override
                public Observable<?> apply(Throwable throwable) {
                    Observable<?> errorResponse;
                    // Login failures are not delayed here; the error propagates at once, and the
                    // counter only shapes later calculateDelay results.
                    if (throwable instanceof SASLErrorException) {
                        //Here the reconnection is called immediately, we only increment the counter in order to control the batches of reconnections executed
                        retryLoginFailed++;
                        errorResponse = Observable.error(throwable);
                    } else if ((retryCount + 1) % MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER == 0) {
                        // Fails the stream without touching retryCount. With retryCount 0 the
                        // check sees 1 and waits, with 1 it sees 2 and waits, and with 2 it sees 3
                        // and emits the error.
                        errorResponse = Observable.error(throwable);
                    } else {
                        // Only this branch increments the counter, so the first two failures wait
                        // 2^1 and then 2^2 seconds, each plus 0 to 9 of jitter.
                        retryCount++;
                        int delay = calculateDelay();
                        Log.d(TAG, " waiting... " + delay, throwable);
                        errorResponse = Observable.timer(delay, TimeUnit.SECONDS, Schedulers.io());
                    }
                    return errorResponse;
                }
            };
            return attempts.flatMap(interceptError);
        }
    };


    public RetryPolicy(Random random) {
        this.random = random;
    }

    /**
     * Waits a computed delay, or none, then subscribes to the Observable that action returns and
     * retries it under the XMPP handler; an error that handler passes through ends the returned
     * stream.
     */
    public Observable<Boolean> reconnect(boolean withDelay, final Callable<Observable<Boolean>> action) {

        // The delay is computed when reconnect is called, not when the result is subscribed, and
        // it does not increment retryCount.
        int delay = withDelay ? calculateDelay() : 0;

        Log.d(TAG, "reconnecting in " + delay + " ...");

        // No scheduler is given, so RxJava's default computation scheduler runs this timer.
        Observable<Long> timer = Observable.timer(delay, TimeUnit.SECONDS);
        return timer.flatMap(new Function<Long, ObservableSource<Boolean>>() {
            @Override
            public Observable<Boolean> apply(Long aLong) {
                // defer calls action again on every resubscription, so each retry gets a fresh
                // Observable rather than resubscribing the failed one.
                return Observable.defer(new Callable<ObservableSource<Boolean>>() {
                    @Override
                    public Observable<Boolean> call() throws Exception {
                        return action.call();
                    }
                })
                        .retryWhen(getXmppRetryPolicy());
            }
        });
    }

    /**
     * Returns the delay in seconds for the next attempt. Example with no login failures:
     * retryCount 3 gives 8 plus 0 to 9, i.e. 8 to 17; retryCount 6 gives 64 to 73; retryCount 7
     * switches to the minute range.
     */
    private int calculateDelay() {
        // One or two recorded login failures make retries immediate; from the third failure on,
        // the normal rules apply again.
        if (retryLoginFailed > 0 && retryLoginFailed < MAX_RETRIES_WITHOUT_DELAY_AFTER_LOGIN_FAILED) {
            return 0;
        }
        if (retryCount > MAX_EXPONENTIAL_RETRIES) {
            // past the exponential phase, wait between one and three minutes
            return random.nextInt(2 * ONE_MINUTE_IN_SECONDS) + ONE_MINUTE_IN_SECONDS;
        }
        // Exponential backoff 2^retryCount with 0 to 9 seconds of jitter; retryCount 0 yields 1 to
        // 10 seconds.
        return (int) Math.pow(INIT_DELAY_AFTER_ERROR, retryCount) + random.nextInt(RANDOM_DELAY_SEED_AFTER_ERROR);
    }

    /**
     * Clears both counters, so the next failure starts the backoff from the beginning.
     */
    public void cleanCounter() {
        retryCount = 0;
        retryLoginFailed = 0;
    }

    public Function<Observable<? extends Throwable>, Observable<?>> getXmppRetryPolicy() {
        return xmppRetryPolicy;
    }

    public Function<Observable<? extends Throwable>, Observable<?>> getMcRetryPolicy() {
        return mcRetryPolicy;
    }

    /**
     * Returns a cold Observable that, on each subscription, increments retryCount, waits the
     * resulting delay and then emits whatever action's Observable emits.
     */
    public Observable<Boolean> executeAfterDelay(final Callable<Observable<Boolean>> action) {
        return Observable.defer(new Callable<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                // Runs inside defer, so every subscription advances the backoff once; with fresh
                // counters the first wait is 2 to 11 seconds.
                retryCount++;
                int delay = calculateDelay();
                return Observable.timer(delay, TimeUnit.SECONDS)
                        .flatMap(new Function<Long, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(@NonNull Long aLong) throws Exception {
                                return action.call();
                            }
                        });
            }
        });
    }
}
