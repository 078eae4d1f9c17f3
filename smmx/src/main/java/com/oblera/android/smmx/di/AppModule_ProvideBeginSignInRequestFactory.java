/*
 * Supplies a BeginSignInRequest by resolving a ResourceProvider and handing it to
 * AppModule.provideBeginSignInRequest. The instance method get and the static helper end in the
 * same module call, and create only wraps the constructor.
 */
package com.oblera.android.smmx.di;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.oblera.android.core.provider.resource.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideBeginSignInRequestFactory implements Factory<BeginSignInRequest> {
  private final AppModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppModule_ProvideBeginSignInRequestFactory(AppModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BeginSignInRequest get() {
    // Nothing is cached here, so each call resolves the provider again and calls the module again.
    return provideBeginSignInRequest(module, resourceProvider.get());
  }

  public static AppModule_ProvideBeginSignInRequestFactory create(AppModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new AppModule_ProvideBeginSignInRequestFactory(module, resourceProvider);
  }

  public static BeginSignInRequest provideBeginSignInRequest(AppModule instance,
      ResourceProvider resourceProvider) {
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBeginSignInRequest(resourceProvider));
  }
}
