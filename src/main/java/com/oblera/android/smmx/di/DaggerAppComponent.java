package com.oblera.android.smmx.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.oblera.android.formbuilder.edit.data.AdEditFormRepository;
import com.oblera.android.formbuilder.edit.data.AdEditSubmitRepository;
import com.oblera.android.formbuilder.edit.data.datasource.AdEditFormRemoteDataSource;
import com.oblera.android.formbuilder.edit.data.datasource.AdEditSubmitRemoteDataSource;
import com.oblera.android.formbuilder.edit.domain.AdEdit;
import com.oblera.android.formbuilder.insert.data.AdInsertFormRepository;
import com.oblera.android.formbuilder.insert.data.AdInsertSubmitRepository;
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertFormRemoteDataSource;
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertSubmitRemoteDataSource;
import com.oblera.android.formbuilder.insert.domain.Upsell;
import com.oblera.android.offers.insert.domain.AcceptOfferUseCase;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import com.oblera.android.search.hidden.domain.AddHiddenAdUseCase;
import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdItemPagingDao;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource;
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase;
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase;
import com.oblera.android.smmx.account.exception.EditAccountExceptionHandler;
import com.oblera.android.smmx.account.viewmodel.AccountViewModel;
import com.oblera.android.smmx.account.viewmodel.AlertsViewModel;
import com.oblera.android.smmx.account.viewmodel.EditAccountViewModel;
import com.oblera.android.smmx.account.viewmodel.MyCoinsViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.AdCategoriesViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.AdInsertFreeThankYouPageViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.AdInsertThankYouPageViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.AdSubcategoriesViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.AddAddressViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.ChooseAddressViewModel;
import com.oblera.android.smmx.adinsert.viewmodel.ExpressSelectAddressViewModel;
import com.oblera.android.smmx.ads.exception.AdReplyExceptionHandler;
import com.oblera.android.smmx.ads.exception.AdReportExceptionHandler;
import com.oblera.android.smmx.ads.exception.AdWhatsappSendExceptionHandler;
import com.oblera.android.smmx.ads.exception.AdsExceptionHandler;
import com.oblera.android.smmx.ads.exception.CreateAlertExceptionHandler;
import com.oblera.android.smmx.ads.viewmodel.AdDetailViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdReplyViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdReportViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdUnitDetailViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdUnitsViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdWhatsappSendViewModel;
import com.oblera.android.smmx.ads.viewmodel.AdsViewModel;
import com.oblera.android.smmx.ads.viewmodel.DevelopmentsAdDetailViewModel;
import com.oblera.android.smmx.di.services.HmsMessageServiceModule_ContributeMyHmsService;
import com.oblera.android.smmx.express.viewmodel.CheckoutWebViewModel;
import com.oblera.android.smmx.favorites.viewmodel.FavoriteAdsViewModel;
import com.oblera.android.smmx.home.viewmodel.HomeViewModel;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.messaging.MessagingInboxViewModel;
import com.oblera.android.smmx.myads.exception.AdsContactDataExceptionHandler;
import com.oblera.android.smmx.myads.exception.DeleteAdExceptionHandler;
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
import com.oblera.android.smmx.payments.exception.InvoiceExceptionHandler;
import com.oblera.android.smmx.payments.exception.PaymentExceptionHandler;
import com.oblera.android.smmx.payments.viewmodel.CardFormViewModel;
import com.oblera.android.smmx.payments.viewmodel.CoinsPackagesViewModel;
import com.oblera.android.smmx.payments.viewmodel.InvoiceViewModel;
import com.oblera.android.smmx.payments.viewmodel.PaymentMethodsViewModel;
import com.oblera.android.smmx.payments.viewmodel.PaymentThankYouPageViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsEditAdViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsMyAccountViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsUnpaidViewModel;
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsViewModel;
import com.oblera.android.smmx.trust.viewmodel.ProfileViewModel;
import com.oblera.android.user.account.data.datasource.remote.AccountRemoteDataSource;
import com.oblera.android.user.account.data.datasource.remote.AccountRetrofitService;
import com.oblera.android.user.account.data.datasource.room.AccountDao;
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource;
import com.oblera.android.user.account.data.datasource.room.AccountRoomDatabase;
import com.oblera.android.user.account.data.repository.AccountRepository;
import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formbuilder.usecases.DoSubmit;
import com.oblera.formrepository.form.FormHandlerRepository;
import java.util.Map;
import sl.Provider;

