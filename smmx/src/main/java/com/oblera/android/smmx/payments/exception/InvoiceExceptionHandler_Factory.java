/*
 * Supplies InvoiceExceptionHandler instances to Dagger from two stored providers, one for a
 * ResourceProvider and one for a RequestException. The providers are only queried inside get(), so
 * the dependencies are resolved when a handler is requested, not when the factory is built.
 */
package com.oblera.android.smmx.payments.exception;

import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvoiceExceptionHandler_Factory implements Factory<InvoiceExceptionHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RequestException> requestExceptionProvider;

  public InvoiceExceptionHandler_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider) {
    this.resourceProvider = resourceProvider;
    this.requestExceptionProvider = requestExceptionProvider;
  }

  @Override
  public InvoiceExceptionHandler get() {
    // Every call builds a new handler, and resourceProvider is queried before
    // requestExceptionProvider because Java evaluates arguments left to right.
    return newInstance(resourceProvider.get(), requestExceptionProvider.get());
  }

  public static InvoiceExceptionHandler_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider) {
    return new InvoiceExceptionHandler_Factory(resourceProvider, requestExceptionProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the objects can build a
   * handler without any provider.
   */
  public static InvoiceExceptionHandler newInstance(ResourceProvider resourceProvider,
      RequestException requestException) {
    return new InvoiceExceptionHandler(resourceProvider, requestException);
  }
}
