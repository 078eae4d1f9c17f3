/*
 * Builds a SignInClient for the dependency graph from a Context by delegating to
 * AppModule.provideGoogleSignInClient. The constructor, or create(), stores the module and a
 * Context provider. get() pulls a Context and hands both values to the static helper, which
 * callers that already hold the two values can also use directly.
 */
package com.oblera.android.smmx.di;

import android.content.Context;
import com.google.android.gms.auth.api.identity.SignInClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGoogleSignInClientFactory implements Factory<SignInClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGoogleSignInClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInClient get() {
    return provideGoogleSignInClient(module, contextProvider.get());
  }

  public static AppModule_ProvideGoogleSignInClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGoogleSignInClientFactory(module, contextProvider);
  }

  public static SignInClient provideGoogleSignInClient(AppModule instance, Context context) {
    // A null from the module method raises NullPointerException here instead of being handed on to
    // a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient(context));
  }
}
