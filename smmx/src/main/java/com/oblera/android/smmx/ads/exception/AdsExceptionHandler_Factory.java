/*
 * Produces AdsExceptionHandler instances whose only dependency is a RequestException. The provider
 * passed to create() or the constructor is kept as is and is queried only when get() runs.
 */
package com.oblera.android.smmx.ads.exception;

import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdsExceptionHandler_Factory implements Factory<AdsExceptionHandler> {
  private final Provider<RequestException> requestExceptionProvider;

  public AdsExceptionHandler_Factory(Provider<RequestException> requestExceptionProvider) {
    this.requestExceptionProvider = requestExceptionProvider;
  }

  /**
   * Every call builds a new handler around whatever the provider returns at that moment.
   */
  @Override
  public AdsExceptionHandler get() {
    return newInstance(requestExceptionProvider.get());
  }

  public static AdsExceptionHandler_Factory create(
      Provider<RequestException> requestExceptionProvider) {
    return new AdsExceptionHandler_Factory(requestExceptionProvider);
  }

  public static AdsExceptionHandler newInstance(RequestException requestException) {
    return new AdsExceptionHandler(requestException);
  }
}
