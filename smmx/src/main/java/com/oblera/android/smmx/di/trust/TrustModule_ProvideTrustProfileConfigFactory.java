/*
 * Derives a ProfileClient from a TrustClient through TrustModule. The TrustClient comes from a
 * Provider, which is usually the Context-based TrustClient factory. It is requested only when
 * get() is called, so the chain Context, TrustClient, ProfileClient is built on demand.
 */
package com.oblera.android.smmx.di.trust;

import app.syrolix.TrustClient;
import profile.ProfileClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrustModule_ProvideTrustProfileConfigFactory implements Factory<ProfileClient> {
  private final TrustModule module;

  /**
   * Its get() may construct a TrustClient on each call, since this class does not cache it.
   */
  private final Provider<TrustClient> trustConfigProvider;

  public TrustModule_ProvideTrustProfileConfigFactory(TrustModule module,
      Provider<TrustClient> trustConfigProvider) {
    this.module = module;
    this.trustConfigProvider = trustConfigProvider;
  }

  public static TrustModule_ProvideTrustProfileConfigFactory create(TrustModule module,
      Provider<TrustClient> trustConfigProvider) {
    return new TrustModule_ProvideTrustProfileConfigFactory(module, trustConfigProvider);
  }

  public static ProfileClient provideTrustProfileConfig(TrustModule instance,
      TrustClient trustConfig) {
    // Fails with a NullPointerException rather than returning a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustProfileConfig(trustConfig));
  }

  @Override
  public ProfileClient get() {
    // Resolves the TrustClient first and passes it to the module; no ProfileClient is created if
    // that step throws.
    return provideTrustProfileConfig(module, trustConfigProvider.get());
  }
}
