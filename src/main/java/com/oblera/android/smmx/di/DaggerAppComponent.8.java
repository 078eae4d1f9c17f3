package com.oblera.android.smmx.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.payments.products.coins.data.CoinsRepository;
import com.oblera.android.payments.products.coins.data.remote.CoinsRemoteDataSource;
import com.oblera.android.payments.products.coins.data.remote.CoinsRetrofitService;
import com.oblera.android.payments.products.coins.data.room.CoinsDao;
import com.oblera.android.payments.products.coins.data.room.CoinsRoomDataSource;
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase;
import com.oblera.android.search.hidden.domain.AddHiddenAdUseCase;
import com.oblera.android.search.hidden.domain.DeleteHiddenAdsByIdsUseCase;
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource;
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRetrofitService;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdPagingDao;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsPagingRoomDataSource;
import com.oblera.android.search.listing.ads.data.repository.AdsPagingRepository;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.search.listing.data.AdsRoomDatabase;
import com.oblera.android.search.listing.developments.data.DevelopmentsAdsRepository;
import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRemoteDataSource;
import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRetrofitService;
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsDao;
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsRoomDataSource;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase;
import com.oblera.android.search.listing.viewedads.domain.DeleteViewedAdUseCase;
import com.oblera.android.search.search.alerts.data.AlertsRepository;
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsRoomDataSource;
import com.oblera.android.search.search.alerts.domain.CreateAlertUseCase;
import com.oblera.android.smmx.account.exception.EditAccountExceptionHandler;
import com.oblera.android.smmx.account.exception.EditAccountExceptionHandler_Factory;
import com.oblera.android.smmx.account.viewmodel.AccountViewModel;
import com.oblera.android.smmx.account.viewmodel.AccountViewModel_Factory;
import com.oblera.android.smmx.account.viewmodel.EditAccountViewModel;
import com.oblera.android.smmx.account.viewmodel.EditAccountViewModel_Factory;
import com.oblera.android.smmx.account.viewmodel.MyCoinsViewModel;
import com.oblera.android.smmx.account.viewmodel.MyCoinsViewModel_Factory;
import com.oblera.android.smmx.account.viewmodel.TokensViewModel_Factory;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler;
import com.oblera.android.smmx.ads.exception.CreateAlertExceptionHandler;
import com.oblera.android.smmx.ads.exception.CreateAlertExceptionHandler_Factory;
import com.oblera.android.smmx.ads.viewmodel.AdDetailViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdDetailViewModel_Factory;
import com.oblera.android.smmx.ads.viewmodel.AdUnitDetailViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdUnitDetailViewModel_Factory;
import com.oblera.android.smmx.ads.viewmodel.AdUnitsViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdUnitsViewModel_Factory;
import com.oblera.android.smmx.ads.viewmodel.AdsViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdsViewModel_Factory;
import com.oblera.android.smmx.ads.viewmodel.DevelopmentsAdDetailViewModel;
import com.oblera.android.smmx.ads.viewmodel.DevelopmentsAdDetailViewModel_Factory;
import com.oblera.android.smmx.di.ads.AdsModule;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdsPagingDaoFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdsPagingRepositoryFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdsPagingRoomDataSourceFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideGetAdHasWhatsappUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideGetAdPhonesUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideGetAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideGetAdUserUrgencyUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideGetPagingAdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideReplyAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideSendViewPhoneLeadsUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideTrackAdEventUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvidesGetPriceRecommenderFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule_ProvideDevelopmentsAdsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule_ProvideDevelopmentsAdsRepositoryFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule_ProvideDevelopmentsAdsRetrofitServiceFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule_ProvideDevelopmentsAdsRoomDataSourceFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule_ProvideDevelopmentsDaoFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule_ProvideGetUnitImagesUseCaseFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule_ProvideGetUnitsUseCaseFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideDeleteFavoriteAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideGetFavoriteAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule;
import com.oblera.android.smmx.di.ads.ShopAdsModule;
import com.oblera.android.smmx.di.ads.ShopAdsModule_ProvideGetShopAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.ShopAdsModule_ProvideLeadsBalanceRetrofitServiceFactory;
import com.oblera.android.smmx.di.ads.ShopAdsModule_ProvideShopAdsDaoFactory;
import com.oblera.android.smmx.di.ads.ShopAdsModule_ProvideShopAdsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.ads.ShopAdsModule_ProvideShopAdsRepositoryFactory;
import com.oblera.android.smmx.di.ads.ShopAdsModule_ProvideShopAdsRoomDataSourceFactory;
import com.oblera.android.smmx.di.ads.SimilarAdsModule;
import com.oblera.android.smmx.di.ads.ViewedAdsModule;
import com.oblera.android.smmx.di.ads.ViewedAdsModule_ProvideDeleteViewedAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.ViewedAdsModule_ProvideStoreViewedAdsUseCaseFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule;
import com.oblera.android.smmx.di.categories.CategoriesModule;
import com.oblera.android.smmx.di.categories.CategoriesModule_ProvideGetCategoryFromChildUseCaseFactory;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule_ProvideAddHiddenAdUseCaseFactory;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule_ProvideDeleteHiddenAdsByIdsFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule;
import com.oblera.android.smmx.di.network.NetworkModule;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideOkHttpClientBuilderPaymentAndDeliveryFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvidePaymentAndDeliveryRetrofitFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule;
import com.oblera.android.smmx.di.payments.OffersModule;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule;
import com.oblera.android.smmx.di.payments.PaymentsModule;
import com.oblera.android.smmx.di.payments.ProductsModule;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideCoinsDaoFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideCoinsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideCoinsRepositoryFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideCoinsRetrofitServiceFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideCoinsRoomDataSourceFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideGetCoinsBalanceUseCaseFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideGetPremiumHighlightAdsUseCaseFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideGetTokensBalanceUseCaseFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvidePremiumProductsDaoFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvidePremiumProductsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvidePremiumProductsRepositoryFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvidePremiumProductsRetrofitServiceFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvidePremiumProductsRoomDataSourceFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideTokensRemoteDataSourceFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideTokensRepositoryFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideTokensRetrofitServiceFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideUpsellPremiumProductsDaoFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideUpsellPremiumProductsRoomDataSourceFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule;
import com.oblera.android.smmx.di.regions.RegionsModule;
import com.oblera.android.smmx.di.regions.RegionsModule_ProvideGetRegionsUseCaseFactory;
import com.oblera.android.smmx.di.regions.RegionsModule_ProvideMunicipalitiesDaoFactory;
import com.oblera.android.smmx.di.regions.RegionsModule_ProvideRegionsDatabaseFactory;
import com.oblera.android.smmx.di.regions.RegionsModule_ProvideRegionsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.regions.RegionsModule_ProvideRegionsRepositoryFactory;
import com.oblera.android.smmx.di.regions.RegionsModule_ProvideRegionsRetrofitServiceFactory;
import com.oblera.android.smmx.di.regions.RegionsModule_ProvideRegionsRoomDataSourceFactory;
import com.oblera.android.smmx.di.regions.RegionsModule_ProvideStatesDaoFactory;
import com.oblera.android.smmx.di.scheduler.SchedulerModule;
import com.oblera.android.smmx.di.search.AlertsModule;
import com.oblera.android.smmx.di.search.AlertsModule_ProvideAlertsRepositoryFactory;
import com.oblera.android.smmx.di.search.AlertsModule_ProvideCreateAlertUseCaseFactory;
import com.oblera.android.smmx.di.search.AlertsModule_ProvideGetAlertsUseCaseFactory;
import com.oblera.android.smmx.di.search.SearchModule;
import com.oblera.android.smmx.di.search.SearchModule_ProvideGetFiltersUseCaseFactory;
import com.oblera.android.smmx.di.shop.ShopsModule;
import com.oblera.android.smmx.di.shop.ShopsModule_ProvideGetShopByIdUseCaseFactory;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule_ProvideTotalCheckRemoteDataSourceFactory;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule_ProvideTotalCheckRepositoryFactory;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule_ProvideTotalCheckRetrofitServiceFactory;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule_ProvideTotalCheckUseCaseFactory;
import com.oblera.android.smmx.di.trust.TrustModule;
import com.oblera.android.smmx.di.user.SessionModule;
import com.oblera.android.smmx.di.user.account.AccountModule;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideReSendEmailVerificationUseCaseFactory;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideUpdateAccountUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule_ProvideGetMyPurchasesUseCaseUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule_ProvideMyPurchasesRemoteDataSourceFactory;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule_ProvideMyPurchasesRepositoryFactory;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule_ProvideMyPurchasesRetrofitServiceFactory;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule_ProvideMyPurchasesWithoutContentTypeRetrofitServiceFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideGetMySalesUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideMySalesRemoteDataSourceFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideMySalesRepositoryFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideMySalesRetrofitServiceFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideMySalesWithoutContentTypeRetrofitServiceFactory;
import com.oblera.android.smmx.di.user.address.AddressModule;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideAddressDaoFactory;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideAddressDatabaseFactory;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideAddressRemoteDataSourceFactory;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideAddressRepositoryFactory;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideAddressRetrofitServiceFactory;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideAddressRoomDataSourceFactory;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideGetAddressUseCaseFactory;
import com.oblera.android.smmx.di.viewmodel.ViewModelFactoryModule;
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource;
import com.oblera.android.user.account.data.repository.AccountRepository;
import com.oblera.android.user.account.domain.CloseSessionUseCase;
import com.oblera.android.user.address.data.datasource.remote.AddressRemoteDataSource;
import com.oblera.android.user.address.data.datasource.remote.AddressRetrofitService;
import com.oblera.android.user.address.data.datasource.room.AddressDao;
import com.oblera.android.user.address.data.datasource.room.AddressRoomDataSource;
import com.oblera.android.user.address.data.datasource.room.AddressRoomDatabase;
import com.oblera.android.user.address.data.repository.AddressRepository;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Entry point for the application's object graph. The nested AppComponentImpl holds one Provider
 * field for each binding and wires them together.
 */
