package com.oblera.android.smmx.di;

import com.google.common.collect.ImmutableMap;
import com.oblera.android.smmx.account.activity.AboutActivity;
import com.oblera.android.smmx.account.activity.AlertsActivity;
import com.oblera.android.smmx.account.activity.EditAccountActivity;
import com.oblera.android.smmx.account.activity.WalletActivity;
import com.oblera.android.smmx.account.fragment.AccountFragment;
import com.oblera.android.smmx.account.fragment.AccountFragment_MembersInjector;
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
import com.oblera.android.smmx.ads.fragment.AdsFragment;
import com.oblera.android.smmx.ads.fragment.AdsFragment_MembersInjector;
import com.oblera.android.smmx.di.home.HomeBinder_BindAccountFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindAdsFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindFavoriteAdsFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindHomeFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindMessagingInboxFragment;
import com.oblera.android.smmx.di.services.HmsMessageServiceModule_ContributeMyHmsService;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment;
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment_MembersInjector;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.home.fragment.HomeFragment;
import com.oblera.android.smmx.home.fragment.HomeFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.messaging.MessagingInboxFragment;
import com.oblera.android.smmx.messaging.MessagingInboxFragment_MembersInjector;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.navigation.activity.NavigationActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.PackingGuideActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.SchedulePickupActivity;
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
import com.oblera.android.smmx.splash.activity.SplashActivity_MembersInjector;
import com.oblera.android.smmx.splash.viewmodel.SplashViewModel;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;
import injector.AndroidInjector;
import provider.Provider;

