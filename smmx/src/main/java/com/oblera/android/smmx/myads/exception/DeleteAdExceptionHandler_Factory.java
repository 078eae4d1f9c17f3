/*
 * Supplies DeleteAdExceptionHandler instances that need a ResourceProvider, a RequestException and
 * a Gson. Each get call resolves all three providers and passes the results to newInstance in
 * constructor order, so each handler receives whatever the providers return at that moment. create
 * only stores the providers, and newInstance builds a handler from values already in hand.
 */
package com.oblera.android.smmx.myads.exception;

import com.google.gson.Gson;
import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteAdExceptionHandler_Factory implements Factory<DeleteAdExceptionHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The RequestException is supplied as a dependency rather than thrown here; its reference goes
   * to the handler's constructor.
   */
  private final Provider<RequestException> requestExceptionProvider;

  private final Provider<Gson> gsonProvider;

  public DeleteAdExceptionHandler_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider, Provider<Gson> gsonProvider) {
    this.resourceProvider = resourceProvider;
    this.requestExceptionProvider = requestExceptionProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DeleteAdExceptionHandler get() {
    return newInstance(resourceProvider.get(), requestExceptionProvider.get(), gsonProvider.get());
  }

  public static DeleteAdExceptionHandler_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider, Provider<Gson> gsonProvider) {
    return new DeleteAdExceptionHandler_Factory(resourceProvider, requestExceptionProvider, gsonProvider);
  }

  public static DeleteAdExceptionHandler newInstance(ResourceProvider resourceProvider,
      RequestException requestException, Gson gson) {
    return new DeleteAdExceptionHandler(resourceProvider, requestException, gson);
  }
}
