/*
 * Produces the AppsFlyerProvider from a Context and an AppsFlyerLib. get() resolves the Context
 * first, then the AppsFlyerLib, and hands both to the static provideAppsFlyerProvider, which calls
 * AnalyticsModule and rejects a null result.
 */
package com.oblera.android.smmx.di.analytics;

import android.content.Context;
import com.appsflyer.AppsFlyerLib;
import com.oblera.android.analytics.data.datasource.providers.AppsFlyerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppsFlyerProviderFactory implements Factory<AppsFlyerProvider> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public AnalyticsModule_ProvideAppsFlyerProviderFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  @Override
  public AppsFlyerProvider get() {
    // Both dependencies are fetched on every call and none is stored, so each get() reaches the
    // module anew.
    return provideAppsFlyerProvider(module, contextProvider.get(), appsFlyerLibProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerProviderFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new AnalyticsModule_ProvideAppsFlyerProviderFactory(module, contextProvider, appsFlyerLibProvider);
  }

  /**
   * Static so callers with both values can bypass the providers; throws NullPointerException if
   * the module returns null.
   */
  public static AppsFlyerProvider provideAppsFlyerProvider(AnalyticsModule instance, Context context,
      AppsFlyerLib appsFlyerLib) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerProvider(context, appsFlyerLib));
  }
}
