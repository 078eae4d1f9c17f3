/*
 * Creates an AdUnitsViewModel from a Provider of GetUnitsUseCase. The Provider is asked again on
 * every get() call, and its value is passed through newInstance.
 */
package com.oblera.android.smmx.ads.viewmodel;

import com.oblera.android.search.listing.developments.domain.GetUnitsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AdUnitsViewModel from a single Provider field that holds the GetUnitsUseCase.
 */
public final class AdUnitsViewModel_Factory implements Factory<AdUnitsViewModel> {
  private final Provider<GetUnitsUseCase> getUnitsUseCaseProvider;

  public AdUnitsViewModel_Factory(Provider<GetUnitsUseCase> getUnitsUseCaseProvider) {
    this.getUnitsUseCaseProvider = getUnitsUseCaseProvider;
  }

  @Override
  public AdUnitsViewModel get() {
    // Each call builds a new AdUnitsViewModel. Whether the use case is shared across calls depends
    // on the Provider passed in.
    return newInstance(getUnitsUseCaseProvider.get());
  }

  public static AdUnitsViewModel_Factory create(
      Provider<GetUnitsUseCase> getUnitsUseCaseProvider) {
    return new AdUnitsViewModel_Factory(getUnitsUseCaseProvider);
  }

  public static AdUnitsViewModel newInstance(GetUnitsUseCase getUnitsUseCase) {
    return new AdUnitsViewModel(getUnitsUseCase);
  }
}
