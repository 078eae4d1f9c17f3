/*
 * Supplies a RequestException object, built by AppModule from a ResourceProvider, as an injectable
 * dependency rather than something thrown at a call site. get() fetches the ResourceProvider and
 * forwards it to the static helper, which delegates to the module.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.smmx.exception.RequestException;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideRequestExceptionFactory implements Factory<RequestException> {
  private final AppModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppModule_ProvideRequestExceptionFactory(AppModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RequestException get() {
    return provideRequestException(module, resourceProvider.get());
  }

  public static AppModule_ProvideRequestExceptionFactory create(AppModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new AppModule_ProvideRequestExceptionFactory(module, resourceProvider);
  }

  public static RequestException provideRequestException(AppModule instance,
      ResourceProvider resourceProvider) {
    // The module must return a non-null exception object; a null fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestException(resourceProvider));
  }
}
