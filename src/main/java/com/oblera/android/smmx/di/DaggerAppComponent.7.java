package com.oblera.android.smmx.di;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.braze.Braze;
import com.oblera.android.analytics.data.AnalyticsRepository;
import com.oblera.android.analytics.data.datasource.AnalyticsDataSource;
import com.oblera.android.analytics.data.datasource.AnalyticsEventsProvider;
import com.oblera.android.analytics.data.datasource.providers.AnalyticsProviderFactory;
import com.oblera.android.analytics.data.datasource.providers.AppsFlyerProvider;
import com.oblera.android.analytics.data.datasource.providers.BrazeProvider;
import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.categories.data.datasource.remote.CategoriesRemoteDataSource;
import com.oblera.android.categories.data.datasource.remote.CategoriesRetrofitService;
import com.oblera.android.categories.data.datasource.room.CategoriesDao;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDataSource;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDatabase;
import com.oblera.android.formbuilder.filters.data.FiltersFormRepository;
import com.oblera.android.formbuilder.filters.data.datasource.FiltersFormRemoteDataSource;
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase;
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase;
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRemoteDataSource;
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRetrofitService;
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase;
import com.oblera.android.payments.shopping.pay.BillingClientProvider;
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.AdsDao;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsRoomDataSource;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.search.listing.data.AdsRoomDatabase;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource;
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsRoomDataSource;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase;
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRetrofitService;
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsDao;
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsRoomDataSource;
import com.oblera.android.search.search.filters.data.datasource.FiltersDao;
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryDao;
import com.oblera.android.search.search.filters.domain.ClearFiltersRegistryUseCase;
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler_Factory;
import com.oblera.android.smmx.di.ads.AdsModule;
import com.oblera.android.smmx.di.ads.AdsModule_GetGetAdsByIdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdsDaoFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdsRepositoryFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdsRoomDataSourceFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideGetAdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvidePageKeyRemoteRoomValuesDataSourceFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvidePageKeyRemoteValuesDaoFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideDeleteFavoriteAdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideFavoriteAdsRepositoryFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideGetFavoriteAdIdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideGetFavoriteAdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideStoreFavoriteAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule;
import com.oblera.android.smmx.di.ads.ShopAdsModule;
import com.oblera.android.smmx.di.ads.SimilarAdsModule;
import com.oblera.android.smmx.di.ads.SimilarAdsModule_ProvideGetSimilarAdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.SimilarAdsModule_ProvideSimilarAdsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.ads.SimilarAdsModule_ProvideSimilarAdsRepositoryFactory;
import com.oblera.android.smmx.di.ads.SimilarAdsModule_ProvideSimilarAdsRetrofitServiceFactory;
import com.oblera.android.smmx.di.ads.ViewedAdsModule;
import com.oblera.android.smmx.di.ads.ViewedAdsModule_ProvideGetViewedAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.ViewedAdsModule_ProvideViewedAdsDaoFactory;
import com.oblera.android.smmx.di.ads.ViewedAdsModule_ProvideViewedAdsRepositoryFactory;
import com.oblera.android.smmx.di.ads.ViewedAdsModule_ProvideViewedAdsRoomDataSourceFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideAnalyticsDataSourceFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideAnalyticsEventsProviderFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideAnalyticsProviderFactoryFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideAnalyticsRepositoryFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideAppBoyProviderFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideAppsFlyerLibInstanceFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideAppsFlyerProviderFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideBrazeProviderFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideConversionListenerFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideFirebaseInstanceFactory;
import com.oblera.android.smmx.di.analytics.AnalyticsModule_ProvideTrackAnalyticsEventUseCaseFactory;
import com.oblera.android.smmx.di.categories.CategoriesModule;
import com.oblera.android.smmx.di.categories.CategoriesModule_ProvideCategoriesDaoFactory;
import com.oblera.android.smmx.di.categories.CategoriesModule_ProvideCategoriesDatabaseFactory;
import com.oblera.android.smmx.di.categories.CategoriesModule_ProvideCategoriesRemoteDataSourceFactory;
import com.oblera.android.smmx.di.categories.CategoriesModule_ProvideCategoriesRepositoryFactory;
import com.oblera.android.smmx.di.categories.CategoriesModule_ProvideCategoriesRetrofitServiceFactory;
import com.oblera.android.smmx.di.categories.CategoriesModule_ProvideCategoriesRoomDataSourceFactory;
import com.oblera.android.smmx.di.categories.CategoriesModule_ProvideGetCategoriesUseCaseFactory;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule_ProvideFormBuilderRetrofitServiceFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFiltersFormRemoteDataSourceFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFiltersFormRepositoryFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFiltersFormUseCaseFactory;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule_ProvideGetHiddenAdListIdsUseCaseFactory;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule_ProvideHiddenAdsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule_ProvideHiddenAdsRepositoryFactory;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule_ProvideHiddenAdsRetrofitServiceFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule;
import com.oblera.android.smmx.di.network.NetworkModule;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideFormBuilderRetrofitFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule;
import com.oblera.android.smmx.di.payments.InvoiceModule_ProvideDeleteInvoiceDataUseCaseFactory;
import com.oblera.android.smmx.di.payments.OffersModule;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule;
import com.oblera.android.smmx.di.payments.PaymentsModule;
import com.oblera.android.smmx.di.payments.ProductsModule;
import com.oblera.android.smmx.di.payments.ShoppingModule;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideBillingClientFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideBillingUpdateListenerFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideConsumePurchaseUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideCreateOrderRemoteDataSourceFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideCreateOrderRetrofitServiceFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvidePayPendingUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvidePayRemoteDataSourceFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvidePayRepositoryFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvidePayRetrofitServiceFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvidePurchaseOrderDaoFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvidePurchaseOrderRepositoryFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvidePurchaseOrderRoomDataSourceFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideStartBillingConnectionUseCaseFactory;
import com.oblera.android.smmx.di.regions.RegionsModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule;
import com.oblera.android.smmx.di.search.AlertsModule;
import com.oblera.android.smmx.di.search.AlertsModule_ProvideAlertsDaoFactory;
import com.oblera.android.smmx.di.search.AlertsModule_ProvideAlertsRetrofitServiceFactory;
import com.oblera.android.smmx.di.search.AlertsModule_ProvideAlertsRoomDataSourceFactory;
import com.oblera.android.smmx.di.search.AlertsModule_ProvidesAlertsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.search.SearchModule;
import com.oblera.android.smmx.di.search.SearchModule_ClearFiltersUseCaseFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideClearFiltersRegistryUseCaseFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideFiltersDaoFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideFiltersRegistryDaoFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideFiltersRegistryRepositoryFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideFiltersRegistryRoomDataSourceFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideFiltersRepositoryFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideFiltersRoomDataSourceFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideSearchRoomDatabaseFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideStoreFiltersRegistryUseCaseFactory;
import com.oblera.android.smmx.di.search.SearchModule_ProvideStoreFiltersUseCaseFactory;
import com.oblera.android.smmx.di.shop.ShopsModule;
import com.oblera.android.smmx.di.shop.ShopsModule_ProvideGetShopByAccountIdUseCaseFactory;
import com.oblera.android.smmx.di.shop.ShopsModule_ProvideShopsDaoFactory;
import com.oblera.android.smmx.di.shop.ShopsModule_ProvideShopsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.shop.ShopsModule_ProvideShopsRepositoryFactory;
import com.oblera.android.smmx.di.shop.ShopsModule_ProvideShopsRetrofitServiceFactory;
import com.oblera.android.smmx.di.shop.ShopsModule_ProvideShopsRoomDataSourceFactory;
import com.oblera.android.smmx.di.shop.ShopsModule_ProvideShopsRoomDatabaseFactory;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule_ProvideRemoteConfigInstanceFactory;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule_ProvideRemoteConfigToggleFactory;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule;
import com.oblera.android.smmx.di.trust.TrustModule;
import com.oblera.android.smmx.di.user.SessionModule;
import com.oblera.android.smmx.di.user.account.AccountModule;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideAccountRemoteDataSourceFactory;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideAccountRepositoryFactory;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideAccountRetrofitServiceFactory;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideGetAccountUseCaseFactory;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideGetPreferenceValueUseCaseFactory;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideGetStatisticsUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule;
import com.oblera.android.smmx.di.user.address.AddressModule;
import com.oblera.android.smmx.di.viewmodel.ViewModelFactoryModule;
import com.oblera.android.smmx.home.viewmodel.HomeViewModel;
import com.oblera.android.smmx.home.viewmodel.HomeViewModel_Factory;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel_Factory;
import com.oblera.android.smmx.navigation.viewmodel.NavigationViewModel;
import com.oblera.android.smmx.navigation.viewmodel.NavigationViewModel_Factory;
import com.oblera.android.smmx.payments.listener.BillingUpdateListener;
import com.oblera.android.user.account.data.datasource.remote.AccountRemoteDataSource;
import com.oblera.android.user.account.data.datasource.remote.AccountRetrofitService;
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource;
import com.oblera.android.user.account.data.repository.AccountRepository;
import com.oblera.android.user.account.domain.CloseSessionUseCase;

