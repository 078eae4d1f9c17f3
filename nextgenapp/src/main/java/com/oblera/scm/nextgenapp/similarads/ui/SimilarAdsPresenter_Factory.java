/*
 * Builds SimilarAdsPresenter objects for dependency injection, each from a use case drawn from the
 * given provider.
 */
package com.oblera.scm.nextgenapp.similarads.ui;

import com.oblera.scm.nextgenapp.similarads.domain.usecase.GetSimilarAdsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that creates a fresh SimilarAdsPresenter per get().
 */
public final class SimilarAdsPresenter_Factory implements Factory<SimilarAdsPresenter> {
  private final Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider;

  public SimilarAdsPresenter_Factory(Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider) {
    this.getSimilarAdsUseCaseProvider = getSimilarAdsUseCaseProvider;
  }

  @Override
  public SimilarAdsPresenter get() {
    // The provider is asked on every get(), so each presenter receives whatever use case the
    // provider yields at that moment, shared or new depending on its scoping.
    return new SimilarAdsPresenter(getSimilarAdsUseCaseProvider.get());
  }

  public static SimilarAdsPresenter_Factory create(Provider<GetSimilarAdsUseCase> getSimilarAdsUseCaseProvider) {
    return new SimilarAdsPresenter_Factory(getSimilarAdsUseCaseProvider);
  }

  /**
   * Builds a presenter directly from a use case already in hand.
   */
  public static SimilarAdsPresenter newSimilarAdsPresenter(GetSimilarAdsUseCase getSimilarAdsUseCase) {
    return new SimilarAdsPresenter(getSimilarAdsUseCase);
  }
}
