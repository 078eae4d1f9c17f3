/*
 * Builds AdInsertExceptionHandler instances for Dagger from providers of a ResourceProvider, a
 * RequestException and a Gson. The constructor and create store the providers untouched. get()
 * resolves all three on each call and passes them, in that order, to newInstance, which calls the
 * handler's constructor.
 */
package com.oblera.android.smmx.adinsert.exception;

import com.google.gson.Gson;
import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdInsertExceptionHandler_Factory implements Factory<AdInsertExceptionHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RequestException> requestExceptionProvider;

  private final Provider<Gson> gsonProvider;

  public AdInsertExceptionHandler_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider, Provider<Gson> gsonProvider) {
    this.resourceProvider = resourceProvider;
    this.requestExceptionProvider = requestExceptionProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AdInsertExceptionHandler get() {
    // Each call creates a fresh handler. Whether the RequestException and Gson it receives are
    // shared with other handlers depends on what the bound providers return.
    return newInstance(resourceProvider.get(), requestExceptionProvider.get(), gsonProvider.get());
  }

  public static AdInsertExceptionHandler_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider, Provider<Gson> gsonProvider) {
    return new AdInsertExceptionHandler_Factory(resourceProvider, requestExceptionProvider, gsonProvider);
  }

  public static AdInsertExceptionHandler newInstance(ResourceProvider resourceProvider,
      RequestException requestExceptionProvider, Gson gsonProvider) {
    // Argument order mirrors the handler's constructor. The three types differ, so a reordered
    // constructor shows up as a compile error here.
    return new AdInsertExceptionHandler(resourceProvider, requestExceptionProvider, gsonProvider);
  }
}
