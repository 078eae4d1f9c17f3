/*
 * Builds GetSimilarAdsUseCase objects for dependency injection, using a provider of the
 * repository.
 */
package com.oblera.scm.nextgenapp.similarads.domain.usecase;

import com.oblera.scm.nextgenapp.similarads.data.SimilarAdsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that creates a fresh GetSimilarAdsUseCase per get().
 */
public final class GetSimilarAdsUseCase_Factory implements Factory<GetSimilarAdsUseCase> {
  private final Provider<SimilarAdsRepository> similarAdsRepositoryProvider;

  public GetSimilarAdsUseCase_Factory(Provider<SimilarAdsRepository> similarAdsRepositoryProvider) {
    this.similarAdsRepositoryProvider = similarAdsRepositoryProvider;
  }

  @Override
  public GetSimilarAdsUseCase get() {
    // The provider is asked on every call, so whether use cases share one repository depends on
    // how that provider is scoped.
    return new GetSimilarAdsUseCase(similarAdsRepositoryProvider.get());
  }

  public static GetSimilarAdsUseCase_Factory create(Provider<SimilarAdsRepository> similarAdsRepositoryProvider) {
    return new GetSimilarAdsUseCase_Factory(similarAdsRepositoryProvider);
  }

  /**
   * Builds a use case from a repository already in hand, with no provider involved.
   */
  public static GetSimilarAdsUseCase newGetSimilarAdsUseCase(SimilarAdsRepository similarAdsRepository) {
    return new GetSimilarAdsUseCase(similarAdsRepository);
  }
}
