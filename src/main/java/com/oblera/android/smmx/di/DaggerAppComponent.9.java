package com.oblera.android.smmx.di;

import android.app.Application;

import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.core.network.ConektaInterceptor;
import com.oblera.android.offers.insert.domain.AcceptOfferUseCase;
import com.oblera.android.payments.products.coins.data.CoinsRepository;
import com.oblera.android.payments.shopping.cart.data.CartDao;
import com.oblera.android.payments.shopping.cart.data.CartRepository;
import com.oblera.android.payments.shopping.cart.data.CartRoomDataSource;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase;
import com.oblera.android.payments.shopping.pay.methods.conekta.data.ConektaRepository;
import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRemoteDataSource;
import com.oblera.android.payments.shopping.pay.methods.conekta.data.remote.ConektaRetrofitService;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.smmx.ads.exception.AdReplyExceptionHandler;
import com.oblera.android.smmx.ads.exception.AdReplyExceptionHandler_Factory;
import com.oblera.android.smmx.ads.exception.AdReportExceptionHandler;
import com.oblera.android.smmx.ads.exception.AdReportExceptionHandler_Factory;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler;
import com.oblera.android.smmx.ads.viewmodel.AdReplyViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdReplyViewModel_Factory;
import com.oblera.android.smmx.ads.viewmodel.AdReportViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdReportViewModel_Factory;
import com.oblera.android.smmx.ads.viewmodel.ShopAdsViewModel_Factory;
import com.oblera.android.smmx.di.ads.AdsModule;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideGetAdAbuseReasonsUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideGetPaymentAndDeliveryAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideReportAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule;
import com.oblera.android.smmx.di.ads.MyAdsModule;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideContactInfoMyAdsFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideDeleteMyAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideGetMyAdStatisticsUseCaseFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideGetMyAdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideGetMyDeleteAdReasonsUseCaseFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideGetMyExpiredAdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideGetMyPopularAdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideMyAdsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideMyAdsRepositoryFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideMyAdsRetrofitServiceFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule_ProvideRestoreMyExpiredAdUseCaseFactory;
import com.oblera.android.smmx.di.ads.ShopAdsModule;
import com.oblera.android.smmx.di.ads.ShopAdsModule_ProvideGetLeadsBalanceUseCaseFactory;
import com.oblera.android.smmx.di.ads.ShopAdsModule_ProvideGetShopAdsUseCaseFactory;
import com.oblera.android.smmx.di.ads.SimilarAdsModule;
import com.oblera.android.smmx.di.ads.ViewedAdsModule;
import com.oblera.android.smmx.di.analytics.AnalyticsModule;
import com.oblera.android.smmx.di.categories.CategoriesModule;
import com.oblera.android.smmx.di.categories.CategoriesModule_ProvideGetCategoryUseCaseFactory;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule;
import com.oblera.android.smmx.di.messaging.MessagingModule;
import com.oblera.android.smmx.di.network.NetworkModule;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideConektaInterceptorFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideConektaOkHttpClientFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideConektaRetrofitFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule;
import com.oblera.android.smmx.di.payments.InvoiceModule_ProvideGetInvoiceDataUseCaseFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule_ProvidePostInvoiceDataUseCaseFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule_ProvideUpdateInvoiceDataUseCaseFactory;
import com.oblera.android.smmx.di.payments.OffersModule;
import com.oblera.android.smmx.di.payments.OffersModule_ProvideAcceptOffersUseCaseFactory;
import com.oblera.android.smmx.di.payments.OffersModule_ProvideGetAdOffersUseCaseFactory;
import com.oblera.android.smmx.di.payments.OffersModule_ProvideOfferRemoteDataSourceFactory;
import com.oblera.android.smmx.di.payments.OffersModule_ProvideOffersRepositoryFactory;
import com.oblera.android.smmx.di.payments.OffersModule_ProvideOffersRetrofitServiceFactory;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule_ProvideCardFormExceptionHandlerFactory;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule_ProvideCardValidatorFactory;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule_ProvideConektaRemoteDataSourceFactory;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule_ProvideConektaRepositoryFactory;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule_ProvideConektaRetrofitServiceFactory;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule_ProvideGetConektaTokenUseCaseFactory;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule_ProvideGetPaymentMethodUseCaseFactory;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule_ProvidePaymentMethodsRepositoryFactory;
import com.oblera.android.smmx.di.payments.PaymentsModule;
import com.oblera.android.smmx.di.payments.ProductsModule;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideGetCoinsPackagesUseCaseFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideGetPaymentMethodUseCaseFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideGetPremiumProductStatsUseCaseFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideGetPremiumProductsUseCaseFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideGetTokensPackagesUseCaseFactory;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideStorePremiumProductUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideAddProductToCartUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideCartDaoFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideCartDaoRoomDataSourceFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideCartRepositoryFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideCreatePurchaseOrderUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideGetInAppProductsUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideGetProductFromCartUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvideGetPurchaseOrderUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvidePayUseCaseFactory;
import com.oblera.android.smmx.di.regions.RegionsModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule;
import com.oblera.android.smmx.di.search.AlertsModule;
import com.oblera.android.smmx.di.search.SearchModule;
import com.oblera.android.smmx.di.search.SearchModule_ProvideGetFiltersFromRegistryByKeysUseCaseFactory;
import com.oblera.android.smmx.di.shop.ShopsModule;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule;
import com.oblera.android.smmx.di.trust.TrustModule;
import com.oblera.android.smmx.di.user.SessionModule;
import com.oblera.android.smmx.di.user.account.AccountModule;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule_ProvideRequestPurchaseReturnUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideGetPickupInformationUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideRequestCancelSaleUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideSchedulePickupUseCaseFactory;
import com.oblera.android.smmx.di.user.address.AddressModule;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideDeleteAddressUseCaseFactory;
import com.oblera.android.smmx.di.viewmodel.ViewModelFactoryModule;
import com.oblera.android.smmx.favorites.viewmodel.FavoriteAdsViewModel;
import com.oblera.android.smmx.favorites.viewmodel.FavoriteAdsViewModel_Factory;
import com.oblera.android.smmx.myads.exception.AdsContactDataExceptionHandler;
import com.oblera.android.smmx.myads.exception.AdsContactDataExceptionHandler_Factory;
import com.oblera.android.smmx.myads.exception.DeleteAdExceptionHandler;
import com.oblera.android.smmx.myads.exception.DeleteAdExceptionHandler_Factory;
import com.oblera.android.smmx.myads.viewmodel.AdStatisticsViewModel;
import com.oblera.android.smmx.myads.viewmodel.AdStatisticsViewModel_Factory;
import com.oblera.android.smmx.myads.viewmodel.DeleteAdViewModel;
import com.oblera.android.smmx.myads.viewmodel.DeleteAdViewModel_Factory;
import com.oblera.android.smmx.myads.viewmodel.MyAdsActivityViewModel;
import com.oblera.android.smmx.myads.viewmodel.MyAdsActivityViewModel_Factory;
import com.oblera.android.smmx.myads.viewmodel.MyExpiredAdsViewModel;
import com.oblera.android.smmx.myads.viewmodel.MyExpiredAdsViewModel_Factory;
import com.oblera.android.smmx.myads.viewmodel.MyPendingAdsViewModel;
import com.oblera.android.smmx.myads.viewmodel.MyPendingAdsViewModel_Factory;
import com.oblera.android.smmx.myads.viewmodel.MyPublishedAdsViewModel;
import com.oblera.android.smmx.myads.viewmodel.MyPublishedAdsViewModel_Factory;
import com.oblera.android.smmx.myads.viewmodel.MyUnpaidAdsViewModel;
import com.oblera.android.smmx.myads.viewmodel.MyUnpaidAdsViewModel_Factory;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyAddressesViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyAddressesViewModel_Factory;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesActivityViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesActivityViewModel_Factory;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesClosedViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesClosedViewModel_Factory;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesInProcessViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesInProcessViewModel_Factory;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesReturnsViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesReturnsViewModel_Factory;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesActivityViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesActivityViewModel_Factory;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesClosedViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesClosedViewModel_Factory;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesInProcessViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesInProcessViewModel_Factory;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesToBeConfirmedViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesToBeConfirmedViewModel_Factory;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.SchedulePickupViewModel_Factory;
import com.oblera.android.smmx.payments.exception.CardFormExceptionHandler;
import com.oblera.android.smmx.payments.exception.InvoiceExceptionHandler;
import com.oblera.android.smmx.payments.exception.InvoiceExceptionHandler_Factory;
import com.oblera.android.smmx.payments.exception.PaymentExceptionHandler;
import com.oblera.android.smmx.payments.exception.PaymentExceptionHandler_Factory;
import com.oblera.android.smmx.payments.listener.BillingUpdateListener;
import com.oblera.android.smmx.payments.utils.CardValidator;
import com.oblera.android.smmx.payments.viewmodel.CardFormViewModel;
import com.oblera.android.smmx.payments.viewmodel.CardFormViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.CoinsPackagesViewModel;
import com.oblera.android.smmx.payments.viewmodel.CoinsPackagesViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.InvoiceViewModel;
import com.oblera.android.smmx.payments.viewmodel.InvoiceViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.PaymentMethodsViewModel;
import com.oblera.android.smmx.payments.viewmodel.PaymentMethodsViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsEditAdViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsEditAdViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsMyAccountViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsMyAccountViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsUnpaidViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsUnpaidViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.PurchaseOrderDetailsViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.PurchaseOrderViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.SelectAdsViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.TokensPackagesViewModel_Factory;
import com.oblera.android.smmx.shops.viewmodel.ShopAboutViewModel_Factory;
import com.oblera.android.smmx.shops.viewmodel.ShopDetailViewModel_Factory;
import com.oblera.android.smmx.shops.viewmodel.ShopPackDetailViewModel_Factory;
import com.oblera.android.user.address.data.repository.AddressRepository;

