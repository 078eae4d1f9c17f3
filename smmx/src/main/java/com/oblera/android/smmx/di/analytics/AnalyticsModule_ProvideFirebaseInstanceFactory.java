/*
 * Supplies FirebaseAnalytics by resolving an Android Context and calling
 * AnalyticsModule.provideFirebaseInstance with it. The static provideFirebaseInstance turns a null
 * return into NullPointerException, so consumers never receive null from this factory.
 */
package com.oblera.android.smmx.di.analytics;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseInstanceFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseInstanceFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is fetched at call time, not stored, so the factory can be created before a
    // Context exists as long as the provider can supply one when get() runs.
    return provideFirebaseInstance(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseInstanceFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseInstanceFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseInstance(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstance(context));
  }
}
