package com.oblera.android.smmx.di;
import android.content.Context;

import cb.c;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.braze.Braze;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.oblera.android.analytics.data.AnalyticsRepository;
import com.oblera.android.analytics.data.datasource.AnalyticsDataSource;
import com.oblera.android.analytics.data.datasource.AnalyticsEventsProvider;
import com.oblera.android.analytics.data.datasource.providers.AnalyticsProviderFactory;
import com.oblera.android.analytics.data.datasource.providers.AppsFlyerProvider;
import com.oblera.android.analytics.data.datasource.providers.BrazeProvider;
import com.oblera.android.analytics.data.datasource.providers.firebase.FirebaseAnalyticsProvider;
import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.categories.data.datasource.remote.CategoriesRemoteDataSource;
import com.oblera.android.categories.data.datasource.remote.CategoriesRetrofitService;
import com.oblera.android.categories.data.datasource.room.CategoriesDao;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDataSource;
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDatabase;
import com.oblera.android.categories.domain.GetCategoriesUseCase;
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase;
import com.oblera.android.categories.domain.GetCategoryUseCase;
import com.oblera.android.core.network.ConektaInterceptor;
import com.oblera.android.core.network.DefaultInterceptor;
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService;
import com.oblera.android.formbuilder.data.forms.FormBuilderFieldDataRepository;
import com.oblera.android.formbuilder.filters.data.FiltersFormRepository;
import com.oblera.android.formbuilder.filters.data.FiltersSubmitRepository;
import com.oblera.android.formbuilder.filters.data.datasource.FiltersFormRemoteDataSource;
import com.oblera.android.formbuilder.filters.domain.FilterField;
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase;
import com.oblera.android.formbuilder.images.FormBuilderImageRepository;
import com.oblera.android.formbuilder.images.datasource.FormBuilderImageDataSource;
import com.oblera.android.formbuilder.images.datasource.FormBuilderImageResize;
import com.oblera.android.formbuilder.regions.data.FormBuilderRegionsRepository;
import com.oblera.android.formbuilder.regions.data.datasource.FormBuilderRegionsRemoteDataSource;
import com.oblera.android.messaging.data.AdsProviderRetrofitService;
import com.oblera.android.offers.insert.domain.GetAdOffersUseCase;
import com.oblera.android.payments.products.coins.data.CoinsRepository;
import com.oblera.android.payments.products.coins.data.remote.CoinsRemoteDataSource;
import com.oblera.android.payments.products.coins.data.remote.CoinsRetrofitService;
import com.oblera.android.payments.products.coins.data.room.CoinsDao;
import com.oblera.android.payments.products.coins.data.room.CoinsRoomDataSource;
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase;
import com.oblera.android.payments.products.coins.domain.GetCoinsPackagesUseCase;
import com.oblera.android.payments.shopping.cart.data.CartDao;
import com.oblera.android.payments.shopping.cart.data.CartRepository;
import com.oblera.android.payments.shopping.cart.data.CartRoomDataSource;
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase;
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRemoteDataSource;
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRetrofitService;
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase;
import com.oblera.android.payments.shopping.order.domain.CreatePurchaseOrderUseCase;
import com.oblera.android.payments.shopping.pay.BillingClientProvider;
import com.oblera.android.payments.shopping.pay.methods.conekta.data.ConektaRepository;
import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRemoteDataSource;
import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRetrofitService;
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.GetConektaTokenUseCase;
import com.oblera.android.search.hidden.domain.DeleteHiddenAdsByIdsUseCase;
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource;
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRetrofitService;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.AdsDao;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdPagingDao;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsPagingRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsRoomDataSource;
import com.oblera.android.search.listing.ads.data.repository.AdsPagingRepository;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.search.listing.ads.domain.GetAdAbuseReasonsUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdHasWhatsappUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdPhonesUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdUserUrgencyUseCase;
import com.oblera.android.search.listing.ads.domain.GetAdsUseCase;
import com.oblera.android.search.listing.data.AdsRoomDatabase;
import com.oblera.android.search.listing.developments.data.DevelopmentsAdsRepository;
import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRemoteDataSource;
import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRetrofitService;
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsDao;
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsRoomDataSource;
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository;
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource;
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRetrofitService;
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsDao;
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsRoomDataSource;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase;
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdUseCase;
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdsUseCase;
import com.oblera.android.search.listing.myads.domain.ContactInfoMyAdsUseCase;
import com.oblera.android.search.listing.myads.domain.DeleteMyAdUseCase;
import com.oblera.android.search.listing.viewedads.domain.DeleteViewedAdUseCase;
import com.oblera.android.search.search.alerts.data.AlertsRepository;
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRetrofitService;
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsDao;
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsRoomDataSource;
import com.oblera.android.search.search.alerts.domain.CreateAlertUseCase;
import com.oblera.android.search.search.alerts.domain.DeleteAlertUseCase;
import com.oblera.android.search.search.alerts.domain.GetAlertsUseCase;
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository;
import com.oblera.android.search.search.filters.data.FiltersRepository;
import com.oblera.android.search.search.filters.data.datasource.FiltersDao;
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryDao;
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryRoomDataSource;
import com.oblera.android.search.search.filters.data.datasource.FiltersRoomDataSource;
import com.oblera.android.search.search.filters.domain.ClearFiltersRegistryUseCase;
import com.oblera.android.search.search.filters.domain.GetFiltersFromRegistryByKeysUseCase;
import com.oblera.android.smmx.payments.exception.CardFormExceptionHandler;
import com.oblera.android.smmx.payments.listener.BillingUpdateListener;
import com.oblera.android.smmx.payments.utils.CardValidator;
import com.oblera.android.user.account.domain.CloseSessionUseCase;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import com.oblera.android.user.address.data.datasource.remote.AddressRemoteDataSource;
import com.oblera.android.user.address.data.datasource.remote.AddressRetrofitService;
import com.oblera.android.user.address.data.datasource.room.AddressDao;
import com.oblera.android.user.address.data.datasource.room.AddressRoomDataSource;
import com.oblera.android.user.address.data.datasource.room.AddressRoomDatabase;
import com.oblera.android.user.address.data.repository.AddressRepository;
import com.oblera.android.user.address.domain.CreateAddressUseCase;
import com.oblera.android.user.address.domain.DeleteAddressUseCase;
import com.oblera.android.user.address.domain.GetAddressInformationUseCase;
import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formbuilder.usecases.DoSubmit;
import com.oblera.formrepository.form.FormHandlerRepository;