import retrofit2.Retrofit;

import vm.z_2;

/**
 * Top-level holder for the dependency graph. The implementation below is private, so code outside
 * this class reaches it only through the AppComponent interface.
 */
public final class DaggerAppComponent {

    /**
     * One field per binding. Each field is assigned once during initialization and then read by
     * the assignments that follow it. The order of those assignments decides what each factory
     * receives; the order of these declarations does not.
     */
    private static final class AppComponentImpl implements AppComponent {
        private sl.a_2<AdReplyExceptionHandler> adReplyExceptionHandlerProvider;
        private sl.a_2<AdReplyViewModel> adReplyViewModelProvider;
        private sl.a_2<AdReportExceptionHandler> adReportExceptionHandlerProvider;
        private sl.a_2<AdReportViewModel> adReportViewModelProvider;
        private sl.a_2<AdStatisticsViewModel> adStatisticsViewModelProvider;
        private sl.a_2<AdsContactDataExceptionHandler> adsContactDataExceptionHandlerProvider;
        private sl.a_2<AdsExceptionHandler> adsExceptionHandlerProvider;
        private sl.a_2<CardFormViewModel> cardFormViewModelProvider;
        private sl.a_2<CoinsPackagesViewModel> coinsPackagesViewModelProvider;
        private sl.a_2<DeleteAdExceptionHandler> deleteAdExceptionHandlerProvider;
        private sl.a_2<DeleteAdViewModel> deleteAdViewModelProvider;
        private sl.a_2<FavoriteAdsViewModel> favoriteAdsViewModelProvider;
        private sl.a_2<InvoiceExceptionHandler> invoiceExceptionHandlerProvider;
        private sl.a_2<InvoiceViewModel> invoiceViewModelProvider;
        private sl.a_2<MyAddressesViewModel> myAddressesViewModelProvider;
        private sl.a_2<MyAdsActivityViewModel> myAdsActivityViewModelProvider;
        private sl.a_2<MyExpiredAdsViewModel> myExpiredAdsViewModelProvider;
        private sl.a_2<MyPendingAdsViewModel> myPendingAdsViewModelProvider;
        private sl.a_2<MyPublishedAdsViewModel> myPublishedAdsViewModelProvider;
        private sl.a_2<MyPurchasesActivityViewModel> myPurchasesActivityViewModelProvider;
        private sl.a_2<MyPurchasesClosedViewModel> myPurchasesClosedViewModelProvider;
        private sl.a_2<MyPurchasesInProcessViewModel> myPurchasesInProcessViewModelProvider;
        private sl.a_2<MyPurchasesReturnsViewModel> myPurchasesReturnsViewModelProvider;
        private sl.a_2<MySalesActivityViewModel> mySalesActivityViewModelProvider;
        private sl.a_2<MySalesClosedViewModel> mySalesClosedViewModelProvider;
        private sl.a_2<MySalesInProcessViewModel> mySalesInProcessViewModelProvider;
        private sl.a_2<MySalesToBeConfirmedViewModel> mySalesToBeConfirmedViewModelProvider;
        private sl.a_2<MyUnpaidAdsViewModel> myUnpaidAdsViewModelProvider;
        private sl.a_2<PaymentExceptionHandler> paymentExceptionHandlerProvider;
        private sl.a_2<PaymentMethodsViewModel> paymentMethodsViewModelProvider;
        private sl.a_2<PremiumProductsEditAdViewModel> premiumProductsEditAdViewModelProvider;
        private sl.a_2<PremiumProductsMyAccountViewModel> premiumProductsMyAccountViewModelProvider;
        private sl.a_2<PremiumProductsUnpaidViewModel> premiumProductsUnpaidViewModelProvider;
        private sl.a_2<PremiumProductsViewModel> premiumProductsViewModelProvider;
        private sl.a_2<AcceptOfferUseCase> provideAcceptOffersUseCaseProvider;
        private sl.a_2<AddProductToCartUseCase> provideAddProductToCartUseCaseProvider;
        private sl.a_2<AddressRepository> provideAddressRepositoryProvider;
        private sl.a_2<AdsRepository> provideAdsRepositoryProvider;
        /**
         * Read when purchaseOrderViewModelProvider is built but never assigned in initialize4, so
         * it must already hold its value before that method runs.
         */
        private sl.a_2<BillingUpdateListener> provideBillingUpdateListenerProvider;
        private sl.a_2<CardFormExceptionHandler> provideCardFormExceptionHandlerProvider;
        private sl.a_2<CardValidator> provideCardValidatorProvider;
        private sl.a_2<CartDao> provideCartDaoProvider;
        private sl.a_2<CartRoomDataSource> provideCartDaoRoomDataSourceProvider;
        private sl.a_2<CartRepository> provideCartRepositoryProvider;
        private sl.a_2<CategoriesRepository> provideCategoriesRepositoryProvider;
        private sl.a_2<CoinsRepository> provideCoinsRepositoryProvider;
        /**
         * The Conekta fields form one chain: interceptor, client, Retrofit, service, remote data
         * source, repository. Each is built from the field before it.
         */
        private sl.a_2<ConektaInterceptor> provideConektaInterceptorProvider;
        /**
         * Typed as z_2. This field is what the Conekta Retrofit factory receives as its client.
         */
        private sl.a_2<z_2> provideConektaOkHttpClientProvider;
        private sl.a_2<ConektaRemoteDataSource> provideConektaRemoteDataSourceProvider;
        private sl.a_2<ConektaRepository> provideConektaRepositoryProvider;
        /**
         * A second Retrofit, separate from provideRetrofitProvider, which the MyAds and Offers
         * services use. Only the Conekta service is built from this one.
         */
        private sl.a_2<Retrofit> provideConektaRetrofitProvider;
        private sl.a_2<ConektaRetrofitService> provideConektaRetrofitServiceProvider;
        /**
         * Like the billing listener, this is read for the purchase order view model but not
         * assigned in initialize4.
         */
        private sl.a_2<ConsumePurchaseUseCase> provideConsumePurchaseUseCaseProvider;