public final class DaggerAppComponent {

    /**
     * Each Provider field is assigned during initialization and only read afterwards. A field
     * wrapped in DoubleCheck.provider yields one shared instance for the life of this component.
     * An unwrapped factory builds a new instance on every get().
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<AccountViewModel> accountViewModelProvider;
        private Provider<AdDetailViewModel> adDetailViewModelProvider;
        private Provider<AdUnitDetailViewModel> adUnitDetailViewModelProvider;
        private Provider<AdUnitsViewModel> adUnitsViewModelProvider;
        private Provider<AdsExceptionHandler> adsExceptionHandlerProvider;
        private Provider<AdsViewModel> adsViewModelProvider;
        private Provider<CreateAlertExceptionHandler> createAlertExceptionHandlerProvider;
        private Provider<DevelopmentsAdDetailViewModel> developmentsAdDetailViewModelProvider;
        private Provider<EditAccountExceptionHandler> editAccountExceptionHandlerProvider;
        private Provider<EditAccountViewModel> editAccountViewModelProvider;
        /**
         * The doubled "get" in this name is how the field is referenced everywhere below. Renaming
         * it means updating every create() call that passes it.
         */
        private Provider<GetAdsByIdsUseCase> getGetAdsByIdsUseCaseProvider;
        private Provider<MyCoinsViewModel> myCoinsViewModelProvider;
        private Provider<AccountRepository> provideAccountRepositoryProvider;
        private Provider<AccountRoomDataSource> provideAccountRoomDataSourceProvider;
        private Provider<AdItemPagingRoomDataSource> provideAdItemPagingRoomDataSourceProvider;
        private Provider<AddHiddenAdUseCase> provideAddHiddenAdUseCaseProvider;
        private Provider<AddressDao> provideAddressDaoProvider;
        private Provider<AddressRoomDatabase> provideAddressDatabaseProvider;
        private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;
        private Provider<AddressRepository> provideAddressRepositoryProvider;
        private Provider<AddressRetrofitService> provideAddressRetrofitServiceProvider;
        private Provider<AddressRoomDataSource> provideAddressRoomDataSourceProvider;
        private Provider<AdPagingDao> provideAdsPagingDaoProvider;
        private Provider<AdsPagingRepository> provideAdsPagingRepositoryProvider;
        private Provider<AdsPagingRoomDataSource> provideAdsPagingRoomDataSourceProvider;
        private Provider<AdsRemoteDataSource> provideAdsRemoteDataSourceProvider;
        private Provider<AdsRepository> provideAdsRepositoryProvider;
        private Provider<AdsRetrofitService> provideAdsRetrofitServiceProvider;
        private Provider<AdsRoomDatabase> provideAdsRoomDatabaseProvider;
        private Provider<AlertsRepository> provideAlertsRepositoryProvider;
        private Provider<AlertsRoomDataSource> provideAlertsRoomDataSourceProvider;
        private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;
        private Provider<CloseSessionUseCase> provideCloseSessionUseCaseProvider;
        private Provider<CoinsDao> provideCoinsDaoProvider;
        private Provider<CoinsRemoteDataSource> provideCoinsRemoteDataSourceProvider;
        private Provider<CoinsRepository> provideCoinsRepositoryProvider;
        private Provider<CoinsRetrofitService> provideCoinsRetrofitServiceProvider;
        private Provider<CoinsRoomDataSource> provideCoinsRoomDataSourceProvider;
        /**
         * Feeds the Room database providers for addresses and regions. It must be assigned before
         * those providers are created.
         */
        private Provider<Context> provideContextProvider;
        private Provider<CreateAlertUseCase> provideCreateAlertUseCaseProvider;
        private Provider<DeleteFavoriteAdUseCase> provideDeleteFavoriteAdUseCaseProvider;
        private Provider<DeleteFavoriteAdsUseCase> provideDeleteFavoriteAdsUseCaseProvider;
        private Provider<DeleteHiddenAdsByIdsUseCase> provideDeleteHiddenAdsByIdsProvider;
        private Provider<DeleteInvoiceDataUseCase> provideDeleteInvoiceDataUseCaseProvider;
        private Provider<DeleteViewedAdUseCase> provideDeleteViewedAdUseCaseProvider;
        private Provider<DevelopmentsAdsRemoteDataSource> provideDevelopmentsAdsRemoteDataSourceProvider;
        private Provider<DevelopmentsAdsRepository> provideDevelopmentsAdsRepositoryProvider;
        private Provider<DevelopmentsAdsRetrofitService> provideDevelopmentsAdsRetrofitServiceProvider;
        private Provider<DevelopmentsAdsRoomDataSource> provideDevelopmentsAdsRoomDataSourceProvider;
        private Provider<DevelopmentsAdsDao> provideDevelopmentsDaoProvider;
        private Provider<FavoriteAdsRepository> provideFavoriteAdsRepositoryProvider;
        private Provider<Gson> provideGsonProvider;

