package com.oblera.android.smmx.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.smmx.account.viewmodel.AccountViewModel;
import com.oblera.android.smmx.account.viewmodel.AlertsViewModel;
import com.oblera.android.smmx.account.viewmodel.AlertsViewModel_Factory;
import com.oblera.android.smmx.account.viewmodel.EditAccountViewModel;
import com.oblera.android.smmx.account.viewmodel.MyCoinsViewModel;
import com.oblera.android.smmx.account.viewmodel.TokensViewModel;
import com.oblera.android.smmx.account.viewmodel.WalletViewModel;
import com.oblera.android.smmx.account.viewmodel.WalletViewModel_Factory;
import com.oblera.android.smmx.adinsert.viewmodel.AdCategoriesViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.AdCategoriesViewModel_Factory;
import com.oblera.android.smmx.adinsert.viewmodel.AdInsertFreeThankYouPageViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.AdInsertFreeThankYouPageViewModel_Factory;
import com.oblera.android.smmx.adinsert.viewmodel.AdInsertThankYouPageViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.AdInsertThankYouPageViewModel_Factory;
import com.oblera.android.smmx.adinsert.viewmodel.AdSubcategoriesViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.AdSubcategoriesViewModel_Factory;
import com.oblera.android.smmx.adinsert.viewmodel.AddAddressViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.AddAddressViewModel_Factory;
import com.oblera.android.smmx.adinsert.viewmodel.ChooseAddressViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.ChooseAddressViewModel_Factory;
import com.oblera.android.smmx.adinsert.viewmodel.ExpressSelectAddressViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.ExpressSelectAddressViewModel_Factory;
import com.oblera.android.smmx.adinsert.viewmodel.SomethingWentWrongViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.SomethingWentWrongViewModel_Factory;
import com.oblera.android.smmx.ads.exception.AdWhatsappSendExceptionHandler;
import com.oblera.android.smmx.ads.exception.AdWhatsappSendExceptionHandler_Factory;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler;
import com.oblera.android.smmx.ads.viewmodel.AdDetailViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdReplyViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdReportViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdUnitDetailViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdUnitsViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdWhatsappSendViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdWhatsappSendViewModel_Factory;
import com.oblera.android.smmx.ads.viewmodel.AdsViewModel;
import com.oblera.android.smmx.ads.viewmodel.DevelopmentsAdDetailViewModel;
import com.oblera.android.smmx.ads.viewmodel.ShopAdsViewModel;
import com.oblera.android.smmx.di.ads.AdsModule;
import com.oblera.android.smmx.di.ads.AdsModule_ProvidesSendLeadWhatsappUseCaseFactory;
import com.oblera.android.smmx.di.ads.DevelopmentsAdsModule;
import com.oblera.android.smmx.di.ads.FavoriteAdsModule;
import com.oblera.android.smmx.di.ads.MyAdsModule;
import com.oblera.android.smmx.di.ads.ShopAdsModule;
import com.oblera.android.smmx.di.ads.SimilarAdsModule;
import com.oblera.android.smmx.di.ads.ViewedAdsModule;
import com.oblera.android.smmx.di.analytics.AnalyticsModule;
import com.oblera.android.smmx.di.categories.CategoriesModule;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule_ProvideFormBuilderFieldDataRepositoryFactory;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule_ProvideFormBuilderImageDataSourceFactory;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule_ProvideFormBuilderImageRepositoryFactory;
import com.oblera.android.smmx.di.formbuilder.FormBuilderModule_ProvideFormBuilderImageResizeFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditDoLoadFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditDoSetFieldValueFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditDoSubmitFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditFormRemoteDataSourceFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditFormRepositoryFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditSubmitRemoteDataSourceFactory;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditModule_ProvideAdEditSubmitRepositoryFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertDoLoadFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertDoSetFieldValueFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertDoSubmitFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertFormHandlerRepositoryFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertFormRemoteDataSourceFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertFormRepositoryFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertSubmitDataSourceFactory;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertModule_ProvideAdInsertSubmitRepositoryFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFilterDoLoadFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFilterDoSetFieldValueFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFilterDoSubmitFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFilterFormHandlerRepositoryFactory;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersModule_ProvideFiltersSubmitRepositoryFactory;
import com.oblera.android.smmx.di.hidden.HiddenAdsModule;
import com.oblera.android.smmx.di.messaging.MessagingModule;
import com.oblera.android.smmx.di.network.NetworkModule;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideImageOkHttpClientFactory;
import com.oblera.android.smmx.di.network.NetworkModule_ProvideImageRetrofitFactory;
import com.oblera.android.smmx.di.payments.InvoiceModule;
import com.oblera.android.smmx.di.payments.OffersModule;
import com.oblera.android.smmx.di.payments.PaymentMethodsModule;
import com.oblera.android.smmx.di.payments.PaymentsModule;
import com.oblera.android.smmx.di.payments.ProductsModule;
import com.oblera.android.smmx.di.payments.ProductsModule_ProvideGetUpsellPremiumProductUseCaseFactory;
import com.oblera.android.smmx.di.payments.ShoppingModule;
import com.oblera.android.smmx.di.regions.RegionsModule;
import com.oblera.android.smmx.di.scheduler.SchedulerModule;
import com.oblera.android.smmx.di.search.AlertsModule;
import com.oblera.android.smmx.di.search.AlertsModule_ProvideDeleteAlertUseCaseFactory;
import com.oblera.android.smmx.di.search.AlertsModule_ProvideFormBuilderRegionsRemoteDataSourceFactory;
import com.oblera.android.smmx.di.search.AlertsModule_ProvideFormBuilderRegionsRepositoryFactory;
import com.oblera.android.smmx.di.search.AlertsModule_ProvideGetMunicipalitiesByRegionUseCaseFactory;
import com.oblera.android.smmx.di.search.SearchModule;
import com.oblera.android.smmx.di.shop.ShopsModule;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule;
import com.oblera.android.smmx.di.totalcheck.TotalCheckModule;
import com.oblera.android.smmx.di.trust.TrustModule;
import com.oblera.android.smmx.di.trust.TrustModule_ProvideGetProfileAdsUseCaseFactory;
import com.oblera.android.smmx.di.trust.TrustModule_ProvideTrustConfigFactory;
import com.oblera.android.smmx.di.trust.TrustModule_ProvideTrustProfileConfigFactory;
import com.oblera.android.smmx.di.user.SessionModule;
import com.oblera.android.smmx.di.user.account.AccountModule;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesModule;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule;
import com.oblera.android.smmx.di.user.address.AddressModule;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideCreateAddressUseCaseFactory;
import com.oblera.android.smmx.di.user.address.AddressModule_ProvideUpdateAddressUseCaseFactory;
import com.oblera.android.smmx.di.viewmodel.ViewModelFactoryModule;
import com.oblera.android.smmx.di.viewmodel.ViewModelFactoryModule_ProvideViewModelFactoryFactory;
import com.oblera.android.smmx.express.viewmodel.CheckoutWebViewModel;
import com.oblera.android.smmx.express.viewmodel.CheckoutWebViewModel_Factory;
import com.oblera.android.smmx.favorites.viewmodel.FavoriteAdsViewModel;
import com.oblera.android.smmx.home.viewmodel.HomeViewModel;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.messaging.MessagingInboxViewModel;
import com.oblera.android.smmx.messaging.MessagingInboxViewModel_Factory;
import com.oblera.android.smmx.myads.viewmodel.AdStatisticsViewModel;
import com.oblera.android.smmx.myads.viewmodel.DeleteAdViewModel;
import com.oblera.android.smmx.myads.viewmodel.MyAdsActivityViewModel;
import com.oblera.android.smmx.myads.viewmodel.MyExpiredAdsViewModel;
import com.oblera.android.smmx.myads.viewmodel.MyPendingAdsViewModel;
import com.oblera.android.smmx.myads.viewmodel.MyPublishedAdsViewModel;
import com.oblera.android.smmx.myads.viewmodel.MyUnpaidAdsViewModel;
import com.oblera.android.smmx.navigation.viewmodel.NavigationViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyAddressesViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesActivityViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesClosedViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesInProcessViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesReturnsViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesActivityViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesClosedViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesInProcessViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesToBeConfirmedViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.SchedulePickupViewModel;
import com.oblera.android.smmx.payments.viewmodel.CardFormViewModel;
import com.oblera.android.smmx.payments.viewmodel.CoinsPackagesViewModel;
import com.oblera.android.smmx.payments.viewmodel.InvoiceViewModel;
import com.oblera.android.smmx.payments.viewmodel.PaymentMethodsViewModel;
import com.oblera.android.smmx.payments.viewmodel.PaymentThankYouPageViewModel;
import com.oblera.android.smmx.payments.viewmodel.PaymentThankYouPageViewModel_Factory;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsEditAdViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsMyAccountViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsUnpaidViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsViewModel;
import com.oblera.android.smmx.payments.viewmodel.PurchaseOrderDetailsViewModel;
import com.oblera.android.smmx.payments.viewmodel.PurchaseOrderViewModel;
import com.oblera.android.smmx.payments.viewmodel.SelectAdsViewModel;
import com.oblera.android.smmx.payments.viewmodel.TokensPackagesViewModel;
import com.oblera.android.smmx.shops.viewmodel.ShopAboutViewModel;
import com.oblera.android.smmx.shops.viewmodel.ShopDetailViewModel;
import com.oblera.android.smmx.shops.viewmodel.ShopPackDetailViewModel;
import com.oblera.android.smmx.trust.viewmodel.ProfileViewModel;
import com.oblera.android.smmx.trust.viewmodel.ProfileViewModel_Factory;
import com.oblera.android.smmx.viewedads.viewmodel.ViewedAdsViewModel;
import com.oblera.android.smmx.viewedads.viewmodel.ViewedAdsViewModel_Factory;
import injection.DoubleCheck;
import injection.MapProviderBuilder;
import java.util.Map;
import provider.Provider;

