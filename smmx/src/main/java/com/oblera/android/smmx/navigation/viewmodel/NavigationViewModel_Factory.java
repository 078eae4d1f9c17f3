/*
 * Builds NavigationViewModel instances from seventeen providers, one per constructor argument.
 * Construction goes through create or the constructor, which only store the providers. Every later
 * call to get resolves all seventeen providers and hands the results to newInstance, which calls
 * the NavigationViewModel constructor. newInstance can also be called on its own with ready-made
 * objects, bypassing the providers. The parameter order is the same in the constructor, create,
 * get and newInstance, and it must match NavigationViewModel's constructor.
 */
package com.oblera.android.smmx.navigation.viewmodel;

import com.google.gson.Gson;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase;
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase;
import com.oblera.android.payments.shopping.order.domain.GetQueryPurchasesUseCase;
import com.oblera.android.payments.shopping.order.domain.StartBillingConnectionUseCase;
import com.oblera.android.payments.shopping.pay.domain.PayPendingUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase;
import com.oblera.android.search.search.filters.domain.ClearFiltersRegistryUseCase;
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase;
import com.oblera.android.search.search.filters.domain.StoreFiltersRegistryUseCase;
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase;
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase;
import com.oblera.android.toggle.firebase.RemoteConfigToggle;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementing dagger's Factory lets this object be used wherever a Provider of
 * NavigationViewModel is expected, with get as the single way a view model is produced from it.
 */
