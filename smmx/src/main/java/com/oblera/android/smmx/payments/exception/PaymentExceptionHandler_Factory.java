/*
 * Supplies PaymentExceptionHandler instances to Dagger from three stored providers: a
 * ResourceProvider, a RequestException and a Gson instance. Nothing is resolved when the factory
 * is built. Each get() queries all three providers and passes their results, in constructor order,
 * to newInstance().
 */
package com.oblera.android.smmx.payments.exception;

import com.google.gson.Gson;
import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentExceptionHandler_Factory implements Factory<PaymentExceptionHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RequestException> requestExceptionProvider;

  private final Provider<Gson> gsonProvider;

  public PaymentExceptionHandler_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider, Provider<Gson> gsonProvider) {
    this.resourceProvider = resourceProvider;
    this.requestExceptionProvider = requestExceptionProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PaymentExceptionHandler get() {
    // A new handler is built on every call, with the providers queried left to right: resources,
    // then the request exception, then Gson.
    return newInstance(resourceProvider.get(), requestExceptionProvider.get(), gsonProvider.get());
  }

  public static PaymentExceptionHandler_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider, Provider<Gson> gsonProvider) {
    return new PaymentExceptionHandler_Factory(resourceProvider, requestExceptionProvider, gsonProvider);
  }

  /**
   * The argument order must match the PaymentExceptionHandler constructor: resources, then the
   * request exception, then Gson.
   */
  public static PaymentExceptionHandler newInstance(ResourceProvider resourceProvider,
      RequestException requestException, Gson gson) {
    return new PaymentExceptionHandler(resourceProvider, requestException, gson);
  }
}
