package com.oblera.android.smmx.di;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.core.provider.resource.ResourceProvider;
import com.oblera.android.formbuilder.edit.data.AdEditFormRepository;
import com.oblera.android.formbuilder.edit.data.AdEditSubmitRepository;
import com.oblera.android.formbuilder.edit.domain.AdEdit;
import com.oblera.android.formbuilder.edit.domain.AdEditFormUseCase;
import com.oblera.android.formbuilder.edit.domain.AdEditSubmitUseCase;
import com.oblera.android.formbuilder.insert.data.AdInsertFormRepository;
import com.oblera.android.formbuilder.insert.data.AdInsertSubmitRepository;
import com.oblera.android.formbuilder.insert.domain.AdInsertFormUseCase;
import com.oblera.android.formbuilder.insert.domain.AdInsertSubmitUseCase;
import com.oblera.android.formbuilder.insert.domain.Upsell;
import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductsDao;
import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductsRoomDataSource;
import com.oblera.android.payments.products.premium.domain.StorePremiumProductUseCase;
import com.oblera.android.payments.products.tokens.data.TokensRepository;
import com.oblera.android.payments.products.tokens.data.remote.TokensRemoteDataSource;
import com.oblera.android.payments.products.tokens.data.remote.TokensRetrofitService;
import com.oblera.android.payments.shopping.invoice.domain.UpdateInvoiceDataUseCase;
import com.oblera.android.payments.shopping.order.domain.StartBillingConnectionUseCase;
import com.oblera.android.regions.data.datasource.room.StatesDao;
import com.oblera.android.search.listing.ads.domain.GetPriceRecommenderUseCase;
import com.oblera.android.search.listing.ads.domain.GetSendLeadWhatsappUseCase;
import com.oblera.android.search.listing.ads.domain.TrackAdEventUseCase;
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase;
import com.oblera.android.search.listing.shop.data.ShopAdsRepository;
import com.oblera.android.search.listing.shop.data.datasource.remote.ShopAdsRemoteDataSource;
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsDao;
import com.oblera.android.search.listing.shop.data.datasource.room.ShopAdsRoomDataSource;
import com.oblera.android.search.listing.similar.SimilarAdsRepository;
import com.oblera.android.search.listing.similar.data.SimilarAdsRemoteDataSource;
import com.oblera.android.search.listing.similar.data.SimilarAdsRetrofitService;
import com.oblera.android.search.listing.viewedads.data.ViewedAdsRepository;
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsDao;
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsRoomDataSource;
import com.oblera.android.search.listing.viewedads.domain.StoreViewedAdUseCase;
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRemoteDataSource;
import com.oblera.android.search.search.filters.domain.StoreFiltersRegistryUseCase;
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase;
import com.oblera.android.search.totalcheck.data.TotalCheckRepository;
import com.oblera.android.search.totalcheck.data.datasource.TotalCheckRemoteDataSource;
import com.oblera.android.search.totalcheck.data.datasource.TotalCheckRetrofitService;
import com.oblera.android.search.totalcheck.domain.GetTotalCheckReportUseCase;
import com.oblera.android.shops.data.datasource.ShopsRepository;
import com.oblera.android.shops.data.datasource.remote.ShopsRemoteDataSource;
import com.oblera.android.shops.data.datasource.remote.ShopsRetrofitService;
import com.oblera.android.shops.data.datasource.room.ShopsDao;
import com.oblera.android.shops.data.datasource.room.ShopsRoomDataSource;
import com.oblera.android.shops.data.datasource.room.ShopsRoomDatabase;
import com.oblera.android.smmx.account.viewmodel.TokensViewModel;
import com.oblera.android.smmx.account.viewmodel.WalletViewModel;
import com.oblera.android.smmx.adinsert.exception.AdInsertExceptionHandler;
import com.oblera.android.smmx.adinsert.presenter.AdEditPresenter;
import com.oblera.android.smmx.adinsert.presenter.AdInsertPresenter;
import com.oblera.android.smmx.adinsert.viewmodel.SomethingWentWrongViewModel;
import com.oblera.android.smmx.ads.viewmodel.ShopAdsViewModel;
import com.oblera.android.smmx.di.ads.AdsModule;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditDoGetFormPageFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditFormUseCaseFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditPresenterFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditSubmitUseCaseFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertDoGetFormPageFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertFormUseCaseFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertPresenterFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertSubmitUseCaseFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule;
import com.oblera.android.smmx.di.payments.InvoiceModule;
import com.oblera.android.smmx.di.payments.ProductsModule;
import com.oblera.android.smmx.di.payments.ShoppingModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule_ProvideSchedulerFactory;
import com.oblera.android.smmx.di.search.SearchModule;
import com.oblera.android.smmx.di.shop.ShopsModule;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule;
import com.oblera.android.smmx.di.trust.TrustModule;
import com.oblera.android.smmx.di.user.account.AccountModule;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule;
import com.oblera.android.smmx.di.user.address.AddressModule;
import com.oblera.android.smmx.exception.RequestException;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.SchedulePickupViewModel;
import com.oblera.android.smmx.payments.viewmodel.PurchaseOrderDetailsViewModel;
import com.oblera.android.smmx.payments.viewmodel.PurchaseOrderViewModel;
import com.oblera.android.smmx.payments.viewmodel.SelectAdsViewModel;
import com.oblera.android.smmx.payments.viewmodel.TokensPackagesViewModel;
import com.oblera.android.smmx.shops.viewmodel.ShopAboutViewModel;
import com.oblera.android.smmx.shops.viewmodel.ShopDetailViewModel;
import com.oblera.android.smmx.shops.viewmodel.ShopPackDetailViewModel;
import com.oblera.android.smmx.trust.TrustProfilePresenceConfig;
import com.oblera.android.smmx.viewedads.viewmodel.ViewedAdsViewModel;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import com.oblera.android.user.account.domain.UpdateAccountUseCase;
import com.oblera.android.user.address.domain.UpdateAddressUseCase;
import com.oblera.android.user.trust.data.TrustRemoteDataSource;
import com.oblera.android.user.trust.data.TrustRepository;
import com.oblera.android.user.trust.data.TrustRetrofitService;
import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formbuilder.usecases.DoSubmit;
import inject.Provider;
import profile.ProfileClient;
import app.syrolix.TrustClient;