        /**
         * Assigns providers in dependency order. Every create() call stores the Provider object it
         * is given at that moment. A field passed here while still null is captured as null and
         * only fails on the first get(). For that reason a provider must be assigned above every
         * line that passes it on, and reordering these statements can break the graph without a
         * compile error.
         */
        private void initialize3(AppModule appModule, ViewModelFactoryModule viewModelFactoryModule, NetworkModule networkModule, SchedulerModule schedulerModule, SessionModule sessionModule, AccountModule accountModule, RegionsModule regionsModule, MessagingModule messagingModule, FiltersModule filtersModule, AdsModule adsModule, DevelopmentsAdsModule developmentsAdsModule, FavoriteAdsModule favoriteAdsModule, ViewedAdsModule viewedAdsModule, MyAdsModule myAdsModule, MyPurchasesModule myPurchasesModule, MySalesModule mySalesModule, ShopsModule shopsModule, SimilarAdsModule similarAdsModule, PaymentsModule paymentsModule, ProductsModule productsModule, InvoiceModule invoiceModule, PaymentMethodsModule paymentMethodsModule, ShoppingModule shoppingModule, ShopAdsModule shopAdsModule, CategoriesModule categoriesModule, AnalyticsModule analyticsModule, FormBuilderModule formBuilderModule, AdInsertModule adInsertModule, AdEditModule adEditModule, SearchModule searchModule, AlertsModule alertsModule, TotalCheckModule totalCheckModule, TrustModule trustModule, RemoteConfigModule remoteConfigModule, AddressModule addressModule, OffersModule offersModule, HiddenAdsModule hiddenAdsModule, Application application) {
            // The alerts repository is scoped, so every alerts use case below shares one
            // repository. providesAlertsRemoteDataSourceProvider and
            // provideAlertsRoomDataSourceProvider must already be non-null at this point.
            this.provideAlertsRepositoryProvider = DoubleCheck.provider(AlertsModule_ProvideAlertsRepositoryFactory.create(alertsModule, this.providesAlertsRemoteDataSourceProvider, this.provideAlertsRoomDataSourceProvider));
            // Unscoped, so each get() builds a new GetAlertsUseCase. All of those instances still
            // sit on the single scoped repository from the line above.
            this.provideGetAlertsUseCaseProvider = AlertsModule_ProvideGetAlertsUseCaseFactory.create(alertsModule, this.provideAlertsRepositoryProvider, this.provideSchedulerProvider);
            // Scoped, so the payment-and-delivery Retrofit below is built from one OkHttp client
            // builder instance.
            this.provideOkHttpClientBuilderPaymentAndDeliveryProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderPaymentAndDeliveryFactory.create(networkModule));
            // A second Retrofit, separate from provideRetrofitProvider. It combines the shared
            // Retrofit builder with the payment-and-delivery client builder. DoubleCheck ensures
            // it is created only once.
            this.providePaymentAndDeliveryRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidePaymentAndDeliveryRetrofitFactory.create(networkModule, this.provideRetrofitBuilderProvider, this.provideOkHttpClientBuilderPaymentAndDeliveryProvider));
            // The "without content type" purchases service is built on the payment-and-delivery
            // Retrofit from the line above. Building it on provideRetrofitProvider instead would
            // send its calls through the other client.
            this.provideMyPurchasesWithoutContentTypeRetrofitServiceProvider = DoubleCheck.provider(MyPurchasesModule_ProvideMyPurchasesWithoutContentTypeRetrofitServiceFactory.create(myPurchasesModule, this.providePaymentAndDeliveryRetrofitProvider));
            // The regular purchases service uses the general Retrofit. The remote data source on
            // the next line takes both services in this order: without-content-type first, then
            // regular.
            this.provideMyPurchasesRetrofitServiceProvider = DoubleCheck.provider(MyPurchasesModule_ProvideMyPurchasesRetrofitServiceFactory.create(myPurchasesModule, this.provideRetrofitProvider));
            this.provideMyPurchasesRemoteDataSourceProvider = DoubleCheck.provider(MyPurchasesModule_ProvideMyPurchasesRemoteDataSourceFactory.create(myPurchasesModule, this.provideMyPurchasesWithoutContentTypeRetrofitServiceProvider, this.provideMyPurchasesRetrofitServiceProvider));
            // The purchases repository receives the token authorization provider, so its calls
            // depend on that provider being assigned before this line.
            this.provideMyPurchasesRepositoryProvider = DoubleCheck.provider(MyPurchasesModule_ProvideMyPurchasesRepositoryFactory.create(myPurchasesModule, this.provideMyPurchasesRemoteDataSourceProvider, this.provideTokenAuthorizationProvider));
            this.provideGetMyPurchasesUseCaseUseCaseProvider = MyPurchasesModule_ProvideGetMyPurchasesUseCaseUseCaseFactory.create(myPurchasesModule, this.provideMyPurchasesRepositoryProvider, this.provideSchedulerProvider);
            // Mirrors the purchases wiring. The sales service without content type is built on the
            // payment-and-delivery Retrofit, and the regular one on the general Retrofit.
            this.provideMySalesWithoutContentTypeRetrofitServiceProvider = DoubleCheck.provider(MySalesModule_ProvideMySalesWithoutContentTypeRetrofitServiceFactory.create(mySalesModule, this.providePaymentAndDeliveryRetrofitProvider));
            this.provideMySalesRetrofitServiceProvider = DoubleCheck.provider(MySalesModule_ProvideMySalesRetrofitServiceFactory.create(mySalesModule, this.provideRetrofitProvider));
            // Argument order matches line 260: without-content-type service first, then regular
            // service.
            this.provideMySalesRemoteDataSourceProvider = DoubleCheck.provider(MySalesModule_ProvideMySalesRemoteDataSourceFactory.create(mySalesModule, this.provideMySalesWithoutContentTypeRetrofitServiceProvider, this.provideMySalesRetrofitServiceProvider));
            this.provideMySalesRepositoryProvider = DoubleCheck.provider(MySalesModule_ProvideMySalesRepositoryFactory.create(mySalesModule, this.provideMySalesRemoteDataSourceProvider, this.provideTokenAuthorizationProvider));
            this.provideGetMySalesUseCaseProvider = MySalesModule_ProvideGetMySalesUseCaseFactory.create(mySalesModule, this.provideMySalesRepositoryProvider, this.provideSchedulerProvider);
            // The address chain runs remote service, remote data source, database, DAO, room data
            // source, repository, use case. Each step reads the field assigned just before it.
            this.provideAddressRetrofitServiceProvider = DoubleCheck.provider(AddressModule_ProvideAddressRetrofitServiceFactory.create(addressModule, this.provideRetrofitProvider));
            // Address remote calls carry token authorization. The regions remote data source at
            // line 281 is created without it.
            this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(AddressModule_ProvideAddressRemoteDataSourceFactory.create(addressModule, this.provideAddressRetrofitServiceProvider, this.provideTokenAuthorizationProvider));
            // The address Room database is scoped, so the DAO and room data source share one
            // database instance for the component's lifetime.
            this.provideAddressDatabaseProvider = DoubleCheck.provider(AddressModule_ProvideAddressDatabaseFactory.create(addressModule, this.provideContextProvider));
            this.provideAddressDaoProvider = DoubleCheck.provider(AddressModule_ProvideAddressDaoFactory.create(addressModule, this.provideAddressDatabaseProvider));
            this.provideAddressRoomDataSourceProvider = DoubleCheck.provider(AddressModule_ProvideAddressRoomDataSourceFactory.create(addressModule, this.provideAddressDaoProvider));
            this.provideAddressRepositoryProvider = DoubleCheck.provider(AddressModule_ProvideAddressRepositoryFactory.create(addressModule, this.provideAddressRemoteDataSourceProvider, this.provideAddressRoomDataSourceProvider));
            this.provideGetAddressUseCaseProvider = AddressModule_ProvideGetAddressUseCaseFactory.create(addressModule, this.provideAddressRepositoryProvider, this.provideSchedulerProvider);
            // Scoped, so the account, edit-account, coins and tokens view models all receive the
            // same request exception handler instance.
            this.provideRequestExceptionHandlerProvider = DoubleCheck.provider(AppModule_ProvideRequestExceptionHandlerFactory.create(appModule, this.provideRequestExceptionProvider));
            // Kept in a local as well as the field. The AccountViewModel factory below is handed
            // the local, which is the same object as the field, so this argument does not depend
            // on the field assignment order.
            AccountModule_ProvideReSendEmailVerificationUseCaseFactory provideReSendEmailVerificationUseCaseProvider = AccountModule_ProvideReSendEmailVerificationUseCaseFactory.create(accountModule, this.provideAccountRepositoryProvider, this.provideSchedulerProvider);
            this.provideReSendEmailVerificationUseCaseProvider = provideReSendEmailVerificationUseCaseProvider;
            // Arguments are matched to the factory's parameters by position. Every provider listed
            // must already be assigned above this line or before this method runs.
            this.accountViewModelProvider = AccountViewModel_Factory.create(this.provideGetSessionUseCaseProvider, this.provideGetAccountUseCaseProvider, this.provideGetStatisticsUseCaseProvider, this.provideCloseSessionUseCaseProvider, this.provideGetShopByAccountIdUseCaseProvider, this.provideDeleteInvoiceDataUseCaseProvider, this.provideGetAlertsUseCaseProvider, this.provideGetMyPurchasesUseCaseUseCaseProvider, this.provideGetMySalesUseCaseProvider, this.provideGetAddressUseCaseProvider, this.provideMessagingLocatorProvider, this.provideKnockerLocatorProvider, this.provideDeleteFavoriteAdsUseCaseProvider, this.provideTrackAnalyticsEventUseCaseProvider, this.provideRequestExceptionHandlerProvider, this.provideSharedPreferencesProvider, provideReSendEmailVerificationUseCaseProvider, this.provideGoogleSignInClientProvider);
            // Must be assigned before line 289, which passes it into EditAccountViewModel.
            this.provideUpdateAccountUseCaseProvider = AccountModule_ProvideUpdateAccountUseCaseFactory.create(accountModule, this.provideAccountRepositoryProvider, this.provideSchedulerProvider);
            this.provideRegionsRetrofitServiceProvider = DoubleCheck.provider(RegionsModule_ProvideRegionsRetrofitServiceFactory.create(regionsModule, this.provideRetrofitProvider));
            this.provideRegionsRemoteDataSourceProvider = DoubleCheck.provider(RegionsModule_ProvideRegionsRemoteDataSourceFactory.create(regionsModule, this.provideRegionsRetrofitServiceProvider));
            // Scoped regions database. The states DAO and municipalities DAO on the next two lines
            // both read from this single instance.
            this.provideRegionsDatabaseProvider = DoubleCheck.provider(RegionsModule_ProvideRegionsDatabaseFactory.create(regionsModule, this.provideContextProvider));
            this.provideStatesDaoProvider = DoubleCheck.provider(RegionsModule_ProvideStatesDaoFactory.create(regionsModule, this.provideRegionsDatabaseProvider));
            this.provideMunicipalitiesDaoProvider = DoubleCheck.provider(RegionsModule_ProvideMunicipalitiesDaoFactory.create(regionsModule, this.provideRegionsDatabaseProvider));
            // The room data source takes the states DAO first and the municipalities DAO second.
            this.provideRegionsRoomDataSourceProvider = DoubleCheck.provider(RegionsModule_ProvideRegionsRoomDataSourceFactory.create(regionsModule, this.provideStatesDaoProvider, this.provideMunicipalitiesDaoProvider));
            this.provideRegionsRepositoryProvider = DoubleCheck.provider(RegionsModule_ProvideRegionsRepositoryFactory.create(regionsModule, this.provideRegionsRemoteDataSourceProvider, this.provideRegionsRoomDataSourceProvider));
            // Must be assigned before line 289, which passes it into EditAccountViewModel.
            this.provideGetRegionsUseCaseProvider = RegionsModule_ProvideGetRegionsUseCaseFactory.create(regionsModule, this.provideRegionsRepositoryProvider, this.provideSchedulerProvider);
            // Unscoped, so each EditAccountViewModel gets its own exception handler. It is built
            // from resource and request-exception providers and not from the shared handler at
            // line 275.
            this.editAccountExceptionHandlerProvider = EditAccountExceptionHandler_Factory.create(this.provideResourceProvidesProvider, this.provideRequestExceptionProvider);
            // Twelve positional arguments. provideUpdateAccountUseCaseProvider and
            // provideGetRegionsUseCaseProvider come from lines 279 and 287 above.
            this.editAccountViewModelProvider = EditAccountViewModel_Factory.create(this.provideGetAccountUseCaseProvider, this.provideGetSessionUseCaseProvider, this.provideUpdateAccountUseCaseProvider, this.provideGetRegionsUseCaseProvider, this.provideMessagingLocatorProvider, this.provideKnockerLocatorProvider, this.provideDeleteFavoriteAdsUseCaseProvider, this.provideDeleteInvoiceDataUseCaseProvider, this.provideCloseSessionUseCaseProvider, this.editAccountExceptionHandlerProvider, this.provideTrackAnalyticsEventUseCaseProvider, this.provideGoogleSignInClientProvider);
            // Coins chain: retrofit service, remote data source with token authorization, DAO,
            // room data source, repository, balance use case.
            this.provideCoinsRetrofitServiceProvider = DoubleCheck.provider(ProductsModule_ProvideCoinsRetrofitServiceFactory.create(productsModule, this.provideRetrofitProvider));
            this.provideCoinsRemoteDataSourceProvider = DoubleCheck.provider(ProductsModule_ProvideCoinsRemoteDataSourceFactory.create(productsModule, this.provideCoinsRetrofitServiceProvider, this.provideTokenAuthorizationProvider));
            // The coins DAO comes from providePaymentsRoomDatabaseProvider. The premium-products
            // DAO (line 308) and upsell DAO (line 310) use the same provider, so all three read
            // through whatever database instance it yields.
            this.provideCoinsDaoProvider = DoubleCheck.provider(ProductsModule_ProvideCoinsDaoFactory.create(productsModule, this.providePaymentsRoomDatabaseProvider));
            this.provideCoinsRoomDataSourceProvider = DoubleCheck.provider(ProductsModule_ProvideCoinsRoomDataSourceFactory.create(productsModule, this.provideCoinsDaoProvider));
            this.provideCoinsRepositoryProvider = DoubleCheck.provider(ProductsModule_ProvideCoinsRepositoryFactory.create(productsModule, this.provideCoinsRemoteDataSourceProvider, this.provideCoinsRoomDataSourceProvider));
            this.provideGetCoinsBalanceUseCaseProvider = ProductsModule_ProvideGetCoinsBalanceUseCaseFactory.create(productsModule, this.provideCoinsRepositoryProvider, this.provideSchedulerProvider);
            // Depends on the coins balance use case from the line above, so the two lines cannot
            // be swapped.
            this.myCoinsViewModelProvider = MyCoinsViewModel_Factory.create(this.provideGetSessionUseCaseProvider, this.provideGetCoinsBalanceUseCaseProvider, this.provideRequestExceptionHandlerProvider, this.provideTrackAnalyticsEventUseCaseProvider);
            this.provideTokensRetrofitServiceProvider = DoubleCheck.provider(ProductsModule_ProvideTokensRetrofitServiceFactory.create(productsModule, this.provideRetrofitProvider));
            this.provideTokensRemoteDataSourceProvider = DoubleCheck.provider(ProductsModule_ProvideTokensRemoteDataSourceFactory.create(productsModule, this.provideTokensRetrofitServiceProvider, this.provideTokenAuthorizationProvider));
            // The tokens repository is built from the remote data source only. Unlike coins, it
            // has no Room data source.
            this.provideTokensRepositoryProvider = DoubleCheck.provider(ProductsModule_ProvideTokensRepositoryFactory.create(productsModule, this.provideTokensRemoteDataSourceProvider));
            this.provideGetTokensBalanceUseCaseProvider = ProductsModule_ProvideGetTokensBalanceUseCaseFactory.create(productsModule, this.provideTokensRepositoryProvider, this.provideSchedulerProvider);
            // Receives getGetAdsByIdsUseCaseProvider, which must already be non-null here. It is
            // not assigned in this method.
            this.tokensViewModelProvider = TokensViewModel_Factory.create(this.provideGetSessionUseCaseProvider, this.provideGetTokensBalanceUseCaseProvider, this.getGetAdsByIdsUseCaseProvider, this.provideTrackAnalyticsEventUseCaseProvider, this.provideRequestExceptionHandlerProvider);
            this.provideGetFiltersUseCaseProvider = SearchModule_ProvideGetFiltersUseCaseFactory.create(searchModule, this.provideFiltersRepositoryProvider, this.provideSchedulerProvider);
            // Unscoped favorite-ad deletion use case. It is shared by position with the ads,
            // ad-detail, developments-detail and unit-detail view models below, each get() giving
            // a new instance.
            this.provideDeleteFavoriteAdUseCaseProvider = FavoriteAdsModule_ProvideDeleteFavoriteAdUseCaseFactory.create(favoriteAdsModule, this.provideFavoriteAdsRepositoryProvider, this.provideSchedulerProvider);
            // Unlike the other use cases in this method, CreateAlertUseCase is wrapped in
            // DoubleCheck. Every AdsViewModel therefore receives the same instance.
            this.provideCreateAlertUseCaseProvider = DoubleCheck.provider(AlertsModule_ProvideCreateAlertUseCaseFactory.create(alertsModule, this.provideAlertsRepositoryProvider, this.provideSchedulerProvider));
            // Unlike the edit-account handler, this one also takes the Gson provider.
            this.createAlertExceptionHandlerProvider = CreateAlertExceptionHandler_Factory.create(this.provideResourceProvidesProvider, this.provideRequestExceptionProvider, this.provideGsonProvider);
            // Premium products chain. The repository at line 312 needs the remote data source, the
            // premium room data source and the upsell room data source, so all three must be
            // assigned before it.
            this.providePremiumProductsRetrofitServiceProvider = DoubleCheck.provider(ProductsModule_ProvidePremiumProductsRetrofitServiceFactory.create(productsModule, this.provideRetrofitProvider));
            this.providePremiumProductsRemoteDataSourceProvider = DoubleCheck.provider(ProductsModule_ProvidePremiumProductsRemoteDataSourceFactory.create(productsModule, this.providePremiumProductsRetrofitServiceProvider, this.provideTokenAuthorizationProvider));
            this.providePremiumProductsDaoProvider = DoubleCheck.provider(ProductsModule_ProvidePremiumProductsDaoFactory.create(productsModule, this.providePaymentsRoomDatabaseProvider));
            this.providePremiumProductsRoomDataSourceProvider = DoubleCheck.provider(ProductsModule_ProvidePremiumProductsRoomDataSourceFactory.create(productsModule, this.providePremiumProductsDaoProvider));
            this.provideUpsellPremiumProductsDaoProvider = DoubleCheck.provider(ProductsModule_ProvideUpsellPremiumProductsDaoFactory.create(productsModule, this.providePaymentsRoomDatabaseProvider));
            this.provideUpsellPremiumProductsRoomDataSourceProvider = DoubleCheck.provider(ProductsModule_ProvideUpsellPremiumProductsRoomDataSourceFactory.create(productsModule, this.provideUpsellPremiumProductsDaoProvider));
            // Argument order is remote data source, premium room data source, upsell room data
            // source.
            this.providePremiumProductsRepositoryProvider = DoubleCheck.provider(ProductsModule_ProvidePremiumProductsRepositoryFactory.create(productsModule, this.providePremiumProductsRemoteDataSourceProvider, this.providePremiumProductsRoomDataSourceProvider, this.provideUpsellPremiumProductsRoomDataSourceProvider));
            this.provideGetPremiumHighlightAdsUseCaseProvider = ProductsModule_ProvideGetPremiumHighlightAdsUseCaseFactory.create(productsModule, this.providePremiumProductsRepositoryProvider, this.provideSchedulerProvider);
            // The paging DAO reads from provideAdsRoomDatabaseProvider. The shop-ads DAO (line
            // 323) and developments DAO (line 347) also read from that provider.
            this.provideAdsPagingDaoProvider = DoubleCheck.provider(AdsModule_ProvideAdsPagingDaoFactory.create(adsModule, this.provideAdsRoomDatabaseProvider));
            this.provideAdsPagingRoomDataSourceProvider = DoubleCheck.provider(AdsModule_ProvideAdsPagingRoomDataSourceFactory.create(adsModule, this.provideAdsPagingDaoProvider));
            // Eight data dependencies, passed by position. provideAdsRemoteDataSourceProvider,
            // providePageKeyRemoteRoomValuesDataSourceProvider,
            // provideFavoritesRemoteDataSourceProvider, provideAccountRoomDataSourceProvider,
            // provideSharedPreferencesProvider, provideAdItemPagingRoomDataSourceProvider and
            // provideHiddenAdsRoomDataSourceProvider are not assigned in this method. All of them
            // must be non-null before this line runs.
            this.provideAdsPagingRepositoryProvider = DoubleCheck.provider(AdsModule_ProvideAdsPagingRepositoryFactory.create(adsModule, this.provideAdsRemoteDataSourceProvider, this.provideAdsPagingRoomDataSourceProvider, this.providePageKeyRemoteRoomValuesDataSourceProvider, this.provideFavoritesRemoteDataSourceProvider, this.provideAccountRoomDataSourceProvider, this.provideSharedPreferencesProvider, this.provideAdItemPagingRoomDataSourceProvider, this.provideHiddenAdsRoomDataSourceProvider));
            // Unscoped, so each AdsViewModel gets its own paging use case over the single scoped
            // paging repository.
            this.provideGetPagingAdsUseCaseProvider = AdsModule_ProvideGetPagingAdsUseCaseFactory.create(adsModule, this.provideAdsPagingRepositoryProvider, this.provideSchedulerProvider);
            this.provideDeleteHiddenAdsByIdsProvider = HiddenAdsModule_ProvideDeleteHiddenAdsByIdsFactory.create(hiddenAdsModule, this.provideHiddenAdsRepositoryProvider, this.provideSchedulerProvider);
            // Fifteen positional arguments. adsExceptionHandlerProvider and
            // getGetAdsByIdsUseCaseProvider are read here and must already be assigned. Every
            // other argument either comes from lines above or must be set before this method.
            this.adsViewModelProvider = AdsViewModel_Factory.create(this.provideGetSessionUseCaseProvider, this.provideGetFiltersUseCaseProvider, this.provideGetFavoriteAdIdsUseCaseProvider, this.provideStoreFavoriteAdUseCaseProvider, this.provideDeleteFavoriteAdUseCaseProvider, this.provideCreateAlertUseCaseProvider, this.provideTrackAnalyticsEventUseCaseProvider, this.provideGetPreferenceValueUseCaseProvider, this.createAlertExceptionHandlerProvider, this.getGetAdsByIdsUseCaseProvider, this.provideGetPremiumHighlightAdsUseCaseProvider, this.provideGetPagingAdsUseCaseProvider, this.adsExceptionHandlerProvider, this.provideGetHiddenAdListIdsUseCaseProvider, this.provideDeleteHiddenAdsByIdsProvider);
            // The ad use cases on this and the following lines share the scoped
            // provideAdsRepositoryProvider. Each get() creates a new use case but reuses the same
            // repository.
            this.provideGetAdUseCaseProvider = AdsModule_ProvideGetAdUseCaseFactory.create(adsModule, this.provideAdsRepositoryProvider, this.provideSchedulerProvider);
            // Not wrapped in DoubleCheck, so each get() asks the module for a new leads balance
            // service.
            this.provideLeadsBalanceRetrofitServiceProvider = ShopAdsModule_ProvideLeadsBalanceRetrofitServiceFactory.create(shopAdsModule, this.provideRetrofitProvider);
            // The shop-ads remote data source reuses the general ads Retrofit service and adds the
            // leads balance service. It does not get a separate shop-ads service.
            this.provideShopAdsRemoteDataSourceProvider = DoubleCheck.provider(ShopAdsModule_ProvideShopAdsRemoteDataSourceFactory.create(shopAdsModule, this.provideAdsRetrofitServiceProvider, this.provideLeadsBalanceRetrofitServiceProvider));
            this.provideShopAdsDaoProvider = DoubleCheck.provider(ShopAdsModule_ProvideShopAdsDaoFactory.create(shopAdsModule, this.provideAdsRoomDatabaseProvider));
            this.provideShopAdsRoomDataSourceProvider = DoubleCheck.provider(ShopAdsModule_ProvideShopAdsRoomDataSourceFactory.create(shopAdsModule, this.provideShopAdsDaoProvider));
            // Shop-ads repository calls carry token authorization, in common with address, coins,
            // tokens, premium products, purchases and sales.
            this.provideShopAdsRepositoryProvider = DoubleCheck.provider(ShopAdsModule_ProvideShopAdsRepositoryFactory.create(shopAdsModule, this.provideShopAdsRemoteDataSourceProvider, this.provideShopAdsRoomDataSourceProvider, this.provideTokenAuthorizationProvider));
            this.provideGetShopAdUseCaseProvider = ShopAdsModule_ProvideGetShopAdUseCaseFactory.create(shopAdsModule, this.provideShopAdsRepositoryProvider, this.provideSchedulerProvider);
            // provideCategoriesRepositoryProvider and provideShopsRepositoryProvider (used on the
            // next line) are not assigned in this method and must already be set.
            this.provideGetCategoryFromChildUseCaseProvider = CategoriesModule_ProvideGetCategoryFromChildUseCaseFactory.create(categoriesModule, this.provideCategoriesRepositoryProvider, this.provideSchedulerProvider);
            this.provideGetShopByIdUseCaseProvider = ShopsModule_ProvideGetShopByIdUseCaseFactory.create(shopsModule, this.provideShopsRepositoryProvider, this.provideSchedulerProvider);
            // Total check chain: retrofit service, remote data source, repository, use case. It
            // has no Room data source and no token authorization.
            this.provideTotalCheckRetrofitServiceProvider = DoubleCheck.provider(TotalCheckModule_ProvideTotalCheckRetrofitServiceFactory.create(totalCheckModule, this.provideRetrofitProvider));
            this.provideTotalCheckRemoteDataSourceProvider = DoubleCheck.provider(TotalCheckModule_ProvideTotalCheckRemoteDataSourceFactory.create(totalCheckModule, this.provideTotalCheckRetrofitServiceProvider));
            this.provideTotalCheckRepositoryProvider = DoubleCheck.provider(TotalCheckModule_ProvideTotalCheckRepositoryFactory.create(totalCheckModule, this.provideTotalCheckRemoteDataSourceProvider));
            this.provideTotalCheckUseCaseProvider = TotalCheckModule_ProvideTotalCheckUseCaseFactory.create(totalCheckModule, this.provideTotalCheckRepositoryProvider, this.provideSchedulerProvider);
            this.provideGetAdPhonesUseCaseProvider = AdsModule_ProvideGetAdPhonesUseCaseFactory.create(adsModule, this.provideAdsRepositoryProvider, this.provideSchedulerProvider);
            this.provideGetFavoriteAdUseCaseProvider = FavoriteAdsModule_ProvideGetFavoriteAdUseCaseFactory.create(favoriteAdsModule, this.provideFavoriteAdsRepositoryProvider, this.provideSchedulerProvider);
            this.provideTrackAdEventUseCaseProvider = AdsModule_ProvideTrackAdEventUseCaseFactory.create(adsModule, this.provideAdsRepositoryProvider, this.provideSchedulerProvider);
            // provideViewedAdsRepositoryProvider backs both viewed-ad use cases on this line and
            // the next. It must already be assigned.
            this.provideStoreViewedAdsUseCaseProvider = ViewedAdsModule_ProvideStoreViewedAdsUseCaseFactory.create(viewedAdsModule, this.provideViewedAdsRepositoryProvider, this.provideSchedulerProvider);
            this.provideDeleteViewedAdUseCaseProvider = ViewedAdsModule_ProvideDeleteViewedAdUseCaseFactory.create(viewedAdsModule, this.provideViewedAdsRepositoryProvider, this.provideSchedulerProvider);
            this.provideReplyAdUseCaseProvider = AdsModule_ProvideReplyAdUseCaseFactory.create(adsModule, this.provideAdsRepositoryProvider, this.provideSchedulerProvider);
            this.provideGetAdUserUrgencyUseCaseProvider = AdsModule_ProvideGetAdUserUrgencyUseCaseFactory.create(adsModule, this.provideAdsRepositoryProvider, this.provideSchedulerProvider);
            this.provideGetAdHasWhatsappUseCaseProvider = AdsModule_ProvideGetAdHasWhatsappUseCaseFactory.create(adsModule, this.provideAdsRepositoryProvider, this.provideSchedulerProvider);
            this.providesGetPriceRecommenderProvider = AdsModule_ProvidesGetPriceRecommenderFactory.create(adsModule, this.provideAdsRepositoryProvider, this.provideSchedulerProvider);
            this.provideSendViewPhoneLeadsUseCaseProvider = AdsModule_ProvideSendViewPhoneLeadsUseCaseFactory.create(adsModule, this.provideAdsRepositoryProvider, this.provideSchedulerProvider);
            // provideHiddenAdsRepositoryProvider backs both this use case and the hidden-ads
            // deletion at line 318.
            this.provideAddHiddenAdUseCaseProvider = HiddenAdsModule_ProvideAddHiddenAdUseCaseFactory.create(hiddenAdsModule, this.provideHiddenAdsRepositoryProvider, this.provideSchedulerProvider);
            // Twenty-nine positional arguments. The three detail view models at this line, line
            // 351 and line 354 take nearly the same dependencies, but not in the same order. Here
            // the order runs reply ad, resources, request exception, account, urgency, remote
            // config toggle, analytics, preferences. Copying an argument list from one factory to
            // another must keep each factory's own order.
            this.adDetailViewModelProvider = AdDetailViewModel_Factory.create(this.provideGetSessionUseCaseProvider, this.provideGetAdUseCaseProvider, this.provideGetShopAdUseCaseProvider, this.provideGetCategoryFromChildUseCaseProvider, this.provideGetShopByIdUseCaseProvider, this.provideTotalCheckUseCaseProvider, this.provideGetSimilarAdsUseCaseProvider, this.provideGetAdPhonesUseCaseProvider, this.provideGetFavoriteAdUseCaseProvider, this.provideStoreFavoriteAdUseCaseProvider, this.provideDeleteFavoriteAdUseCaseProvider, this.adsExceptionHandlerProvider, this.provideTrackAdEventUseCaseProvider, this.provideStoreViewedAdsUseCaseProvider, this.provideGetViewedAdUseCaseProvider, this.provideDeleteViewedAdUseCaseProvider, this.provideReplyAdUseCaseProvider, this.provideResourceProvidesProvider, this.provideRequestExceptionProvider, this.provideGetAccountUseCaseProvider, this.provideGetAdUserUrgencyUseCaseProvider, this.provideRemoteConfigToggleProvider, this.provideTrackAnalyticsEventUseCaseProvider, this.provideGetPreferenceValueUseCaseProvider, this.provideGetAdHasWhatsappUseCaseProvider, this.providesGetPriceRecommenderProvider, this.provideSendViewPhoneLeadsUseCaseProvider, this.provideAddHiddenAdUseCaseProvider, this.provideGetHiddenAdListIdsUseCaseProvider);
            // Developments chain: retrofit service on the general Retrofit, remote data source,
            // DAO on the ads Room database, room data source, repository, units use case.
            this.provideDevelopmentsAdsRetrofitServiceProvider = DoubleCheck.provider(DevelopmentsAdsModule_ProvideDevelopmentsAdsRetrofitServiceFactory.create(developmentsAdsModule, this.provideRetrofitProvider));
            this.provideDevelopmentsAdsRemoteDataSourceProvider = DoubleCheck.provider(DevelopmentsAdsModule_ProvideDevelopmentsAdsRemoteDataSourceFactory.create(developmentsAdsModule, this.provideDevelopmentsAdsRetrofitServiceProvider));
            this.provideDevelopmentsDaoProvider = DoubleCheck.provider(DevelopmentsAdsModule_ProvideDevelopmentsDaoFactory.create(developmentsAdsModule, this.provideAdsRoomDatabaseProvider));
            this.provideDevelopmentsAdsRoomDataSourceProvider = DoubleCheck.provider(DevelopmentsAdsModule_ProvideDevelopmentsAdsRoomDataSourceFactory.create(developmentsAdsModule, this.provideDevelopmentsDaoProvider));
            this.provideDevelopmentsAdsRepositoryProvider = DoubleCheck.provider(DevelopmentsAdsModule_ProvideDevelopmentsAdsRepositoryFactory.create(developmentsAdsModule, this.provideDevelopmentsAdsRemoteDataSourceProvider, this.provideDevelopmentsAdsRoomDataSourceProvider));
            // Must precede line 351 and line 352, which both pass it on. Being unscoped, each view
            // model gets its own GetUnits instance.
            this.provideGetUnitsUseCaseProvider = DevelopmentsAdsModule_ProvideGetUnitsUseCaseFactory.create(developmentsAdsModule, this.provideDevelopmentsAdsRepositoryProvider, this.provideSchedulerProvider);
            // Thirty positional arguments. Unlike line 344, this factory takes the remote config
            // toggle and analytics before reply ad and resources. The units use case follows the
            // preferences provider.
            this.developmentsAdDetailViewModelProvider = DevelopmentsAdDetailViewModel_Factory.create(this.provideGetSessionUseCaseProvider, this.provideGetAdUseCaseProvider, this.provideGetShopAdUseCaseProvider, this.provideGetCategoryFromChildUseCaseProvider, this.provideGetShopByIdUseCaseProvider, this.provideTotalCheckUseCaseProvider, this.provideGetSimilarAdsUseCaseProvider, this.provideGetAdPhonesUseCaseProvider, this.provideGetFavoriteAdUseCaseProvider, this.provideStoreFavoriteAdUseCaseProvider, this.provideDeleteFavoriteAdUseCaseProvider, this.adsExceptionHandlerProvider, this.provideTrackAdEventUseCaseProvider, this.provideStoreViewedAdsUseCaseProvider, this.provideGetViewedAdUseCaseProvider, this.provideDeleteViewedAdUseCaseProvider, this.provideRemoteConfigToggleProvider, this.provideTrackAnalyticsEventUseCaseProvider, this.provideReplyAdUseCaseProvider, this.provideResourceProvidesProvider, this.provideRequestExceptionProvider, this.provideGetAccountUseCaseProvider, this.provideGetAdUserUrgencyUseCaseProvider, this.provideGetPreferenceValueUseCaseProvider, this.provideGetUnitsUseCaseProvider, this.provideGetAdHasWhatsappUseCaseProvider, this.providesGetPriceRecommenderProvider, this.provideSendViewPhoneLeadsUseCaseProvider, this.provideAddHiddenAdUseCaseProvider, this.provideGetHiddenAdListIdsUseCaseProvider);
            // Depends only on the units use case from line 350.
            this.adUnitsViewModelProvider = AdUnitsViewModel_Factory.create(this.provideGetUnitsUseCaseProvider);
            // Must be assigned before line 354, which is the only place it is passed.
            this.provideGetUnitImagesUseCaseProvider = DevelopmentsAdsModule_ProvideGetUnitImagesUseCaseFactory.create(developmentsAdsModule, this.provideDevelopmentsAdsRepositoryProvider, this.provideSchedulerProvider);
            // Thirty-one positional arguments. The order follows line 344 up to the preferences
            // provider. Unit images come next, then units, then the same trailing five as the
            // other detail view models: whatsapp, price recommender, view-phone leads, add hidden
            // ad, hidden ad ids.
            this.adUnitDetailViewModelProvider = AdUnitDetailViewModel_Factory.create(this.provideGetSessionUseCaseProvider, this.provideGetAdUseCaseProvider, this.provideGetShopAdUseCaseProvider, this.provideGetCategoryFromChildUseCaseProvider, this.provideGetShopByIdUseCaseProvider, this.provideTotalCheckUseCaseProvider, this.provideGetSimilarAdsUseCaseProvider, this.provideGetAdPhonesUseCaseProvider, this.provideGetFavoriteAdUseCaseProvider, this.provideStoreFavoriteAdUseCaseProvider, this.provideDeleteFavoriteAdUseCaseProvider, this.adsExceptionHandlerProvider, this.provideTrackAdEventUseCaseProvider, this.provideStoreViewedAdsUseCaseProvider, this.provideGetViewedAdUseCaseProvider, this.provideDeleteViewedAdUseCaseProvider, this.provideReplyAdUseCaseProvider, this.provideResourceProvidesProvider, this.provideRequestExceptionProvider, this.provideGetAccountUseCaseProvider, this.provideGetAdUserUrgencyUseCaseProvider, this.provideRemoteConfigToggleProvider, this.provideTrackAnalyticsEventUseCaseProvider, this.provideGetPreferenceValueUseCaseProvider, this.provideGetUnitImagesUseCaseProvider, this.provideGetUnitsUseCaseProvider, this.provideGetAdHasWhatsappUseCaseProvider, this.providesGetPriceRecommenderProvider, this.provideSendViewPhoneLeadsUseCaseProvider, this.provideAddHiddenAdUseCaseProvider, this.provideGetHiddenAdListIdsUseCaseProvider);
        }
    }
}
