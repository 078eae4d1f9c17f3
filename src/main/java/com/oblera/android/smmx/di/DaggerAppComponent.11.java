package com.oblera.android.smmx.di;

import bj.b_2;
import cb.h_2;
import com.google.common.collect.k_2;
import com.google.gson.Gson;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.payments.shopping.pay.domain.PayPendingUseCase;
import com.oblera.android.search.listing.mysales.domain.RequestCancelSaleUseCase;
import com.oblera.android.search.listing.mysales.domain.SchedulePickupUseCase;
import com.oblera.android.smmx.account.activity.AboutActivity;
import com.oblera.android.smmx.account.activity.AlertsActivity;
import com.oblera.android.smmx.account.activity.EditAccountActivity;
import com.oblera.android.smmx.account.activity.WalletActivity;
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity;
import com.oblera.android.smmx.adinsert.activity.AdEditActivity;
import com.oblera.android.smmx.adinsert.activity.AdInsertActivity;
import com.oblera.android.smmx.adinsert.activity.AdInsertFreeThankYouPageActivity;
import com.oblera.android.smmx.adinsert.activity.AdInsertThankYouPageActivity;
import com.oblera.android.smmx.adinsert.activity.AddAddressActivity;
import com.oblera.android.smmx.adinsert.activity.ChooseAddressActivity;
import com.oblera.android.smmx.adinsert.activity.ExpressAdInsertActivity;
import com.oblera.android.smmx.adinsert.activity.SomethingWentWrongActivity;
import com.oblera.android.smmx.ads.activity.AdDetailActivity;
import com.oblera.android.smmx.di.payments.ShoppingModule_ProvidePayPendingUseCaseFactory;
import com.oblera.android.smmx.di.scheduler.SchedulerModule_ProvideSchedulerFactory;
import com.oblera.android.smmx.di.services.HmsMessageServiceModule_ContributeMyHmsService;
import com.oblera.android.smmx.di.toggle.RemoteConfigModule_ProvideRemoteConfigToggleFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideRequestCancelSaleUseCaseFactory;
import com.oblera.android.smmx.di.user.account.mysales.MySalesModule_ProvideSchedulePickupUseCaseFactory;
import com.oblera.android.smmx.exception.RequestExceptionHandler;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.messaging.KnockerLocator;
import com.oblera.android.smmx.messaging.MessagingInboxViewModel;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.navigation.activity.NavigationActivity;
import com.oblera.android.smmx.navigation.viewmodel.NavigationViewModel;
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.PackingGuideActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.SchedulePickupActivity;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyAddressesViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesActivityViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesClosedViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesReturnsViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesActivityViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesClosedViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesInProcessViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesToBeConfirmedViewModel;
import com.oblera.android.smmx.payments.activity.CardFormActivity;
import com.oblera.android.smmx.payments.activity.CoinsPackagesActivity;
import com.oblera.android.smmx.payments.activity.InvoiceActivity;
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity;
import com.oblera.android.smmx.payments.activity.PaymentThankYouPageActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsEditAdActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsMyAccountActivity;
import com.oblera.android.smmx.payments.activity.PremiumProductsUnpaidAdActivity;
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity;
import com.oblera.android.smmx.payments.activity.PurchaseOrderDetailsActivity;
import com.oblera.android.smmx.payments.activity.SelectAdsActivity;
import com.oblera.android.smmx.payments.activity.TokensPackagesActivity;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.TrustProfilePresenceConfig;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.trust.viewmodel.ProfileViewModel;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import com.oblera.android.toggle.firebase.RemoteConfigToggle;
import com.oblera.android.user.account.domain.CloseSessionUseCase;
import com.oblera.android.user.account.domain.GetSessionUseCase;
import java.util.Map;

/**
 * Outer holder for the component implementation. The nested class is private, so code outside
 * reaches the graph only through the AppComponent interface.
 */
public final class DaggerAppComponent {