public final class DaggerAppComponent {

  /**
   * This holds one Provider per binding, plus the module instances that the static factory calls
   * take as their first argument. The private helpers assemble objects that are not held as
   * providers, so they are rebuilt on each call.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The Provider fields are not final and start out null. Every helper method below calls get()
     * on some of them, so none of those helpers may run before the fields are assigned.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<StoreFiltersRegistryUseCase> provideStoreFiltersRegistryUseCaseProvider;

    private Provider<StoreFiltersUseCase> provideStoreFiltersUseCaseProvider;

    private Provider<TrustClient> provideTrustConfigProvider;

    private Provider<ProfileClient> provideTrustProfileConfigProvider;

    private Provider<AdInsertFormRepository> provideAdInsertFormRepositoryProvider;

    private Provider<AdInsertSubmitRepository> provideAdInsertSubmitRepositoryProvider;

    private Provider<ShopAdsRepository> provideShopAdsRepositoryProvider;

    private Provider<TokensRepository> provideTokensRepositoryProvider;

    private Provider<TotalCheckRepository> provideTotalCheckRepositoryProvider;

    private Provider<GetPriceRecommenderUseCase> providesGetPriceRecommenderProvider;

    private Provider<StoreFavoriteAdUseCase> provideStoreFavoriteAdUseCaseProvider;

    private Provider<TrustRepository> provideTrustRepositoryProvider;

    private Provider<GetSendLeadWhatsappUseCase> providesSendLeadWhatsappUseCaseProvider;

    private Provider<TrackAdEventUseCase> provideTrackAdEventUseCaseProvider;

    private Provider<GetTotalCheckReportUseCase> provideTotalCheckUseCaseProvider;

    private Provider<StartBillingConnectionUseCase> provideStartBillingConnectionUseCaseProvider;

    private Provider<ShopsRepository> provideShopsRepositoryProvider;

    private Provider<UpdateInvoiceDataUseCase> provideUpdateInvoiceDataUseCaseProvider;

    private Provider<AlertsRemoteDataSource> providesAlertsRemoteDataSourceProvider;

    private Provider<GetSessionUseCase> provideGetSessionUseCaseProvider;

    private Provider<RequestExceptionHandler> provideRequestExceptionHandlerProvider;

    private Provider<ResourceProvider> provideResourceProvidesProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<RequestException> provideRequestExceptionProvider;

    private Provider<StoreViewedAdUseCase> provideStoreViewedAdsUseCaseProvider;

    private Provider<ViewedAdsRepository> provideViewedAdsRepositoryProvider;

    private Provider<TrustProfilePresenceConfig> provideTrustProfilePresenceConfigProvider;

    private Provider<UpdateAccountUseCase> provideUpdateAccountUseCaseProvider;

    private Provider<UpdateAddressUseCase> provideUpdateAddressUseCaseProvider;

    private Provider<TrackAnalyticsEventUseCase> provideTrackAnalyticsEventUseCaseProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    /**
     * Activity subcomponents are held as Providers of their Factory types. Each activity binding
     * has its own field, and the subcomponent itself is built by that factory.
     */
    private Provider<ActivityBinder_BindPackagesWalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindViewedAdsActivity.ViewedAdsActivitySubcomponent.Factory> viewedAdsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindPremiumProductTokensActivity.TokensPackagesActivitySubcomponent.Factory> tokensPackagesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindPurchaseOrderActivity.PurchaseOrderActivitySubcomponent.Factory> purchaseOrderActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindPurchaseOrderDetailsActivity.PurchaseOrderDetailsActivitySubcomponent.Factory> purchaseOrderDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindSelectAdsActivity.SelectAdsActivitySubcomponent.Factory> selectAdsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindShopDetailActivity.ShopDetailActivitySubcomponent.Factory> shopDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindShopPackDetailActivity.ShopPackDetailActivitySubcomponent.Factory> shopPackDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindSomethingWentWrongActivity.SomethingWentWrongActivitySubcomponent.Factory> somethingWentWrongActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindSchedulePickupActivity.SchedulePickupActivitySubcomponent.Factory> schedulePickupActivitySubcomponentFactoryProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private Provider<TokensViewModel> tokensViewModelProvider;

