/*
 * Provides the TrustClient by passing an Android Context to TrustModule. Its result is the input
 * the ProfileClient factory requires. The Context is fetched lazily from its Provider when get()
 * runs.
 */
package com.oblera.android.smmx.di.trust;

import app.syrolix.TrustClient;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrustModule_ProvideTrustConfigFactory implements Factory<TrustClient> {
  private final TrustModule module;

  /**
   * Supplies the Context at call time; this class never stores the Context itself.
   */
  private final Provider<Context> contextProvider;

  public TrustModule_ProvideTrustConfigFactory(TrustModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static TrustModule_ProvideTrustConfigFactory create(TrustModule module,
      Provider<Context> contextProvider) {
    return new TrustModule_ProvideTrustConfigFactory(module, contextProvider);
  }

  public static TrustClient provideTrustConfig(TrustModule instance, Context context) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustConfig(context));
  }

  @Override
  public TrustClient get() {
    return provideTrustConfig(module, contextProvider.get());
  }
}
