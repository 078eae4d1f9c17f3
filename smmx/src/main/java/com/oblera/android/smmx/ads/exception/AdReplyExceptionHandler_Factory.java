/*
 * Builds an AdReplyExceptionHandler from a ResourceProvider and a RequestException, each looked up
 * through a stored provider when get() runs. The constructor and create() only store the
 * providers, so nothing is resolved before get(). newInstance() takes ready values and skips the
 * providers.
 */
package com.oblera.android.smmx.ads.exception;

import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdReplyExceptionHandler_Factory implements Factory<AdReplyExceptionHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RequestException> requestExceptionProvider;

  public AdReplyExceptionHandler_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider) {
    this.resourceProvider = resourceProvider;
    this.requestExceptionProvider = requestExceptionProvider;
  }

  /**
   * Each call asks both providers again, resources first and then the request exception, and
   * returns a new handler, so no handler is cached here.
   */
  @Override
  public AdReplyExceptionHandler get() {
    return newInstance(resourceProvider.get(), requestExceptionProvider.get());
  }

  public static AdReplyExceptionHandler_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider) {
    return new AdReplyExceptionHandler_Factory(resourceProvider, requestExceptionProvider);
  }

  public static AdReplyExceptionHandler newInstance(ResourceProvider resourceProvider,
      RequestException requestException) {
    return new AdReplyExceptionHandler(resourceProvider, requestException);
  }
}
