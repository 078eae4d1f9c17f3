/*
 * Builds CreateAlertExceptionHandler from three dependencies: a ResourceProvider, a
 * RequestException and a Gson instance, each held behind its own provider. The constructor and
 * create() only store the providers. get() resolves them and hands the values to newInstance(),
 * which can also be called directly with ready values.
 */
package com.oblera.android.smmx.ads.exception;

import com.google.gson.Gson;
import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateAlertExceptionHandler_Factory implements Factory<CreateAlertExceptionHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RequestException> requestExceptionProvider;

  private final Provider<Gson> gsonProvider;

  public CreateAlertExceptionHandler_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider, Provider<Gson> gsonProvider) {
    this.resourceProvider = resourceProvider;
    this.requestExceptionProvider = requestExceptionProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Resolves the three providers in argument order (resources, request exception, then Gson) on
   * every call, so each call yields a separate handler.
   */
  @Override
  public CreateAlertExceptionHandler get() {
    return newInstance(resourceProvider.get(), requestExceptionProvider.get(), gsonProvider.get());
  }

  public static CreateAlertExceptionHandler_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider, Provider<Gson> gsonProvider) {
    return new CreateAlertExceptionHandler_Factory(resourceProvider, requestExceptionProvider, gsonProvider);
  }

  /**
   * The argument order must match the handler's constructor: resources, request exception, Gson.
   */
  public static CreateAlertExceptionHandler newInstance(ResourceProvider resourceProvider,
      RequestException requestException, Gson gson) {
    return new CreateAlertExceptionHandler(resourceProvider, requestException, gson);
  }
}
