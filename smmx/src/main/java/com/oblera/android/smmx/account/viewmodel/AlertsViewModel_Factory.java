/*
 * Builds AlertsViewModel objects for Dagger through its Factory interface, from nine stored
 * providers. The constructor and create only keep the providers. get() resolves all nine in
 * declaration order and passes the values to newInstance, which calls the AlertsViewModel
 * constructor. The same positional order of the nine dependencies ties the constructor, create,
 * newInstance and get together.
 */
package com.oblera.android.smmx.account.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.categories.domain.GetCategoriesUseCase;
import com.oblera.android.formbuilder.regions.domain.GetMunicipalitiesByRegionUseCase;
import com.oblera.android.search.search.alerts.domain.DeleteAlertUseCase;
import com.oblera.android.search.search.alerts.domain.GetAlertsUseCase;
import com.oblera.android.search.search.filters.domain.GetFiltersFromRegistryByKeysUseCase;
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call makes a new AlertsViewModel, and the factory itself keeps nothing between calls
 * except its final provider fields.
 */
public final class AlertsViewModel_Factory implements Factory<AlertsViewModel> {
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetAlertsUseCase> getAlertsUseCaseProvider;

  private final Provider<DeleteAlertUseCase> deleteAlertUseCaseProvider;

  /**
   * StoreFiltersUseCase and GetFiltersFromRegistryByKeysUseCase are separate providers. They are
   * resolved independently in get(), and the factory does nothing to link them.
   */
  private final Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetMunicipalitiesByRegionUseCase> getMunicipalitiesByRegionUseCaseProvider;

  /**
   * The RequestExceptionHandler type is also used by AccountViewModel_Factory and
   * MyCoinsViewModel_Factory. EditAccountViewModel_Factory takes EditAccountExceptionHandler
   * instead.
   */
  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * No provider is called or null-checked here. A null one only fails, as a NullPointerException,
   * the first time get() runs.
   */
  public AlertsViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAlertsUseCase> getAlertsUseCaseProvider,
      Provider<DeleteAlertUseCase> deleteAlertUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetMunicipalitiesByRegionUseCase> getMunicipalitiesByRegionUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getAlertsUseCaseProvider = getAlertsUseCaseProvider;
    this.deleteAlertUseCaseProvider = deleteAlertUseCaseProvider;
    this.storeFiltersUseCaseProvider = storeFiltersUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.getFiltersFromRegistryByKeysUseCaseProvider = getFiltersFromRegistryByKeysUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getMunicipalitiesByRegionUseCaseProvider = getMunicipalitiesByRegionUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
  }

  public static AlertsViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAlertsUseCase> getAlertsUseCaseProvider,
      Provider<DeleteAlertUseCase> deleteAlertUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetFiltersFromRegistryByKeysUseCase> getFiltersFromRegistryByKeysUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetMunicipalitiesByRegionUseCase> getMunicipalitiesByRegionUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider) {
    // Forwards its nine arguments unchanged and in the same order, so it behaves like the
    // constructor. Each call gives a new factory.
    return new AlertsViewModel_Factory(getSessionUseCaseProvider, getAlertsUseCaseProvider, deleteAlertUseCaseProvider, storeFiltersUseCaseProvider, trackAnalyticsEventUseCaseProvider, getFiltersFromRegistryByKeysUseCaseProvider, getCategoriesUseCaseProvider, getMunicipalitiesByRegionUseCaseProvider, requestExceptionHandlerProvider);
  }

  /**
   * Lets a caller build an AlertsViewModel directly from ready dependencies, with no providers
   * involved. The nine parameter types all differ, so a mismatch with the AlertsViewModel
   * constructor is a compile error.
   */
  public static AlertsViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetAlertsUseCase getAlertsUseCase, DeleteAlertUseCase deleteAlertUseCase,
      StoreFiltersUseCase storeFiltersUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetFiltersFromRegistryByKeysUseCase getFiltersFromRegistryByKeysUseCase,
      GetCategoriesUseCase getCategoriesUseCase,
      GetMunicipalitiesByRegionUseCase getMunicipalitiesByRegionUseCase,
      RequestExceptionHandler requestExceptionHandler) {
    return new AlertsViewModel(getSessionUseCase, getAlertsUseCase, deleteAlertUseCase, storeFiltersUseCase, trackAnalyticsEventUseCase, getFiltersFromRegistryByKeysUseCase, getCategoriesUseCase, getMunicipalitiesByRegionUseCase, requestExceptionHandler);
  }

  @Override
  public AlertsViewModel get() {
    // The arguments are resolved left to right, from getSessionUseCaseProvider to
    // requestExceptionHandlerProvider. If a provider throws, the later ones are not asked and no
    // AlertsViewModel is made.
    return newInstance(getSessionUseCaseProvider.get(), getAlertsUseCaseProvider.get(), deleteAlertUseCaseProvider.get(), storeFiltersUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getFiltersFromRegistryByKeysUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getMunicipalitiesByRegionUseCaseProvider.get(), requestExceptionHandlerProvider.get());
  }
}
