/*
 * Predicate over a finished Retrofit response that decides whether the request should be sent
 * again.
 */
package com.oblera.knocker.android.api;

import retrofit2.Response;

/**
 * Tells whether a response calls for another try.
 */
public interface RetryChecker<T> {
    boolean shouldRetry(Response<T> response);
}