        /**
         * Each argument list passes fields as they stand at the moment of the call. A field must
         * therefore be assigned above the line that passes it. A field that is only read here must
         * be set before this method runs; otherwise the factory is handed null.
         */
        private void initialize4(final AppModule appModuleParam,
                                 final ViewModelFactoryModule viewModelFactoryModuleParam,
                                 final NetworkModule networkModuleParam,
                                 final SchedulerModule schedulerModuleParam,
                                 final SessionModule sessionModuleParam,
                                 final AccountModule accountModuleParam,
                                 final RegionsModule regionsModuleParam,
                                 final MessagingModule messagingModuleParam,
                                 final FiltersModule filtersModuleParam,
                                 final AdsModule adsModuleParam,
                                 final DevelopmentsAdsModule developmentsAdsModuleParam,
                                 final FavoriteAdsModule favoriteAdsModuleParam,
                                 final ViewedAdsModule viewedAdsModuleParam,
                                 final MyAdsModule myAdsModuleParam,
                                 final MyPurchasesModule myPurchasesModuleParam,
                                 final MySalesModule mySalesModuleParam,
                                 final ShopsModule shopsModuleParam,
                                 final SimilarAdsModule similarAdsModuleParam,
                                 final PaymentsModule paymentsModuleParam,
                                 final ProductsModule productsModuleParam,
                                 final InvoiceModule invoiceModuleParam,
                                 final PaymentMethodsModule paymentMethodsModuleParam,
                                 final ShoppingModule shoppingModuleParam,
                                 final ShopAdsModule shopAdsModuleParam,
                                 final CategoriesModule categoriesModuleParam,
                                 final AnalyticsModule analyticsModuleParam,
                                 final FormBuilderModule formBuilderModuleParam,
                                 final AdInsertModule adInsertModuleParam,
                                 final AdEditModule adEditModuleParam,
                                 final SearchModule searchModuleParam,
                                 final AlertsModule alertsModuleParam,
                                 final TotalCheckModule totalCheckModuleParam,
                                 final TrustModule trustModuleParam,
                                 final RemoteConfigModule remoteConfigModuleParam,
                                 final AddressModule addressModuleParam,
                                 final OffersModule offersModuleParam,
                                 final HiddenAdsModule hiddenAdsModuleParam,
                                 final Application applicationParam) {

          // Both abuse-report use cases read provideAdsRepositoryProvider and
          // provideSchedulerProvider. This method never assigns either, so they must be filled
          // earlier in initialization.
          this.provideGetAdAbuseReasonsUseCaseProvider = AdsModule_ProvideGetAdAbuseReasonsUseCaseFactory.create(adsModuleParam, provideAdsRepositoryProvider, provideSchedulerProvider);
          this.provideReportAdUseCaseProvider = AdsModule_ProvideReportAdUseCaseFactory.create(adsModuleParam, provideAdsRepositoryProvider, provideSchedulerProvider);
          // Built before the report view model, because that view model's factory takes this
          // field's current value.
          this.adReportExceptionHandlerProvider = AdReportExceptionHandler_Factory.create(provideResourceProvidesProvider, provideRequestExceptionProvider);
          // Takes the two use cases and the handler from the three preceding lines. Moving this
          // line above any of them would pass a null provider.
          this.adReportViewModelProvider = AdReportViewModel_Factory.create(provideGetAdAbuseReasonsUseCaseProvider, provideReportAdUseCaseProvider, adReportExceptionHandlerProvider);
          // Same two inputs as the report handler, but a separate binding, so reply and report
          // each get their own handler.
          this.adReplyExceptionHandlerProvider = AdReplyExceptionHandler_Factory.create(provideResourceProvidesProvider, provideRequestExceptionProvider);
          // Eight providers in positional order. Reorder them only together with the factory's
          // parameter list.
          this.adReplyViewModelProvider = AdReplyViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetAdUseCaseProvider, provideReplyAdUseCaseProvider, provideGetAccountUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideGetCategoryFromChildUseCaseProvider, adReplyExceptionHandlerProvider, provideGetPreferenceValueUseCaseProvider);
          // Built from provideCategoriesRepositoryProvider. In this method its only consumer is
          // shopDetailViewModelProvider, on the next line.
          this.provideGetCategoryUseCaseProvider = CategoriesModule_ProvideGetCategoryUseCaseFactory.create(categoriesModuleParam, provideCategoriesRepositoryProvider, provideSchedulerProvider);
          this.shopDetailViewModelProvider = ShopDetailViewModel_Factory.create(provideGetShopByIdUseCaseProvider, provideGetCategoryUseCaseProvider);
          // Start of the MyAds chain: Retrofit service, then remote data source with token
          // authorization, then repository. Each step reads the field set on the line before. All
          // three are wrapped in dj.c.a, as are the other repository, data-source and service
          // chains in this method. Use cases and view models are left unwrapped.
          this.provideMyAdsRetrofitServiceProvider = dj.c.a(MyAdsModule_ProvideMyAdsRetrofitServiceFactory.create(myAdsModuleParam, provideRetrofitProvider));
          this.provideMyAdsRemoteDataSourceProvider = dj.c.a(MyAdsModule_ProvideMyAdsRemoteDataSourceFactory.create(myAdsModuleParam, provideMyAdsRetrofitServiceProvider, provideTokenAuthorizationProvider));
          // This repository backs eight use cases further down: popular, my ads, expired, restore,
          // delete reasons, delete, statistics and contact info. Changing its binding affects
          // every view model built from them.
          this.provideMyAdsRepositoryProvider = dj.c.a(MyAdsModule_ProvideMyAdsRepositoryFactory.create(myAdsModuleParam, provideMyAdsRemoteDataSourceProvider));
          // Popular ads come from the MyAds repository even though the consumer is the shop pack
          // detail view model.
          this.provideGetMyPopularAdsUseCaseProvider = MyAdsModule_ProvideGetMyPopularAdsUseCaseFactory.create(myAdsModuleParam, provideMyAdsRepositoryProvider, provideSchedulerProvider);
          // The leads balance is read from provideShopAdsRepositoryProvider, the same repository
          // the shop ads use case below reads.
          this.provideGetLeadsBalanceUseCaseProvider = ShopAdsModule_ProvideGetLeadsBalanceUseCaseFactory.create(shopAdsModuleParam, provideShopAdsRepositoryProvider, provideSchedulerProvider);
          // Needs the popular-ads and leads-balance use cases from the two preceding lines.
          this.shopPackDetailViewModelProvider = ShopPackDetailViewModel_Factory.create(provideGetShopByIdUseCaseProvider, provideGetSessionUseCaseProvider, provideGetMyPopularAdsUseCaseProvider, provideGetLeadsBalanceUseCaseProvider, provideRequestExceptionHandlerProvider);
          this.provideGetShopAdsUseCaseProvider = ShopAdsModule_ProvideGetShopAdsUseCaseFactory.create(shopAdsModuleParam, provideShopAdsRepositoryProvider, provideSchedulerProvider);
          // Takes adsExceptionHandlerProvider rather than the
          // provideRequestExceptionHandlerProvider most other view models here receive. This
          // method only reads it.
          this.shopAdsViewModelProvider = ShopAdsViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetShopAdsUseCaseProvider, provideGetFavoriteAdIdsUseCaseProvider, provideStoreFavoriteAdUseCaseProvider, provideDeleteFavoriteAdUseCaseProvider, adsExceptionHandlerProvider, provideGetHiddenAdListIdsUseCaseProvider);
          this.shopAboutViewModelProvider = ShopAboutViewModel_Factory.create(provideGetShopByIdUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider);
          // Shared by the activity, published, pending and unpaid view models and by
          // selectAdsViewModelProvider. All five receive this same provider field.
          this.provideGetMyAdsUseCaseProvider = MyAdsModule_ProvideGetMyAdsUseCaseFactory.create(myAdsModuleParam, provideMyAdsRepositoryProvider, provideSchedulerProvider);
          this.provideGetMyExpiredAdsUseCaseProvider = MyAdsModule_ProvideGetMyExpiredAdsUseCaseFactory.create(myAdsModuleParam, provideMyAdsRepositoryProvider, provideSchedulerProvider);
          this.myAdsActivityViewModelProvider = MyAdsActivityViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyAdsUseCaseProvider, provideGetMyExpiredAdsUseCaseProvider, provideRequestExceptionHandlerProvider, provideTrackAnalyticsEventUseCaseProvider);
          // Published, pending and unpaid take the same six providers in the same order. A
          // dependency added to one factory is not added to the others.
          this.myPublishedAdsViewModelProvider = MyPublishedAdsViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyAdsUseCaseProvider, provideGetAccountUseCaseProvider, provideRequestExceptionHandlerProvider, provideTrackAnalyticsEventUseCaseProvider, provideGetCategoryFromChildUseCaseProvider);
          this.myPendingAdsViewModelProvider = MyPendingAdsViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyAdsUseCaseProvider, provideGetAccountUseCaseProvider, provideRequestExceptionHandlerProvider, provideTrackAnalyticsEventUseCaseProvider, provideGetCategoryFromChildUseCaseProvider);
          this.myUnpaidAdsViewModelProvider = MyUnpaidAdsViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyAdsUseCaseProvider, provideGetAccountUseCaseProvider, provideRequestExceptionHandlerProvider, provideTrackAnalyticsEventUseCaseProvider, provideGetCategoryFromChildUseCaseProvider);
          // Only the expired-ads view model receives the restore use case.
          this.provideRestoreMyExpiredAdUseCaseProvider = MyAdsModule_ProvideRestoreMyExpiredAdUseCaseFactory.create(myAdsModuleParam, provideMyAdsRepositoryProvider, provideSchedulerProvider);
          this.myExpiredAdsViewModelProvider = MyExpiredAdsViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyExpiredAdsUseCaseProvider, provideRestoreMyExpiredAdUseCaseProvider, provideRequestExceptionHandlerProvider);
          // The activity-level view model takes only session, the purchases list and error
          // handling. The tab view models below add per-tab use cases.
          this.myPurchasesActivityViewModelProvider = MyPurchasesActivityViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyPurchasesUseCaseUseCaseProvider, provideRequestExceptionHandlerProvider);
          // Built from the general ads repository and shared by every purchase and sale tab view
          // model except the two activity ones.
          this.provideGetPaymentAndDeliveryAdUseCaseProvider = AdsModule_ProvideGetPaymentAndDeliveryAdUseCaseFactory.create(adsModuleParam, provideAdsRepositoryProvider, provideSchedulerProvider);
          this.provideRequestPurchaseReturnUseCaseProvider = MyPurchasesModule_ProvideRequestPurchaseReturnUseCaseFactory.create(myPurchasesModuleParam, provideMyPurchasesRepositoryProvider, provideSchedulerProvider);
          this.provideGetFiltersFromRegistryByKeysUseCaseProvider = SearchModule_ProvideGetFiltersFromRegistryByKeysUseCaseFactory.create(searchModuleParam, provideFiltersRegistryRepositoryProvider, provideSchedulerProvider);
          // Only the in-process purchases tab receives
          // provideRequestPurchaseReturnUseCaseProvider. The returns and closed tabs take the same
          // list without it.
          this.myPurchasesInProcessViewModelProvider = MyPurchasesInProcessViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyPurchasesUseCaseUseCaseProvider, provideGetPaymentAndDeliveryAdUseCaseProvider, provideRequestPurchaseReturnUseCaseProvider, provideGetFiltersFromRegistryByKeysUseCaseProvider, provideStoreFiltersUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          this.myPurchasesReturnsViewModelProvider = MyPurchasesReturnsViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyPurchasesUseCaseUseCaseProvider, provideGetPaymentAndDeliveryAdUseCaseProvider, provideGetFiltersFromRegistryByKeysUseCaseProvider, provideStoreFiltersUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          this.myPurchasesClosedViewModelProvider = MyPurchasesClosedViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyPurchasesUseCaseUseCaseProvider, provideGetPaymentAndDeliveryAdUseCaseProvider, provideGetFiltersFromRegistryByKeysUseCaseProvider, provideStoreFiltersUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          // Like the purchases activity, this takes only session, the sales list and error
          // handling.
          this.mySalesActivityViewModelProvider = MySalesActivityViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMySalesUseCaseProvider, provideRequestExceptionHandlerProvider);
          this.provideRequestCancelSaleUseCaseProvider = MySalesModule_ProvideRequestCancelSaleUseCaseFactory.create(mySalesModuleParam, provideMySalesRepositoryProvider, provideSchedulerProvider);
          // Only the to-be-confirmed sales tab receives the cancel-sale use case, built on the
          // line above. The in-process and closed tabs get just session, sales, ad lookup and
          // error handling.
          this.mySalesToBeConfirmedViewModelProvider = MySalesToBeConfirmedViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMySalesUseCaseProvider, provideGetPaymentAndDeliveryAdUseCaseProvider, provideRequestCancelSaleUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          this.mySalesInProcessViewModelProvider = MySalesInProcessViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMySalesUseCaseProvider, provideGetPaymentAndDeliveryAdUseCaseProvider, provideRequestExceptionHandlerProvider);
          this.mySalesClosedViewModelProvider = MySalesClosedViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMySalesUseCaseProvider, provideGetPaymentAndDeliveryAdUseCaseProvider, provideRequestExceptionHandlerProvider);
          // Pickup information and scheduling share provideMySalesRepositoryProvider. Both must
          // precede schedulePickupViewModelProvider.
          this.provideGetPickupInformationUseCaseProvider = MySalesModule_ProvideGetPickupInformationUseCaseFactory.create(mySalesModuleParam, provideMySalesRepositoryProvider, provideSchedulerProvider);
          this.provideSchedulePickupUseCaseProvider = MySalesModule_ProvideSchedulePickupUseCaseFactory.create(mySalesModuleParam, provideMySalesRepositoryProvider, provideSchedulerProvider);
          this.schedulePickupViewModelProvider = SchedulePickupViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetPickupInformationUseCaseProvider, provideSchedulePickupUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          // Delete is built here from provideAddressRepositoryProvider. The address lookup passed
          // next to it, provideGetAddressUseCaseProvider, is only read in this method.
          this.provideDeleteAddressUseCaseProvider = AddressModule_ProvideDeleteAddressUseCaseFactory.create(addressModuleParam, provideAddressRepositoryProvider, provideSchedulerProvider);
          this.myAddressesViewModelProvider = MyAddressesViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetAddressUseCaseProvider, provideDeleteAddressUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          this.provideGetMyDeleteAdReasonsUseCaseProvider = MyAdsModule_ProvideGetMyDeleteAdReasonsUseCaseFactory.create(myAdsModuleParam, provideMyAdsRepositoryProvider, provideSchedulerProvider);
          this.provideDeleteMyAdUseCaseProvider = MyAdsModule_ProvideDeleteMyAdUseCaseFactory.create(myAdsModuleParam, provideMyAdsRepositoryProvider, provideSchedulerProvider);
          // Unlike the report and reply handlers, this one also takes provideGsonProvider.
          this.deleteAdExceptionHandlerProvider = DeleteAdExceptionHandler_Factory.create(provideResourceProvidesProvider, provideRequestExceptionProvider, provideGsonProvider);
          // Besides its own delete use cases and handler, this reads
          // provideRemoteConfigToggleProvider. Only this view model and
          // premiumProductsEditAdViewModelProvider take it in this method.
          this.deleteAdViewModelProvider = DeleteAdViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyDeleteAdReasonsUseCaseProvider, provideDeleteMyAdUseCaseProvider, deleteAdExceptionHandlerProvider, provideTrackAnalyticsEventUseCaseProvider, provideGetCategoryFromChildUseCaseProvider, provideRemoteConfigToggleProvider);
          this.provideGetMyAdStatisticsUseCaseProvider = MyAdsModule_ProvideGetMyAdStatisticsUseCaseFactory.create(myAdsModuleParam, provideMyAdsRepositoryProvider, provideSchedulerProvider);
          // Premium product stats come from providePremiumProductsRepositoryProvider, not the
          // MyAds repository, although both feed the statistics view model.
          this.provideGetPremiumProductStatsUseCaseProvider = ProductsModule_ProvideGetPremiumProductStatsUseCaseFactory.create(productsModuleParam, providePremiumProductsRepositoryProvider, provideSchedulerProvider);
          this.provideContactInfoMyAdsProvider = MyAdsModule_ProvideContactInfoMyAdsFactory.create(myAdsModuleParam, provideMyAdsRepositoryProvider, provideSchedulerProvider);
          // Takes only the resource provider, unlike the other handlers built here.
          this.adsContactDataExceptionHandlerProvider = AdsContactDataExceptionHandler_Factory.create(provideResourceProvidesProvider);
          // Receives two error paths, provideRequestExceptionHandlerProvider and
          // adsContactDataExceptionHandlerProvider, plus the contact-info use case. All of them
          // must be assigned above.
          this.adStatisticsViewModelProvider = AdStatisticsViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyAdStatisticsUseCaseProvider, provideGetPremiumProductStatsUseCaseProvider, provideGetCategoryFromChildUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider, provideContactInfoMyAdsProvider, adsContactDataExceptionHandlerProvider);
          // Coins packages come from provideCoinsRepositoryProvider. Tokens packages below come
          // from the premium products repository instead.
          this.provideGetCoinsPackagesUseCaseProvider = ProductsModule_ProvideGetCoinsPackagesUseCaseFactory.create(productsModuleParam, provideCoinsRepositoryProvider, provideSchedulerProvider);
          // Cart chain: DAO from providePaymentsRoomDatabaseProvider, then Room data source, then
          // repository, each wrapped in dj.c.a. The add-to-cart and get-product-from-cart use
          // cases are both built on provideCartRepositoryProvider.
          this.provideCartDaoProvider = dj.c.a(ShoppingModule_ProvideCartDaoFactory.create(shoppingModuleParam, providePaymentsRoomDatabaseProvider));
          this.provideCartDaoRoomDataSourceProvider = dj.c.a(ShoppingModule_ProvideCartDaoRoomDataSourceFactory.create(shoppingModuleParam, provideCartDaoProvider));
          this.provideCartRepositoryProvider = dj.c.a(ShoppingModule_ProvideCartRepositoryFactory.create(shoppingModuleParam, provideCartDaoRoomDataSourceProvider));
          // Passed to seven view models: coins, the four premium-products variants, tokens and
          // select ads.
          this.provideAddProductToCartUseCaseProvider = ShoppingModule_ProvideAddProductToCartUseCaseFactory.create(shoppingModuleParam, provideCartRepositoryProvider, provideSchedulerProvider);
          // This payment-method use case comes from ProductsModule and the premium products
          // repository. A different one, provideGetPaymentMethodUseCaseProvider2, comes from
          // PaymentMethodsModule and goes only to purchaseOrderViewModelProvider. The two are not
          // interchangeable.
          this.provideGetPaymentMethodUseCaseProvider = ProductsModule_ProvideGetPaymentMethodUseCaseFactory.create(productsModuleParam, providePremiumProductsRepositoryProvider, provideSchedulerProvider);
          this.coinsPackagesViewModelProvider = CoinsPackagesViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetCoinsPackagesUseCaseProvider, provideAddProductToCartUseCaseProvider, provideGetPaymentMethodUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          this.provideStorePremiumProductUseCaseProvider = ProductsModule_ProvideStorePremiumProductUseCaseFactory.create(productsModuleParam, providePremiumProductsRepositoryProvider, provideSchedulerProvider);
          this.provideGetPremiumProductsUseCaseProvider = ProductsModule_ProvideGetPremiumProductsUseCaseFactory.create(productsModuleParam, providePremiumProductsRepositoryProvider, provideSchedulerProvider);
          // Only this variant receives provideStorePremiumProductUseCaseProvider.
          this.premiumProductsViewModelProvider = PremiumProductsViewModel_Factory.create(provideAddProductToCartUseCaseProvider, provideStorePremiumProductUseCaseProvider, provideGetSessionUseCaseProvider, provideGetPremiumProductsUseCaseProvider, provideGetCoinsBalanceUseCaseProvider, provideGetPaymentMethodUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          // The unpaid and my-account variants take the same seven providers in the same order.
          this.premiumProductsUnpaidViewModelProvider = PremiumProductsUnpaidViewModel_Factory.create(provideAddProductToCartUseCaseProvider, provideGetSessionUseCaseProvider, provideGetPremiumProductsUseCaseProvider, provideGetCoinsBalanceUseCaseProvider, provideGetPaymentMethodUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          this.premiumProductsMyAccountViewModelProvider = PremiumProductsMyAccountViewModel_Factory.create(provideAddProductToCartUseCaseProvider, provideGetSessionUseCaseProvider, provideGetPremiumProductsUseCaseProvider, provideGetCoinsBalanceUseCaseProvider, provideGetPaymentMethodUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          // The Offers chain mirrors MyAds: service from the shared Retrofit, remote source with
          // token authorization, then repository. It sits before
          // premiumProductsEditAdViewModelProvider because that view model takes both offers use
          // cases.
          this.provideOffersRetrofitServiceProvider = dj.c.a(OffersModule_ProvideOffersRetrofitServiceFactory.create(offersModuleParam, provideRetrofitProvider));
          this.provideOfferRemoteDataSourceProvider = dj.c.a(OffersModule_ProvideOfferRemoteDataSourceFactory.create(offersModuleParam, provideOffersRetrofitServiceProvider, provideTokenAuthorizationProvider));
          this.provideOffersRepositoryProvider = dj.c.a(OffersModule_ProvideOffersRepositoryFactory.create(offersModuleParam, provideOfferRemoteDataSourceProvider));
          this.provideGetAdOffersUseCaseProvider = OffersModule_ProvideGetAdOffersUseCaseFactory.create(offersModuleParam, provideOffersRepositoryProvider, provideSchedulerProvider);
          this.provideAcceptOffersUseCaseProvider = OffersModule_ProvideAcceptOffersUseCaseFactory.create(offersModuleParam, provideOffersRepositoryProvider, provideSchedulerProvider);
          // Eleven providers. On top of the set shared with the unpaid and my-account variants, it
          // adds ad offers, accept offer, the remote config toggle and shop-by-account.
          this.premiumProductsEditAdViewModelProvider = PremiumProductsEditAdViewModel_Factory.create(provideAddProductToCartUseCaseProvider, provideGetSessionUseCaseProvider, provideGetPremiumProductsUseCaseProvider, provideGetCoinsBalanceUseCaseProvider, provideGetPaymentMethodUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider, provideGetAdOffersUseCaseProvider, provideAcceptOffersUseCaseProvider, provideRemoteConfigToggleProvider, provideGetShopByAccountIdUseCaseProvider);
          this.provideGetTokensPackagesUseCaseProvider = ProductsModule_ProvideGetTokensPackagesUseCaseFactory.create(productsModuleParam, providePremiumProductsRepositoryProvider, provideSchedulerProvider);
          // Tokens packages are read from providePremiumProductsRepositoryProvider. The view model
          // otherwise takes the premium-products set plus this use case first.
          this.tokensPackagesViewModelProvider = TokensPackagesViewModel_Factory.create(provideGetTokensPackagesUseCaseProvider, provideAddProductToCartUseCaseProvider, provideGetSessionUseCaseProvider, provideGetPremiumProductsUseCaseProvider, provideGetCoinsBalanceUseCaseProvider, provideGetPaymentMethodUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          // Built from the resource provider alone, with no remote data source.
          this.providePaymentMethodsRepositoryProvider = dj.c.a(PaymentMethodsModule_ProvidePaymentMethodsRepositoryFactory.create(paymentMethodsModuleParam, provideResourceProvidesProvider));
          // Takes no scheduler, unlike most use cases in this method. The same holds for
          // provideGetPaymentMethodUseCaseProvider2, built from this repository.
          this.provideGetPaymentMethodsUseCaseProvider = PaymentMethodsModule_ProvideGetPaymentMethodsUseCaseFactory.create(paymentMethodsModuleParam, providePaymentMethodsRepositoryProvider);
          // Shared by the payment methods, card form, purchase order and purchase order details
          // view models. All read the same cart repository binding as add-to-cart.
          this.provideGetProductFromCartUseCaseProvider = ShoppingModule_ProvideGetProductFromCartUseCaseFactory.create(shoppingModuleParam, provideCartRepositoryProvider, provideSchedulerProvider);
          this.paymentMethodsViewModelProvider = PaymentMethodsViewModel_Factory.create(provideGetPaymentMethodsUseCaseProvider, provideGetProductFromCartUseCaseProvider, provideGetSessionUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideGetCoinsBalanceUseCaseProvider);
          this.selectAdsViewModelProvider = SelectAdsViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetMyAdsUseCaseProvider, provideGetPremiumProductsUseCaseProvider, provideGetPaymentMethodUseCaseProvider, provideAddProductToCartUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
          // Conekta order: interceptor from token authorization; client from the shared OkHttp
          // builder plus that interceptor; Retrofit from the shared Retrofit builder plus that
          // client; then service, remote source, repository and token use case. Each line reads
          // the field set just above it.
          this.provideConektaInterceptorProvider = dj.c.a(NetworkModule_ProvideConektaInterceptorFactory.create(networkModuleParam, provideTokenAuthorizationProvider));
          this.provideConektaOkHttpClientProvider = dj.c.a(NetworkModule_ProvideConektaOkHttpClientFactory.create(networkModuleParam, provideOkHttpClientBuilderProvider, provideConektaInterceptorProvider));
          // Built from provideConektaOkHttpClientProvider, so the Conekta service does not share
          // the Retrofit used by the MyAds and Offers services.
          this.provideConektaRetrofitProvider = dj.c.a(NetworkModule_ProvideConektaRetrofitFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideConektaOkHttpClientProvider));
          this.provideConektaRetrofitServiceProvider = dj.c.a(PaymentMethodsModule_ProvideConektaRetrofitServiceFactory.create(paymentMethodsModuleParam, provideConektaRetrofitProvider));
          this.provideConektaRemoteDataSourceProvider = dj.c.a(PaymentMethodsModule_ProvideConektaRemoteDataSourceFactory.create(paymentMethodsModuleParam, provideConektaRetrofitServiceProvider));
          this.provideConektaRepositoryProvider = dj.c.a(PaymentMethodsModule_ProvideConektaRepositoryFactory.create(paymentMethodsModuleParam, provideConektaRemoteDataSourceProvider));
          this.provideGetConektaTokenUseCaseProvider = PaymentMethodsModule_ProvideGetConektaTokenUseCaseFactory.create(paymentMethodsModuleParam, provideConektaRepositoryProvider, provideSchedulerProvider);
          // Needs nothing beyond the module. It must be assigned before the card-form exception
          // handler, which takes it.
          this.provideCardValidatorProvider = dj.c.a(PaymentMethodsModule_ProvideCardValidatorFactory.create(paymentMethodsModuleParam));
          // The handler is not wrapped in dj.c.a, while the validator it receives is.
          this.provideCardFormExceptionHandlerProvider = PaymentMethodsModule_ProvideCardFormExceptionHandlerFactory.create(paymentMethodsModuleParam, provideResourceProvidesProvider, provideRequestExceptionProvider, provideCardValidatorProvider);
          // Reads the cart use case, the Conekta token use case and the card-form handler, all
          // assigned above.
          this.cardFormViewModelProvider = CardFormViewModel_Factory.create(provideGetProductFromCartUseCaseProvider, provideGetConektaTokenUseCaseProvider, provideCardFormExceptionHandlerProvider, provideTrackAnalyticsEventUseCaseProvider);
          // Same factory shape as provideGetPaymentMethodsUseCaseProvider: payment methods
          // repository, no scheduler.
          this.provideGetPaymentMethodUseCaseProvider2 = PaymentMethodsModule_ProvideGetPaymentMethodUseCaseFactory.create(paymentMethodsModuleParam, providePaymentMethodsRepositoryProvider);
          this.provideGetInvoiceDataUseCaseProvider = InvoiceModule_ProvideGetInvoiceDataUseCaseFactory.create(invoiceModuleParam, provideInvoiceRepositoryProvider, provideSchedulerProvider);
          // Create-order, get-order and in-app-products all read
          // providePurchaseOrderRepositoryProvider. Pay reads providePayRepositoryProvider.
          this.provideCreatePurchaseOrderUseCaseProvider = ShoppingModule_ProvideCreatePurchaseOrderUseCaseFactory.create(shoppingModuleParam, providePurchaseOrderRepositoryProvider, provideSchedulerProvider);
          this.provideGetPurchaseOrderUseCaseProvider = ShoppingModule_ProvideGetPurchaseOrderUseCaseFactory.create(shoppingModuleParam, providePurchaseOrderRepositoryProvider, provideSchedulerProvider);
          this.providePayUseCaseProvider = ShoppingModule_ProvidePayUseCaseFactory.create(shoppingModuleParam, providePayRepositoryProvider, provideSchedulerProvider);
          // Same three inputs as the delete-ad handler, including Gson.
          this.paymentExceptionHandlerProvider = PaymentExceptionHandler_Factory.create(provideResourceProvidesProvider, provideRequestExceptionProvider, provideGsonProvider);
          this.provideGetInAppProductsUseCaseProvider = ShoppingModule_ProvideGetInAppProductsUseCaseFactory.create(shoppingModuleParam, providePurchaseOrderRepositoryProvider, provideSchedulerProvider);
          // Thirteen positional arguments. provideStartBillingConnectionUseCaseProvider,
          // provideConsumePurchaseUseCaseProvider and provideBillingUpdateListenerProvider are
          // only read in this method, so they must be set before it runs.
          this.purchaseOrderViewModelProvider = PurchaseOrderViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetProductFromCartUseCaseProvider, provideGetPaymentMethodUseCaseProvider2, provideGetInvoiceDataUseCaseProvider, provideCreatePurchaseOrderUseCaseProvider, provideGetPurchaseOrderUseCaseProvider, providePayUseCaseProvider, paymentExceptionHandlerProvider, provideTrackAnalyticsEventUseCaseProvider, provideStartBillingConnectionUseCaseProvider, provideGetInAppProductsUseCaseProvider, provideConsumePurchaseUseCaseProvider, provideBillingUpdateListenerProvider);
          // Needs only the cart use case.
          this.purchaseOrderDetailsViewModelProvider = PurchaseOrderDetailsViewModel_Factory.create(provideGetProductFromCartUseCaseProvider);
          // Post and update share provideInvoiceRepositoryProvider with the get use case built
          // earlier for the purchase order view model.
          this.providePostInvoiceDataUseCaseProvider = InvoiceModule_ProvidePostInvoiceDataUseCaseFactory.create(invoiceModuleParam, provideInvoiceRepositoryProvider, provideSchedulerProvider);
          this.provideUpdateInvoiceDataUseCaseProvider = InvoiceModule_ProvideUpdateInvoiceDataUseCaseFactory.create(invoiceModuleParam, provideInvoiceRepositoryProvider, provideSchedulerProvider);
          // Same inputs as the report and reply handlers, without Gson.
          this.invoiceExceptionHandlerProvider = InvoiceExceptionHandler_Factory.create(provideResourceProvidesProvider, provideRequestExceptionProvider);
          this.invoiceViewModelProvider = InvoiceViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetInvoiceDataUseCaseProvider, providePostInvoiceDataUseCaseProvider, provideUpdateInvoiceDataUseCaseProvider, invoiceExceptionHandlerProvider, provideTrackAnalyticsEventUseCaseProvider);
          // None of this view model's inputs are assigned in this method, so its position here
          // creates no ordering dependency within initialize4.
          this.favoriteAdsViewModelProvider = FavoriteAdsViewModel_Factory.create(provideGetFavoriteAdIdsUseCaseProvider, provideGetFavoriteAdsUseCaseProvider, provideDeleteFavoriteAdUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideGetSessionUseCaseProvider, provideRequestExceptionHandlerProvider);
        }
    }
}