  /**
   * Each field below is read by calling get() where it is used. A dependency is therefore fetched
   * each time a method here runs, not once when the component is built. Whether repeated get()
   * calls return the same object is decided by whatever was stored in the field, not by this
   * class.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The subcomponent factory fields are read only by the class-to-factory map further down.
     * Adding a screen means adding a field here and a matching entry in that map. Without the
     * entry, the new class has no factory in the map.
     */
    private sl.a_2<ActivityBinder_BindAboutActivity.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindAdCategoriesActivity.AdCategoriesActivitySubcomponent.Factory> adCategoriesActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindAdsDetailActivity.AdDetailActivitySubcomponent.Factory> adDetailActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BingAdEditActivity.AdEditActivitySubcomponent.Factory> adEditActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindAdInsertActivity.AdInsertActivitySubcomponent.Factory> adInsertActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindAdInsertFreeThankYouPageActivity.AdInsertFreeThankYouPageActivitySubcomponent.Factory> adInsertFreeThankYouPageActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindAdInsertThankYouPageActivity.AdInsertThankYouPageActivitySubcomponent.Factory> adInsertThankYouPageActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindAdStatisticsActivity.AdStatisticsActivitySubcomponent.Factory> adStatisticsActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindAddAddressActivity.AddAddressActivitySubcomponent.Factory> addAddressActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindAlertsActivity.AlertsActivitySubcomponent.Factory> alertsActivitySubcomponentFactoryProvider;

    /**
     * This factory is for a service, not an activity, but it is keyed into the same map. That map
     * therefore covers both kinds of component.
     */
    private sl.a_2<HmsMessageServiceModule_ContributeMyHmsService.AppMessagingServiceHmsSubcomponent.Factory> appMessagingServiceHmsSubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindCardFormActivity.CardFormActivitySubcomponent.Factory> cardFormActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindCheckoutWebActivity.CheckoutWebActivitySubcomponent.Factory> checkoutWebActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindChooseAddressActivity.ChooseAddressActivitySubcomponent.Factory> chooseAddressActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindCoinsPackagesActivity.CoinsPackagesActivitySubcomponent.Factory> coinsPackagesActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindDeleteAdActivity.DeleteAdActivitySubcomponent.Factory> deleteAdActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindEditAccountActivity.EditAccountActivitySubcomponent.Factory> editAccountActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindExpressAdInsertActivity.ExpressAdInsertActivitySubcomponent.Factory> expressAdInsertActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindFavoritesActivity.FavoritesActivitySubcomponent.Factory> favoritesActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindFiltersActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindInvoiceActivity.InvoiceActivitySubcomponent.Factory> invoiceActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private sl.a_2<ActivityBinder_BindMyAddressesActivity.MyAddressesActivitySubcomponent.Factory> myAddressesActivitySubcomponentFactoryProvider;

    /**
     * From here on the fields hold shared dependencies rather than per-class factories. injectApp
     * and several view models read the same field, so changing what one yields changes it for
     * every reader.
     */
    private sl.a_2<CloseSessionUseCase> provideCloseSessionUseCaseProvider;

    private sl.a_2<GetSessionUseCase> provideGetSessionUseCaseProvider;

    private sl.a_2<h_2> provideGoogleSignInClientProvider;

    private sl.a_2<Gson> provideGsonProvider;

    private sl.a_2<KnockerLocator> provideKnockerLocatorProvider;

    private sl.a_2<MessagingLocator> provideMessagingLocatorProvider;

    private sl.a_2<RequestExceptionHandler> provideRequestExceptionHandlerProvider;

    private sl.a_2<TrackAnalyticsEventUseCase> provideTrackAnalyticsEventUseCaseProvider;

    private sl.a_2<TrustProfilePresenceConfig> provideTrustProfilePresenceConfigProvider;

    /**
     * Sets each injected member on the given App and returns that same instance. All six members
     * are assigned before the method returns.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectDispatchingActivityInjector(instance, dispatchingAndroidInjectorOfObject());
      App_MembersInjector.injectMessagingLocator(instance, provideMessagingLocatorProvider.get());
      App_MembersInjector.injectGetSessionUseCase(instance, provideGetSessionUseCaseProvider.get());
      App_MembersInjector.injectKnockerLocator(instance, provideKnockerLocatorProvider.get());
      App_MembersInjector.injectTrustProfilePresenceConfig(instance, provideTrustProfilePresenceConfigProvider.get());
      // Unlike the lines above, this value comes from a method in this class rather than from a
      // stored field.
      App_MembersInjector.injectGetPreferenceValueUseCase(instance, getPreferenceValueUseCase());
      return instance;
    }

    /**
     * Builds a new LogoutViewModel on every call. Its eight arguments are positional and must
     * follow the constructor's parameter order. Three of them come from methods here, the other
     * five from fields.
     */
    private LogoutViewModel logoutViewModel() {
      return new LogoutViewModel(provideGetSessionUseCaseProvider.get(), provideCloseSessionUseCaseProvider.get(), deleteInvoiceDataUseCase(), provideMessagingLocatorProvider.get(), provideKnockerLocatorProvider.get(), deleteFavoriteAdsUseCase(), provideTrackAnalyticsEventUseCaseProvider.get(), provideGoogleSignInClientProvider.get());
    }

