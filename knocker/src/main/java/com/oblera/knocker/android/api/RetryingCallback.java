/*
 * Retrofit callback that resends a failed or rejected request after a growing delay and hands the
 * final outcome to an optional user callback. Each attempt gets a new instance whose retries count
 * is one higher, so the count lives in the instance and is not shared. Retries are scheduled on
 * the given executor and sent through the owning RetryingCall.
 */
package com.oblera.knocker.android.api;

import com.oblera.knocker.android.exceptions.TimeoutError;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RetryingCallback<T> implements Callback<T> {

    private static Random random = new Random();
    private final RetryingCall<T> retryingCall;
    private final Callback<T> callback;
    private final ScheduledExecutorService executorService;
    private final int maxRetries;
    private final int retries;
    private final RetryChecker<T> retryChecker;

    RetryingCallback(RetryingCall<T> retryingCall, Callback<T> callback, RetryChecker<T> retryChecker,
        ScheduledExecutorService executorService, int maxRetries) {
        this(retryingCall, callback, retryChecker, executorService, maxRetries, 0);
    }

    private RetryingCallback(RetryingCall<T> retryingCall, Callback<T> callback, RetryChecker<T> retryChecker,
        ScheduledExecutorService executorService, int maxRetries, int retries) {
        this.retryingCall = retryingCall;
        this.callback = callback;
        this.executorService = executorService;
        this.maxRetries = maxRetries;
        this.retries = retries;
        this.retryChecker = retryChecker;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A cancelled call is never retried, and the caller gets the original error unwrapped.
        if (call.isCanceled()) {
            if (callback != null) {
                callback.onFailure(call, t);
            }
        } else if (retries < maxRetries) {
            retryCall(call);
        } else {
            // Retries are used up, so the last error is wrapped in TimeoutError.
            if (callback != null) {
                callback.onFailure(call, new TimeoutError(t));
            }
        }
    }

    @Override public void onResponse(Call<T> call, Response<T> response) {
        // With retries left, the checker decides; once retries reach maxRetries, the last response
        // goes to the callback as is, even a failing one.
        if (retries < maxRetries && retryChecker.shouldRetry(response)) {
            retryCall(call);
        } else {
            if (callback != null) {
                callback.onResponse(call, response);
            }
        }
    }

    // Exponential backoff with up to one second of random jitter
    private void retryCall(final Call<T> call) {
        // With retries 0 the wait is 1000 to 2000 ms, and with retries 2 it is 4000 to 5000 ms,
        // since nextInt(1001) adds 0 to 1000.
        final int retriesCount = (1 << retries) * 1000 + random.nextInt(1001);
        executorService.schedule(new Runnable() {
            @Override public void run() {
                // A Retrofit call can run only once, so each retry enqueues a clone, taken through
                // the RetryingCall so that its cancel reaches the clone.
                retryingCall.retry(call).enqueue(
                    new RetryingCallback<>(retryingCall, callback, retryChecker, executorService, maxRetries,
                        retries + 1));
            }
        }, retriesCount, TimeUnit.MILLISECONDS);
    }
}