import app.messaging.agent.u_2;
import java.util.Map;

import retrofit2.Retrofit;

import vm.z_2;

/**
 * The outer class has no members of its own and is final, so all state lives in the nested
 * AppComponentImpl below.
 */
public final class DaggerAppComponent {
  /**
   * Private and static, so AppComponentImpl can only be created from inside DaggerAppComponent,
   * and it holds no reference to an outer instance. Each field holds one sl.a_2 per bound type.
   * None of the fields has an initializer, so they all start out null, and the order they are
   * declared in has no effect at run time. Feature groups such as ads, coins, address and filters
   * are interleaved, so search by type rather than by position when adding or removing a binding.
   */
  private static final class AppComponentImpl implements AppComponent {
    private sl.a_2<AddressRetrofitService> provideAddressRetrofitServiceProvider;

    private sl.a_2<ClearFiltersRegistryUseCase> provideClearFiltersRegistryUseCaseProvider;

    private sl.a_2<CloseSessionUseCase> provideCloseSessionUseCaseProvider;

    private sl.a_2<CoinsRetrofitService> provideCoinsRetrofitServiceProvider;

    private sl.a_2<AddressDao> provideAddressDaoProvider;

    private sl.a_2<CoinsDao> provideCoinsDaoProvider;

    private sl.a_2<AddressRoomDataSource> provideAddressRoomDataSourceProvider;