    private Provider<ViewedAdsViewModel> viewedAdsViewModelProvider;

    private Provider<ShopAdsViewModel> shopAdsViewModelProvider;

    private Provider<ShopAboutViewModel> shopAboutViewModelProvider;

    private Provider<ShopDetailViewModel> shopDetailViewModelProvider;

    private Provider<ShopPackDetailViewModel> shopPackDetailViewModelProvider;

    private Provider<TokensPackagesViewModel> tokensPackagesViewModelProvider;

    private Provider<PurchaseOrderViewModel> purchaseOrderViewModelProvider;

    private Provider<PurchaseOrderDetailsViewModel> purchaseOrderDetailsViewModelProvider;

    private Provider<SelectAdsViewModel> selectAdsViewModelProvider;

    private Provider<SomethingWentWrongViewModel> somethingWentWrongViewModelProvider;

    private Provider<SchedulePickupViewModel> schedulePickupViewModelProvider;

    /**
     * Insert and edit each get their own DoSetFieldValue provider of the same type, so the
     * compiler cannot tell them apart. Passing this one to the edit presenter would still build
     * but would mix the two forms.
     */
    private Provider<DoSetFieldValue> provideAdInsertDoSetFieldValueProvider;

    private Provider<DoSetFieldValue> provideAdEditDoSetFieldValueProvider;

    /**
     * The insert and edit DoLoad providers pair up the same way as the DoSetFieldValue ones: they
     * share a type and differ only by field.
     */
    private Provider<DoLoad> provideAdInsertDoLoadProvider;