    /**
     * Builds a new ProfileViewModel on every call. Only the profile ads use case comes from a
     * method; the other three arguments come from shared fields.
     */
    private ProfileViewModel profileViewModel() {
      return new ProfileViewModel(getProfileAdsUseCase(), provideGetSessionUseCaseProvider.get(), provideTrackAnalyticsEventUseCaseProvider.get(), provideRequestExceptionHandlerProvider.get());
    }

    private MyAddressesViewModel myAddressesViewModel() {
      return new MyAddressesViewModel(provideGetSessionUseCaseProvider.get(), getAddressInformationUseCase(), deleteAddressUseCase(), provideTrackAnalyticsEventUseCaseProvider.get(), provideRequestExceptionHandlerProvider.get());
    }

    /**
     * The activity-level sales view model gets only the session, the sales list and the error
     * handler. The tab view models below add further use cases on top of these three.
     */
    private MySalesActivityViewModel mySalesActivityViewModel() {
      return new MySalesActivityViewModel(provideGetSessionUseCaseProvider.get(), getMySalesUseCase(), provideRequestExceptionHandlerProvider.get());
    }

    /**
     * Only the to-be-confirmed tab receives requestCancelSaleUseCase and the analytics use case.
     * The in-process and closed tabs below are built without them.
     */
    private MySalesToBeConfirmedViewModel mySalesToBeConfirmedViewModel() {
      return new MySalesToBeConfirmedViewModel(provideGetSessionUseCaseProvider.get(), getMySalesUseCase(), getPaymentAndDeliveryAdUseCase(), requestCancelSaleUseCase(), provideTrackAnalyticsEventUseCaseProvider.get(), provideRequestExceptionHandlerProvider.get());
    }

    /**
     * The in-process and closed sales view models take the same four arguments in the same order.
     * If both constructors change, keep these two calls in step.
     */
    private MySalesInProcessViewModel mySalesInProcessViewModel() {
      return new MySalesInProcessViewModel(provideGetSessionUseCaseProvider.get(), getMySalesUseCase(), getPaymentAndDeliveryAdUseCase(), provideRequestExceptionHandlerProvider.get());
    }

    private MySalesClosedViewModel mySalesClosedViewModel() {
      return new MySalesClosedViewModel(provideGetSessionUseCaseProvider.get(), getMySalesUseCase(), getPaymentAndDeliveryAdUseCase(), provideRequestExceptionHandlerProvider.get());
    }

    private MyPurchasesActivityViewModel myPurchasesActivityViewModel() {
      return new MyPurchasesActivityViewModel(provideGetSessionUseCaseProvider.get(), getMyPurchasesUseCase(), provideRequestExceptionHandlerProvider.get());
    }

    /**
     * The returns and closed purchase view models take the same seven arguments in the same order,
     * including the filter registry lookup and the filter store. If both constructors change, keep
     * these two calls in step.
     */
    private MyPurchasesReturnsViewModel myPurchasesReturnsViewModel() {
      return new MyPurchasesReturnsViewModel(provideGetSessionUseCaseProvider.get(), getMyPurchasesUseCase(), getPaymentAndDeliveryAdUseCase(), getFiltersFromRegistryByKeysUseCase(), storeFiltersUseCase(), provideTrackAnalyticsEventUseCaseProvider.get(), provideRequestExceptionHandlerProvider.get());
    }

    private MyPurchasesClosedViewModel myPurchasesClosedViewModel() {
      return new MyPurchasesClosedViewModel(provideGetSessionUseCaseProvider.get(), getMyPurchasesUseCase(), getPaymentAndDeliveryAdUseCase(), getFiltersFromRegistryByKeysUseCase(), storeFiltersUseCase(), provideTrackAnalyticsEventUseCaseProvider.get(), provideRequestExceptionHandlerProvider.get());
    }

