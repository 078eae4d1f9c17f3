/*
 * Builds AccountViewModel objects for Dagger through its Factory interface, from eighteen
 * providers that are stored when the factory is made. Neither the constructor nor create resolves
 * anything. Each get() call asks all eighteen providers for a value and passes the results to
 * newInstance, which calls the AccountViewModel constructor. newInstance can also be called on its
 * own with dependencies that are already built, so no providers are involved. The constructor,
 * create, newInstance and get all rely on one positional order of the eighteen dependencies.
 */
package com.oblera.android.smmx.account.viewmodel;

import android.content.SharedPreferences;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase;
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase;
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase;
import com.oblera.android.search.search.alerts.domain.GetAlertsUseCase;
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.smmx.messaging.KnockerLocator;
import com.oblera.android.user.account.domain.CloseSessionUseCase;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.android.user.account.domain.GetStatisticsUseCase;
import com.oblera.android.user.account.domain.ReSendEmailVerificationUseCase;
import com.oblera.android.user.address.domain.GetAddressInformationUseCase;
import com.google.android.gms.auth.api.identity.SignInClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The class holds no state beyond its final provider fields, so one factory can serve any number
 * of get() calls. Each call makes a distinct AccountViewModel, because newInstance always uses
 * new.
 */
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * The factory keeps providers, not values, so every get() asks each provider again. Whether that
   * gives a shared GetSessionUseCase or a new one depends on how the provider was bound, not on
   * this class.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<GetStatisticsUseCase> getStatisticsUseCaseProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider;

  private final Provider<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider;

  private final Provider<GetAlertsUseCase> getAlertsUseCaseProvider;

  private final Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider;

  private final Provider<GetMySalesUseCase> getMySalesUseCaseProvider;

  private final Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider;

  /**
   * MessagingLocator and KnockerLocator are separate types that are both passed through. Neither
   * is ever called by this factory beyond being fetched from its provider.
   */
  private final Provider<MessagingLocator> messagingLocatorProvider;

  private final Provider<KnockerLocator> knockerLocatorProvider;

  private final Provider<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<RequestExceptionHandler> requestExceptionHandlerProvider;

  /**
   * SharedPreferences is Android's key-value store. Like every other dependency here, it is
   * fetched from its provider in get() and is not read or written by the factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ReSendEmailVerificationUseCase> reSendEmailVerificationUseCaseProvider;

  /**
   * The field is named for a sign-in client, but its type is SignInClient. It is passed on as is and is the
   * last argument in every list in this class.
   */
  private final Provider<SignInClient> signInClientProvider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider goes
   * unnoticed here and only fails later, as a NullPointerException when get() dereferences it.
   */
  public AccountViewModel_Factory(Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetStatisticsUseCase> getStatisticsUseCaseProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider,
      Provider<GetAlertsUseCase> getAlertsUseCaseProvider,
      Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      Provider<GetMySalesUseCase> getMySalesUseCaseProvider,
      Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReSendEmailVerificationUseCase> reSendEmailVerificationUseCaseProvider,
      Provider<SignInClient> signInClientProvider) {
    // The order of these assignments has no effect on behavior. Only the argument order in the
    // calls made by get() and newInstance decides which object lands in which parameter.
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getStatisticsUseCaseProvider = getStatisticsUseCaseProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.getShopByAccountIdUseCaseProvider = getShopByAccountIdUseCaseProvider;
    this.deleteInvoiceDataUseCaseProvider = deleteInvoiceDataUseCaseProvider;
    this.getAlertsUseCaseProvider = getAlertsUseCaseProvider;
    this.getMyPurchasesUseCaseProvider = getMyPurchasesUseCaseProvider;
    this.getMySalesUseCaseProvider = getMySalesUseCaseProvider;
    this.getAddressInformationUseCaseProvider = getAddressInformationUseCaseProvider;
    this.messagingLocatorProvider = messagingLocatorProvider;
    this.knockerLocatorProvider = knockerLocatorProvider;
    this.deleteFavoriteAdsUseCaseProvider = deleteFavoriteAdsUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.requestExceptionHandlerProvider = requestExceptionHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.reSendEmailVerificationUseCaseProvider = reSendEmailVerificationUseCaseProvider;
    this.signInClientProvider = signInClientProvider;
  }

  /**
   * This is a static entry point that gives the same result as calling the constructor. The
   * parameter order must match the constructor exactly. Many parameters share the wrapper type
   * Provider, so swapping two of different element types will not compile, but reordering the list also
   * means editing create, the constructor and get together.
   */
  public static AccountViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetStatisticsUseCase> getStatisticsUseCaseProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider,
      Provider<GetAlertsUseCase> getAlertsUseCaseProvider,
      Provider<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      Provider<GetMySalesUseCase> getMySalesUseCaseProvider,
      Provider<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<RequestExceptionHandler> requestExceptionHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReSendEmailVerificationUseCase> reSendEmailVerificationUseCaseProvider,
      Provider<SignInClient> signInClientProvider) {
    // Each call returns a new factory. Nothing is cached, so two create calls with the same
    // providers give two separate factories that behave alike.
    return new AccountViewModel_Factory(getSessionUseCaseProvider, getAccountUseCaseProvider, getStatisticsUseCaseProvider, closeSessionUseCaseProvider, getShopByAccountIdUseCaseProvider, deleteInvoiceDataUseCaseProvider, getAlertsUseCaseProvider, getMyPurchasesUseCaseProvider, getMySalesUseCaseProvider, getAddressInformationUseCaseProvider, messagingLocatorProvider, knockerLocatorProvider, deleteFavoriteAdsUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider, sharedPreferencesProvider, reSendEmailVerificationUseCaseProvider, signInClientProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, so a caller can build an AccountViewModel
   * with no Provider objects at all. It adds no checks of its own, so any null argument goes
   * straight to the AccountViewModel constructor.
   */
  public static AccountViewModel newInstance(GetSessionUseCase getSessionUseCase,
      GetAccountUseCase getAccountUseCase, GetStatisticsUseCase getStatisticsUseCase,
      CloseSessionUseCase closeSessionUseCase, GetShopByAccountIdUseCase getShopByAccountIdUseCase,
      DeleteInvoiceDataUseCase deleteInvoiceDataUseCase, GetAlertsUseCase getAlertsUseCase,
      GetMyPurchasesUseCase getMyPurchasesUseCase, GetMySalesUseCase getMySalesUseCase,
      GetAddressInformationUseCase getAddressInformationUseCase,
      MessagingLocator messagingLocator, KnockerLocator knockerLocator,
      DeleteFavoriteAdsUseCase deleteFavoriteAdsUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      RequestExceptionHandler requestExceptionHandler, SharedPreferences sharedPreferences,
      ReSendEmailVerificationUseCase reSendEmailVerificationUseCase,
      SignInClient signInClient) {
    // All eighteen arguments have different types. If this order ever drifts from the
    // AccountViewModel constructor, the code fails to compile instead of handing the wrong object
    // to the view model.
    return new AccountViewModel(getSessionUseCase, getAccountUseCase, getStatisticsUseCase, closeSessionUseCase, getShopByAccountIdUseCase, deleteInvoiceDataUseCase, getAlertsUseCase, getMyPurchasesUseCase, getMySalesUseCase, getAddressInformationUseCase, messagingLocator, knockerLocator, deleteFavoriteAdsUseCase, trackAnalyticsEventUseCase, requestExceptionHandler, sharedPreferences, reSendEmailVerificationUseCase, signInClient);
  }

  /**
   * Makes one AccountViewModel per call, using whatever each provider returns at that moment.
   */
  @Override
  public AccountViewModel get() {
    // Java evaluates these arguments left to right, so getSessionUseCaseProvider is asked first
    // and signInClientProvider last. If a provider throws, the ones after it are never asked and
    // no view model is made. For example, a failure in sharedPreferencesProvider, the sixteenth,
    // leaves the last two providers unasked.
    return newInstance(getSessionUseCaseProvider.get(), getAccountUseCaseProvider.get(), getStatisticsUseCaseProvider.get(), closeSessionUseCaseProvider.get(), getShopByAccountIdUseCaseProvider.get(), deleteInvoiceDataUseCaseProvider.get(), getAlertsUseCaseProvider.get(), getMyPurchasesUseCaseProvider.get(), getMySalesUseCaseProvider.get(), getAddressInformationUseCaseProvider.get(), messagingLocatorProvider.get(), knockerLocatorProvider.get(), deleteFavoriteAdsUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get(), sharedPreferencesProvider.get(), reSendEmailVerificationUseCaseProvider.get(), signInClientProvider.get());
  }
}
