/*
 * Supplies AdReportExceptionHandler instances to the dependency graph, taking the ResourceProvider
 * and RequestException from two stored providers. The constructor and create() keep the providers
 * untouched. Work happens only in get(), which passes the resolved values to newInstance().
 */
package com.oblera.android.smmx.ads.exception;

import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdReportExceptionHandler_Factory implements Factory<AdReportExceptionHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RequestException> requestExceptionProvider;

  public AdReportExceptionHandler_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider) {
    this.resourceProvider = resourceProvider;
    this.requestExceptionProvider = requestExceptionProvider;
  }

  /**
   * Resolves both providers on every call, in the left-to-right order Java uses for arguments, and
   * constructs a fresh handler each time.
   */
  @Override
  public AdReportExceptionHandler get() {
    return newInstance(resourceProvider.get(), requestExceptionProvider.get());
  }

  public static AdReportExceptionHandler_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider) {
    return new AdReportExceptionHandler_Factory(resourceProvider, requestExceptionProvider);
  }

  /**
   * Builds the handler directly for callers that already hold both dependencies.
   */
  public static AdReportExceptionHandler newInstance(ResourceProvider resourceProvider,
      RequestException requestException) {
    return new AdReportExceptionHandler(resourceProvider, requestException);
  }
}
