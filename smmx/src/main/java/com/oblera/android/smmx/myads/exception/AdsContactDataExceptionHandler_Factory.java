/*
 * Supplies AdsContactDataExceptionHandler instances built around a single ResourceProvider. get
 * pulls the resource provider anew on each call and hands it to newInstance, which constructs the
 * handler. newInstance can also be called directly with a ResourceProvider already in hand.
 */
package com.oblera.android.smmx.myads.exception;

import com.oblera.android.core.provider.resource.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdsContactDataExceptionHandler_Factory implements Factory<AdsContactDataExceptionHandler> {
  private final Provider<ResourceProvider> resourceProvider;

  public AdsContactDataExceptionHandler_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AdsContactDataExceptionHandler get() {
    return newInstance(resourceProvider.get());
  }

  public static AdsContactDataExceptionHandler_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new AdsContactDataExceptionHandler_Factory(resourceProvider);
  }

  public static AdsContactDataExceptionHandler newInstance(ResourceProvider resourceProvider) {
    return new AdsContactDataExceptionHandler(resourceProvider);
  }
}
