package com.oblera.android.smmx.di;

import android.app.Application;
import android.content.Context;

import com.oblera.android.smmx.di.ads.AdsModule;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdItemPagingDaoFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdItemPagingRoomDataSourceFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdsRetrofitServiceFactory;
import com.oblera.android.smmx.di.ads.AdsModule_ProvideAdsRoomDatabaseFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideFavoriteAdsDaoFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideFavoriteAdsRoomDataSourceFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideFavoritesRemoteDataSourceFactory;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule_ProvideFavoritesRetrofitServiceFactory;
import com.oblera.android.smmx.di.ads.MyAdsModule;
import com.oblera.android.smmx.di.ads.ShopAdsModule;
import com.oblera.android.smmx.di.ads.SimilarAdsModule;
import com.oblera.android.smmx.di.ads.ViewedAdsModule;
import com.oblera.android.smmx.di.analytics.AnalyticsModule;
import com.oblera.android.smmx.di.categories.CategoriesModule;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule_ProvideHiddenAdsDaoFactory;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule_ProvideHiddenAdsRoomDataSourceFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideAdsProviderRetrofitServiceFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideAgentConfigurationFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideImageResourceProviderFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideKnockerLocatorFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideMessagingActivityProviderFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideMessagingAdsProviderFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideMessagingConversationRoutingFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideMessagingDirectoryFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideMessagingInboxRoutingFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideMessagingLocatorFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideMessagingSessionFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideMessagingSessionProviderFactory;
import com.oblera.android.smmx.di.messaging.MessagingModule_ProvideNotificationProcessorFactory;
import com.oblera.android.smmx.di.network.NetworkModule;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideDefaultInterceptorFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideGsonFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideOkHttpClientBuilderFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideOkHttpClientFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideRetrofitBuilderFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideRetrofitBuilderRxJava2Factory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideRetrofitFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideRetrofitMessagingFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideTokenAuthorizationFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule;
import com.oblera.android.smmx.di.payments.InvoiceModule_ProvideInvoiceDaoFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule_ProvideInvoiceRemoteDataSourceFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule_ProvideInvoiceRepositoryFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule_ProvideInvoiceRetrofitServiceFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule_ProvideInvoiceRoomDataSourceFactory;
import com.oblera.android.smmx.di.payments.OffersModule;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule;
import com.oblera.android.smmx.di.payments.PaymentsModule;
import com.oblera.android.smmx.di.payments.PaymentsModule_ProvidePaymentsRoomDatabaseFactory;
import com.oblera.android.smmx.di.payments.ProductsModule;
import com.oblera.android.smmx.di.payments.ShoppingModule;
import com.oblera.android.smmx.di.regions.RegionsModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule_ProvideSchedulerFactory;
import com.oblera.android.smmx.di.search.AlertsModule;
import com.oblera.android.smmx.di.search.SearchModule;
import com.oblera.android.smmx.di.services.HmsMessageServiceModule_ContributeMyHmsService;
import com.oblera.android.smmx.di.shop.ShopsModule;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule;
import com.oblera.android.smmx.di.trust.TrustModule;
import com.oblera.android.smmx.di.trust.TrustModule_ProvideGetTrustTokenUseCaseFactory;
import com.oblera.android.smmx.di.trust.TrustModule_ProvideTrustProfilePresenceConfigFactory;
import com.oblera.android.smmx.di.trust.TrustModule_ProvideTrustRemoteDataSourceFactory;
import com.oblera.android.smmx.di.trust.TrustModule_ProvideTrustRepositoryFactory;
import com.oblera.android.smmx.di.trust.TrustModule_ProvideTrustRetrofitServiceFactory;
import com.oblera.android.smmx.di.user.SessionModule;
import com.oblera.android.smmx.di.user.SessionModule_ProvideCloseSessionUseCaseFactory;
import com.oblera.android.smmx.di.user.SessionModule_ProvideGetSessionUseCaseFactory;
import com.oblera.android.smmx.di.user.SessionModule_ProvideSessionRepositoryFactory;
import com.oblera.android.smmx.di.user.account.AccountModule;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideAccountDaoFactory;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideAccountDatabaseFactory;
import com.oblera.android.smmx.di.user.account.AccountModule_ProvideAccountRoomDataSourceFactory;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule;
import com.oblera.android.smmx.di.user.address.AddressModule;
import com.oblera.android.smmx.di.viewmodel.ViewModelFactoryModule;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Entry point type for the application's object graph. The work happens in AppComponentImpl, which
 * keeps one Provider field per binding and wires them together in initialize.
 */
