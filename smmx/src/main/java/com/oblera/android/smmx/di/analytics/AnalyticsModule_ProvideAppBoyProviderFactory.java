/*
 * Supplies a Braze instance by passing an Android Context from its provider to
 * AnalyticsModule.provideAppBoyProvider. get() resolves the Context on every call, then the static
 * method checks that the module did not return null.
 */
package com.oblera.android.smmx.di.analytics;

import android.content.Context;
import com.braze.Braze;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppBoyProviderFactory implements Factory<Braze> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAppBoyProviderFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    return provideAppBoyProvider(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAppBoyProviderFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAppBoyProviderFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can call this directly; it throws NullPointerException
   * when the module's result is null.
   */
  public static Braze provideAppBoyProvider(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppBoyProvider(context));
  }
}
