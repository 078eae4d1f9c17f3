package com.oblera.knocker.android.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps a Retrofit call so enqueue retries with backoff up to maxRetries times; cloning gives a
 * fresh call with the same retry settings.
 */
public final class RetryingCall<T> implements Cloneable {

    private volatile Call<T> call;
    private final ScheduledExecutorService executorService;
    private final int maxRetries;

    RetryingCall(Call<T> call, ScheduledExecutorService executorService, int maxRetries) {
        this.call = call;
        this.executorService = executorService;
        this.maxRetries = maxRetries;
    }

    public synchronized void cancel() {
        call.cancel();
    }

    public void enqueue(Callback<T> responseCallback, RetryChecker<T> retryChecker) {
        call.enqueue(new RetryingCallback(this, responseCallback, retryChecker, executorService,
            maxRetries));
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    public boolean isExecuted() {
        return call.isExecuted();
    }

    public Request request() {
        return call.request();
    }

    @Override
    public RetryingCall<T> clone() {
        return new RetryingCall<>(call.clone(), executorService, maxRetries);
    }

    /**
     * Retries run but the final result is dropped, since no callback is given.
     */
    public void enqueue(RetryChecker<T> retryChecker) {
        call.enqueue(new RetryingCallback(this, null, retryChecker, executorService, maxRetries));
    }

    /**
     * The clone a retry sends becomes the call that cancel reaches; a cancel made while the retry
     * waited cancels the clone too.
     */
    synchronized Call<T> retry(Call<T> failed) {
        call = failed.clone();
        if (failed.isCanceled()) {
            call.cancel();
        }
        return call;
    }

    /**
     * Asynchronously send a request and notify {@code responseCallback} when a response arrives or if it fails.
     * Make a retry if an error occur.
     *
     * <p>This method will schedule the request for asynchronous execution at some point in the
     * future.
     *
     * @param responseCallback callback notified with the final result
     */
    public void enqueue(Callback<T> responseCallback) {
        enqueue(responseCallback, new DefaultRetryChecker<T>());
    }

    /**
     * Asynchronously send a request. Make a retry if an error occur.
     *
     * <p>This method will schedule the request for asynchronous execution at some point in the
     * future.
     */
    public void enqueue() {
        enqueue((Callback<T>) null);
    }

    /**
     * Default policy retries any non-2xx response, including 4xx.
     */
    private static class DefaultRetryChecker<T> implements RetryChecker<T> {
        @Override
        public boolean shouldRetry(Response<T> response) {
            return !response.isSuccessful();
        }
    }

    /**
     * Retries only on 5xx; client errors are passed straight to the callback.
     */
    public static class ServerErrorRetryChecker<T> implements RetryChecker<T> {
        @Override
        public boolean shouldRetry(Response<T> response) {
            int responseCode = response.code();
            return responseCode >= 500;
        }
    }

    /**
     * Number of retries a call adapter should apply to an annotated API method; 3 when no value is
     * given.
     */
    @Documented
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Retry {
        int value() default 3;
    }
}
