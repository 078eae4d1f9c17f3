/*
 * Creates the AppsFlyerLib instance from a conversion listener, a Context and an Application, each
 * obtained through its own provider. get() resolves them in that order and passes them to the
 * static provideAppsFlyerLibInstance, which calls AnalyticsModule and rejects a null result. The
 * conversion listener is therefore fully resolved before the module builds the AppsFlyerLib.
 */
package com.oblera.android.smmx.di.analytics;

import android.app.Application;
import android.content.Context;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppsFlyerLibInstanceFactory implements Factory<AppsFlyerLib> {
  private final AnalyticsModule module;

  private final Provider<AppsFlyerConversionListener> conversionListenerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  public AnalyticsModule_ProvideAppsFlyerLibInstanceFactory(AnalyticsModule module,
      Provider<AppsFlyerConversionListener> conversionListenerProvider,
      Provider<Context> contextProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.conversionListenerProvider = conversionListenerProvider;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppsFlyerLib get() {
    // Context and Application come from separate providers and may be distinct objects; both reach
    // the module unchanged, in listener, context, application order.
    return provideAppsFlyerLibInstance(module, conversionListenerProvider.get(), contextProvider.get(), applicationProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerLibInstanceFactory create(AnalyticsModule module,
      Provider<AppsFlyerConversionListener> conversionListenerProvider,
      Provider<Context> contextProvider, Provider<Application> applicationProvider) {
    return new AnalyticsModule_ProvideAppsFlyerLibInstanceFactory(module, conversionListenerProvider, contextProvider, applicationProvider);
  }

  /**
   * A null return from the module throws NullPointerException here rather than reaching consumers.
   */
  public static AppsFlyerLib provideAppsFlyerLibInstance(AnalyticsModule instance,
      AppsFlyerConversionListener conversionListener, Context context,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerLibInstance(conversionListener, context, application));
  }
}