/**
 * Root of the dependency graph. Activities, the messaging service and, via NavigationActivity, the
 * home fragments each get their own subcomponent built from the app component.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for NavigationActivity. It alone holds the factories for the five home fragments,
   * so those fragments can only be injected through this activity's map, not through the app
   * component's.
   */
  private static final class NavigationActivitySubcomponentImpl implements ActivityBinder_BindNavigationActivity.NavigationActivitySubcomponent {
    /**
     * Not final: these five factory providers are assigned after construction, and they must be
     * non-null before the injector map is built.
     */
    private Provider<HomeBinder_BindAdsFragment.AdsFragmentSubcomponent.Factory> adsFragmentSubcomponentFactoryProvider;

    private Provider<HomeBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent.Factory> favoriteAdsFragmentSubcomponentFactoryProvider;

    private Provider<HomeBinder_BindAccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private Provider<HomeBinder_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<HomeBinder_BindMessagingInboxFragment.MessagingInboxFragmentSubcomponent.Factory> messagingInboxFragmentSubcomponentFactoryProvider;

    /**
     * Parent graph. Every app-wide binding, including the other activities' factories in the map,
     * is read through it.
     */
    private final AppComponentImpl appComponentImpl;

    // Subcomponent factories of every activity, service and home fragment, keyed by the class they inject.
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 51 is exactly the number of entries: 45 activities and one messaging
      // service from the app component, plus the five home fragments. Keep it in step when adding
      // or removing a screen. Guava's put rejects a null provider, so the five fragment factory
      // fields must be set before this runs. build() throws IllegalArgumentException if a class is
      // listed twice. The raw Provider and Map casts erase each factory's own type so the entries
      // fit one value type, which is why the unchecked warning is suppressed.
      return (Map) ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(AdsFragment.class, (Provider) adsFragmentSubcomponentFactoryProvider).put(FavoriteAdsFragment.class, (Provider) favoriteAdsFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(MessagingInboxFragment.class, (Provider) messagingInboxFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The activity instance is passed only to initialize; this class keeps no field for it.
     */
    private NavigationActivitySubcomponentImpl(AppComponentImpl appComponentImplParam,
        NavigationActivity navigationActivityParam) {
      // Assigned before initialize, so anything initialize reads from the parent is already set.
      this.appComponentImpl = appComponentImplParam;
      initialize(navigationActivityParam);
    }

    @Override
    public void inject(NavigationActivity activity) {
      injectNavigationActivity(activity);
    }
  }

  /**
   * One subcomponent per injected AdsFragment. It needs both the app graph and the navigation
   * subcomponent, because its logout view model is resolved at navigation level.
   */
  private static final class AdsFragmentSubcomponentImpl implements HomeBinder_BindAdsFragment.AdsFragmentSubcomponent {
    private final AdsFragmentSubcomponentImpl adsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl;

    private AdsFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        NavigationActivitySubcomponentImpl navigationActivitySubcomponentImplParam, AdsFragment instanceParam) {
      this.appComponentImpl = appComponentImplParam;
      this.navigationActivitySubcomponentImpl = navigationActivitySubcomponentImplParam;
    }

    /**
     * The logout view model comes from the enclosing navigation subcomponent. The other two values
     * come from the app component's providers.
     */
    private AdsFragment injectAdsFragment(AdsFragment instance) {
      // Base-class member first, then the fragment's own fields, the same order as in the other
      // home fragments.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, navigationActivitySubcomponentImpl.logoutViewModel());
      AdsFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      AdsFragment_MembersInjector.injectViewModelFactoryModule(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AdsFragment fragment) {
      injectAdsFragment(fragment);
    }
  }

  /**
   * Same shape as the other home fragment subcomponents. This fragment takes only the logout view
   * model and the view model factory.
   */
  private static final class HB_BFAF_FavoriteAdsFragmentSubcomponentImpl implements HomeBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent {
    private final HB_BFAF_FavoriteAdsFragmentSubcomponentImpl hB_BFAF_FavoriteAdsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl;

    private HB_BFAF_FavoriteAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        NavigationActivitySubcomponentImpl navigationActivitySubcomponentImplParam, FavoriteAdsFragment instanceParam) {
      this.appComponentImpl = appComponentImplParam;
      this.navigationActivitySubcomponentImpl = navigationActivitySubcomponentImplParam;
    }

    private FavoriteAdsFragment injectFavoriteAdsFragment(FavoriteAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, navigationActivitySubcomponentImpl.logoutViewModel());
      FavoriteAdsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FavoriteAdsFragment fragment) {
      injectFavoriteAdsFragment(fragment);
    }
  }

  /**
   * Same shape as the other home fragment subcomponents. The account fragment takes the logout
   * view model and the view model factory.
   */
  private static final class AccountFragmentSubcomponentImpl implements HomeBinder_BindAccountFragment.AccountFragmentSubcomponent {
    private final AccountFragmentSubcomponentImpl accountFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl;

    private AccountFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        NavigationActivitySubcomponentImpl navigationActivitySubcomponentImplParam, AccountFragment instanceParam) {
      this.appComponentImpl = appComponentImplParam;
      this.navigationActivitySubcomponentImpl = navigationActivitySubcomponentImplParam;
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, navigationActivitySubcomponentImpl.logoutViewModel());
      AccountFragment_MembersInjector.injectViewModelFactoryModule(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }
  }

  /**
   * Same shape as the other home fragment subcomponents. The home fragment takes the logout view
   * model and the view model factory.
   */
  private static final class HomeFragmentSubcomponentImpl implements HomeBinder_BindHomeFragment.HomeFragmentSubcomponent {
    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl;

    private HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        NavigationActivitySubcomponentImpl navigationActivitySubcomponentImplParam, HomeFragment instanceParam) {
      this.appComponentImpl = appComponentImplParam;
      this.navigationActivitySubcomponentImpl = navigationActivitySubcomponentImplParam;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, navigationActivitySubcomponentImpl.logoutViewModel());
      HomeFragment_MembersInjector.injectViewModelFactoryModule(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * The inbox fragment is the only home fragment here that also takes a dedicated view model, in
   * addition to the shared factory.
   */
  private static final class MessagingInboxFragmentSubcomponentImpl implements HomeBinder_BindMessagingInboxFragment.MessagingInboxFragmentSubcomponent {
    private final MessagingInboxFragmentSubcomponentImpl messagingInboxFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl;

    private MessagingInboxFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        NavigationActivitySubcomponentImpl navigationActivitySubcomponentImplParam, MessagingInboxFragment instanceParam) {
      this.appComponentImpl = appComponentImplParam;
      this.navigationActivitySubcomponentImpl = navigationActivitySubcomponentImplParam;
    }

    private MessagingInboxFragment injectMessagingInboxFragment(MessagingInboxFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, navigationActivitySubcomponentImpl.logoutViewModel());
      MessagingInboxFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      // Built through the app component's method rather than one of its providers, unlike the
      // factory on the line above.
      MessagingInboxFragment_MembersInjector.injectMessagingInboxViewModel(instance, appComponentImpl.messagingInboxViewModel());
      return instance;
    }

    @Override
    public void inject(MessagingInboxFragment fragment) {
      injectMessagingInboxFragment(fragment);
    }
  }

  /**
   * Splash has no fragment subcomponents of its own. It gets the app component's injector for its
   * support fragments, and builds its own logout view model instead of borrowing one from a parent
   * subcomponent.
   */
  private static final class SplashActivitySubcomponentImpl implements ActivityBinder_BindSplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImplParam, SplashActivity instanceParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The app-level injector, so only classes in the app component's map can be injected into
      // fragments hosted here. The five home fragments are not among them.
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, logoutViewModel());
      // Created directly with no arguments, so each injection gets a new instance that shares
      // nothing with other screens.
      SplashActivity_MembersInjector.injectSplashViewModel(instance, new SplashViewModel());
      return instance;
    }

    /**
     * Returns a new instance on every call. Each splash injection therefore gets its own logout
     * view model.
     */
    private LogoutViewModel logoutViewModel() {
      // Arguments are positional and must match the LogoutViewModel constructor order. The
      // session, messaging, knocker, analytics and sign-in client values come from providers; the
      // invoice and favorite deletion use cases come from app component methods.
      return new LogoutViewModel(appComponentImpl.provideGetSessionUseCaseProvider.get(), appComponentImpl.provideCloseSessionUseCaseProvider.get(), appComponentImpl.deleteInvoiceDataUseCase(), appComponentImpl.provideMessagingLocatorProvider.get(), appComponentImpl.provideKnockerLocatorProvider.get(), appComponentImpl.deleteFavoriteAdsUseCase(), appComponentImpl.provideTrackAnalyticsEventUseCaseProvider.get(), appComponentImpl.provideGoogleSignInClientProvider.get());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Factory for the messaging service subcomponent. It holds only the app component, so the
   * service gets no activity-level bindings.
   */
  private static final class AppMessagingServiceHmsSubcomponentFactory implements HmsMessageServiceModule_ContributeMyHmsService.AppMessagingServiceHmsSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppMessagingServiceHmsSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }
  }
}