public final class  DaggerAppComponent  {

    /**
     * Holds every provider for the application's lifetime. A binding wrapped in DoubleCheck yields
     * one instance per AppComponentImpl, so two component instances would also mean two databases,
     * two HTTP clients and two messaging locators.
     */
    private static final class AppComponentImpl implements AppComponent {

            /**
             * Memoized and built from applicationProvider. Every consumer of Context gets the same
             * object, and that object lives for the whole component.
             */
            private Provider<Context> provideContextProvider;

            /**
             * Wraps the Application passed in when the component is created. Context, shared
             * preferences, the messaging locator, the notification processor and the knocker
             * locator all read the application through this field.
             */
            private Provider<Application> applicationProvider;

            /**
             * Per-activity subcomponent factory providers. The activity-binding map looks them up
             * by activity type. Each get() builds a fresh factory, and no per-activity state is
             * kept at this level.
             */
            private Provider<ActivityBinder_BindNavigationActivity.NavigationActivitySubcomponent.Factory> navigationActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindAdsDetailActivity.AdDetailActivitySubcomponent.Factory> adDetailActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindFavoritesActivity.FavoritesActivitySubcomponent.Factory> favoritesActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindEditAccountActivity.EditAccountActivitySubcomponent.Factory> editAccountActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindMyAdsActivity.MyAdsActivitySubcomponent.Factory> myAdsActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindDeleteAdActivity.DeleteAdActivitySubcomponent.Factory> deleteAdActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindAdStatisticsActivity.AdStatisticsActivitySubcomponent.Factory> adStatisticsActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindAlertsActivity.AlertsActivitySubcomponent.Factory> alertsActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindMyPurchasesActivity.MyPurchasesActivitySubcomponent.Factory> myPurchasesActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindMySalesActivity.MySalesActivitySubcomponent.Factory> mySalesActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindMyAddressesActivity.MyAddressesActivitySubcomponent.Factory> myAddressesActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindCoinsPackagesActivity.CoinsPackagesActivitySubcomponent.Factory> coinsPackagesActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindCardFormActivity.CardFormActivitySubcomponent.Factory> cardFormActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindInvoiceActivity.InvoiceActivitySubcomponent.Factory> invoiceActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindAdCategoriesActivity.AdCategoriesActivitySubcomponent.Factory> adCategoriesActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindAdInsertActivity.AdInsertActivitySubcomponent.Factory> adInsertActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindAdInsertThankYouPageActivity.AdInsertThankYouPageActivitySubcomponent.Factory> adInsertThankYouPageActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindAdInsertFreeThankYouPageActivity.AdInsertFreeThankYouPageActivitySubcomponent.Factory> adInsertFreeThankYouPageActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BingAdEditActivity.AdEditActivitySubcomponent.Factory> adEditActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindFiltersActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindCheckoutWebActivity.CheckoutWebActivitySubcomponent.Factory> checkoutWebActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindAboutActivity.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindExpressAdInsertActivity.ExpressAdInsertActivitySubcomponent.Factory> expressAdInsertActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindChooseAddressActivity.ChooseAddressActivitySubcomponent.Factory> chooseAddressActivitySubcomponentFactoryProvider;

            private Provider<ActivityBinder_BindAddAddressActivity.AddAddressActivitySubcomponent.Factory> addAddressActivitySubcomponentFactoryProvider;