/**
 * Entry point for the app's object graph. The private constructor blocks instances, so the only
 * way in is through builder().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Returns a new builder on every call. Nothing is shared between builders, so two calls give two
   * independent graphs.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Kept private so outside code only sees the AppComponent interface. Callers depend on that
   * contract, not on these fields.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The Application reaches the graph through this provider, so anything that needs it takes it
     * from here.
     */
    private Provider<Application> applicationProvider;

    /**
     * Keyed by the exact ViewModel class. Map lookup uses that Class as the key, so a subclass
     * that is not listed as its own key is not found through its parent's entry. Values are typed
     * as Provider<ViewModel>, so a caller that needs the concrete type has to cast it, and must
     * use the same class as the key.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ActivityBinder_BindNavigationActivity.NavigationActivitySubcomponent.Factory>
        navigationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindLoginActivity.LoginActivitySubcomponent.Factory>
        loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindAdInsertActivity.AdInsertActivitySubcomponent.Factory>
        adInsertActivitySubcomponentFactoryProvider;

    /**
     * The binder's name here differs in spelling from its neighbours. Type references must keep it
     * exactly as it stands, or they will not resolve.
     */
    private Provider<ActivityBinder_BingAdEditActivity.AdEditActivitySubcomponent.Factory>
        adEditActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindExpressAdInsertActivity.ExpressAdInsertActivitySubcomponent.Factory>
        expressAdInsertActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindAdCategoriesActivity.AdCategoriesActivitySubcomponent.Factory>
        adCategoriesActivitySubcomponentFactoryProvider;

    /**
     * Named after the subcomponent, AdDetail, not after the binder, AdsDetail. A search for the
     * binder name will not find this field.
     */
    private Provider<ActivityBinder_BindAdsDetailActivity.AdDetailActivitySubcomponent.Factory>
        adDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindChooseAddressActivity.ChooseAddressActivitySubcomponent.Factory>
        chooseAddressActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindAddAddressActivity.AddAddressActivitySubcomponent.Factory>
        addAddressActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindPackingGuideActivity.PackingGuideActivitySubcomponent.Factory>
        packingGuideActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindAdInsertFreeThankYouPageActivity.AdInsertFreeThankYouPageActivitySubcomponent.Factory>
        adInsertFreeThankYouPageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindAdInsertThankYouPageActivity.AdInsertThankYouPageActivitySubcomponent.Factory>
        adInsertThankYouPageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindCardFormActivity.CardFormActivitySubcomponent.Factory>
        cardFormActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindCoinsPackagesActivity.CoinsPackagesActivitySubcomponent.Factory>
        coinsPackagesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindInvoiceActivity.InvoiceActivitySubcomponent.Factory>
        invoiceActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindPaymentMethodsActivity.PaymentMethodsActivitySubcomponent.Factory>
        paymentMethodsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindPaymentThankYouPageActivity.PaymentThankYouPageActivitySubcomponent.Factory>
        paymentThankYouPageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindMyAdsActivity.MyAdsActivitySubcomponent.Factory>
        myAdsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindDeleteAdActivity.DeleteAdActivitySubcomponent.Factory>
        deleteAdActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindAdStatisticsActivity.AdStatisticsActivitySubcomponent.Factory>
        adStatisticsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindFiltersActivity.FiltersActivitySubcomponent.Factory>
        filtersActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindAlertsActivity.AlertsActivitySubcomponent.Factory>
        alertsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindCheckoutWebActivity.CheckoutWebActivitySubcomponent.Factory>
        checkoutWebActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindMyPurchasesActivity.MyPurchasesActivitySubcomponent.Factory>
        myPurchasesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindMySalesActivity.MySalesActivitySubcomponent.Factory>
        mySalesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindFavoritesActivity.FavoritesActivitySubcomponent.Factory>
        favoritesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindProfileActivity.ProfileActivitySubcomponent.Factory>
        profileActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindAboutActivity.AboutActivitySubcomponent.Factory>
        aboutActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindMyAddressesActivity.MyAddressesActivitySubcomponent.Factory>
        myAddressesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindEditAccountActivity.EditAccountActivitySubcomponent.Factory>
        editAccountActivitySubcomponentFactoryProvider;

    /**
     * This factory comes from HmsMessageServiceModule_ContributeMyHmsService, not from
     * ActivityBinder like the fields around it.
     */
    private Provider<HmsMessageServiceModule_ContributeMyHmsService.AppMessagingServiceHmsSubcomponent.Factory>
        appMessagingServiceHmsSubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindPremiumProductsActivity.PremiumProductsActivitySubcomponent.Factory>
        premiumProductsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindPremiumProductEditAdActivity.PremiumProductsEditAdActivitySubcomponent.Factory>
        premiumProductsEditAdActivitySubcomponentFactoryProvider;

    private Provider<ActivityBinder_BindPremiumProductMyAccountActivity.PremiumProductsMyAccountActivitySubcomponent.Factory>
        premiumProductsMyAccountActivitySubcomponentFactoryProvider;

    /**
     * Named after the subcomponent, PremiumProductsUnpaidAd, not after the binder,
     * SelectPremiumProducts. A search by the binder name will not find it.
     */
    private Provider<ActivityBinder_BindSelectPremiumProductsActivity.PremiumProductsUnpaidAdActivitySubcomponent.Factory>
        premiumProductsUnpaidAdActivitySubcomponentFactoryProvider;

    /**
     * Each ViewModel also has its own typed provider. These fields keep the concrete type that the
     * class-keyed map drops.
     */
    private Provider<AdReplyViewModel> adReplyViewModelProvider;

    private Provider<AdReportViewModel> adReportViewModelProvider;

    private Provider<AdInsertThankYouPageViewModel> adInsertThankYouPageViewModelProvider;

    private Provider<MessagingInboxViewModel> messagingInboxViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<EditAccountViewModel> editAccountViewModelProvider;

    private Provider<AlertsViewModel> alertsViewModelProvider;

    private Provider<AdsViewModel> adsViewModelProvider;

    private Provider<FavoriteAdsViewModel> favoriteAdsViewModelProvider;

    private Provider<CheckoutWebViewModel> checkoutWebViewModelProvider;

    private Provider<MyAddressesViewModel> myAddressesViewModelProvider;

    /**
     * The purchases and sales screens each have one activity-level ViewModel plus one per status
     * tab. Adding a tab means adding a matching provider here.
     */
    private Provider<MyPurchasesActivityViewModel> myPurchasesActivityViewModelProvider;

    private Provider<MyPurchasesInProcessViewModel> myPurchasesInProcessViewModelProvider;

    private Provider<MyPurchasesReturnsViewModel> myPurchasesReturnsViewModelProvider;

    private Provider<MyPurchasesClosedViewModel> myPurchasesClosedViewModelProvider;

    private Provider<MySalesActivityViewModel> mySalesActivityViewModelProvider;

    private Provider<MySalesInProcessViewModel> mySalesInProcessViewModelProvider;

    private Provider<MySalesToBeConfirmedViewModel> mySalesToBeConfirmedViewModelProvider;

    private Provider<MySalesClosedViewModel> mySalesClosedViewModelProvider;

    private Provider<AdWhatsappSendViewModel> adWhatsappSendViewModelProvider;

    private Provider<AdSubcategoriesViewModel> adSubcategoriesViewModelProvider;

    private Provider<AdCategoriesViewModel> adCategoriesViewModelProvider;

    private Provider<InvoiceViewModel> invoiceViewModelProvider;

    private Provider<AddAddressViewModel> addAddressViewModelProvider;

    private Provider<PremiumProductsViewModel> premiumProductsViewModelProvider;

    private Provider<PremiumProductsEditAdViewModel> premiumProductsEditAdViewModelProvider;

    private Provider<PremiumProductsMyAccountViewModel> premiumProductsMyAccountViewModelProvider;

    private Provider<PaymentThankYouPageViewModel> paymentThankYouPageViewModelProvider;

    private Provider<CardFormViewModel> cardFormViewModelProvider;

    private Provider<CoinsPackagesViewModel> coinsPackagesViewModelProvider;

    private Provider<ChooseAddressViewModel> chooseAddressViewModelProvider;

    private Provider<MyCoinsViewModel> myCoinsViewModelProvider;

    private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    private Provider<ExpressSelectAddressViewModel> expressSelectAddressViewModelProvider;

    private Provider<AdInsertFreeThankYouPageViewModel> adInsertFreeThankYouPageViewModelProvider;

    /**
     * The my-ads tabs are unpaid, expired, pending and published. Each has its own provider next
     * to the activity-level one below.
     */
    private Provider<MyUnpaidAdsViewModel> myUnpaidAdsViewModelProvider;

    private Provider<MyExpiredAdsViewModel> myExpiredAdsViewModelProvider;

    private Provider<PremiumProductsUnpaidViewModel> premiumProductsUnpaidViewModelProvider;

    private Provider<MyPendingAdsViewModel> myPendingAdsViewModelProvider;

    private Provider<MyPublishedAdsViewModel> myPublishedAdsViewModelProvider;

    private Provider<MyAdsActivityViewModel> myAdsActivityViewModelProvider;

    private Provider<AdStatisticsViewModel> adStatisticsViewModelProvider;

    private Provider<DeleteAdViewModel> deleteAdViewModelProvider;

    private Provider<AdDetailViewModel> adDetailViewModelProvider;

    private Provider<DevelopmentsAdDetailViewModel> developmentsAdDetailViewModelProvider;

    private Provider<AdUnitDetailViewModel> adUnitDetailViewModelProvider;

    private Provider<AdUnitsViewModel> adUnitsViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<LogoutViewModel> logoutViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider;

    /**
     * The doubled "get" in the name is part of the field name. Keep it when referring to this
     * field.
     */
    private Provider<GetAdsByIdsUseCase> getGetAdsByIdsUseCaseProvider;

    private Provider<AddProductToCartUseCase> provideAddProductToCartUseCaseProvider;

    private Provider<AddHiddenAdUseCase> provideAddHiddenAdUseCaseProvider;

    private Provider<AcceptOfferUseCase> provideAcceptOffersUseCaseProvider;

    /**
     * The account data is spread over the database, DAO, Room data source, Retrofit service,
     * remote data source and repository. All of them are held as separate providers, so each piece
     * can be supplied on its own.
     */
    private Provider<AccountRoomDataSource> provideAccountRoomDataSourceProvider;

    private Provider<AccountRoomDatabase> provideAccountDatabaseProvider;

    private Provider<AccountRetrofitService> provideAccountRetrofitServiceProvider;

    private Provider<AccountRemoteDataSource> provideAccountRemoteDataSourceProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<AccountDao> provideAccountDaoProvider;

    /**
     * There is one handler per feature, each with its own type. A handler for one feature cannot
     * be passed where another feature's handler is expected.
     */
    private Provider<AdsExceptionHandler> adsExceptionHandlerProvider;

    private Provider<CreateAlertExceptionHandler> createAlertExceptionHandlerProvider;

    private Provider<EditAccountExceptionHandler> editAccountExceptionHandlerProvider;

    private Provider<PaymentExceptionHandler> paymentExceptionHandlerProvider;

    private Provider<AdsContactDataExceptionHandler> adsContactDataExceptionHandlerProvider;

    private Provider<AdReportExceptionHandler> adReportExceptionHandlerProvider;

    private Provider<AdWhatsappSendExceptionHandler> adWhatsappSendExceptionHandlerProvider;

    private Provider<AdReplyExceptionHandler> adReplyExceptionHandlerProvider;

    private Provider<DeleteAdExceptionHandler> deleteAdExceptionHandlerProvider;

    private Provider<InvoiceExceptionHandler> invoiceExceptionHandlerProvider;

    /**
     * Only ad insert has a FormHandlerRepository provider here. Ad edit has none.
     */
    private Provider<FormHandlerRepository> provideAdInsertFormHandlerRepositoryProvider;

    private Provider<AdInsertFormRemoteDataSource> provideAdInsertFormRemoteDataSourceProvider;

    private Provider<AdInsertFormRepository> provideAdInsertFormRepositoryProvider;

    private Provider<AdInsertSubmitRemoteDataSource> provideAdInsertSubmitDataSourceProvider;

    private Provider<AdInsertSubmitRepository> provideAdInsertSubmitRepositoryProvider;

    /**
     * The ad insert and ad edit flows both hold a DoLoad and a DoSetFieldValue of the same types.
     * Only the field names tell them apart, so swapping one for the other still compiles but wires
     * the wrong flow.
     */
    private Provider<DoLoad> provideAdInsertDoLoadProvider;

    private Provider<DoSetFieldValue> provideAdInsertDoSetFieldValueProvider;

    /**
     * The type argument separates this from the ad edit submit below: Upsell here, AdEdit there.
     * Generics are erased at run time, so the separation holds only at compile time.
     */
    private Provider<DoSubmit<Upsell>> provideAdInsertDoSubmitProvider;

    private Provider<AdEditFormRemoteDataSource> provideAdEditFormRemoteDataSourceProvider;

    private Provider<AdEditFormRepository> provideAdEditFormRepositoryProvider;

    private Provider<AdEditSubmitRemoteDataSource> provideAdEditSubmitRemoteDataSourceProvider;

    private Provider<AdEditSubmitRepository> provideAdEditSubmitRepositoryProvider;

    /**
     * Same type as provideAdInsertDoLoadProvider. Only the field name marks this one as the ad
     * edit instance.
     */
    private Provider<DoLoad> provideAdEditDoLoadProvider;

    /**
     * Same type as provideAdInsertDoSetFieldValueProvider. Only the field name marks this one as
     * the ad edit instance.
     */
    private Provider<DoSetFieldValue> provideAdEditDoSetFieldValueProvider;

    /**
     * The submit result for ad edit is AdEdit, while ad insert yields Upsell. Code that consumes
     * the result must match the flow.
     */
    private Provider<DoSubmit<AdEdit>> provideAdEditDoSubmitProvider;

    /**
     * The paging DAO and its Room data source are held as separate providers, next to the
     * listing-related use cases above.
     */
    private Provider<AdItemPagingDao> provideAdItemPagingDaoProvider;

    private Provider<AdItemPagingRoomDataSource> provideAdItemPagingRoomDataSourceProvider;
  }
}
