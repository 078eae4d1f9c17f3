/*
 * Builds LogoutViewModel instances for Dagger from eight dependencies: session lookup and closing,
 * invoice and favorite-ad deletion, the MessagingLocator and KnockerLocator, analytics tracking
 * and a Google Identity SignInClient. The factory keeps one Provider per dependency. get resolves
 * all of them and hands the values to newInstance, which is the only place here where the view
 * model's constructor is invoked. create and the public constructor are interchangeable ways to
 * build the factory, and newInstance can be called directly when the dependencies are already at
 * hand.
 */
package com.oblera.android.smmx.login.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase;
import com.oblera.android.smmx.messaging.KnockerLocator;
import com.oblera.android.user.account.domain.CloseSessionUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.google.android.gms.auth.api.identity.SignInClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  /**
   * Providers are stored unresolved; none is queried until get is called, so building the factory
   * creates no dependency.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final Provider<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider;

  private final Provider<MessagingLocator> messagingLocatorProvider;

  private final Provider<KnockerLocator> knockerLocatorProvider;

  private final Provider<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<SignInClient> signInClientProvider;

  public LogoutViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<SignInClient> signInClientProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.deleteInvoiceDataUseCaseProvider = deleteInvoiceDataUseCaseProvider;
    this.messagingLocatorProvider = messagingLocatorProvider;
    this.knockerLocatorProvider = knockerLocatorProvider;
    this.deleteFavoriteAdsUseCaseProvider = deleteFavoriteAdsUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.signInClientProvider = signInClientProvider;
  }

  /**
   * Every call resolves all eight providers and constructs a new LogoutViewModel, so any sharing
   * or caching of the view model must come from how this factory is bound, not from the factory
   * itself.
   */
  @Override
  public LogoutViewModel get() {
    // Providers are queried left to right in constructor parameter order; if one throws, the ones
    // after it are never asked and no view model is built.
    return newInstance(getSessionUseCaseProvider.get(), closeSessionUseCaseProvider.get(), deleteInvoiceDataUseCaseProvider.get(), messagingLocatorProvider.get(), knockerLocatorProvider.get(), deleteFavoriteAdsUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), signInClientProvider.get());
  }

  /**
   * Equivalent to the constructor; it returns the concrete factory type and checks none of the
   * providers.
   */
  public static LogoutViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<SignInClient> signInClientProvider) {
    return new LogoutViewModel_Factory(getSessionUseCaseProvider, closeSessionUseCaseProvider, deleteInvoiceDataUseCaseProvider, messagingLocatorProvider, knockerLocatorProvider, deleteFavoriteAdsUseCaseProvider, trackAnalyticsEventUseCaseProvider, signInClientProvider);
  }

  /**
   * Skips the providers entirely: callers pass already-built dependencies, which reach the
   * constructor in the same order get uses.
   */
  public static LogoutViewModel newInstance(GetSessionUseCase getSessionUseCase,
      CloseSessionUseCase closeSessionUseCase, DeleteInvoiceDataUseCase deleteInvoiceDataUseCase,
      MessagingLocator messagingLocator, KnockerLocator knockerLocator,
      DeleteFavoriteAdsUseCase deleteFavoriteAdsUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      SignInClient signInClient) {
    return new LogoutViewModel(getSessionUseCase, closeSessionUseCase, deleteInvoiceDataUseCase, messagingLocator, knockerLocator, deleteFavoriteAdsUseCase, trackAnalyticsEventUseCase, signInClient);
  }
}