    /**
     * Needs only the session and the messaging locator. It shares the messaging locator field with
     * injectApp and LogoutViewModel.
     */
    private MessagingInboxViewModel messagingInboxViewModel() {
      return new MessagingInboxViewModel(provideGetSessionUseCaseProvider.get(), provideMessagingLocatorProvider.get());
    }

    /**
     * Seventeen positional arguments in constructor order. Several, including remoteConfigToggle,
     * payPendingUseCase and getPreferenceValueUseCase, come from methods here. Those methods run
     * again for each NavigationViewModel built.
     */
    private NavigationViewModel navigationViewModel() {
      return new NavigationViewModel(provideGetSessionUseCaseProvider.get(), getAccountUseCase(), clearFiltersUseCase(), storeFiltersUseCase(), remoteConfigToggle(), filtersFormUseCase(), storeFiltersRegistryUseCase(), clearFiltersRegistryUseCase(), provideTrackAnalyticsEventUseCaseProvider.get(), provideGsonProvider.get(), getShopByAccountIdUseCase(), startBillingConnectionUseCase(), getQueryPurchasesUseCase(), consumePurchaseUseCase(), payPendingUseCase(), getFavoriteAdIdsUseCase(), getPreferenceValueUseCase());
    }

    private PayPendingUseCase payPendingUseCase() {
      // The scheduler comes from SchedulerModule's static factory on each call rather than from a
      // field. Every use case built here gets whatever that factory returns at the time.
      return ShoppingModule_ProvidePayPendingUseCaseFactory.providePayPendingUseCase(shoppingModule, providePayRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
    }

    private RemoteConfigToggle remoteConfigToggle() {
      // The toggle is not stored in a field. Each call goes back through the module with the
      // current remote config instance.
      return RemoteConfigModule_ProvideRemoteConfigToggleFactory.provideRemoteConfigToggle(remoteConfigModule, provideRemoteConfigInstanceProvider.get());
    }

    private RequestCancelSaleUseCase requestCancelSaleUseCase() {
      // Same pattern as payPendingUseCase. This method and schedulePickupUseCase both read
      // provideMySalesRepositoryProvider and both ask SchedulerModule for a scheduler on every
      // call.
      return MySalesModule_ProvideRequestCancelSaleUseCaseFactory.provideRequestCancelSaleUseCase(mySalesModule, provideMySalesRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
    }

    private SchedulePickupUseCase schedulePickupUseCase() {
      return MySalesModule_ProvideSchedulePickupUseCaseFactory.provideSchedulePickupUseCase(mySalesModule, provideMySalesRepositoryProvider.get(), SchedulerModule_ProvideSchedulerFactory.provideScheduler(schedulerModule));
    }

    // Maps each injectable activity or service class to the factory of its subcomponent.
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 46 passed first equals the number of class entries chained after it: 45 activities
      // plus AppMessagingServiceHms. Keep the two equal when adding or removing an entry. Each
      // field's declared type is a provider of one specific Factory. Java generics are invariant,
      // so that type does not match the map's value type. The raw cast on each entry lets it in,
      // and the compiler no longer checks that a key class and its factory belong together. Each
      // class appears once as a key in this chain.
      return k_2.<Class<?>, sl.a_2<b_2.a_2<?>>>a(46).f(SplashActivity.class, (sl.a_2) splashActivitySubcomponentFactoryProvider).f(NavigationActivity.class, (sl.a_2) navigationActivitySubcomponentFactoryProvider).f(LoginActivity.class, (sl.a_2) loginActivitySubcomponentFactoryProvider).f(AdDetailActivity.class, (sl.a_2) adDetailActivitySubcomponentFactoryProvider).f(FavoritesActivity.class, (sl.a_2) favoritesActivitySubcomponentFactoryProvider).f(ShopDetailActivity.class, (sl.a_2) shopDetailActivitySubcomponentFactoryProvider).f(ShopPackDetailActivity.class, (sl.a_2) shopPackDetailActivitySubcomponentFactoryProvider).f(EditAccountActivity.class, (sl.a_2) editAccountActivitySubcomponentFactoryProvider).f(MyAdsActivity.class, (sl.a_2) myAdsActivitySubcomponentFactoryProvider).f(DeleteAdActivity.class, (sl.a_2) deleteAdActivitySubcomponentFactoryProvider).f(AdStatisticsActivity.class, (sl.a_2) adStatisticsActivitySubcomponentFactoryProvider).f(WalletActivity.class, (sl.a_2) walletActivitySubcomponentFactoryProvider).f(AlertsActivity.class, (sl.a_2) alertsActivitySubcomponentFactoryProvider).f(MyPurchasesActivity.class, (sl.a_2) myPurchasesActivitySubcomponentFactoryProvider).f(MySalesActivity.class, (sl.a_2) mySalesActivitySubcomponentFactoryProvider).f(SchedulePickupActivity.class, (sl.a_2) schedulePickupActivitySubcomponentFactoryProvider).f(MyAddressesActivity.class, (sl.a_2) myAddressesActivitySubcomponentFactoryProvider).f(PackingGuideActivity.class, (sl.a_2) packingGuideActivitySubcomponentFactoryProvider).f(CoinsPackagesActivity.class, (sl.a_2) coinsPackagesActivitySubcomponentFactoryProvider).f(PremiumProductsActivity.class, (sl.a_2) premiumProductsActivitySubcomponentFactoryProvider).f(PremiumProductsUnpaidAdActivity.class, (sl.a_2) premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).f(PremiumProductsEditAdActivity.class, (sl.a_2) premiumProductsEditAdActivitySubcomponentFactoryProvider).f(PremiumProductsMyAccountActivity.class, (sl.a_2) premiumProductsMyAccountActivitySubcomponentFactoryProvider).f(TokensPackagesActivity.class, (sl.a_2) tokensPackagesActivitySubcomponentFactoryProvider).f(PaymentMethodsActivity.class, (sl.a_2) paymentMethodsActivitySubcomponentFactoryProvider).f(PurchaseOrderActivity.class, (sl.a_2) purchaseOrderActivitySubcomponentFactoryProvider).f(PurchaseOrderDetailsActivity.class, (sl.a_2) purchaseOrderDetailsActivitySubcomponentFactoryProvider).f(PaymentThankYouPageActivity.class, (sl.a_2) paymentThankYouPageActivitySubcomponentFactoryProvider).f(CardFormActivity.class, (sl.a_2) cardFormActivitySubcomponentFactoryProvider).f(InvoiceActivity.class, (sl.a_2) invoiceActivitySubcomponentFactoryProvider).f(SelectAdsActivity.class, (sl.a_2) selectAdsActivitySubcomponentFactoryProvider).f(AdCategoriesActivity.class, (sl.a_2) adCategoriesActivitySubcomponentFactoryProvider).f(AdInsertActivity.class, (sl.a_2) adInsertActivitySubcomponentFactoryProvider).f(AdInsertThankYouPageActivity.class, (sl.a_2) adInsertThankYouPageActivitySubcomponentFactoryProvider).f(AdInsertFreeThankYouPageActivity.class, (sl.a_2) adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).f(AdEditActivity.class, (sl.a_2) adEditActivitySubcomponentFactoryProvider).f(FiltersActivity.class, (sl.a_2) filtersActivitySubcomponentFactoryProvider).f(CheckoutWebActivity.class, (sl.a_2) checkoutWebActivitySubcomponentFactoryProvider).f(AboutActivity.class, (sl.a_2) aboutActivitySubcomponentFactoryProvider).f(ExpressAdInsertActivity.class, (sl.a_2) expressAdInsertActivitySubcomponentFactoryProvider).f(ChooseAddressActivity.class, (sl.a_2) chooseAddressActivitySubcomponentFactoryProvider).f(AddAddressActivity.class, (sl.a_2) addAddressActivitySubcomponentFactoryProvider).f(SomethingWentWrongActivity.class, (sl.a_2) somethingWentWrongActivitySubcomponentFactoryProvider).f(ProfileActivity.class, (sl.a_2) profileActivitySubcomponentFactoryProvider).f(ViewedAdsActivity.class, (sl.a_2) viewedAdsActivitySubcomponentFactoryProvider).f(AppMessagingServiceHms.class, (sl.a_2) appMessagingServiceHmsSubcomponentFactoryProvider).a();
    }
  }
}
