/*
 * Supplies OkHttpClient by handing the Context from contextProvider to
 * RemoteModule.provideOkHttpClient, and rejects a null result.
 */
package com.oblera.scm.nextgenapp.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that builds an OkHttpClient from the module and a Context provider on each get(); it does not cache.
 */
public final class RemoteModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  /**
   * Consulted on every get, before the module method runs.
   */
  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideOkHttpClientFactory(RemoteModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client from the module throws NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RemoteModule_ProvideOkHttpClientFactory create(RemoteModule module, Provider<Context> contextProvider) {
    return new RemoteModule_ProvideOkHttpClientFactory(module, contextProvider);
  }

  /**
   * Takes the Context directly, for callers without a provider.
   */
  public static OkHttpClient proxyProvideOkHttpClient(RemoteModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
