/*
 * Combines a GetSessionUseCase and a GetTrustTokenUseCase into a TrustProfilePresenceConfig
 * through TrustModule. The token use case itself comes from the trust repository chain, so one
 * get() here can build the data source, repository and use case below it. Dependencies are
 * resolved in constructor order, session first and then token, and passed to the module in that
 * order.
 */
package com.oblera.android.smmx.di.trust;

import com.oblera.android.smmx.trust.TrustProfilePresenceConfig;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.android.user.trust.domain.GetTrustTokenUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrustModule_ProvideTrustProfilePresenceConfigFactory implements Factory<TrustProfilePresenceConfig> {
  private final TrustModule module;

  /**
   * The first constructor argument, resolved before the token use case on each get().
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  /**
   * The second constructor argument, provider2.
   */
  private final Provider<GetTrustTokenUseCase> getTrustTokenUseCaseProvider;

  public TrustModule_ProvideTrustProfilePresenceConfigFactory(TrustModule module,
      Provider<GetSessionUseCase> provider, Provider<GetTrustTokenUseCase> provider2) {
    this.module = module;
    this.getSessionUseCaseProvider = provider;
    this.getTrustTokenUseCaseProvider = provider2;
  }

  public static TrustModule_ProvideTrustProfilePresenceConfigFactory create(TrustModule module,
      Provider<GetSessionUseCase> provider, Provider<GetTrustTokenUseCase> provider2) {
    return new TrustModule_ProvideTrustProfilePresenceConfigFactory(module, provider, provider2);
  }

  public static TrustProfilePresenceConfig provideTrustProfilePresenceConfig(TrustModule instance,
      GetSessionUseCase getSessionUseCase, GetTrustTokenUseCase getTrustTokenUseCase) {
    // A null config from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrustProfilePresenceConfig(getSessionUseCase, getTrustTokenUseCase));
  }

  @Override
  public TrustProfilePresenceConfig get() {
    // Nothing is cached here, so each call yields whatever the module builds from freshly resolved
    // use cases.
    return provideTrustProfilePresenceConfig(module, getSessionUseCaseProvider.get(), getTrustTokenUseCaseProvider.get());
  }
}