/**
 * Holds the application-wide provider graph. Every provider is a field so that one object can be
 * handed to many consumers and reused across the initialize steps.
 */
public final class DaggerAppComponent {
  /**
   * All provider fields start out null and are assigned only inside the initialize methods. A
   * factory's create call takes the field's value at that moment, so a consumer must be created
   * after every provider it takes. Otherwise null is passed in and never replaced.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Null until its initialize step runs. It is read when the view model map is built, so it must
     * be assigned before that map.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AdCategoriesViewModel> adCategoriesViewModelProvider;

    private Provider<AdDetailViewModel> adDetailViewModelProvider;

    private Provider<AdInsertFreeThankYouPageViewModel> adInsertFreeThankYouPageViewModelProvider;

    private Provider<AdInsertThankYouPageViewModel> adInsertThankYouPageViewModelProvider;

    private Provider<AdReplyViewModel> adReplyViewModelProvider;

    private Provider<AdReportViewModel> adReportViewModelProvider;

    private Provider<AdStatisticsViewModel> adStatisticsViewModelProvider;

    private Provider<AdSubcategoriesViewModel> adSubcategoriesViewModelProvider;

    private Provider<AdUnitDetailViewModel> adUnitDetailViewModelProvider;

    private Provider<AdUnitsViewModel> adUnitsViewModelProvider;

    private Provider<AdWhatsappSendExceptionHandler> adWhatsappSendExceptionHandlerProvider;

    private Provider<AdWhatsappSendViewModel> adWhatsappSendViewModelProvider;

    private Provider<AddAddressViewModel> addAddressViewModelProvider;

    private Provider<AdsExceptionHandler> adsExceptionHandlerProvider;

    private Provider<AdsViewModel> adsViewModelProvider;

    private Provider<AlertsViewModel> alertsViewModelProvider;

    private Provider<CardFormViewModel> cardFormViewModelProvider;

    private Provider<CheckoutWebViewModel> checkoutWebViewModelProvider;

    private Provider<ChooseAddressViewModel> chooseAddressViewModelProvider;

    private Provider<CoinsPackagesViewModel> coinsPackagesViewModelProvider;

    private Provider<DeleteAdViewModel> deleteAdViewModelProvider;

    private Provider<DevelopmentsAdDetailViewModel> developmentsAdDetailViewModelProvider;

    private Provider<EditAccountViewModel> editAccountViewModelProvider;

    private Provider<ExpressSelectAddressViewModel> expressSelectAddressViewModelProvider;

    private Provider<FavoriteAdsViewModel> favoriteAdsViewModelProvider;

    /**
     * Passed to the payment thank-you, free thank-you and viewed-ads view model factories. It must
     * be non-null before any of those create calls run.
     */
    private Provider<GetAdsByIdsUseCase> getGetAdsByIdsUseCaseProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InvoiceViewModel> invoiceViewModelProvider;

