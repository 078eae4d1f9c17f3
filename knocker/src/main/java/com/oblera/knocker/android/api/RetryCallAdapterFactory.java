/*
 * Retrofit call adapter factory that wraps the calls of methods returning RetryingCall and reads
 * the retry count from the method's Retry annotation. Every adapter shares one static
 * single-thread scheduler, so delayed retries from all APIs wait their turn on it.
 */
package com.oblera.knocker.android.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets API methods return RetryingCall: the retries are those of the method's
 * {@link RetryingCall.Retry} annotation, none without it. Retries wait on one shared scheduler.
 */
public final class RetryCallAdapterFactory extends CallAdapter.Factory {

    /**
     * A daemon thread, so a pending retry never keeps the process from exiting.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "knocker-retry");
        thread.setDaemon(true);
        return thread;
    });

    private RetryCallAdapterFactory() {
    }

    public static RetryCallAdapterFactory create() {
        return new RetryCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null makes Retrofit ask the next factory, so other return types are left
        // alone.
        if (getRawType(returnType) != RetryingCall.class) {
            return null;
        }
        // A raw RetryingCall gives converters no response type to work with, so it is rejected
        // when the adapter is looked up.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("RetryingCall must have a response type, as RetryingCall<Void>");
        }
        // For example, RetryingCall<Void> gives Void as the body type.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        int retries = 0;
        // With no annotation the count stays at 0 retries; if several matched, the last one would
        // win.
        for (Annotation annotation : annotations) {
            if (annotation instanceof RetryingCall.Retry) {
                retries = ((RetryingCall.Retry) annotation).value();
            }
        }
        final int maxRetries = retries;
        return new CallAdapter<Object, RetryingCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public RetryingCall<Object> adapt(Call<Object> call) {
                return new RetryingCall<>(call, EXECUTOR, maxRetries);
            }
        };
    }
}
