/*
 * Builds DeleteAdViewModel instances for the Dagger graph from seven providers. These supply the
 * session, the delete reasons lookup, the ad deletion use case, its exception handler, analytics,
 * category lookup and a remote configuration toggle. Providers are kept from construction, and
 * get() resolves all of them and hands the values to newInstance, which calls the view model
 * constructor. The static create and newInstance offer the same two steps without an instance of
 * this factory.
 */
package com.oblera.android.smmx.myads.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase;
import com.oblera.android.search.listing.myads.domain.DeleteMyAdUseCase;
import com.oblera.android.search.listing.myads.domain.GetMyDeleteAdReasonsUseCase;
import com.oblera.android.smmx.myads.exception.DeleteAdExceptionHandler;
import com.oblera.android.toggle.firebase.RemoteConfigToggle;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteAdViewModel_Factory implements Factory<DeleteAdViewModel> {
  /**
   * Fields are final and assigned once; the factory holds no cached view model, and each
   * resolution goes through these providers.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMyDeleteAdReasonsUseCase> getMyDeleteAdReasonsUseCaseProvider;

  private final Provider<DeleteMyAdUseCase> deleteMyAdUseCaseProvider;

  private final Provider<DeleteAdExceptionHandler> deleteAdExceptionHandlerProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider;

  private final Provider<RemoteConfigToggle> remoteConfigToggleProvider;

  /**
   * Only stores the seven providers, unchecked; a null one surfaces as a NullPointerException on
   * the first get().
   */
  public DeleteAdViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyDeleteAdReasonsUseCase> getMyDeleteAdReasonsUseCaseProvider,
      Provider<DeleteMyAdUseCase> deleteMyAdUseCaseProvider,
      Provider<DeleteAdExceptionHandler> deleteAdExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMyDeleteAdReasonsUseCaseProvider = getMyDeleteAdReasonsUseCaseProvider;
    this.deleteMyAdUseCaseProvider = deleteMyAdUseCaseProvider;
    this.deleteAdExceptionHandlerProvider = deleteAdExceptionHandlerProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.getCategoryFromChildUseCaseProvider = getCategoryFromChildUseCaseProvider;
    this.remoteConfigToggleProvider = remoteConfigToggleProvider;
  }

  @Override
  public DeleteAdViewModel get() {
    // Every call asks each of the seven providers afresh and builds a new view model, in the
    // constructor's parameter order, from session use case to remote config toggle. If any
    // provider throws, no view model is created and the exception propagates to the caller.
    return newInstance(getSessionUseCaseProvider.get(), getMyDeleteAdReasonsUseCaseProvider.get(), deleteMyAdUseCaseProvider.get(), deleteAdExceptionHandlerProvider.get(), trackAnalyticsEventUseCaseProvider.get(), getCategoryFromChildUseCaseProvider.get(), remoteConfigToggleProvider.get());
  }

  /**
   * A static wrapper around the constructor that takes the same providers in the same order.
   */
  public static DeleteAdViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMyDeleteAdReasonsUseCase> getMyDeleteAdReasonsUseCaseProvider,
      Provider<DeleteMyAdUseCase> deleteMyAdUseCaseProvider,
      Provider<DeleteAdExceptionHandler> deleteAdExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<GetCategoryFromChildUseCase> getCategoryFromChildUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider) {
    return new DeleteAdViewModel_Factory(getSessionUseCaseProvider, getMyDeleteAdReasonsUseCaseProvider, deleteMyAdUseCaseProvider, deleteAdExceptionHandlerProvider, trackAnalyticsEventUseCaseProvider, getCategoryFromChildUseCaseProvider, remoteConfigToggleProvider);
  }

  /**
   * Skips the providers entirely and constructs the view model from values the caller has already
   * resolved, in the constructor's parameter order.
   */
  public static DeleteAdViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetMyDeleteAdReasonsUseCase getMyDeleteAdReasonsUseCase,
      DeleteMyAdUseCase deleteMyAdUseCase, DeleteAdExceptionHandler deleteAdExceptionHandler,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      GetCategoryFromChildUseCase getCategoryFromChildUseCase,
      RemoteConfigToggle remoteConfigToggle) {
    return new DeleteAdViewModel(getSessionUseCase, getMyDeleteAdReasonsUseCase, deleteMyAdUseCase, deleteAdExceptionHandler, trackAnalyticsEventUseCase, getCategoryFromChildUseCase, remoteConfigToggle);
  }
}
