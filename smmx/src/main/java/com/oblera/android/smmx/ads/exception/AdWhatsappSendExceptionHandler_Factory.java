/*
 * Creates the send-exception handler from a single ResourceProvider, fetched through a stored
 * provider only when get() runs. Unlike the reply and report factories beside it, it needs no
 * RequestException.
 */
package com.oblera.android.smmx.ads.exception;

import com.oblera.android.core.provider.resource.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdWhatsappSendExceptionHandler_Factory implements Factory<AdWhatsappSendExceptionHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  public AdWhatsappSendExceptionHandler_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Pulls the resource provider again on each call and wraps the result in a newly constructed
   * handler.
   */
  @Override
  public AdWhatsappSendExceptionHandler get() {
    return newInstance(resourceProvider.get());
  }

  public static AdWhatsappSendExceptionHandler_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AdWhatsappSendExceptionHandler_Factory(resourceProvider);
  }

  public static AdWhatsappSendExceptionHandler newInstance(ResourceProvider resourceProvider) {
    return new AdWhatsappSendExceptionHandler(resourceProvider);
  }
}
