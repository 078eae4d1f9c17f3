package com.oblera.android.smmx.account.viewmodel;

import android.content.SharedPreferences;

import cb.h_2;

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

import dj.d_2;

import sl.a_2;

/**
 * Builds AccountViewModel from eighteen provider fields. Every call to get() builds a new view
 * model, so this class never caches or shares instances.
 */
public final class AccountViewModel_Factory implements d_2<AccountViewModel> {
  private final a_2<GetSessionUseCase> getSessionUseCaseProvider;

  private final a_2<GetAccountUseCase> getAccountUseCaseProvider;

  private final a_2<GetStatisticsUseCase> getStatisticsUseCaseProvider;

  private final a_2<CloseSessionUseCase> closeSessionUseCaseProvider;

  private final a_2<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider;

  private final a_2<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider;

  private final a_2<GetAlertsUseCase> getAlertsUseCaseProvider;

  private final a_2<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider;

  private final a_2<GetMySalesUseCase> getMySalesUseCaseProvider;

  private final a_2<GetAddressInformationUseCase> getAddressInformationUseCaseProvider;

  private final a_2<MessagingLocator> messagingLocatorProvider;

  private final a_2<KnockerLocator> knockerLocatorProvider;

  private final a_2<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider;

  private final a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final a_2<RequestExceptionHandler> requestExceptionHandlerProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  private final a_2<ReSendEmailVerificationUseCase> reSendEmailVerificationUseCaseProvider;

  /**
   * The field is named for a sign-in client, but its type is h_2. It is passed on as is and is the
   * last argument in every list in this class.
   */
  private final a_2<h_2> signInClientProvider;

  /**
   * This only stores the providers. Nothing is resolved here, so a broken binding shows up at the
   * first get(), not at construction. No argument is checked for null.
   */
  public AccountViewModel_Factory(a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetAccountUseCase> getAccountUseCaseProvider,
      a_2<GetStatisticsUseCase> getStatisticsUseCaseProvider,
      a_2<CloseSessionUseCase> closeSessionUseCaseProvider,
      a_2<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      a_2<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider,
      a_2<GetAlertsUseCase> getAlertsUseCaseProvider,
      a_2<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      a_2<GetMySalesUseCase> getMySalesUseCaseProvider,
      a_2<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      a_2<MessagingLocator> messagingLocatorProvider,
      a_2<KnockerLocator> knockerLocatorProvider,
      a_2<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<ReSendEmailVerificationUseCase> reSendEmailVerificationUseCaseProvider,
      a_2<h_2> signInClientProvider) {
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
   * a_2, so swapping two of different element types will not compile, but reordering the list also
   * means editing create, the constructor and get together.
   */
  public static AccountViewModel_Factory create(
      a_2<GetSessionUseCase> getSessionUseCaseProvider,
      a_2<GetAccountUseCase> getAccountUseCaseProvider,
      a_2<GetStatisticsUseCase> getStatisticsUseCaseProvider,
      a_2<CloseSessionUseCase> closeSessionUseCaseProvider,
      a_2<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      a_2<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider,
      a_2<GetAlertsUseCase> getAlertsUseCaseProvider,
      a_2<GetMyPurchasesUseCase> getMyPurchasesUseCaseProvider,
      a_2<GetMySalesUseCase> getMySalesUseCaseProvider,
      a_2<GetAddressInformationUseCase> getAddressInformationUseCaseProvider,
      a_2<MessagingLocator> messagingLocatorProvider,
      a_2<KnockerLocator> knockerLocatorProvider,
      a_2<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider,
      a_2<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      a_2<RequestExceptionHandler> requestExceptionHandlerProvider,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<ReSendEmailVerificationUseCase> reSendEmailVerificationUseCaseProvider,
      a_2<h_2> signInClientProvider) {
    // The arguments are passed on in the declared order. If the order drifts from the
    // constructor's parameters, the wrong providers are bound to the wrong fields.
    return new AccountViewModel_Factory(getSessionUseCaseProvider, getAccountUseCaseProvider, getStatisticsUseCaseProvider, closeSessionUseCaseProvider, getShopByAccountIdUseCaseProvider, deleteInvoiceDataUseCaseProvider, getAlertsUseCaseProvider, getMyPurchasesUseCaseProvider, getMySalesUseCaseProvider, getAddressInformationUseCaseProvider, messagingLocatorProvider, knockerLocatorProvider, deleteFavoriteAdsUseCaseProvider, trackAnalyticsEventUseCaseProvider, requestExceptionHandlerProvider, sharedPreferencesProvider, reSendEmailVerificationUseCaseProvider, signInClientProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, skipping the providers. The order
   * follows AccountViewModel's constructor: session, account, statistics, close session, shop,
   * invoice, alerts, purchases, sales, address, messaging, knocker, favorites, analytics,
   * exception handler, preferences, email verification, sign-in client.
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
      h_2 signInClient) {
    // Any change to AccountViewModel's constructor signature must be mirrored here, in get(), and
    // in the field lists.
    return new AccountViewModel(getSessionUseCase, getAccountUseCase, getStatisticsUseCase, closeSessionUseCase, getShopByAccountIdUseCase, deleteInvoiceDataUseCase, getAlertsUseCase, getMyPurchasesUseCase, getMySalesUseCase, getAddressInformationUseCase, messagingLocator, knockerLocator, deleteFavoriteAdsUseCase, trackAnalyticsEventUseCase, requestExceptionHandler, sharedPreferences, reSendEmailVerificationUseCase, signInClient);
  }

  @Override
  public AccountViewModel get() {
    // Each provider is asked for a value on every call, left to right in constructor order. If one
    // get() throws, no view model is built, and values already fetched from earlier providers in
    // this call are dropped.
    return newInstance(getSessionUseCaseProvider.get(), getAccountUseCaseProvider.get(), getStatisticsUseCaseProvider.get(), closeSessionUseCaseProvider.get(), getShopByAccountIdUseCaseProvider.get(), deleteInvoiceDataUseCaseProvider.get(), getAlertsUseCaseProvider.get(), getMyPurchasesUseCaseProvider.get(), getMySalesUseCaseProvider.get(), getAddressInformationUseCaseProvider.get(), messagingLocatorProvider.get(), knockerLocatorProvider.get(), deleteFavoriteAdsUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), requestExceptionHandlerProvider.get(), sharedPreferencesProvider.get(), reSendEmailVerificationUseCaseProvider.get(), signInClientProvider.get());
  }
}