    private sl.a_2<CoinsRoomDataSource> provideCoinsRoomDataSourceProvider;

    private sl.a_2<CoinsRemoteDataSource> provideCoinsRemoteDataSourceProvider;

    private sl.a_2<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private sl.a_2<CoinsRepository> provideCoinsRepositoryProvider;

    private sl.a_2<AddressRepository> provideAddressRepositoryProvider;

    private sl.a_2<GetCoinsBalanceUseCase> provideGetCoinsBalanceUseCaseProvider;

    private sl.a_2<AlertsDao> provideAlertsDaoProvider;

    /**
     * This is the only Context-typed field. Every other field is keyed by a feature type, so code
     * that needs a Context has to use this one.
     */
    private sl.a_2<Context> provideContextProvider;

    /**
     * The field name says GetAddress, but the held type is GetAddressInformationUseCase. Match on
     * the type, not the name, when wiring or renaming.
     */
    private sl.a_2<GetAddressInformationUseCase> provideGetAddressUseCaseProvider;

    private sl.a_2<GetCoinsPackagesUseCase> provideGetCoinsPackagesUseCaseProvider;

    private sl.a_2<DeleteAlertUseCase> provideDeleteAlertUseCaseProvider;

    private sl.a_2<CreateAddressUseCase> provideCreateAddressUseCaseProvider;

    private sl.a_2<DeleteAddressUseCase> provideDeleteAddressUseCaseProvider;

    private sl.a_2<GetAdUseCase> provideGetAdUseCaseProvider;

    private sl.a_2<GetAdPhonesUseCase> provideGetAdPhonesUseCaseProvider;

    private sl.a_2<CategoriesRoomDataSource> provideCategoriesRoomDataSourceProvider;

    private sl.a_2<CategoriesRetrofitService> provideCategoriesRetrofitServiceProvider;

    private sl.a_2<GetAdHasWhatsappUseCase> provideGetAdHasWhatsappUseCaseProvider;

    private sl.a_2<CategoriesRemoteDataSource> provideCategoriesRemoteDataSourceProvider;

    private sl.a_2<GetAdAbuseReasonsUseCase> provideGetAdAbuseReasonsUseCaseProvider;

    private sl.a_2<GetCategoriesUseCase> provideGetCategoriesUseCaseProvider;

    private sl.a_2<CategoriesRepository> provideCategoriesRepositoryProvider;

    private sl.a_2<FavoriteAdsRepository> provideFavoriteAdsRepositoryProvider;

    private sl.a_2<CategoriesDao> provideCategoriesDaoProvider;

    private sl.a_2<CategoriesRoomDatabase> provideCategoriesDatabaseProvider;

    private sl.a_2<GetAccountUseCase> provideGetAccountUseCaseProvider;

    private sl.a_2<FavoriteAdsDao> provideFavoriteAdsDaoProvider;

    private sl.a_2<DevelopmentsAdsRepository> provideDevelopmentsAdsRepositoryProvider;

    private sl.a_2<FiltersRepository> provideFiltersRepositoryProvider;

    /**
     * Unlike its neighbours, this name has no UseCase suffix, but the held type is still
     * DeleteHiddenAdsByIdsUseCase.
     */
    private sl.a_2<DeleteHiddenAdsByIdsUseCase> provideDeleteHiddenAdsByIdsProvider;

    private sl.a_2<FavoriteAdsRoomDataSource> provideFavoriteAdsRoomDataSourceProvider;

    private sl.a_2<FavoritesRetrofitService> provideFavoritesRetrofitServiceProvider;

    private sl.a_2<GetCategoryUseCase> provideGetCategoryUseCaseProvider;

    private sl.a_2<GetCategoryFromChildUseCase> provideGetCategoryFromChildUseCaseProvider;