            /**
             * Same pattern for the messaging service subcomponent. It is looked up when that
             * service is injected, not at activity creation.
             */
            private Provider<HmsMessageServiceModule_ContributeMyHmsService.AppMessagingServiceHmsSubcomponent.Factory> appMessagingServiceHmsSubcomponentFactoryProvider;

            /**
             * Builds the whole provider graph in one pass. It takes one instance of each module
             * plus the Application. Most assignments pass earlier fields into create(), which
             * reads them at that moment. A line moved above the line that assigns its dependency
             * would hand null to the factory, and the failure would only show on the first get().
             * Calling create() or DoubleCheck.provider() runs no module code, so this method stays
             * cheap. The real objects are built on first use.
             */
            private void initialize(final AppModule appModuleParam,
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
              // The subcomponent factory providers come first because they read no other provider
              // field. They refer only to appComponentImpl, so moving them within this block is
              // harmless. get() is not memoized, and every call allocates a new factory.
              this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
                  // The factory keeps the component reference so that each activity subcomponent
                  // can reach the application-wide providers assigned below.
                  return new SplashActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.navigationActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindNavigationActivity.NavigationActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindNavigationActivity.NavigationActivitySubcomponent.Factory get() {
                  return new NavigationActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
                  return new LoginActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.adDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindAdsDetailActivity.AdDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindAdsDetailActivity.AdDetailActivitySubcomponent.Factory get() {
                  return new AdDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.favoritesActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindFavoritesActivity.FavoritesActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindFavoritesActivity.FavoritesActivitySubcomponent.Factory get() {
                  return new FavoritesActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.shopDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindShopDetailActivity.ShopDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindShopDetailActivity.ShopDetailActivitySubcomponent.Factory get() {
                  return new ShopDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.shopPackDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindShopPackDetailActivity.ShopPackDetailActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindShopPackDetailActivity.ShopPackDetailActivitySubcomponent.Factory get() {
                  return new ShopPackDetailActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.editAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindEditAccountActivity.EditAccountActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindEditAccountActivity.EditAccountActivitySubcomponent.Factory get() {
                  return new EditAccountActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.myAdsActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindMyAdsActivity.MyAdsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindMyAdsActivity.MyAdsActivitySubcomponent.Factory get() {
                  return new MyAdsActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.deleteAdActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindDeleteAdActivity.DeleteAdActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindDeleteAdActivity.DeleteAdActivitySubcomponent.Factory get() {
                  return new DeleteAdActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.adStatisticsActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindAdStatisticsActivity.AdStatisticsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindAdStatisticsActivity.AdStatisticsActivitySubcomponent.Factory get() {
                  return new AdStatisticsActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.walletActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindPackagesWalletActivity.WalletActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindPackagesWalletActivity.WalletActivitySubcomponent.Factory get() {
                  return new WalletActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.alertsActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindAlertsActivity.AlertsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindAlertsActivity.AlertsActivitySubcomponent.Factory get() {
                  return new AlertsActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.myPurchasesActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindMyPurchasesActivity.MyPurchasesActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindMyPurchasesActivity.MyPurchasesActivitySubcomponent.Factory get() {
                  return new MyPurchasesActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.mySalesActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindMySalesActivity.MySalesActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindMySalesActivity.MySalesActivitySubcomponent.Factory get() {
                  return new MySalesActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.schedulePickupActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindSchedulePickupActivity.SchedulePickupActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindSchedulePickupActivity.SchedulePickupActivitySubcomponent.Factory get() {
                  return new SchedulePickupActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.myAddressesActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindMyAddressesActivity.MyAddressesActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindMyAddressesActivity.MyAddressesActivitySubcomponent.Factory get() {
                  return new MyAddressesActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.packingGuideActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindPackingGuideActivity.PackingGuideActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindPackingGuideActivity.PackingGuideActivitySubcomponent.Factory get() {
                  return new PackingGuideActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.coinsPackagesActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindCoinsPackagesActivity.CoinsPackagesActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindCoinsPackagesActivity.CoinsPackagesActivitySubcomponent.Factory get() {
                  return new CoinsPackagesActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.premiumProductsActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindPremiumProductsActivity.PremiumProductsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindPremiumProductsActivity.PremiumProductsActivitySubcomponent.Factory get() {
                  return new PremiumProductsActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindSelectPremiumProductsActivity.PremiumProductsUnpaidAdActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindSelectPremiumProductsActivity.PremiumProductsUnpaidAdActivitySubcomponent.Factory get(
                    ) {
                  return new PremiumProductsUnpaidAdActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.premiumProductsEditAdActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindPremiumProductEditAdActivity.PremiumProductsEditAdActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindPremiumProductEditAdActivity.PremiumProductsEditAdActivitySubcomponent.Factory get(
                    ) {
                  return new PremiumProductsEditAdActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.premiumProductsMyAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindPremiumProductMyAccountActivity.PremiumProductsMyAccountActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindPremiumProductMyAccountActivity.PremiumProductsMyAccountActivitySubcomponent.Factory get(
                    ) {
                  return new PremiumProductsMyAccountActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.tokensPackagesActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindPremiumProductTokensActivity.TokensPackagesActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindPremiumProductTokensActivity.TokensPackagesActivitySubcomponent.Factory get(
                    ) {
                  return new TokensPackagesActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.paymentMethodsActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindPaymentMethodsActivity.PaymentMethodsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindPaymentMethodsActivity.PaymentMethodsActivitySubcomponent.Factory get(
                    ) {
                  return new PaymentMethodsActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.purchaseOrderActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindPurchaseOrderActivity.PurchaseOrderActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindPurchaseOrderActivity.PurchaseOrderActivitySubcomponent.Factory get(
                    ) {
                  return new PurchaseOrderActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.purchaseOrderDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindPurchaseOrderDetailsActivity.PurchaseOrderDetailsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindPurchaseOrderDetailsActivity.PurchaseOrderDetailsActivitySubcomponent.Factory get(
                    ) {
                  return new PurchaseOrderDetailsActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.paymentThankYouPageActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindPaymentThankYouPageActivity.PaymentThankYouPageActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindPaymentThankYouPageActivity.PaymentThankYouPageActivitySubcomponent.Factory get(
                    ) {
                  return new PaymentThankYouPageActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.cardFormActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindCardFormActivity.CardFormActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindCardFormActivity.CardFormActivitySubcomponent.Factory get(
                    ) {
                  return new CardFormActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.invoiceActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindInvoiceActivity.InvoiceActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindInvoiceActivity.InvoiceActivitySubcomponent.Factory get(
                    ) {
                  return new InvoiceActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.selectAdsActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindSelectAdsActivity.SelectAdsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindSelectAdsActivity.SelectAdsActivitySubcomponent.Factory get(
                    ) {
                  return new SelectAdsActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.adCategoriesActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindAdCategoriesActivity.AdCategoriesActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindAdCategoriesActivity.AdCategoriesActivitySubcomponent.Factory get(
                    ) {
                  return new AdCategoriesActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.adInsertActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindAdInsertActivity.AdInsertActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindAdInsertActivity.AdInsertActivitySubcomponent.Factory get(
                    ) {
                  return new AdInsertActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.adInsertThankYouPageActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindAdInsertThankYouPageActivity.AdInsertThankYouPageActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindAdInsertThankYouPageActivity.AdInsertThankYouPageActivitySubcomponent.Factory get(
                    ) {
                  return new AdInsertThankYouPageActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindAdInsertFreeThankYouPageActivity.AdInsertFreeThankYouPageActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindAdInsertFreeThankYouPageActivity.AdInsertFreeThankYouPageActivitySubcomponent.Factory get(
                    ) {
                  return new AdInsertFreeThankYouPageActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.adEditActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BingAdEditActivity.AdEditActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BingAdEditActivity.AdEditActivitySubcomponent.Factory get() {
                  return new AdEditActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.filtersActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindFiltersActivity.FiltersActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindFiltersActivity.FiltersActivitySubcomponent.Factory get() {
                  return new FiltersActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.checkoutWebActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindCheckoutWebActivity.CheckoutWebActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindCheckoutWebActivity.CheckoutWebActivitySubcomponent.Factory get(
                    ) {
                  return new CheckoutWebActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.aboutActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindAboutActivity.AboutActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindAboutActivity.AboutActivitySubcomponent.Factory get() {
                  return new AboutActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.expressAdInsertActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindExpressAdInsertActivity.ExpressAdInsertActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindExpressAdInsertActivity.ExpressAdInsertActivitySubcomponent.Factory get(
                    ) {
                  return new ExpressAdInsertActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.chooseAddressActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindChooseAddressActivity.ChooseAddressActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindChooseAddressActivity.ChooseAddressActivitySubcomponent.Factory get(
                    ) {
                  return new ChooseAddressActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.addAddressActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindAddAddressActivity.AddAddressActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindAddAddressActivity.AddAddressActivitySubcomponent.Factory get(
                    ) {
                  return new AddAddressActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.somethingWentWrongActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindSomethingWentWrongActivity.SomethingWentWrongActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindSomethingWentWrongActivity.SomethingWentWrongActivitySubcomponent.Factory get(
                    ) {
                  return new SomethingWentWrongActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindProfileActivity.ProfileActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindProfileActivity.ProfileActivitySubcomponent.Factory get() {
                  return new ProfileActivitySubcomponentFactory(appComponentImpl);
                }
              };
              this.viewedAdsActivitySubcomponentFactoryProvider = new Provider<ActivityBinder_BindViewedAdsActivity.ViewedAdsActivitySubcomponent.Factory>() {
                @Override
                public ActivityBinder_BindViewedAdsActivity.ViewedAdsActivitySubcomponent.Factory get(
                    ) {
                  return new ViewedAdsActivitySubcomponentFactory(appComponentImpl);
                }
              };
              // Uses the same pattern as the activity factories. Each get() creates a new factory
              // bound to this component.
              this.appMessagingServiceHmsSubcomponentFactoryProvider = new Provider<HmsMessageServiceModule_ContributeMyHmsService.AppMessagingServiceHmsSubcomponent.Factory>() {
                @Override
                public HmsMessageServiceModule_ContributeMyHmsService.AppMessagingServiceHmsSubcomponent.Factory get(
                    ) {
                  return new AppMessagingServiceHmsSubcomponentFactory(appComponentImpl);
                }
              };
              // From here on, order matters. Every later line that needs the application reads
              // this field, so it has to be assigned before them. get() always returns the same
              // instance that was passed in.
              this.applicationProvider = InstanceFactory.create(applicationParam);
              // The messaging configuration, routing and image-resource bindings have no
              // dependencies. They must still be assigned before line 516, which passes all of
              // them into the messaging locator.
              this.provideAgentConfigurationProvider = DoubleCheck.provider(MessagingModule_ProvideAgentConfigurationFactory.create(messagingModuleParam));
              this.provideMessagingInboxRoutingProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingInboxRoutingFactory.create(messagingModuleParam));
              this.provideMessagingConversationRoutingProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingConversationRoutingFactory.create(messagingModuleParam));
              this.provideImageResourceProvider = DoubleCheck.provider(MessagingModule_ProvideImageResourceProviderFactory.create(messagingModuleParam));
              // Start of the HTTP chain: interceptor, then builder, then client. Each step reads
              // the previous field, so these three lines keep this relative order.
              this.provideDefaultInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultInterceptorFactory.create(networkModuleParam));
              // The builder is memoized, so the interceptor configured here lands on the one
              // builder instance that the client is built from.
              this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModuleParam, provideDefaultInterceptorProvider));
              // The single memoized HTTP client is shared by both Retrofit instances (lines 512
              // and 526) and by the messaging locator. A change to the interceptor or builder
              // therefore affects messaging and the plain REST services alike.
              this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideOkHttpClientBuilderProvider));
              // Context comes from the application through AppModule. It must be assigned before
              // the messaging directory and all three Room database providers, which read it.
              this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
              // The messaging directory needs Context, so it sits after line 506.
              this.provideMessagingDirectoryProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingDirectoryFactory.create(messagingModuleParam, provideContextProvider));
              this.provideMessagingSessionProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingSessionFactory.create(messagingModuleParam));
              // The second session binding wraps the first. Both are memoized, so the session
              // object it hands out is always the one from line 508.
              this.provideMessagingSessionProvider2 = DoubleCheck.provider(MessagingModule_ProvideMessagingSessionProviderFactory.create(messagingModuleParam, provideMessagingSessionProvider));
              // One Gson instance is shared by both Retrofit builders. A serializer change here
              // applies to messaging and the plain services alike.
              this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
              // Builds the builder used only for the messaging Retrofit at line 512. Line 525
              // builds a separate builder for the plain services, though both use the same Gson.
              this.provideRetrofitBuilderRxJava2Provider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderRxJava2Factory.create(networkModuleParam, provideGsonProvider));
              // Messaging Retrofit combines the RxJava2 builder with the shared client. The ads
              // provider for messaging (line 513) is the only consumer shown.
              this.provideRetrofitMessagingProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitMessagingFactory.create(networkModuleParam, provideRetrofitBuilderRxJava2Provider, provideOkHttpClientProvider));
              this.provideAdsProviderRetrofitServiceProvider = DoubleCheck.provider(MessagingModule_ProvideAdsProviderRetrofitServiceFactory.create(messagingModuleParam, provideRetrofitMessagingProvider));
              this.provideMessagingAdsProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingAdsProviderFactory.create(messagingModuleParam, provideAdsProviderRetrofitServiceProvider));
              this.provideMessagingActivityProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingActivityProviderFactory.create(messagingModuleParam));
              // The messaging locator collects eleven earlier bindings, so every one of them must
              // be assigned above this line. Its first get() resolves and memoizes all of them.
              // Some of those, such as the HTTP client, then build their own dependencies on the
              // spot.
              this.provideMessagingLocatorProvider = DoubleCheck.provider(MessagingModule_ProvideMessagingLocatorFactory.create(messagingModuleParam, applicationProvider, provideAgentConfigurationProvider, provideMessagingInboxRoutingProvider, provideMessagingConversationRoutingProvider, provideImageResourceProvider, provideOkHttpClientProvider, provideMessagingDirectoryProvider, provideMessagingSessionProvider, provideMessagingSessionProvider2, provideMessagingAdsProvider, provideMessagingActivityProvider));
              // Account storage chain: database, then DAO, then Room data source, then session
              // repository. The account database is opened once per component, and every account
              // consumer shares it.
              this.provideAccountDatabaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountDatabaseFactory.create(accountModuleParam, provideContextProvider));
              this.provideAccountDaoProvider = DoubleCheck.provider(AccountModule_ProvideAccountDaoFactory.create(accountModuleParam, provideAccountDatabaseProvider));
              this.provideAccountRoomDataSourceProvider = DoubleCheck.provider(AccountModule_ProvideAccountRoomDataSourceFactory.create(accountModuleParam, provideAccountDaoProvider));
              // Session repository sits on top of the account Room data source. Both session use
              // cases (lines 522 and 534) receive this same memoized repository, so they see the
              // same state.
              this.provideSessionRepositoryProvider = DoubleCheck.provider(SessionModule_ProvideSessionRepositoryFactory.create(sessionModuleParam, provideAccountRoomDataSourceProvider));
              // Not wrapped in DoubleCheck. Every get() calls the module again, so each use case
              // below receives whatever the module returns on that call rather than a cached
              // value.
              this.provideSchedulerProvider = SchedulerModule_ProvideSchedulerFactory.create(schedulerModuleParam);
              // The get-session use case is memoized, but the scheduler provider it receives is
              // not. Any further scheduler lookups inside it go back to the module.
              this.provideGetSessionUseCaseProvider = DoubleCheck.provider(SessionModule_ProvideGetSessionUseCaseFactory.create(sessionModuleParam, provideSessionRepositoryProvider, provideSchedulerProvider));
              // The notification processor needs the messaging locator, and the knocker locator
              // (line 524) needs the processor. The first get() on the knocker locator therefore
              // builds the whole messaging graph.
              this.provideNotificationProcessorProvider = DoubleCheck.provider(MessagingModule_ProvideNotificationProcessorFactory.create(messagingModuleParam, applicationProvider, provideMessagingLocatorProvider));
              this.provideKnockerLocatorProvider = DoubleCheck.provider(MessagingModule_ProvideKnockerLocatorFactory.create(messagingModuleParam, applicationProvider, provideNotificationProcessorProvider));
              // This Retrofit builder shares Gson with the messaging builder but is a separate
              // instance. Settings applied to one builder do not reach the other.
              this.provideRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(networkModuleParam, provideGsonProvider));
              // The plain Retrofit instance serves the trust, invoice, ads and favorites retrofit
              // services. It must be assigned before lines 527, 535, 541 and 543.
              this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
              this.provideTrustRetrofitServiceProvider = DoubleCheck.provider(TrustModule_ProvideTrustRetrofitServiceFactory.create(trustModuleParam, provideRetrofitProvider));
              // Token authorization is memoized and shared by the trust and favorites remote data
              // sources (lines 529 and 544). Both therefore see the same authorization object.
              this.provideTokenAuthorizationProvider = DoubleCheck.provider(NetworkModule_ProvideTokenAuthorizationFactory.create(networkModuleParam));
              // Trust remote access combines the trust retrofit service with the shared token
              // authorization. The trust repository (line 530) wraps this single instance.
              this.provideTrustRemoteDataSourceProvider = DoubleCheck.provider(TrustModule_ProvideTrustRemoteDataSourceFactory.create(trustModuleParam, provideTrustRetrofitServiceProvider, provideTokenAuthorizationProvider));
              this.provideTrustRepositoryProvider = DoubleCheck.provider(TrustModule_ProvideTrustRepositoryFactory.create(trustModuleParam, provideTrustRemoteDataSourceProvider));
              // Not wrapped in DoubleCheck. Each get() asks the module for a new use case, built
              // from the memoized repository and a fresh scheduler lookup.
              this.provideGetTrustTokenUseCaseProvider = TrustModule_ProvideGetTrustTokenUseCaseFactory.create(trustModuleParam, provideTrustRepositoryProvider, provideSchedulerProvider);
              // Memoized, so the presence config is built once. It gets the get-session use case
              // and the unscoped get-trust-token provider. Whether the token use case is created
              // once or per call depends on how the config uses that provider.
              this.provideTrustProfilePresenceConfigProvider = DoubleCheck.provider(TrustModule_ProvideTrustProfilePresenceConfigFactory.create(trustModuleParam, provideGetSessionUseCaseProvider, provideGetTrustTokenUseCaseProvider));
              // Shared preferences come from the application, not the Context binding. Both end up
              // tied to the same Application instance.
              this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider));
              // The close-session use case shares the repository and scheduler binding with the
              // get-session use case at line 522.
              this.provideCloseSessionUseCaseProvider = DoubleCheck.provider(SessionModule_ProvideCloseSessionUseCaseFactory.create(sessionModuleParam, provideSessionRepositoryProvider, provideSchedulerProvider));
              // Invoice remote chain: retrofit service, then remote data source. It depends on the
              // plain Retrofit from line 526.
              this.provideInvoiceRetrofitServiceProvider = DoubleCheck.provider(InvoiceModule_ProvideInvoiceRetrofitServiceFactory.create(invoiceModuleParam, provideRetrofitProvider));
              this.provideInvoiceRemoteDataSourceProvider = DoubleCheck.provider(InvoiceModule_ProvideInvoiceRemoteDataSourceFactory.create(invoiceModuleParam, provideInvoiceRetrofitServiceProvider));
              // The payments Room database needs Context and is opened once per component. Line
              // 538 draws the invoice DAO from it.
              this.providePaymentsRoomDatabaseProvider = DoubleCheck.provider(PaymentsModule_ProvidePaymentsRoomDatabaseFactory.create(paymentsModuleParam, provideContextProvider));
              // The invoice DAO comes from the payments database, not a database of its own.
              // Schema changes to invoices therefore belong to the payments database.
              this.provideInvoiceDaoProvider = DoubleCheck.provider(InvoiceModule_ProvideInvoiceDaoFactory.create(invoiceModuleParam, providePaymentsRoomDatabaseProvider));
              this.provideInvoiceRoomDataSourceProvider = DoubleCheck.provider(InvoiceModule_ProvideInvoiceRoomDataSourceFactory.create(invoiceModuleParam, provideInvoiceDaoProvider));
              // The invoice repository combines the remote and Room invoice sources, so both
              // chains above must be assigned first.
              this.provideInvoiceRepositoryProvider = DoubleCheck.provider(InvoiceModule_ProvideInvoiceRepositoryFactory.create(invoiceModuleParam, provideInvoiceRemoteDataSourceProvider, provideInvoiceRoomDataSourceProvider));
              // Ads remote chain: retrofit service, then remote data source, on the plain
              // Retrofit.
              this.provideAdsRetrofitServiceProvider = DoubleCheck.provider(AdsModule_ProvideAdsRetrofitServiceFactory.create(adsModuleParam, provideRetrofitProvider));
              this.provideAdsRemoteDataSourceProvider = DoubleCheck.provider(AdsModule_ProvideAdsRemoteDataSourceFactory.create(adsModuleParam, provideAdsRetrofitServiceProvider));
              this.provideFavoritesRetrofitServiceProvider = DoubleCheck.provider(FavoriteAdsModule_ProvideFavoritesRetrofitServiceFactory.create(favoriteAdsModuleParam, provideRetrofitProvider));
              // The favorites remote source also takes the shared token authorization from line
              // 528.
              this.provideFavoritesRemoteDataSourceProvider = DoubleCheck.provider(FavoriteAdsModule_ProvideFavoritesRemoteDataSourceFactory.create(favoriteAdsModuleParam, provideFavoritesRetrofitServiceProvider, provideTokenAuthorizationProvider));
              // One ads Room database, opened once, backs three DAOs: favorites (line 546), paging
              // (line 548) and hidden ads (line 550). All three read from and write to this same
              // instance. It must be assigned before any of them.
              this.provideAdsRoomDatabaseProvider = DoubleCheck.provider(AdsModule_ProvideAdsRoomDatabaseFactory.create(adsModuleParam, provideContextProvider));
              // The favorite ads DAO and its Room data source are memoized. Every favorites
              // consumer shares the same instances.
              this.provideFavoriteAdsDaoProvider = DoubleCheck.provider(FavoriteAdsModule_ProvideFavoriteAdsDaoFactory.create(favoriteAdsModuleParam, provideAdsRoomDatabaseProvider));
              this.provideFavoriteAdsRoomDataSourceProvider = DoubleCheck.provider(FavoriteAdsModule_ProvideFavoriteAdsRoomDataSourceFactory.create(favoriteAdsModuleParam, provideFavoriteAdsDaoProvider));
              // The paging DAO comes from the same ads database as favorites and hidden ads.
              this.provideAdItemPagingDaoProvider = DoubleCheck.provider(AdsModule_ProvideAdItemPagingDaoFactory.create(adsModuleParam, provideAdsRoomDatabaseProvider));
              this.provideAdItemPagingRoomDataSourceProvider = DoubleCheck.provider(AdsModule_ProvideAdItemPagingRoomDataSourceFactory.create(adsModuleParam, provideAdItemPagingDaoProvider));
              // The hidden ads DAO also comes from the ads database, even though it is bound in
              // HiddenAdsModule rather than AdsModule.
              this.provideHiddenAdsDaoProvider = DoubleCheck.provider(HiddenAdsModule_ProvideHiddenAdsDaoFactory.create(hiddenAdsModuleParam, provideAdsRoomDatabaseProvider));
              this.provideHiddenAdsRoomDataSourceProvider = DoubleCheck.provider(HiddenAdsModule_ProvideHiddenAdsRoomDataSourceFactory.create(hiddenAdsModuleParam, provideHiddenAdsDaoProvider));
            }

}


}
