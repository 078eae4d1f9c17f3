/*
 * Produces the GetSignInIntentRequest used for sign-in by passing a ResourceProvider to
 * AppModule.provideGoogleSignInIntentRequest. get() resolves the ResourceProvider from its
 * provider and routes it through the static helper, so the instance path and the static path build
 * the request the same way.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.core.provider.resource.ResourceProvider;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGoogleSignInIntentRequestFactory implements Factory<GetSignInIntentRequest> {
  private final AppModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppModule_ProvideGoogleSignInIntentRequestFactory(AppModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetSignInIntentRequest get() {
    // Nothing is cached in this factory; every call resolves the provider again and asks the
    // module for a new request.
    return provideGoogleSignInIntentRequest(module, resourceProvider.get());
  }

  public static AppModule_ProvideGoogleSignInIntentRequestFactory create(AppModule module,
      Provider<ResourceProvider> resourceProvider) {
    return new AppModule_ProvideGoogleSignInIntentRequestFactory(module, resourceProvider);
  }

  public static GetSignInIntentRequest provideGoogleSignInIntentRequest(AppModule instance,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInIntentRequest(resourceProvider));
  }
}