    private sl.a_2<FiltersRegistryRepository> provideFiltersRegistryRepositoryProvider;

    private sl.a_2<FavoritesRemoteDataSource> provideFavoritesRemoteDataSourceProvider;

    private sl.a_2<ConsumePurchaseUseCase> provideConsumePurchaseUseCaseProvider;

    private sl.a_2<CreatePurchaseOrderUseCase> provideCreatePurchaseOrderUseCaseProvider;

    private sl.a_2<CreateAlertUseCase> provideCreateAlertUseCaseProvider;

    private sl.a_2<CartRepository> provideCartRepositoryProvider;

    /**
     * The name mentions CartDao, but this field holds CartRoomDataSource. The CartDao itself is
     * kept separately in provideCartDaoProvider below.
     */
    private sl.a_2<CartRoomDataSource> provideCartDaoRoomDataSourceProvider;

    private sl.a_2<CartDao> provideCartDaoProvider;

    /**
     * The type parameter is Map<String, FilterField>, so the filter form submits a map keyed by
     * String to FilterField values. Changing that key or value type means changing the DoSubmit
     * type here too.
     */
    private sl.a_2<DoSubmit<Map<String, FilterField>>> provideFilterDoSubmitProvider;

    private sl.a_2<DoLoad> provideFilterDoLoadProvider;

    private sl.a_2<DoSetFieldValue> provideFilterDoSetFieldValueProvider;

    private sl.a_2<FormHandlerRepository> provideFilterFormHandlerRepositoryProvider;

    private sl.a_2<FiltersFormRepository> provideFiltersFormRepositoryProvider;

    private sl.a_2<FiltersFormRemoteDataSource> provideFiltersFormRemoteDataSourceProvider;

    private sl.a_2<FiltersSubmitRepository> provideFiltersSubmitRepositoryProvider;

    /**
     * This field holds an instance of the BillingClientProvider class itself, not a billing
     * client.
     */
    private sl.a_2<BillingClientProvider> provideBillingClientProvider;

    private sl.a_2<GetAlertsUseCase> provideGetAlertsUseCaseProvider;

    private sl.a_2<FormBuilderFieldDataRepository> provideFormBuilderFieldDataRepositoryProvider;

    private sl.a_2<BillingUpdateListener> provideBillingUpdateListenerProvider;

    private sl.a_2<FiltersFormUseCase> provideFiltersFormUseCaseProvider;

    private sl.a_2<FormBuilderRetrofitService> provideFormBuilderRetrofitServiceProvider;

    private sl.a_2<FormBuilderRegionsRepository> provideFormBuilderRegionsRepositoryProvider;

    private sl.a_2<FormBuilderRegionsRemoteDataSource> provideFormBuilderRegionsRemoteDataSourceProvider;

    /**
     * This field holds the AppsFlyerLib object. The AppsFlyerProvider analytics provider is a
     * separate field further down, so keep the two apart.
     */
    private sl.a_2<AppsFlyerLib> provideAppsFlyerLibInstanceProvider;

    private sl.a_2<FiltersRegistryRoomDataSource> provideFiltersRegistryRoomDataSourceProvider;

    private sl.a_2<DevelopmentsAdsRoomDataSource> provideDevelopmentsAdsRoomDataSourceProvider;

    private sl.a_2<GetConektaTokenUseCase> provideGetConektaTokenUseCaseProvider;

    private sl.a_2<u_2> provideAgentConfigurationProvider;

    private sl.a_2<FormBuilderImageDataSource> provideFormBuilderImageDataSourceProvider;

    private sl.a_2<FormBuilderImageRepository> provideFormBuilderImageRepositoryProvider;

    private sl.a_2<FormBuilderImageResize> provideFormBuilderImageResizeProvider;

    private sl.a_2<AdsRoomDatabase> provideAdsRoomDatabaseProvider;

    private sl.a_2<AddressRoomDatabase> provideAddressDatabaseProvider;

