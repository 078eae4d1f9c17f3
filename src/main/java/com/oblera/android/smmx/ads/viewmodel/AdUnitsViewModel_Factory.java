package com.oblera.android.smmx.ads.viewmodel;

import com.oblera.android.search.listing.developments.domain.GetUnitsUseCase;

import dj.d_2;

import sl.a_2;

/**
 * Builds an AdUnitsViewModel from a single a_2 field that holds the GetUnitsUseCase.
 */
public final class AdUnitsViewModel_Factory implements d_2<AdUnitsViewModel> {
  private final a_2<GetUnitsUseCase> getUnitsUseCaseProvider;

  public AdUnitsViewModel_Factory(a_2<GetUnitsUseCase> getUnitsUseCaseProvider) {
    this.getUnitsUseCaseProvider = getUnitsUseCaseProvider;
  }

  /**
   * Each call reads the field again and returns a new AdUnitsViewModel. No instance is cached.
   */
  @Override
  public AdUnitsViewModel get() {
    return newInstance(getUnitsUseCaseProvider.get());
  }

  public static AdUnitsViewModel_Factory create(
      a_2<GetUnitsUseCase> getUnitsUseCaseProvider) {
    return new AdUnitsViewModel_Factory(getUnitsUseCaseProvider);
  }

  public static AdUnitsViewModel newInstance(GetUnitsUseCase getUnitsUseCase) {
    return new AdUnitsViewModel(getUnitsUseCase);
  }
}
