/*
 * Creates a GetSimilarAdsUseCase from a SimilarAdsRepository through
 * SimilarAdsModule.provideGetSimilarAdsUseCase. Unlike the shop and my-ads use case factories, it
 * takes no Scheduler, only the repository. get() resolves the repository and passes it to the
 * static provide method, which performs the module call.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.similar.SimilarAdsRepository;
import com.oblera.android.search.listing.similar.domain.GetSimilarAdsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SimilarAdsModule_ProvideGetSimilarAdsUseCaseFactory implements Factory<GetSimilarAdsUseCase> {
  private final SimilarAdsModule module;

  private final Provider<SimilarAdsRepository> similarAdsRepositoryProvider;

  public SimilarAdsModule_ProvideGetSimilarAdsUseCaseFactory(SimilarAdsModule module,
      Provider<SimilarAdsRepository> similarAdsRepositoryProvider) {
    this.module = module;
    this.similarAdsRepositoryProvider = similarAdsRepositoryProvider;
  }

  @Override
  public GetSimilarAdsUseCase get() {
    // Each call asks the provider again; reuse of the use case depends on scoping outside this
    // class.
    return provideGetSimilarAdsUseCase(module, similarAdsRepositoryProvider.get());
  }

  public static SimilarAdsModule_ProvideGetSimilarAdsUseCaseFactory create(SimilarAdsModule module,
      Provider<SimilarAdsRepository> similarAdsRepositoryProvider) {
    return new SimilarAdsModule_ProvideGetSimilarAdsUseCaseFactory(module, similarAdsRepositoryProvider);
  }

  public static GetSimilarAdsUseCase provideGetSimilarAdsUseCase(SimilarAdsModule instance,
      SimilarAdsRepository similarAdsRepository) {
    // A null result from the module method is turned into a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetSimilarAdsUseCase(similarAdsRepository));
  }
}