    private sl.a_2<ConektaRemoteDataSource> provideConektaRemoteDataSourceProvider;

    /**
     * This is one of two fields of the same type, sl.a_2<Retrofit>. The other is
     * provideFormBuilderRetrofitProvider. Because the type alone cannot tell them apart, only the
     * field name separates the Conekta Retrofit from the form-builder one. Swapping the two would
     * silently point one service family at the other's Retrofit.
     */
    private sl.a_2<Retrofit> provideConektaRetrofitProvider;

    private sl.a_2<ConektaRepository> provideConektaRepositoryProvider;

    private sl.a_2<DeleteViewedAdUseCase> provideDeleteViewedAdUseCaseProvider;

    private sl.a_2<GetFiltersFromRegistryByKeysUseCase> provideGetFiltersFromRegistryByKeysUseCaseProvider;

    /**
     * The name says AppBoy, but the held type is Braze. This field is the Braze object, while
     * provideBrazeProvider holds the BrazeProvider analytics provider.
     */
    private sl.a_2<Braze> provideAppBoyProvider;

    /**
     * This field holds the FirebaseAnalyticsProvider class, not the FirebaseAnalytics instance.
     * That instance is in provideFirebaseInstanceProvider.
     */
    private sl.a_2<FirebaseAnalyticsProvider> provideFirebaseAnalyticsProvider;

    private sl.a_2<AlertsRoomDataSource> provideAlertsRoomDataSourceProvider;

    private sl.a_2<AlertsRetrofitService> provideAlertsRetrofitServiceProvider;

    /**
     * Holds BrazeProvider, one of the three analytics provider types here alongside
     * FirebaseAnalyticsProvider and AppsFlyerProvider. The raw Braze object is in
     * provideAppBoyProvider.
     */
    private sl.a_2<BrazeProvider> provideBrazeProvider;

    private sl.a_2<DeleteMyAdUseCase> provideDeleteMyAdUseCaseProvider;

    /**
     * This is the second sl.a_2<Retrofit> field, the one for the form builder. Keep it distinct
     * from provideConektaRetrofitProvider, which has the identical type.
     */
    private sl.a_2<Retrofit> provideFormBuilderRetrofitProvider;

    private sl.a_2<ContactInfoMyAdsUseCase> provideContactInfoMyAdsProvider;

    private sl.a_2<AlertsRepository> provideAlertsRepositoryProvider;

    /**
     * Holds the AppsFlyerProvider analytics provider. The AppsFlyerLib object it sits next to in
     * name is in provideAppsFlyerLibInstanceProvider.
     */
    private sl.a_2<AppsFlyerProvider> provideAppsFlyerProvider;

    private sl.a_2<CardValidator> provideCardValidatorProvider;

    /**
     * Ads storage is split across several fields: provideAdsDaoProvider,
     * provideAdsPagingDaoProvider, provideAdsRoomDataSourceProvider and
     * provideAdsPagingRoomDataSourceProvider. Paged and non-paged ad access therefore have
     * separate DAO and data source fields.
     */
    private sl.a_2<AdsDao> provideAdsDaoProvider;

    private sl.a_2<AdsRoomDataSource> provideAdsRoomDataSourceProvider;

    private sl.a_2<DeleteFavoriteAdsUseCase> provideDeleteFavoriteAdsUseCaseProvider;

    private sl.a_2<AdPagingDao> provideAdsPagingDaoProvider;

    private sl.a_2<AdsRetrofitService> provideAdsRetrofitServiceProvider;

    private sl.a_2<FiltersDao> provideFiltersDaoProvider;

    private sl.a_2<DeleteFavoriteAdUseCase> provideDeleteFavoriteAdUseCaseProvider;

    private sl.a_2<FiltersRoomDataSource> provideFiltersRoomDataSourceProvider;

    private sl.a_2<GetAdsUseCase> provideGetAdsUseCaseProvider;

