/*
 * Builds EditAccountViewModel objects for Dagger through its Factory interface, from twelve
 * providers stored at construction. get() resolves every provider in a fixed order and passes the
 * values to newInstance, which calls the EditAccountViewModel constructor. newInstance can be used
 * directly when the dependencies already exist. The twelve-argument order is shared by the
 * constructor, create, newInstance and get.
 */
package com.oblera.android.smmx.account.viewmodel;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase;
import com.oblera.android.regions.domain.GetRegionsUseCase;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase;
import com.oblera.android.smmx.account.exception.EditAccountExceptionHandler;
import com.oblera.android.smmx.messaging.KnockerLocator;
import com.oblera.android.user.account.domain.CloseSessionUseCase;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.android.user.account.domain.UpdateAccountUseCase;
import com.google.android.gms.auth.api.identity.SignInClient;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory keeps no state beyond its final provider fields, and every get() call makes a
 * separate EditAccountViewModel.
 */
public final class EditAccountViewModel_Factory implements Factory<EditAccountViewModel> {
  /**
   * In this list getAccountUseCaseProvider comes first, while AccountViewModel_Factory starts with
   * getSessionUseCaseProvider. The orders differ between factories, so an argument list copied
   * from one factory will not fit another.
   */
  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<UpdateAccountUseCase> updateAccountUseCaseProvider;

  private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;

  private final Provider<MessagingLocator> messagingLocatorProvider;

  private final Provider<KnockerLocator> knockerLocatorProvider;

  private final Provider<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider;

  private final Provider<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider;

  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;

  /**
   * Here the exception handler is EditAccountExceptionHandler, not the RequestExceptionHandler
   * that the other account factories take. Changing that type means changing it in all four places
   * where this factory lists its dependencies.
   */
  private final Provider<EditAccountExceptionHandler> editAccountExceptionHandlerProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * The type is SignInClient, the same as in AccountViewModel_Factory. It is the last constructor argument.
   */
  private final Provider<SignInClient> signInClientProvider;

  /**
   * Only stores the providers. There are no null checks, so a null provider surfaces as a
   * NullPointerException when get() first dereferences it.
   */
  public EditAccountViewModel_Factory(Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider,
      Provider<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<EditAccountExceptionHandler> editAccountExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<SignInClient> signInClientProvider) {
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.messagingLocatorProvider = messagingLocatorProvider;
    this.knockerLocatorProvider = knockerLocatorProvider;
    this.deleteFavoriteAdsUseCaseProvider = deleteFavoriteAdsUseCaseProvider;
    this.deleteInvoiceDataUseCaseProvider = deleteInvoiceDataUseCaseProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.editAccountExceptionHandlerProvider = editAccountExceptionHandlerProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.signInClientProvider = signInClientProvider;
  }

  public static EditAccountViewModel_Factory create(
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<UpdateAccountUseCase> updateAccountUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<DeleteFavoriteAdsUseCase> deleteFavoriteAdsUseCaseProvider,
      Provider<DeleteInvoiceDataUseCase> deleteInvoiceDataUseCaseProvider,
      Provider<CloseSessionUseCase> closeSessionUseCaseProvider,
      Provider<EditAccountExceptionHandler> editAccountExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<SignInClient> signInClientProvider) {
    // Passes its twelve arguments through in the same order and returns a new factory on every
    // call, exactly as the constructor would.
    return new EditAccountViewModel_Factory(getAccountUseCaseProvider, getSessionUseCaseProvider, updateAccountUseCaseProvider, getRegionsUseCaseProvider, messagingLocatorProvider, knockerLocatorProvider, deleteFavoriteAdsUseCaseProvider, deleteInvoiceDataUseCaseProvider, closeSessionUseCaseProvider, editAccountExceptionHandlerProvider, trackAnalyticsEventUseCaseProvider, signInClientProvider);
  }

  /**
   * Builds an EditAccountViewModel from resolved dependencies without any providers. It adds no
   * checks, so null arguments reach the view model's constructor unchanged.
   */
  public static EditAccountViewModel newInstance(GetAccountUseCase getAccountUseCase,
      GetSessionUseCase getSessionUseCase, UpdateAccountUseCase updateAccountUseCase,
      GetRegionsUseCase getRegionsUseCase, MessagingLocator messagingLocator,
      KnockerLocator knockerLocator, DeleteFavoriteAdsUseCase deleteFavoriteAdsUseCase,
      DeleteInvoiceDataUseCase deleteInvoiceDataUseCase,
      CloseSessionUseCase closeSessionUseCase,
      EditAccountExceptionHandler editAccountExceptionHandler,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      SignInClient signInClient) {
    // All twelve argument types are distinct, so this call only compiles while its order matches
    // the EditAccountViewModel constructor.
    return new EditAccountViewModel(getAccountUseCase, getSessionUseCase, updateAccountUseCase, getRegionsUseCase, messagingLocator, knockerLocator, deleteFavoriteAdsUseCase, deleteInvoiceDataUseCase, closeSessionUseCase, editAccountExceptionHandler, trackAnalyticsEventUseCase, signInClient);
  }

  @Override
  public EditAccountViewModel get() {
    // The providers are asked left to right, from getAccountUseCaseProvider to
    // signInClientProvider. A provider that throws stops the remaining ones from being asked, and
    // no view model is returned. For example, a failure in updateAccountUseCaseProvider, the
    // third, leaves nine providers unasked.
    return newInstance(getAccountUseCaseProvider.get(), getSessionUseCaseProvider.get(), updateAccountUseCaseProvider.get(), getRegionsUseCaseProvider.get(), messagingLocatorProvider.get(), knockerLocatorProvider.get(), deleteFavoriteAdsUseCaseProvider.get(), deleteInvoiceDataUseCaseProvider.get(), closeSessionUseCaseProvider.get(), editAccountExceptionHandlerProvider.get(), trackAnalyticsEventUseCaseProvider.get(), signInClientProvider.get());
  }
}