/**
 * This class holds AppComponentImpl, the AppComponent implementation that wires module factories
 * into providers.
 */
public final class DaggerAppComponent {

    /**
     * Each create call below gets the current value of the provider fields passed to it. A field
     * still null at that moment is passed as null. So every assignment must come after the
     * assignments of the fields it reads, and the statements follow dependency order rather than
     * module order.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each field holds the provider for one binding. It stays null until assigned, because the
         * fields are neither final nor initialized.
         */
        private sl.a_2<AdsExceptionHandler> adsExceptionHandlerProvider;
        private sl.a_2<Application> applicationProvider;
        private sl.a_2<ClearFiltersUseCase> clearFiltersUseCaseProvider;
        private sl.a_2<GetAdsByIdsUseCase> getGetAdsByIdsUseCaseProvider;
        private sl.a_2<HomeViewModel> homeViewModelProvider;
        private sl.a_2<LogoutViewModel> logoutViewModelProvider;
        private sl.a_2<NavigationViewModel> navigationViewModelProvider;
        private sl.a_2<AccountRemoteDataSource> provideAccountRemoteDataSourceProvider;
        private sl.a_2<AccountRepository> provideAccountRepositoryProvider;
        private sl.a_2<AccountRetrofitService> provideAccountRetrofitServiceProvider;
        private sl.a_2<AccountRoomDataSource> provideAccountRoomDataSourceProvider;
        private sl.a_2<AdItemPagingRoomDataSource> provideAdItemPagingRoomDataSourceProvider;
        private sl.a_2<AdsDao> provideAdsDaoProvider;
        private sl.a_2<AdsRemoteDataSource> provideAdsRemoteDataSourceProvider;
        private sl.a_2<AdsRepository> provideAdsRepositoryProvider;
        private sl.a_2<AdsRoomDataSource> provideAdsRoomDataSourceProvider;
        private sl.a_2<AdsRoomDatabase> provideAdsRoomDatabaseProvider;
        private sl.a_2<AlertsDao> provideAlertsDaoProvider;
        private sl.a_2<AlertsRetrofitService> provideAlertsRetrofitServiceProvider;
        private sl.a_2<AlertsRoomDataSource> provideAlertsRoomDataSourceProvider;
        private sl.a_2<AnalyticsDataSource> provideAnalyticsDataSourceProvider;
        private sl.a_2<AnalyticsEventsProvider> provideAnalyticsEventsProvider;
        private sl.a_2<AnalyticsProviderFactory> provideAnalyticsProviderFactoryProvider;
        private sl.a_2<AnalyticsRepository> provideAnalyticsRepositoryProvider;
        private sl.a_2<Braze> provideAppBoyProvider;
        private sl.a_2<AppsFlyerLib> provideAppsFlyerLibInstanceProvider;
        private sl.a_2<AppsFlyerProvider> provideAppsFlyerProvider;
        private sl.a_2<BillingClientProvider> provideBillingClientProvider;
        private sl.a_2<BillingUpdateListener> provideBillingUpdateListenerProvider;
        private sl.a_2<BrazeProvider> provideBrazeProvider;
        private sl.a_2<CategoriesDao> provideCategoriesDaoProvider;
        private sl.a_2<CategoriesRoomDatabase> provideCategoriesDatabaseProvider;
        private sl.a_2<CategoriesRemoteDataSource> provideCategoriesRemoteDataSourceProvider;
        private sl.a_2<CategoriesRepository> provideCategoriesRepositoryProvider;
        private sl.a_2<CategoriesRetrofitService> provideCategoriesRetrofitServiceProvider;
        private sl.a_2<CategoriesRoomDataSource> provideCategoriesRoomDataSourceProvider;
        private sl.a_2<ClearFiltersRegistryUseCase> provideClearFiltersRegistryUseCaseProvider;
        private sl.a_2<CloseSessionUseCase> provideCloseSessionUseCaseProvider;
        private sl.a_2<ConsumePurchaseUseCase> provideConsumePurchaseUseCaseProvider;
        private sl.a_2<Context> provideContextProvider;
        private sl.a_2<AppsFlyerConversionListener> provideConversionListenerProvider;
        private sl.a_2<CreateOrderRemoteDataSource> provideCreateOrderRemoteDataSourceProvider;
        private sl.a_2<CreateOrderRetrofitService> provideCreateOrderRetrofitServiceProvider;
        private sl.a_2<DeleteFavoriteAdsUseCase> provideDeleteFavoriteAdsUseCaseProvider;
        private sl.a_2<DeleteInvoiceDataUseCase> provideDeleteInvoiceDataUseCaseProvider;
        private sl.a_2<FavoriteAdsRepository> provideFavoriteAdsRepositoryProvider;
        private sl.a_2<FavoriteAdsRoomDataSource> provideFavoriteAdsRoomDataSourceProvider;
        private sl.a_2<FavoritesRemoteDataSource> provideFavoritesRemoteDataSourceProvider;
        private sl.a_2<FiltersDao> provideFiltersDaoProvider;
        private sl.a_2<FiltersFormRemoteDataSource> provideFiltersFormRemoteDataSourceProvider;
        private sl.a_2<FiltersFormRepository> provideFiltersFormRepositoryProvider;
        private sl.a_2<FiltersFormUseCase> provideFiltersFormUseCaseProvider;
        private sl.a_2<FiltersRegistryDao> provideFiltersRegistryDaoProvider;