    private Provider<LogoutViewModel> logoutViewModelProvider;

    /**
     * One map provider, keyed by view model class, that backs the view model factory. It stays
     * null until every entry it lists has been assigned.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MessagingInboxViewModel> messagingInboxViewModelProvider;

    private Provider<MyAddressesViewModel> myAddressesViewModelProvider;

    private Provider<MyAdsActivityViewModel> myAdsActivityViewModelProvider;

    private Provider<MyCoinsViewModel> myCoinsViewModelProvider;

    private Provider<MyExpiredAdsViewModel> myExpiredAdsViewModelProvider;

    private Provider<MyPendingAdsViewModel> myPendingAdsViewModelProvider;

    private Provider<MyPublishedAdsViewModel> myPublishedAdsViewModelProvider;

    private Provider<MyPurchasesActivityViewModel> myPurchasesActivityViewModelProvider;

    private Provider<MyPurchasesClosedViewModel> myPurchasesClosedViewModelProvider;

    private Provider<MyPurchasesInProcessViewModel> myPurchasesInProcessViewModelProvider;

    private Provider<MyPurchasesReturnsViewModel> myPurchasesReturnsViewModelProvider;

    private Provider<MySalesActivityViewModel> mySalesActivityViewModelProvider;

    private Provider<MySalesClosedViewModel> mySalesClosedViewModelProvider;

    private Provider<MySalesInProcessViewModel> mySalesInProcessViewModelProvider;

    private Provider<MySalesToBeConfirmedViewModel> mySalesToBeConfirmedViewModelProvider;

    private Provider<MyUnpaidAdsViewModel> myUnpaidAdsViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    private Provider<PaymentThankYouPageViewModel> paymentThankYouPageViewModelProvider;

    private Provider<PremiumProductsEditAdViewModel> premiumProductsEditAdViewModelProvider;

    private Provider<PremiumProductsMyAccountViewModel> premiumProductsMyAccountViewModelProvider;

    /**
     * Assigns a slice of the graph strictly in dependency order: each right-hand side reads fields
     * written earlier in this method or before it. The unchecked suppression covers the raw
     * Provider casts in the view model map. Provider<X> is not a Provider<ViewModel> under Java's
     * invariant generics, so each entry is cast to the raw type.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final AppModule appModuleParam, final ViewModelFactoryModule viewModelFactoryModuleParam,
        final NetworkModule networkModuleParam, final SchedulerModule schedulerModuleParam,
        final SessionModule sessionModuleParam, final AccountModule accountModuleParam,
        final RegionsModule regionsModuleParam, final MessagingModule messagingModuleParam,
        final FiltersModule filtersModuleParam, final AdsModule adsModuleParam,
        final DevelopmentsAdsModule developmentsAdsModuleParam, final FavoriteAdsModule favoriteAdsModuleParam,
        final ViewedAdsModule viewedAdsModuleParam, final MyAdsModule myAdsModuleParam,
        final MyPurchasesModule myPurchasesModuleParam, final MySalesModule mySalesModuleParam,
        final ShopsModule shopsModuleParam, final SimilarAdsModule similarAdsModuleParam,
        final PaymentsModule paymentsModuleParam, final ProductsModule productsModuleParam,
        final InvoiceModule invoiceModuleParam, final PaymentMethodsModule paymentMethodsModuleParam,
        final ShoppingModule shoppingModuleParam, final ShopAdsModule shopAdsModuleParam,
        final CategoriesModule categoriesModuleParam, final AnalyticsModule analyticsModuleParam,
        final FormBuilderModule formBuilderModuleParam, final AdInsertModule adInsertModuleParam,
        final AdEditModule adEditModuleParam, final SearchModule searchModuleParam,
        final AlertsModule alertsModuleParam, final TotalCheckModule totalCheckModuleParam,
        final TrustModule trustModuleParam, final RemoteConfigModule remoteConfigModuleParam,
        final AddressModule addressModuleParam, final OffersModule offersModuleParam,
        final HiddenAdsModule hiddenAdsModuleParam, final Application applicationParam) {
      // Reads the session and messaging locator providers. Both must already hold their final
      // values because only the current reference is passed here.
      this.messagingInboxViewModelProvider = MessagingInboxViewModel_Factory.create(provideGetSessionUseCaseProvider, provideMessagingLocatorProvider);
      // Assigned before the alerts view model factory on the following lines. Moving it below that
      // factory would pass null into it.
      this.provideDeleteAlertUseCaseProvider = AlertsModule_ProvideDeleteAlertUseCaseFactory.create(alertsModuleParam, provideAlertsRepositoryProvider, provideSchedulerProvider);
      // The nested assignments build the chain bottom-up: the regions remote data source over the
      // form builder service, then the regions repository, then the municipalities use case. The
      // data source and repository are wrapped in DoubleCheck and stored, so later readers of
      // those fields get the same wrapper objects.
      this.provideGetMunicipalitiesByRegionUseCaseProvider = AlertsModule_ProvideGetMunicipalitiesByRegionUseCaseFactory.create(alertsModuleParam, provideFormBuilderRegionsRepositoryProvider = DoubleCheck.provider(AlertsModule_ProvideFormBuilderRegionsRepositoryFactory.create(alertsModuleParam, provideFormBuilderRegionsRemoteDataSourceProvider = DoubleCheck.provider(AlertsModule_ProvideFormBuilderRegionsRemoteDataSourceFactory.create(alertsModuleParam, provideFormBuilderRetrofitServiceProvider)))), provideSchedulerProvider);
      // Takes nine providers, including the delete-alert and municipalities use cases assigned
      // just above. This line must stay after both.
      this.alertsViewModelProvider = AlertsViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetAlertsUseCaseProvider, provideDeleteAlertUseCaseProvider, provideStoreFiltersUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideGetFiltersFromRegistryByKeysUseCaseProvider, provideGetCategoriesUseCaseProvider, provideGetMunicipalitiesByRegionUseCaseProvider, provideRequestExceptionHandlerProvider);
      // The category and subcategory view models take the same two providers. Only the view model
      // type differs.
      this.adCategoriesViewModelProvider = AdCategoriesViewModel_Factory.create(provideGetCategoriesUseCaseProvider, provideRequestExceptionHandlerProvider);
      this.adSubcategoriesViewModelProvider = AdSubcategoriesViewModel_Factory.create(provideGetCategoriesUseCaseProvider, provideRequestExceptionHandlerProvider);
      // The upsell use case provider is created inline here and stored. The free thank-you view
      // model below reads the same field, so this line must come first.
      this.adInsertThankYouPageViewModelProvider = AdInsertThankYouPageViewModel_Factory.create(provideGetUpsellPremiumProductUseCaseProvider = ProductsModule_ProvideGetUpsellPremiumProductUseCaseFactory.create(productsModuleParam, providePremiumProductsRepositoryProvider, provideSchedulerProvider), provideTrackAnalyticsEventUseCaseProvider, provideAddProductToCartUseCaseProvider, provideGetSessionUseCaseProvider, provideGetPaymentMethodUseCaseProvider);
      // Uses provideGetPaymentMethodUseCaseProvider2, not the provider without the suffix that the
      // ad insert thank-you page takes. The two are separate fields and are not interchangeable
      // here.
      this.paymentThankYouPageViewModelProvider = PaymentThankYouPageViewModel_Factory.create(provideGetProductFromCartUseCaseProvider, provideGetPaymentMethodUseCaseProvider2, provideTrackAnalyticsEventUseCaseProvider, provideGetAdOffersUseCaseProvider, provideAcceptOffersUseCaseProvider, provideGetSessionUseCaseProvider, provideRemoteConfigToggleProvider, provideGetShopByAccountIdUseCaseProvider, getGetAdsByIdsUseCaseProvider);
      // Reuses the upsell provider stored at the ad insert thank-you line instead of creating a
      // second one.
      this.adInsertFreeThankYouPageViewModelProvider = AdInsertFreeThankYouPageViewModel_Factory.create(provideGetUpsellPremiumProductUseCaseProvider, provideGetAdOffersUseCaseProvider, provideAcceptOffersUseCaseProvider, provideGetSessionUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRemoteConfigToggleProvider, provideGetShopByAccountIdUseCaseProvider, getGetAdsByIdsUseCaseProvider);
      this.checkoutWebViewModelProvider = CheckoutWebViewModel_Factory.create(provideGetSessionUseCaseProvider);
      // The update-address use case provider is created inline and stored. The add-address view
      // model reads the same field, so this line must stay above it.
      this.expressSelectAddressViewModelProvider = ExpressSelectAddressViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetAccountUseCaseProvider, provideUpdateAddressUseCaseProvider = AddressModule_ProvideUpdateAddressUseCaseFactory.create(addressModuleParam, provideAddressRepositoryProvider, provideSchedulerProvider), provideGetAddressUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
      this.chooseAddressViewModelProvider = ChooseAddressViewModel_Factory.create(provideGetAddressUseCaseProvider, provideGetSessionUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
      // The create-address use case provider is created inline. Like update-address, it is built
      // from the address repository and scheduler providers. This view model also takes the
      // update-address provider stored two lines earlier.
      this.addAddressViewModelProvider = AddAddressViewModel_Factory.create(provideGetSessionUseCaseProvider, provideGetAddressUseCaseProvider, provideCreateAddressUseCaseProvider = AddressModule_ProvideCreateAddressUseCaseFactory.create(addressModuleParam, provideAddressRepositoryProvider, provideSchedulerProvider), provideTrackAnalyticsEventUseCaseProvider, provideUpdateAddressUseCaseProvider, provideRequestExceptionHandlerProvider);
      // Needs only the session and analytics providers.
      this.somethingWentWrongViewModelProvider = SomethingWentWrongViewModel_Factory.create(provideGetSessionUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider);
      // The profile ads use case provider is created inline from the trust repository and
      // scheduler.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(provideGetProfileAdsUseCaseProvider = TrustModule_ProvideGetProfileAdsUseCaseFactory.create(trustModuleParam, provideTrustRepositoryProvider, provideSchedulerProvider), provideGetSessionUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider, provideRequestExceptionHandlerProvider);
      // Reads adsExceptionHandlerProvider and getGetAdsByIdsUseCaseProvider as they are at this
      // point. Both must already be assigned.
      this.viewedAdsViewModelProvider = ViewedAdsViewModel_Factory.create(provideGetViewedAdUseCaseProvider, getGetAdsByIdsUseCaseProvider, adsExceptionHandlerProvider, provideGetSessionUseCaseProvider, provideStoreFavoriteAdUseCaseProvider, provideDeleteFavoriteAdUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider);
      // Must precede the WhatsApp send view model, which takes this handler as its first argument.
      this.adWhatsappSendExceptionHandlerProvider = AdWhatsappSendExceptionHandler_Factory.create(provideResourceProvidesProvider);
      // The send-lead WhatsApp use case provider is created inline from the ads repository and
      // scheduler and stored in its field.
      this.adWhatsappSendViewModelProvider = AdWhatsappSendViewModel_Factory.create(adWhatsappSendExceptionHandlerProvider, providesSendLeadWhatsappUseCaseProvider = AdsModule_ProvidesSendLeadWhatsappUseCaseFactory.create(adsModuleParam, provideAdsRepositoryProvider, provideSchedulerProvider), provideGetAccountUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider);
      // The wallet view model is the last entry in the view model map, so it must be assigned
      // before the map is built.
      this.walletViewModelProvider = WalletViewModel_Factory.create(provideGetSessionUseCaseProvider, provideTrackAnalyticsEventUseCaseProvider);
      // View model providers keyed by view model class, consumed by the view model factory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderBuilder.<Class<? extends ViewModel>, ViewModel>newMapBuilder(64).put(NavigationViewModel.class, (Provider) navigationViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LogoutViewModel.class, (Provider) logoutViewModelProvider).put(AccountViewModel.class, (Provider) accountViewModelProvider).put(EditAccountViewModel.class, (Provider) editAccountViewModelProvider).put(MyCoinsViewModel.class, (Provider) myCoinsViewModelProvider).put(TokensViewModel.class, (Provider) tokensViewModelProvider).put(AdsViewModel.class, (Provider) adsViewModelProvider).put(AdDetailViewModel.class, (Provider) adDetailViewModelProvider).put(DevelopmentsAdDetailViewModel.class, (Provider) developmentsAdDetailViewModelProvider).put(AdUnitsViewModel.class, (Provider) adUnitsViewModelProvider).put(AdUnitDetailViewModel.class, (Provider) adUnitDetailViewModelProvider).put(AdReportViewModel.class, (Provider) adReportViewModelProvider).put(AdReplyViewModel.class, (Provider) adReplyViewModelProvider).put(ShopDetailViewModel.class, (Provider) shopDetailViewModelProvider).put(ShopPackDetailViewModel.class, (Provider) shopPackDetailViewModelProvider).put(ShopAdsViewModel.class, (Provider) shopAdsViewModelProvider).put(ShopAboutViewModel.class, (Provider) shopAboutViewModelProvider).put(MyAdsActivityViewModel.class, (Provider) myAdsActivityViewModelProvider).put(MyPublishedAdsViewModel.class, (Provider) myPublishedAdsViewModelProvider).put(MyPendingAdsViewModel.class, (Provider) myPendingAdsViewModelProvider).put(MyUnpaidAdsViewModel.class, (Provider) myUnpaidAdsViewModelProvider).put(MyExpiredAdsViewModel.class, (Provider) myExpiredAdsViewModelProvider).put(MyPurchasesActivityViewModel.class, (Provider) myPurchasesActivityViewModelProvider).put(MyPurchasesInProcessViewModel.class, (Provider) myPurchasesInProcessViewModelProvider).put(MyPurchasesReturnsViewModel.class, (Provider) myPurchasesReturnsViewModelProvider).put(MyPurchasesClosedViewModel.class, (Provider) myPurchasesClosedViewModelProvider).put(MySalesActivityViewModel.class, (Provider) mySalesActivityViewModelProvider).put(MySalesToBeConfirmedViewModel.class, (Provider) mySalesToBeConfirmedViewModelProvider).put(MySalesInProcessViewModel.class, (Provider) mySalesInProcessViewModelProvider).put(MySalesClosedViewModel.class, (Provider) mySalesClosedViewModelProvider).put(SchedulePickupViewModel.class, (Provider) schedulePickupViewModelProvider).put(MyAddressesViewModel.class, (Provider) myAddressesViewModelProvider).put(DeleteAdViewModel.class, (Provider) deleteAdViewModelProvider).put(AdStatisticsViewModel.class, (Provider) adStatisticsViewModelProvider).put(CoinsPackagesViewModel.class, (Provider) coinsPackagesViewModelProvider).put(PremiumProductsViewModel.class, (Provider) premiumProductsViewModelProvider).put(PremiumProductsUnpaidViewModel.class, (Provider) premiumProductsUnpaidViewModelProvider).put(PremiumProductsMyAccountViewModel.class, (Provider) premiumProductsMyAccountViewModelProvider).put(PremiumProductsEditAdViewModel.class, (Provider) premiumProductsEditAdViewModelProvider).put(TokensPackagesViewModel.class, (Provider) tokensPackagesViewModelProvider).put(PaymentMethodsViewModel.class, (Provider) paymentMethodsViewModelProvider).put(SelectAdsViewModel.class, (Provider) selectAdsViewModelProvider).put(CardFormViewModel.class, (Provider) cardFormViewModelProvider).put(PurchaseOrderViewModel.class, (Provider) purchaseOrderViewModelProvider).put(PurchaseOrderDetailsViewModel.class, (Provider) purchaseOrderDetailsViewModelProvider).put(InvoiceViewModel.class, (Provider) invoiceViewModelProvider).put(FavoriteAdsViewModel.class, (Provider) favoriteAdsViewModelProvider).put(MessagingInboxViewModel.class, (Provider) messagingInboxViewModelProvider).put(AlertsViewModel.class, (Provider) alertsViewModelProvider).put(AdCategoriesViewModel.class, (Provider) adCategoriesViewModelProvider).put(AdSubcategoriesViewModel.class, (Provider) adSubcategoriesViewModelProvider).put(AdInsertThankYouPageViewModel.class, (Provider) adInsertThankYouPageViewModelProvider).put(PaymentThankYouPageViewModel.class, (Provider) paymentThankYouPageViewModelProvider).put(AdInsertFreeThankYouPageViewModel.class, (Provider) adInsertFreeThankYouPageViewModelProvider).put(CheckoutWebViewModel.class, (Provider) checkoutWebViewModelProvider).put(ExpressSelectAddressViewModel.class, (Provider) expressSelectAddressViewModelProvider).put(ChooseAddressViewModel.class, (Provider) chooseAddressViewModelProvider).put(AddAddressViewModel.class, (Provider) addAddressViewModelProvider).put(SomethingWentWrongViewModel.class, (Provider) somethingWentWrongViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(ViewedAdsViewModel.class, (Provider) viewedAdsViewModelProvider).put(AdWhatsappSendViewModel.class, (Provider) adWhatsappSendViewModelProvider).put(WalletViewModel.class, (Provider) walletViewModelProvider).build();
      // The view model factory is built over the map assembled just above, so this line must
      // follow it. The map is sized at 64, which is exactly the number of put calls. Keep that
      // argument in step when a view model is added or removed.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryModule_ProvideViewModelFactoryFactory.create(viewModelFactoryModuleParam, mapOfClassOfAndProviderOfViewModelProvider));
      // Both sign-in request providers read the same resource provider. Each is wrapped in
      // DoubleCheck and stored once.
      this.provideGoogleSignInIntentRequestProvider = DoubleCheck.provider(AppModule_ProvideGoogleSignInIntentRequestFactory.create(appModuleParam, provideResourceProvidesProvider));
      this.provideBeginSignInRequestProvider = DoubleCheck.provider(AppModule_ProvideBeginSignInRequestFactory.create(appModuleParam, provideResourceProvidesProvider));
      // Needs the context provider, not the resource provider used by the two lines above.
      this.provideCredentialSavingClientProvider = DoubleCheck.provider(AppModule_ProvideCredentialSavingClientFactory.create(appModuleParam, provideContextProvider));
      // The trust config provider is created inline and stored. The profile config is built from
      // it, so the order inside this expression is config first, then profile config.
      this.provideTrustProfileConfigProvider = DoubleCheck.provider(TrustModule_ProvideTrustProfileConfigFactory.create(trustModuleParam, provideTrustConfigProvider = DoubleCheck.provider(TrustModule_ProvideTrustConfigFactory.create(trustModuleParam, provideContextProvider))));
      // The ad insert form remote data source is created inline and stored. The ad insert form
      // repository further down reads the same field, so this line must stay above it.
      this.provideAdInsertFormHandlerRepositoryProvider = DoubleCheck.provider(AdInsertModule_ProvideAdInsertFormHandlerRepositoryFactory.create(adInsertModuleParam, provideAdInsertFormRemoteDataSourceProvider = DoubleCheck.provider(AdInsertModule_ProvideAdInsertFormRemoteDataSourceFactory.create(adInsertModuleParam, provideFormBuilderRetrofitServiceProvider))));
      // The form builder field data repository is created here once. The same field is passed to
      // the ad edit and filter set-field-value providers below, so all three share one wrapper.
      // This line must precede both.
      this.provideAdInsertDoSetFieldValueProvider = DoubleCheck.provider(AdInsertModule_ProvideAdInsertDoSetFieldValueFactory.create(adInsertModuleParam, provideFormBuilderFieldDataRepositoryProvider = DoubleCheck.provider(FormBuilderModule_ProvideFormBuilderFieldDataRepositoryFactory.create(formBuilderModuleParam, provideFormBuilderRetrofitServiceProvider))));
      // Loading depends on both the form handler repository and the set-field-value provider. The
      // two lines above must run first.
      this.provideAdInsertDoLoadProvider = DoubleCheck.provider(AdInsertModule_ProvideAdInsertDoLoadFactory.create(adInsertModuleParam, provideAdInsertFormHandlerRepositoryProvider, provideAdInsertDoSetFieldValueProvider));
      // Submit chain built inline from the bottom: data source (form builder service plus token
      // authorization), then submit repository, then the submit action. Each level is stored in
      // its own field.
      this.provideAdInsertDoSubmitProvider = DoubleCheck.provider(AdInsertModule_ProvideAdInsertDoSubmitFactory.create(adInsertModuleParam, provideAdInsertSubmitRepositoryProvider = DoubleCheck.provider(AdInsertModule_ProvideAdInsertSubmitRepositoryFactory.create(adInsertModuleParam, provideAdInsertSubmitDataSourceProvider = DoubleCheck.provider(AdInsertModule_ProvideAdInsertSubmitDataSourceFactory.create(adInsertModuleParam, provideFormBuilderRetrofitServiceProvider, provideTokenAuthorizationProvider))))));
      // The image HTTP client needs only the network module. It must exist before the image
      // Retrofit provider on the next line takes it.
      this.provideImageOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideImageOkHttpClientFactory.create(networkModuleParam));
      // Combines the shared Retrofit builder provider with the image-specific client from the line
      // above.
      this.provideImageRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideImageRetrofitFactory.create(networkModuleParam, provideRetrofitBuilderProvider, provideImageOkHttpClientProvider));
      // The resize provider needs only the context. It is created before the image data source,
      // which takes it together with the image Retrofit provider.
      this.provideFormBuilderImageResizeProvider = DoubleCheck.provider(FormBuilderModule_ProvideFormBuilderImageResizeFactory.create(formBuilderModuleParam, provideContextProvider));
      this.provideFormBuilderImageDataSourceProvider = DoubleCheck.provider(FormBuilderModule_ProvideFormBuilderImageDataSourceFactory.create(formBuilderModuleParam, provideImageRetrofitProvider, provideFormBuilderImageResizeProvider));
      // Last step of the image chain: Retrofit, then resize, then data source, then repository.
      // Reordering these lines would pass a null field forward.
      this.provideFormBuilderImageRepositoryProvider = DoubleCheck.provider(FormBuilderModule_ProvideFormBuilderImageRepositoryFactory.create(formBuilderModuleParam, provideFormBuilderImageDataSourceProvider));
      // Reuses the remote data source stored at the ad insert form handler line. It does not
      // create a second one.
      this.provideAdInsertFormRepositoryProvider = DoubleCheck.provider(AdInsertModule_ProvideAdInsertFormRepositoryFactory.create(adInsertModuleParam, provideAdInsertFormRemoteDataSourceProvider));
      // The ad edit form remote data source is created inline. Unlike ad insert, it feeds only the
      // form repository in this method.
      this.provideAdEditFormRepositoryProvider = DoubleCheck.provider(AdEditModule_ProvideAdEditFormRepositoryFactory.create(adEditModuleParam, provideAdEditFormRemoteDataSourceProvider = DoubleCheck.provider(AdEditModule_ProvideAdEditFormRemoteDataSourceFactory.create(adEditModuleParam, provideFormBuilderRetrofitServiceProvider))));
      // Shares the field data repository created for ad insert rather than building a separate
      // one.
      this.provideAdEditDoSetFieldValueProvider = DoubleCheck.provider(AdEditModule_ProvideAdEditDoSetFieldValueFactory.create(adEditModuleParam, provideFormBuilderFieldDataRepositoryProvider));
      // Needs the ad edit form repository and set-field-value provider from the two lines above.
      this.provideAdEditDoLoadProvider = DoubleCheck.provider(AdEditModule_ProvideAdEditDoLoadFactory.create(adEditModuleParam, provideAdEditFormRepositoryProvider, provideAdEditDoSetFieldValueProvider));
      // Same bottom-up submit chain as ad insert. The remote data source takes the form builder
      // service and token authorization, and each level is stored in its own field.
      this.provideAdEditDoSubmitProvider = DoubleCheck.provider(AdEditModule_ProvideAdEditDoSubmitFactory.create(adEditModuleParam, provideAdEditSubmitRepositoryProvider = DoubleCheck.provider(AdEditModule_ProvideAdEditSubmitRepositoryFactory.create(adEditModuleParam, provideAdEditSubmitRemoteDataSourceProvider = DoubleCheck.provider(AdEditModule_ProvideAdEditSubmitRemoteDataSourceFactory.create(adEditModuleParam, provideFormBuilderRetrofitServiceProvider, provideTokenAuthorizationProvider))))));
      // The third consumer of the shared field data repository. The ad insert line that creates it
      // must run before this one.
      this.provideFilterDoSetFieldValueProvider = DoubleCheck.provider(FiltersModule_ProvideFilterDoSetFieldValueFactory.create(filtersModuleParam, provideFormBuilderFieldDataRepositoryProvider));
      // The filter form handler repository is created inline from
      // provideFiltersFormRemoteDataSourceProvider. That field must already be assigned when this
      // line runs.
      this.provideFilterDoLoadProvider = DoubleCheck.provider(FiltersModule_ProvideFilterDoLoadFactory.create(filtersModuleParam, provideFilterFormHandlerRepositoryProvider = DoubleCheck.provider(FiltersModule_ProvideFilterFormHandlerRepositoryFactory.create(filtersModuleParam, provideFiltersFormRemoteDataSourceProvider)), provideFilterDoSetFieldValueProvider));
      // The filters submit repository is built from the module alone, with no data source or
      // service provider passed in.
      this.provideFilterDoSubmitProvider = DoubleCheck.provider(FiltersModule_ProvideFilterDoSubmitFactory.create(filtersModuleParam, provideFiltersSubmitRepositoryProvider = DoubleCheck.provider(FiltersModule_ProvideFiltersSubmitRepositoryFactory.create(filtersModuleParam))));
    }
  }
}