    private Provider<DoLoad> provideAdEditDoLoadProvider;

    /**
     * The two submit actions differ by type argument, Upsell for insert and AdEdit for edit,
     * unlike DoLoad and DoSetFieldValue. Swapping them fails to compile instead of building
     * silently.
     */
    private Provider<DoSubmit<Upsell>> provideAdInsertDoSubmitProvider;

    private Provider<DoSubmit<AdEdit>> provideAdEditDoSubmitProvider;

    private Provider<AdEditFormRepository> provideAdEditFormRepositoryProvider;

    private Provider<AdEditSubmitRepository> provideAdEditSubmitRepositoryProvider;

    private Provider<ShopAdsDao> provideShopAdsDaoProvider;

    private Provider<ShopAdsRemoteDataSource> provideShopAdsRemoteDataSourceProvider;

    private Provider<ShopAdsRoomDataSource> provideShopAdsRoomDataSourceProvider;

    private Provider<ShopsDao> provideShopsDaoProvider;

    private Provider<ShopsRemoteDataSource> provideShopsRemoteDataSourceProvider;

    private Provider<ShopsRetrofitService> provideShopsRetrofitServiceProvider;

    private Provider<ShopsRoomDataSource> provideShopsRoomDataSourceProvider;

    private Provider<ShopsRoomDatabase> provideShopsRoomDatabaseProvider;

    private Provider<SimilarAdsRemoteDataSource> provideSimilarAdsRemoteDataSourceProvider;

    private Provider<SimilarAdsRepository> provideSimilarAdsRepositoryProvider;

    private Provider<SimilarAdsRetrofitService> provideSimilarAdsRetrofitServiceProvider;

    private Provider<StatesDao> provideStatesDaoProvider;

    private Provider<StorePremiumProductUseCase> provideStorePremiumProductUseCaseProvider;

    private Provider<TokenAuthorization> provideTokenAuthorizationProvider;

    private Provider<TokensRemoteDataSource> provideTokensRemoteDataSourceProvider;

    private Provider<TokensRetrofitService> provideTokensRetrofitServiceProvider;

    private Provider<TotalCheckRemoteDataSource> provideTotalCheckRemoteDataSourceProvider;

    private Provider<TotalCheckRetrofitService> provideTotalCheckRetrofitServiceProvider;

    private Provider<TrustRemoteDataSource> provideTrustRemoteDataSourceProvider;

    private Provider<TrustRetrofitService> provideTrustRetrofitServiceProvider;

    private Provider<UpsellPremiumProductsDao> provideUpsellPremiumProductsDaoProvider;

    private Provider<UpsellPremiumProductsRoomDataSource> provideUpsellPremiumProductsRoomDataSourceProvider;

    private Provider<ViewedAdsDao> provideViewedAdsDaoProvider;

    private Provider<ViewedAdsRoomDataSource> provideViewedAdsRoomDataSourceProvider;

    /**
     * The modules are final, so Java requires them to be set once in the constructor. They are in
     * place before any Provider field can be assigned.
     */
    private final AccountModule accountModule;

    private final InvoiceModule invoiceModule;

    private final SchedulerModule schedulerModule;

    private final FavoriteAdsModule favoriteAdsModule;

    private final SearchModule searchModule;

    private final RemoteConfigModule remoteConfigModule;

    private final FiltersModule filtersModule;

    private final ShopsModule shopsModule;

    private final ShoppingModule shoppingModule;

    private final MyPurchasesModule myPurchasesModule;

    private final AdsModule adsModule;

    private final MySalesModule mySalesModule;

    private final AddressModule addressModule;

    private final AdInsertModule adInsertModule;

    private final FormBuilderModule formBuilderModule;

    private final ProductsModule productsModule;

    private final AdEditModule adEditModule;

    private final TrustModule trustModule;

    private AdEditFormUseCase adEditFormUseCase() {
      // The result is not stored in a field. Each call asks the factory again with the repository
      // the provider hands out at that moment.
      return AdEditModule_ProvideAdEditFormUseCaseFactory.provideAdEditFormUseCase(adEditModule, provideAdEditFormRepositoryProvider.get());
    }

