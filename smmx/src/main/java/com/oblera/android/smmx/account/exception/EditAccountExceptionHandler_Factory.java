/*
 * Builds EditAccountExceptionHandler objects for Dagger from a ResourceProvider and a
 * RequestException, implementing Factory so the graph can call get() whenever it needs one.
 */
package com.oblera.android.smmx.account.exception;

import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditAccountExceptionHandler_Factory
    implements Factory<EditAccountExceptionHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RequestException> requestExceptionProvider;

  public EditAccountExceptionHandler_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider) {
    this.resourceProvider = resourceProvider;
    this.requestExceptionProvider = requestExceptionProvider;
  }

  /**
   * Each call reads both providers again and constructs a new handler. Nothing is cached here, so
   * any sharing comes from the providers' own bindings.
   */
  @Override
  public EditAccountExceptionHandler get() {
    return newInstance(resourceProvider.get(), requestExceptionProvider.get());
  }

  public static EditAccountExceptionHandler_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<RequestException> requestExceptionProvider) {
    return new EditAccountExceptionHandler_Factory(resourceProvider, requestExceptionProvider);
  }

  /**
   * Takes ready values rather than providers, so a caller can build a handler without a factory.
   */
  public static EditAccountExceptionHandler newInstance(
      ResourceProvider resourceProvider, RequestException requestException) {
    return new EditAccountExceptionHandler(resourceProvider, requestException);
  }
}