    private sl.a_2<GetAdOffersUseCase> provideGetAdOffersUseCaseProvider;

    private sl.a_2<DevelopmentsAdsRetrofitService> provideDevelopmentsAdsRetrofitServiceProvider;

    private sl.a_2<GetFavoriteAdIdsUseCase> provideGetFavoriteAdIdsUseCaseProvider;

    private sl.a_2<DevelopmentsAdsDao> provideDevelopmentsDaoProvider;

    private sl.a_2<DevelopmentsAdsRemoteDataSource> provideDevelopmentsAdsRemoteDataSourceProvider;

    private sl.a_2<FiltersRegistryDao> provideFiltersRegistryDaoProvider;

    private sl.a_2<GetFavoriteAdUseCase> provideGetFavoriteAdUseCaseProvider;

    private sl.a_2<AdsRepository> provideAdsRepositoryProvider;

    /**
     * This field holds the FirebaseAnalytics instance. It is distinct from
     * provideFirebaseAnalyticsProvider, which holds FirebaseAnalyticsProvider.
     */
    private sl.a_2<FirebaseAnalytics> provideFirebaseInstanceProvider;

    private sl.a_2<AdsPagingRoomDataSource> provideAdsPagingRoomDataSourceProvider;

    private sl.a_2<GetFavoriteAdsUseCase> provideGetFavoriteAdsUseCaseProvider;

    private sl.a_2<AdsRemoteDataSource> provideAdsRemoteDataSourceProvider;

    private sl.a_2<AdsPagingRepository> provideAdsPagingRepositoryProvider;

    /**
     * DefaultInterceptor and ConektaInterceptor are separate types held in separate fields.
     * Replacing one with the other requires changing the field type as well.
     */
    private sl.a_2<DefaultInterceptor> provideDefaultInterceptorProvider;

    private sl.a_2<z_2> provideConektaOkHttpClientProvider;

    private sl.a_2<ConektaRetrofitService> provideConektaRetrofitServiceProvider;

    private sl.a_2<ConektaInterceptor> provideConektaInterceptorProvider;

    private sl.a_2<AdsProviderRetrofitService> provideAdsProviderRetrofitServiceProvider;

    private sl.a_2<GetAdUserUrgencyUseCase> provideGetAdUserUrgencyUseCaseProvider;

    private sl.a_2<cb.a_2> provideBeginSignInRequestProvider;

    /**
     * The type is AppsFlyerConversionListener, which is the AppsFlyer library's own listener
     * interface rather than an app class.
     */
    private sl.a_2<AppsFlyerConversionListener> provideConversionListenerProvider;

    private sl.a_2<c> provideCredentialSavingClientProvider;

    private sl.a_2<CreateOrderRetrofitService> provideCreateOrderRetrofitServiceProvider;

    private sl.a_2<CreateOrderRemoteDataSource> provideCreateOrderRemoteDataSourceProvider;

    private sl.a_2<CardFormExceptionHandler> provideCardFormExceptionHandlerProvider;

    private sl.a_2<DeleteInvoiceDataUseCase> provideDeleteInvoiceDataUseCaseProvider;

    private sl.a_2<AnalyticsDataSource> provideAnalyticsDataSourceProvider;

    /**
     * The field name ends in Provider only because of the held type's name,
     * AnalyticsEventsProvider. It is unrelated to provideAnalyticsProviderFactoryProvider, which
     * holds AnalyticsProviderFactory.
     */
    private sl.a_2<AnalyticsEventsProvider> provideAnalyticsEventsProvider;

    private sl.a_2<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    /**
     * There are four analytics fields: AnalyticsDataSource, AnalyticsEventsProvider,
     * AnalyticsRepository and AnalyticsProviderFactory. Each is held separately, so any one can be
     * replaced without touching the others' field types.
     */
    private sl.a_2<AnalyticsProviderFactory> provideAnalyticsProviderFactoryProvider;
  }
}
