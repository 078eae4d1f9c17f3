/*
 * Supplies a CredentialSavingClient by resolving a Context from its Provider and passing it to
 * AppModule.provideCredentialSavingClient. The get method reads the provider at call time, so the
 * Context is obtained only when a client is requested. The static method serves callers that
 * already hold a Context.
 */
package com.oblera.android.smmx.di;

import android.content.Context;
import com.google.android.gms.auth.api.identity.CredentialSavingClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideCredentialSavingClientFactory implements Factory<CredentialSavingClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCredentialSavingClientFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialSavingClient get() {
    // Holds no result, so repeated calls reach the module each time.
    return provideCredentialSavingClient(module, contextProvider.get());
  }

  public static AppModule_ProvideCredentialSavingClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCredentialSavingClientFactory(module, contextProvider);
  }

  public static CredentialSavingClient provideCredentialSavingClient(AppModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialSavingClient(context));
  }
}