    private AdEditPresenter adEditPresenter() {
      // The arguments are positional and must follow the parameter order of
      // provideAdEditPresenter. Java evaluates them left to right, so a get() that throws stops
      // every argument after it. The scheduler is taken straight from provideScheduler on each
      // call rather than from a Provider field. The edit-side load, submit and set-value actions
      // must be passed here, never the insert ones.
      return AdEditModule_ProvideAdEditPresenterFactory.provideAdEditPresenter(adEditModule, SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule), provideAdEditDoLoadProvider.get(), provideAdEditDoSubmitProvider.get(), provideAdEditDoSetFieldValueProvider.get(), AdEditModule_ProvideAdEditDoGetFormPageFactory.provideAdEditDoGetFormPage(adEditModule), imagesUseCases(), provideGetSessionUseCaseProvider.get(), adEditFormUseCase(), adEditSubmitUseCase(), provideTrackAnalyticsEventUseCaseProvider.get(), uploadAdImageExceptionHandler(), provideRequestExceptionHandlerProvider.get(), adInsertExceptionHandler(), getAdPhonesUseCase(), filtersFormUseCase());
    }

    private AdEditSubmitUseCase adEditSubmitUseCase() {
      // Like adEditFormUseCase, this goes back to the factory on every call and wraps whatever
      // repository its provider returns.
      return AdEditModule_ProvideAdEditSubmitUseCaseFactory.provideAdEditSubmitUseCase(adEditModule, provideAdEditSubmitRepositoryProvider.get());
    }

    private AdInsertExceptionHandler adInsertExceptionHandler() {
      // This is built with new rather than through a module factory, so any change to the
      // AdInsertExceptionHandler constructor must be mirrored here. The argument order is resource
      // provider, request exception, then Gson. Each call returns a separate instance, so the
      // insert and edit presenters never share one.
      return new AdInsertExceptionHandler(provideResourceProvidesProvider.get(), provideRequestExceptionProvider.get(), provideGsonProvider.get());
    }

    private AdInsertFormUseCase adInsertFormUseCase() {
      // This is the insert-form counterpart of adEditFormUseCase. It is called once for each
      // adInsertPresenter build.
      return AdInsertModule_ProvideAdInsertFormUseCaseFactory.provideAdInsertFormUseCase(adInsertModule, provideAdInsertFormRepositoryProvider.get());
    }

    private AdInsertPresenter adInsertPresenter() {
      // This has the same shape as the edit presenter but uses the insert-side load, submit and
      // set-value actions. It also takes the upsell product store, shared preferences, the price
      // recommender and the account use case. It is not given a RequestExceptionHandler or the
      // phones use case. As with the edit presenter, the argument order must match
      // provideAdInsertPresenter exactly.
      return AdInsertModule_ProvideAdInsertPresenterFactory.provideAdInsertPresenter(adInsertModule, SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule), provideAdInsertDoLoadProvider.get(), provideAdInsertDoSubmitProvider.get(), provideAdInsertDoSetFieldValueProvider.get(), AdInsertModule_ProvideAdInsertDoGetFormPageFactory.provideAdInsertDoGetFormPage(adInsertModule), imagesUseCases(), provideGetSessionUseCaseProvider.get(), adInsertFormUseCase(), adInsertSubmitUseCase(), storeUpsellPremiumProductUseCase(), provideTrackAnalyticsEventUseCaseProvider.get(), uploadAdImageExceptionHandler(), adInsertExceptionHandler(), provideSharedPreferencesProvider.get(), getPriceRecommenderUseCase(), getAccountUseCase(), filtersFormUseCase());
    }

    private AdInsertSubmitUseCase adInsertSubmitUseCase() {
      // This wraps the insert submit repository. Each presenter build gets its own call rather
      // than a stored use case.
      return AdInsertModule_ProvideAdInsertSubmitUseCaseFactory.provideAdInsertSubmitUseCase(adInsertModule, provideAdInsertSubmitRepositoryProvider.get());
    }
  }
}