public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  /**
   * Each field holds one provider for one NavigationViewModel constructor argument, named after
   * its type. The fields are declared in the order the arguments are passed.
   */
  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider;

  private final Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider;

  private final Provider<RemoteConfigToggle> remoteConfigToggleProvider;

  private final Provider<FiltersFormUseCase> filtersFormUseCaseProvider;

  private final Provider<StoreFiltersRegistryUseCase> storeFiltersRegistryUseCaseProvider;

  private final Provider<ClearFiltersRegistryUseCase> clearFiltersRegistryUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * gsonProvider is resolved like the rest on every get call, so whether each view model gets its
   * own Gson or a shared one depends on that provider alone.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider;

  private final Provider<StartBillingConnectionUseCase> startBillingConnectionUseCaseProvider;

  private final Provider<GetQueryPurchasesUseCase> getQueryPurchasesUseCaseProvider;

  private final Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider;

  private final Provider<PayPendingUseCase> payPendingUseCaseProvider;

  private final Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider;

  private final Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider;

  /**
   * Stores the seventeen providers without calling any of them, so building the factory is cheap
   * and does not touch any dependency. A provider that is itself null is only noticed when get
   * dereferences it.
   */
  public NavigationViewModel_Factory(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<FiltersFormUseCase> filtersFormUseCaseProvider,
      Provider<StoreFiltersRegistryUseCase> storeFiltersRegistryUseCaseProvider,
      Provider<ClearFiltersRegistryUseCase> clearFiltersRegistryUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<StartBillingConnectionUseCase> startBillingConnectionUseCaseProvider,
      Provider<GetQueryPurchasesUseCase> getQueryPurchasesUseCaseProvider,
      Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider,
      Provider<PayPendingUseCase> payPendingUseCaseProvider,
      Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider) {
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.clearFiltersUseCaseProvider = clearFiltersUseCaseProvider;
    this.storeFiltersUseCaseProvider = storeFiltersUseCaseProvider;
    this.remoteConfigToggleProvider = remoteConfigToggleProvider;
    this.filtersFormUseCaseProvider = filtersFormUseCaseProvider;
    this.storeFiltersRegistryUseCaseProvider = storeFiltersRegistryUseCaseProvider;
    this.clearFiltersRegistryUseCaseProvider = clearFiltersRegistryUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.getShopByAccountIdUseCaseProvider = getShopByAccountIdUseCaseProvider;
    this.startBillingConnectionUseCaseProvider = startBillingConnectionUseCaseProvider;
    this.getQueryPurchasesUseCaseProvider = getQueryPurchasesUseCaseProvider;
    this.consumePurchaseUseCaseProvider = consumePurchaseUseCaseProvider;
    this.payPendingUseCaseProvider = payPendingUseCaseProvider;
    this.getFavoriteAdIdsUseCaseProvider = getFavoriteAdIdsUseCaseProvider;
    this.getPreferenceValueUseCaseProvider = getPreferenceValueUseCaseProvider;
  }

  /**
   * Nothing is cached. Every call asks all seventeen providers and builds a brand new
   * NavigationViewModel, so two calls give two distinct view models even when the providers return
   * the same use-case objects. Keeping one instance per screen is up to whoever calls get.
   */
  @Override
  public NavigationViewModel get() {
    // Providers are resolved left to right in argument order. If one throws, the ones after it are
    // not asked and no view model is built.
    return newInstance(getSessionUseCaseProvider.get(), getAccountUseCaseProvider.get(), clearFiltersUseCaseProvider.get(), storeFiltersUseCaseProvider.get(), remoteConfigToggleProvider.get(), filtersFormUseCaseProvider.get(), storeFiltersRegistryUseCaseProvider.get(), clearFiltersRegistryUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), gsonProvider.get(), getShopByAccountIdUseCaseProvider.get(), startBillingConnectionUseCaseProvider.get(), getQueryPurchasesUseCaseProvider.get(), consumePurchaseUseCaseProvider.get(), payPendingUseCaseProvider.get(), getFavoriteAdIdsUseCaseProvider.get(), getPreferenceValueUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. Every parameter type differs, so passing providers in
   * the wrong order fails to compile rather than silently misplacing a dependency.
   */
  public static NavigationViewModel_Factory create(
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider,
      Provider<StoreFiltersUseCase> storeFiltersUseCaseProvider,
      Provider<RemoteConfigToggle> remoteConfigToggleProvider,
      Provider<FiltersFormUseCase> filtersFormUseCaseProvider,
      Provider<StoreFiltersRegistryUseCase> storeFiltersRegistryUseCaseProvider,
      Provider<ClearFiltersRegistryUseCase> clearFiltersRegistryUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<StartBillingConnectionUseCase> startBillingConnectionUseCaseProvider,
      Provider<GetQueryPurchasesUseCase> getQueryPurchasesUseCaseProvider,
      Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider,
      Provider<PayPendingUseCase> payPendingUseCaseProvider,
      Provider<GetFavoriteAdIdsUseCase> getFavoriteAdIdsUseCaseProvider,
      Provider<GetPreferenceValueUseCase> getPreferenceValueUseCaseProvider) {
    return new NavigationViewModel_Factory(getSessionUseCaseProvider, getAccountUseCaseProvider, clearFiltersUseCaseProvider, storeFiltersUseCaseProvider, remoteConfigToggleProvider, filtersFormUseCaseProvider, storeFiltersRegistryUseCaseProvider, clearFiltersRegistryUseCaseProvider, trackAnalyticsEventUseCaseProvider, gsonProvider, getShopByAccountIdUseCaseProvider, startBillingConnectionUseCaseProvider, getQueryPurchasesUseCaseProvider, consumePurchaseUseCaseProvider, payPendingUseCaseProvider, getFavoriteAdIdsUseCaseProvider, getPreferenceValueUseCaseProvider);
  }

  /**
   * Builds a view model directly from resolved objects, without providers, so tests or other
   * factories can supply their own instances. get routes through here, so both paths construct
   * NavigationViewModel the same way.
   */
  public static NavigationViewModel newInstance(
      GetSessionUseCase getSessionUseCase,
      GetAccountUseCase getAccountUseCase,
      ClearFiltersUseCase clearFiltersUseCase,
      StoreFiltersUseCase storeFiltersUseCase,
      RemoteConfigToggle remoteConfigToggle,
      FiltersFormUseCase filtersFormUseCase,
      StoreFiltersRegistryUseCase storeFiltersRegistryUseCase,
      ClearFiltersRegistryUseCase clearFiltersRegistryUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      Gson gson,
      GetShopByAccountIdUseCase getShopByAccountIdUseCase,
      StartBillingConnectionUseCase startBillingConnectionUseCase,
      GetQueryPurchasesUseCase getQueryPurchasesUseCase,
      ConsumePurchaseUseCase consumePurchaseUseCase,
      PayPendingUseCase payPendingUseCase,
      GetFavoriteAdIdsUseCase getFavoriteAdIdsUseCase,
      GetPreferenceValueUseCase getPreferenceValueUseCase) {
    // The argument order here is NavigationViewModel's constructor order. Adding a dependency
    // means adding it to the fields, the constructor, create, get and this method, each in the
    // same position.
    return new NavigationViewModel(getSessionUseCase, getAccountUseCase, clearFiltersUseCase, storeFiltersUseCase, remoteConfigToggle, filtersFormUseCase, storeFiltersRegistryUseCase, clearFiltersRegistryUseCase, trackAnalyticsEventUseCase, gson, getShopByAccountIdUseCase, startBillingConnectionUseCase, getQueryPurchasesUseCase, consumePurchaseUseCase, payPendingUseCase, getFavoriteAdIdsUseCase, getPreferenceValueUseCase);
  }
}