        // Creates the providers for analytics, account, filters, shops, shopping, categories, ads and alerts,
        // and the view models built from them.
        private void initialize2(final AppModule appModuleParam, final ViewModelFactoryModule viewModelFactoryModuleParam, final NetworkModule networkModuleParam, final SchedulerModule schedulerModuleParam, final SessionModule sessionModule, final AccountModule accountModuleParam, final RegionsModule regionsModuleParam, final MessagingModule messagingModuleParam, final FiltersModule filtersModule, final AdsModule adsModule, final DevelopmentsAdsModule developmentsAdsModuleParam, final FavoriteAdsModule favoriteAdsModuleParam, final ViewedAdsModule viewedAdsModuleParam, final MyAdsModule myAdsModuleParam, final MyPurchasesModule myPurchasesModuleParam, final MySalesModule mySalesModuleParam, final ShopsModule shopsModuleParam, final SimilarAdsModule similarAdsModuleParam, final PaymentsModule paymentsModuleParam, final ProductsModule productsModuleParam, final InvoiceModule invoiceModuleParam, final PaymentMethodsModule paymentMethodsModuleParam, final ShoppingModule shoppingModuleParam, final ShopAdsModule shopAdsModule, final CategoriesModule categoriesModuleParam, final AnalyticsModule analyticsModuleParam, final FormBuilderModule formBuilderModuleParam, final AdInsertModule adInsertModuleParam, final AdEditModule adEditModuleParam, final SearchModule searchModuleParam, final AlertsModule alertsModuleParam, final TotalCheckModule totalCheckModuleParam, final TrustModule trustModuleParam, final RemoteConfigModule remoteConfigModuleParam, final AddressModule addressModuleParam, final OffersModule offersModuleParam, final HiddenAdsModule hiddenAdsModuleParam, final Application applicationParam) {
            // This runs first because the favorite ad ids, favorite ads, store favorite, delete
            // favorites and ads-by-ids use cases further down all read this field. Its own five
            // inputs are not assigned in this method, so they must already be set before it is
            // called.
            this.provideFavoriteAdsRepositoryProvider = dj.c.a(FavoriteAdsModule_ProvideFavoriteAdsRepositoryFactory.create(favoriteAdsModuleParam, provideAdsRemoteDataSourceProvider, provideFavoritesRemoteDataSourceProvider, provideFavoriteAdsRoomDataSourceProvider, provideAdItemPagingRoomDataSourceProvider, provideHiddenAdsRoomDataSourceProvider));
            this.provideFirebaseInstanceProvider = dj.c.a(AnalyticsModule_ProvideFirebaseInstanceFactory.create(analyticsModuleParam, provideContextProvider));
            this.provideFirebaseAnalyticsProvider = dj.c.a(AnalyticsModule_ProvideFirebaseAnalyticsProviderFactory.create(analyticsModuleParam, provideFirebaseInstanceProvider));
            // This must come before the conversion listener that reads it. The navigation view
            // model also receives it directly. It depends on the shared preferences provider,
            // which must already be set.
            this.provideGetPreferenceValueUseCaseProvider = AccountModule_ProvideGetPreferenceValueUseCaseFactory.create(accountModuleParam, provideSharedPreferencesProvider);
            this.provideConversionListenerProvider = dj.c.a(AnalyticsModule_ProvideConversionListenerFactory.create(analyticsModuleParam, provideGetPreferenceValueUseCaseProvider));
            // The AppsFlyer instance needs the conversion listener from the line above, plus the
            // context and application providers.
            this.provideAppsFlyerLibInstanceProvider = dj.c.a(AnalyticsModule_ProvideAppsFlyerLibInstanceFactory.create(analyticsModuleParam, provideConversionListenerProvider, provideContextProvider, applicationProvider));
            this.provideAppsFlyerProvider = dj.c.a(AnalyticsModule_ProvideAppsFlyerProviderFactory.create(analyticsModuleParam, provideContextProvider, provideAppsFlyerLibInstanceProvider));
            // The provideAppBoyProvider field holds a Braze instance, and provideBrazeProvider on
            // the next line is built from it.
            this.provideAppBoyProvider = dj.c.a(AnalyticsModule_ProvideAppBoyProviderFactory.create(analyticsModuleParam, provideContextProvider));
            this.provideBrazeProvider = dj.c.a(AnalyticsModule_ProvideBrazeProviderFactory.create(analyticsModuleParam, provideAppBoyProvider));
            // This combines the Firebase, AppsFlyer and Braze providers, so all three chains above
            // must be complete before this line. The events provider on the next line takes only
            // the module and has no such ordering constraint.
            this.provideAnalyticsProviderFactoryProvider = dj.c.a(AnalyticsModule_ProvideAnalyticsProviderFactoryFactory.create(analyticsModuleParam, provideFirebaseAnalyticsProvider, provideAppsFlyerProvider, provideBrazeProvider));
            this.provideAnalyticsEventsProvider = dj.c.a(AnalyticsModule_ProvideAnalyticsEventsProviderFactory.create(analyticsModuleParam));
            this.provideAnalyticsDataSourceProvider = dj.c.a(AnalyticsModule_ProvideAnalyticsDataSourceFactory.create(analyticsModuleParam, provideAnalyticsProviderFactoryProvider, provideAnalyticsEventsProvider));
            this.provideAnalyticsRepositoryProvider = dj.c.a(AnalyticsModule_ProvideAnalyticsRepositoryFactory.create(analyticsModuleParam, provideAnalyticsDataSourceProvider));
            // The navigation, home and logout view models all receive this one provider field.
            this.provideTrackAnalyticsEventUseCaseProvider = dj.c.a(AnalyticsModule_ProvideTrackAnalyticsEventUseCaseFactory.create(analyticsModuleParam, provideAnalyticsRepositoryProvider, provideSchedulerProvider));
            // The logout view model near the end of this method is the only consumer of this
            // sign-in client provider.
            this.provideGoogleSignInClientProvider = dj.c.a(AppModule_ProvideGoogleSignInClientFactory.create(appModuleParam, provideContextProvider));
            this.provideAccountRetrofitServiceProvider = dj.c.a(AccountModule_ProvideAccountRetrofitServiceFactory.create(accountModuleParam, provideRetrofitProvider));
            this.provideAccountRemoteDataSourceProvider = dj.c.a(AccountModule_ProvideAccountRemoteDataSourceFactory.create(accountModuleParam, provideAccountRetrofitServiceProvider));
            // The account repository pairs the remote source built just above with the account
            // room data source, which is not assigned here. The get account and get statistics use
            // cases both read this repository.
            this.provideAccountRepositoryProvider = dj.c.a(AccountModule_ProvideAccountRepositoryFactory.create(accountModuleParam, provideAccountRemoteDataSourceProvider, provideAccountRoomDataSourceProvider));
            this.provideGetAccountUseCaseProvider = AccountModule_ProvideGetAccountUseCaseFactory.create(accountModuleParam, provideAccountRepositoryProvider, provideSchedulerProvider);
            // One search database serves the filters DAO, the filters registry DAO and, at the end
            // of this method, the alerts DAO. All three read this field, so it must stay ahead of
            // them.
            this.provideSearchRoomDatabaseProvider = dj.c.a(SearchModule_ProvideSearchRoomDatabaseFactory.create(searchModuleParam, provideContextProvider));
            this.provideFiltersDaoProvider = dj.c.a(SearchModule_ProvideFiltersDaoFactory.create(searchModuleParam, provideSearchRoomDatabaseProvider));
            this.provideFiltersRoomDataSourceProvider = dj.c.a(SearchModule_ProvideFiltersRoomDataSourceFactory.create(searchModuleParam, provideFiltersDaoProvider));
            this.provideFiltersRepositoryProvider = dj.c.a(SearchModule_ProvideFiltersRepositoryFactory.create(searchModuleParam, provideFiltersRoomDataSourceProvider));
            this.clearFiltersUseCaseProvider = SearchModule_ClearFiltersUseCaseFactory.create(searchModuleParam, provideFiltersRepositoryProvider, provideSchedulerProvider);
            this.provideStoreFiltersUseCaseProvider = SearchModule_ProvideStoreFiltersUseCaseFactory.create(searchModuleParam, provideFiltersRepositoryProvider, provideSchedulerProvider);
            // The toggle provider on the next line reads this remote config instance, and only the
            // navigation view model receives the toggle.
            this.provideRemoteConfigInstanceProvider = dj.c.a(RemoteConfigModule_ProvideRemoteConfigInstanceFactory.create(remoteConfigModuleParam));
            this.provideRemoteConfigToggleProvider = RemoteConfigModule_ProvideRemoteConfigToggleFactory.create(remoteConfigModuleParam, provideRemoteConfigInstanceProvider);
            // The form builder gets its own Retrofit, built from the shared Retrofit builder and
            // OkHttp client providers. The account, shops, shopping, categories, similar ads,
            // hidden ads and alerts services all read provideRetrofitProvider instead.
            this.provideFormBuilderRetrofitProvider = dj.c.a(NetworkModule_ProvideFormBuilderRetrofitFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
            this.provideFormBuilderRetrofitServiceProvider = dj.c.a(FormBuilderModule_ProvideFormBuilderRetrofitServiceFactory.create(formBuilderModuleParam, provideFormBuilderRetrofitProvider));
            this.provideFiltersFormRemoteDataSourceProvider = dj.c.a(FiltersModule_ProvideFiltersFormRemoteDataSourceFactory.create(filtersModule, provideFormBuilderRetrofitServiceProvider));
            this.provideFiltersFormRepositoryProvider = dj.c.a(FiltersModule_ProvideFiltersFormRepositoryFactory.create(filtersModule, provideFiltersFormRemoteDataSourceProvider));
            this.provideFiltersFormUseCaseProvider = FiltersModule_ProvideFiltersFormUseCaseFactory.create(filtersModule, provideFiltersFormRepositoryProvider, provideSchedulerProvider);
            this.provideFiltersRegistryDaoProvider = dj.c.a(SearchModule_ProvideFiltersRegistryDaoFactory.create(searchModuleParam, provideSearchRoomDatabaseProvider));
            this.provideFiltersRegistryRoomDataSourceProvider = dj.c.a(SearchModule_ProvideFiltersRegistryRoomDataSourceFactory.create(searchModuleParam, provideFiltersRegistryDaoProvider));
            // The store and clear registry use cases both read this repository. It sits on the
            // same search database as the filters repository, through a separate DAO.
            this.provideFiltersRegistryRepositoryProvider = dj.c.a(SearchModule_ProvideFiltersRegistryRepositoryFactory.create(searchModuleParam, provideFiltersRegistryRoomDataSourceProvider));
            this.provideStoreFiltersRegistryUseCaseProvider = SearchModule_ProvideStoreFiltersRegistryUseCaseFactory.create(searchModuleParam, provideFiltersRegistryRepositoryProvider, provideSchedulerProvider);
            this.provideClearFiltersRegistryUseCaseProvider = SearchModule_ProvideClearFiltersRegistryUseCaseFactory.create(searchModuleParam, provideFiltersRegistryRepositoryProvider, provideSchedulerProvider);
            this.provideShopsRetrofitServiceProvider = dj.c.a(ShopsModule_ProvideShopsRetrofitServiceFactory.create(shopsModuleParam, provideRetrofitProvider));
            this.provideShopsRemoteDataSourceProvider = dj.c.a(ShopsModule_ProvideShopsRemoteDataSourceFactory.create(shopsModuleParam, provideShopsRetrofitServiceProvider));
            this.provideShopsRoomDatabaseProvider = dj.c.a(ShopsModule_ProvideShopsRoomDatabaseFactory.create(shopsModuleParam, provideContextProvider));
            this.provideShopsDaoProvider = dj.c.a(ShopsModule_ProvideShopsDaoFactory.create(shopsModuleParam, provideShopsRoomDatabaseProvider));
            this.provideShopsRoomDataSourceProvider = dj.c.a(ShopsModule_ProvideShopsRoomDataSourceFactory.create(shopsModuleParam, provideShopsDaoProvider));
            // The shops repository pairs the remote source with the shops room database chain. The
            // get shop by account id use case reads it, and the navigation view model receives
            // that use case.
            this.provideShopsRepositoryProvider = dj.c.a(ShopsModule_ProvideShopsRepositoryFactory.create(shopsModuleParam, provideShopsRemoteDataSourceProvider, provideShopsRoomDataSourceProvider));
            this.provideGetShopByAccountIdUseCaseProvider = ShopsModule_ProvideGetShopByAccountIdUseCaseFactory.create(shopsModuleParam, provideShopsRepositoryProvider, provideSchedulerProvider);
            // The purchase order DAO reads the payments room database provider. That provider is
            // not assigned in this method, so it must be set before this runs.
            this.providePurchaseOrderDaoProvider = dj.c.a(ShoppingModule_ProvidePurchaseOrderDaoFactory.create(shoppingModuleParam, providePaymentsRoomDatabaseProvider));
            this.providePurchaseOrderRoomDataSourceProvider = dj.c.a(ShoppingModule_ProvidePurchaseOrderRoomDataSourceFactory.create(shoppingModuleParam, providePurchaseOrderDaoProvider));
            this.provideCreateOrderRetrofitServiceProvider = dj.c.a(ShoppingModule_ProvideCreateOrderRetrofitServiceFactory.create(shoppingModuleParam, provideRetrofitProvider));
            // The create order, pay, hidden ads and alerts remote data sources also receive the
            // token authorization provider. The account, shops, categories and similar ads remote
            // sources are built from their Retrofit service alone.
            this.provideCreateOrderRemoteDataSourceProvider = dj.c.a(ShoppingModule_ProvideCreateOrderRemoteDataSourceFactory.create(shoppingModuleParam, provideCreateOrderRetrofitServiceProvider, provideTokenAuthorizationProvider));
            this.provideBillingUpdateListenerProvider = dj.c.a(ShoppingModule_ProvideBillingUpdateListenerFactory.create(shoppingModuleParam));
            // The billing client provider is built from the context and the update listener
            // assigned on the line above. It is stored without dj.c.a, while the listener and the
            // purchase order repository that reads it are wrapped.
            this.provideBillingClientProvider = ShoppingModule_ProvideBillingClientFactory.create(shoppingModuleParam, provideContextProvider, provideBillingUpdateListenerProvider);
            // The start billing connection, query purchases and consume purchase use cases below
            // all share this repository. It needs the purchase order room source, the create order
            // remote source and the billing client, all assigned just above.
            this.providePurchaseOrderRepositoryProvider = dj.c.a(ShoppingModule_ProvidePurchaseOrderRepositoryFactory.create(shoppingModuleParam, providePurchaseOrderRoomDataSourceProvider, provideCreateOrderRemoteDataSourceProvider, provideBillingClientProvider));
            this.provideStartBillingConnectionUseCaseProvider = ShoppingModule_ProvideStartBillingConnectionUseCaseFactory.create(shoppingModuleParam, providePurchaseOrderRepositoryProvider, provideSchedulerProvider);
            this.provideGetQueryPurchasesUseCaseProvider = ShoppingModule_ProvideGetQueryPurchasesUseCaseFactory.create(shoppingModuleParam, providePurchaseOrderRepositoryProvider, provideSchedulerProvider);
            this.provideConsumePurchaseUseCaseProvider = ShoppingModule_ProvideConsumePurchaseUseCaseFactory.create(shoppingModuleParam, providePurchaseOrderRepositoryProvider, provideSchedulerProvider);
            this.providePayRetrofitServiceProvider = dj.c.a(ShoppingModule_ProvidePayRetrofitServiceFactory.create(shoppingModuleParam, provideRetrofitProvider));
            this.providePayRemoteDataSourceProvider = dj.c.a(ShoppingModule_ProvidePayRemoteDataSourceFactory.create(shoppingModuleParam, providePayRetrofitServiceProvider, provideTokenAuthorizationProvider));
            this.providePayRepositoryProvider = dj.c.a(ShoppingModule_ProvidePayRepositoryFactory.create(shoppingModuleParam, providePayRemoteDataSourceProvider));
            this.providePayPendingUseCaseProvider = ShoppingModule_ProvidePayPendingUseCaseFactory.create(shoppingModuleParam, providePayRepositoryProvider, provideSchedulerProvider);
            this.provideGetFavoriteAdIdsUseCaseProvider = FavoriteAdsModule_ProvideGetFavoriteAdIdsUseCaseFactory.create(favoriteAdsModuleParam, provideFavoriteAdsRepositoryProvider, provideSchedulerProvider);
            // All seventeen providers passed here must be assigned above this line, including the
            // session, Gson and scheduler providers that this method never sets. The arguments are
            // positional and must keep the parameter order of NavigationViewModel_Factory.create.
            this.navigationViewModelProvider = NavigationViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetAccountUseCaseProvider, clearFiltersUseCaseProvider, provideStoreFiltersUseCaseProvider, provideRemoteConfigToggleProvider, provideFiltersFormUseCaseProvider, provideStoreFiltersRegistryUseCaseProvider, provideClearFiltersRegistryUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideGsonProvider, provideGetShopByAccountIdUseCaseProvider, provideStartBillingConnectionUseCaseProvider, provideGetQueryPurchasesUseCaseProvider, provideConsumePurchaseUseCaseProvider, providePayPendingUseCaseProvider, provideGetFavoriteAdIdsUseCaseProvider, provideGetPreferenceValueUseCaseProvider);
            this.provideCategoriesRetrofitServiceProvider = dj.c.a(CategoriesModule_ProvideCategoriesRetrofitServiceFactory.create(categoriesModuleParam, provideRetrofitProvider));
            this.provideCategoriesRemoteDataSourceProvider = dj.c.a(CategoriesModule_ProvideCategoriesRemoteDataSourceFactory.create(categoriesModuleParam, provideCategoriesRetrofitServiceProvider));
            this.provideCategoriesDatabaseProvider = dj.c.a(CategoriesModule_ProvideCategoriesDatabaseFactory.create(categoriesModuleParam, provideContextProvider));
            this.provideCategoriesDaoProvider = dj.c.a(CategoriesModule_ProvideCategoriesDaoFactory.create(categoriesModuleParam, provideCategoriesDatabaseProvider));
            this.provideCategoriesRoomDataSourceProvider = dj.c.a(CategoriesModule_ProvideCategoriesRoomDataSourceFactory.create(categoriesModuleParam, provideCategoriesDaoProvider));
            // The categories repository pairs the Retrofit-backed remote source with the
            // categories room database chain. Its only consumer in this method is the get
            // categories use case, which goes to the home view model.
            this.provideCategoriesRepositoryProvider = dj.c.a(CategoriesModule_ProvideCategoriesRepositoryFactory.create(categoriesModuleParam, provideCategoriesRemoteDataSourceProvider, provideCategoriesRoomDataSourceProvider));
            this.provideGetCategoriesUseCaseProvider = CategoriesModule_ProvideGetCategoriesUseCaseFactory.create(categoriesModuleParam, provideCategoriesRepositoryProvider, provideSchedulerProvider);
            // The ads room database also backs the viewed ads DAO and the page-key DAO below. All
            // three DAOs read the same database provider field, which is not assigned in this
            // method.
            this.provideAdsDaoProvider = dj.c.a(AdsModule_ProvideAdsDaoFactory.create(adsModule, provideAdsRoomDatabaseProvider));
            this.provideAdsRoomDataSourceProvider = dj.c.a(AdsModule_ProvideAdsRoomDataSourceFactory.create(adsModule, provideAdsDaoProvider));
            this.provideAdsRepositoryProvider = dj.c.a(AdsModule_ProvideAdsRepositoryFactory.create(adsModule, provideAdsRemoteDataSourceProvider, provideAdsRoomDataSourceProvider, provideTokenAuthorizationProvider, provideAccountRoomDataSourceProvider, provideHiddenAdsRoomDataSourceProvider));
            this.provideGetAdsUseCaseProvider = AdsModule_ProvideGetAdsUseCaseFactory.create(adsModule, provideAdsRepositoryProvider, provideSchedulerProvider);
            // The resource provider feeds the request exception provider, which feeds the ads
            // exception handler that the home view model receives.
            this.provideResourceProvidesProvider = dj.c.a(AppModule_ProvideResourceProvidesFactory.create(appModuleParam, provideContextProvider));
            this.provideRequestExceptionProvider = dj.c.a(AppModule_ProvideRequestExceptionFactory.create(appModuleParam, provideResourceProvidesProvider));
            this.adsExceptionHandlerProvider = AdsExceptionHandler_Factory.create(provideRequestExceptionProvider);
            // The viewed ads chain must be complete before the hidden ads repository, which reads
            // the viewed ads room data source.
            this.provideViewedAdsDaoProvider = dj.c.a(ViewedAdsModule_ProvideViewedAdsDaoFactory.create(viewedAdsModuleParam, provideAdsRoomDatabaseProvider));
            this.provideViewedAdsRoomDataSourceProvider = dj.c.a(ViewedAdsModule_ProvideViewedAdsRoomDataSourceFactory.create(viewedAdsModuleParam, provideViewedAdsDaoProvider));
            this.provideViewedAdsRepositoryProvider = dj.c.a(ViewedAdsModule_ProvideViewedAdsRepositoryFactory.create(viewedAdsModuleParam, provideViewedAdsRoomDataSourceProvider));
            this.provideGetViewedAdUseCaseProvider = ViewedAdsModule_ProvideGetViewedAdUseCaseFactory.create(viewedAdsModuleParam, provideViewedAdsRepositoryProvider, provideSchedulerProvider);
            // This combines the ads repository and the favorite ads repository. It therefore
            // depends both on the ads chain just above and on the favorite ads repository assigned
            // at the start of this method.
            this.getGetAdsByIdsUseCaseProvider = AdsModule_GetGetAdsByIdsUseCaseFactory.create(adsModule, provideAdsRepositoryProvider, provideFavoriteAdsRepositoryProvider, provideSchedulerProvider);
            this.provideSimilarAdsRetrofitServiceProvider = dj.c.a(SimilarAdsModule_ProvideSimilarAdsRetrofitServiceFactory.create(similarAdsModuleParam, provideRetrofitProvider));
            this.provideSimilarAdsRemoteDataSourceProvider = dj.c.a(SimilarAdsModule_ProvideSimilarAdsRemoteDataSourceFactory.create(similarAdsModuleParam, provideSimilarAdsRetrofitServiceProvider));
            // Only here is the scheduler handed to a repository instead of to the use case. The
            // similar ads use case below is created without a scheduler provider. The repository
            // also reads the shared ads remote data source alongside its own similar ads remote
            // source.
            this.provideSimilarAdsRepositoryProvider = dj.c.a(SimilarAdsModule_ProvideSimilarAdsRepositoryFactory.create(similarAdsModuleParam, provideSimilarAdsRemoteDataSourceProvider, provideAdsRemoteDataSourceProvider, provideSchedulerProvider, provideHiddenAdsRoomDataSourceProvider));
            this.provideGetSimilarAdsUseCaseProvider = SimilarAdsModule_ProvideGetSimilarAdsUseCaseFactory.create(similarAdsModuleParam, provideSimilarAdsRepositoryProvider);
            this.provideGetFavoriteAdsUseCaseProvider = FavoriteAdsModule_ProvideGetFavoriteAdsUseCaseFactory.create(favoriteAdsModuleParam, provideFavoriteAdsRepositoryProvider, provideSchedulerProvider);
            this.provideStoreFavoriteAdUseCaseProvider = FavoriteAdsModule_ProvideStoreFavoriteAdUseCaseFactory.create(favoriteAdsModuleParam, provideFavoriteAdsRepositoryProvider, provideSchedulerProvider);
            this.provideHiddenAdsRetrofitServiceProvider = dj.c.a(HiddenAdsModule_ProvideHiddenAdsRetrofitServiceFactory.create(hiddenAdsModuleParam, provideRetrofitProvider));
            this.provideHiddenAdsRemoteDataSourceProvider = dj.c.a(HiddenAdsModule_ProvideHiddenAdsRemoteDataSourceFactory.create(hiddenAdsModuleParam, provideHiddenAdsRetrofitServiceProvider, provideTokenAuthorizationProvider));
            // The page-key DAO and data source must be assigned before the hidden ads repository,
            // which reads them.
            this.providePageKeyRemoteValuesDaoProvider = dj.c.a(AdsModule_ProvidePageKeyRemoteValuesDaoFactory.create(adsModule, provideAdsRoomDatabaseProvider));
            this.providePageKeyRemoteRoomValuesDataSourceProvider = dj.c.a(AdsModule_ProvidePageKeyRemoteRoomValuesDataSourceFactory.create(adsModule, providePageKeyRemoteValuesDaoProvider));
            // This needs five data sources: the hidden ads room and remote sources, the favorite,
            // viewed and page-key ones, and the ad item paging source. The viewed and page-key
            // sources are assigned only just above, so this line cannot move earlier. Unlike the
            // remote source it reads, it is stored without dj.c.a.
            this.provideHiddenAdsRepositoryProvider = HiddenAdsModule_ProvideHiddenAdsRepositoryFactory.create(hiddenAdsModuleParam, provideHiddenAdsRoomDataSourceProvider, provideHiddenAdsRemoteDataSourceProvider, provideFavoriteAdsRoomDataSourceProvider, provideViewedAdsRoomDataSourceProvider, providePageKeyRemoteRoomValuesDataSourceProvider, provideAdItemPagingRoomDataSourceProvider);
            this.provideGetHiddenAdListIdsUseCaseProvider = HiddenAdsModule_ProvideGetHiddenAdListIdsUseCaseFactory.create(hiddenAdsModuleParam, provideHiddenAdsRepositoryProvider, provideSchedulerProvider);
            // This must stay after the hidden ad ids use case, the last of its fourteen inputs to
            // be assigned. The hidden ad ids use case in turn needs the viewed, favorite and
            // page-key data sources, so moving any of those below this line would pass null.
            this.homeViewModelProvider = HomeViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetCategoriesUseCaseProvider, provideStoreFiltersUseCaseProvider, provideGetAdsUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, adsExceptionHandlerProvider, provideGetViewedAdUseCaseProvider, getGetAdsByIdsUseCaseProvider, provideGetFavoriteAdIdsUseCaseProvider, provideGetSimilarAdsUseCaseProvider, provideGetAccountUseCaseProvider, provideGetFavoriteAdsUseCaseProvider, provideStoreFavoriteAdUseCaseProvider, provideGetHiddenAdListIdsUseCaseProvider);
            // The delete invoice use case reads the invoice repository provider, which must
            // already be set before this method runs. This line must stay above the logout view
            // model.
            this.provideDeleteInvoiceDataUseCaseProvider = InvoiceModule_ProvideDeleteInvoiceDataUseCaseFactory.create(invoiceModuleParam, provideInvoiceRepositoryProvider, provideSchedulerProvider);
            this.provideDeleteFavoriteAdsUseCaseProvider = FavoriteAdsModule_ProvideDeleteFavoriteAdsUseCaseFactory.create(favoriteAdsModuleParam, provideFavoriteAdsRepositoryProvider, provideSchedulerProvider);
            // The logout view model reads the Google sign-in client set near the top of this
            // method, and the invoice and favorite deletion use cases assigned on the two lines
            // just above. The messaging and knocker locator providers must already be set before
            // this method runs.
            this.logoutViewModelProvider = LogoutViewModel_Factory.create(provideGetSessionUseCaseProvider, provideCloseSessionUseCaseProvider, provideDeleteInvoiceDataUseCaseProvider, provideMessagingLocatorProvider, provideKnockerLocatorProvider, provideDeleteFavoriteAdsUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideGoogleSignInClientProvider);
            this.provideGetStatisticsUseCaseProvider = AccountModule_ProvideGetStatisticsUseCaseFactory.create(accountModuleParam, provideAccountRepositoryProvider, provideSchedulerProvider);
            // The alerts chain comes last, because nothing else in this method reads it. The
            // alerts DAO reads the search database provider assigned earlier.
            this.provideAlertsRetrofitServiceProvider = dj.c.a(AlertsModule_ProvideAlertsRetrofitServiceFactory.create(alertsModuleParam, provideRetrofitProvider));
            this.providesAlertsRemoteDataSourceProvider = dj.c.a(AlertsModule_ProvidesAlertsRemoteDataSourceFactory.create(alertsModuleParam, provideAlertsRetrofitServiceProvider, provideTokenAuthorizationProvider));
            this.provideAlertsDaoProvider = dj.c.a(AlertsModule_ProvideAlertsDaoFactory.create(alertsModuleParam, provideSearchRoomDatabaseProvider));
            this.provideAlertsRoomDataSourceProvider = dj.c.a(AlertsModule_ProvideAlertsRoomDataSourceFactory.create(alertsModuleParam, provideAlertsDaoProvider));
        }
    }

}
