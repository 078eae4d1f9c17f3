package com.oblera.android.smmx.di;

import bj.b_2;

import com.google.common.collect.ImmutableMap;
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
import com.oblera.android.smmx.adinsert.fragment.AdEditFragment;
import com.oblera.android.smmx.adinsert.fragment.AdEditFragment_MembersInjector;
import com.oblera.android.smmx.ads.activity.AdDetailActivity;
import com.oblera.android.smmx.di.formbuilder.adedit.AdEditBinder_BindAdEditFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdCategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFragment;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersBinder_BindFiltersFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.filters.fragment.FiltersFragment;
import com.oblera.android.smmx.filters.fragment.FiltersFragment_MembersInjector;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerFormBuilderFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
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
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;

/**
 * Dependency-injection subcomponent implementations. Each activity subcomponent's injector map
 * repeats the app-wide activity and service entries and adds its own fragment's factory on top.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one FiltersActivity. Its injector map is where FiltersFragment's factory is
   * registered, next to the app-wide entries.
   */
  private static final class FiltersActivitySubcomponentImpl implements ActivityBinder_BindFiltersActivity.FiltersActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private sl.a_2<FiltersBinder_BindFiltersFragment.FiltersFragmentSubcomponent.Factory> filtersFragmentSubcomponentFactoryProvider;

    @Override
    public void inject(FiltersActivity filtersActivity) {
      injectFiltersActivity(filtersActivity);
    }

    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
      // The fragment injector handed to the activity is built from this subcomponent's map, so it
      // can resolve FiltersFragment as well as every app-wide class. The logout view model comes
      // from the app component that all subcomponents share.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    // Injector factories of every app-wide activity and service, plus this activity's fragment.
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 47 is the 46 app-wide activity and service entries plus
      // FiltersFragment. It only sizes the builder, so a wrong count does not change the result.
      // Each class key may appear once: ImmutableMap's build throws IllegalArgumentException on a
      // duplicate key and rejects null values. So filtersFragmentSubcomponentFactoryProvider must
      // already be assigned when this runs. The raw (sl.a_2) casts are needed because Java
      // generics are invariant, and a provider typed to one specific factory is not assignable to
      // the map's value type without them.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(47).put(SplashActivity.class, (sl.a_2) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (sl.a_2) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (sl.a_2) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (sl.a_2) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (sl.a_2) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (sl.a_2) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (sl.a_2) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (sl.a_2) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (sl.a_2) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (sl.a_2) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (sl.a_2) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (sl.a_2) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (sl.a_2) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (sl.a_2) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (sl.a_2) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (sl.a_2) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (sl.a_2) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (sl.a_2) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (sl.a_2) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (sl.a_2) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (sl.a_2) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (sl.a_2) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (sl.a_2) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (sl.a_2) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (sl.a_2) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (sl.a_2) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (sl.a_2) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (sl.a_2) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (sl.a_2) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (sl.a_2) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (sl.a_2) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (sl.a_2) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (sl.a_2) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (sl.a_2) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (sl.a_2) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (sl.a_2) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (sl.a_2) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (sl.a_2) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (sl.a_2) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (sl.a_2) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (sl.a_2) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (sl.a_2) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(FiltersFragment.class, (sl.a_2) filtersFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * appComponentImpl is assigned before initialize runs, so anything initialize sets up can
     * already reach the shared app component.
     */
    private FiltersActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FiltersActivity filtersActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(filtersActivityArg);
    }
  }

  /**
   * Subcomponent for one FiltersFragment, created with its parent FiltersActivity subcomponent.
   */
  private static final class FiltersFragmentSubcomponentImpl implements FiltersBinder_BindFiltersFragment.FiltersFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FiltersActivitySubcomponentImpl filtersActivitySubcomponentImpl;

    /**
     * Field initializers run before the constructor body, so this self reference is set before any
     * other member can read it.
     */
    private final FiltersFragmentSubcomponentImpl filtersFragmentSubcomponentImpl = this;

    @Override
    public void inject(FiltersFragment filtersFragment) {
      injectFiltersFragment(filtersFragment);
    }

    /**
     * The logout view model and the filters presenter both come from the app component. The same
     * instance passed in is returned.
     */
    private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
      DaggerFormBuilderFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      FiltersFragment_MembersInjector.injectFiltersPresenter(instance, appComponentImpl.filtersPresenter());
      return instance;
    }

    private FiltersFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FiltersActivitySubcomponentImpl filtersActivitySubcomponentImplArg, FiltersFragment filtersFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.filtersActivitySubcomponentImpl = filtersActivitySubcomponentImplArg;
    }
  }

  /**
   * Subcomponent for one AdEditActivity. Its injector map is where AdEditFragment's factory is
   * registered, next to the app-wide entries.
   */
  private static final class AdEditActivitySubcomponentImpl implements ActivityBinder_BingAdEditActivity.AdEditActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This self reference lets the anonymous provider in initialize pass this subcomponent to the
     * fragment factory. As a field initializer, it is set before the constructor calls initialize.
     */
    private final AdEditActivitySubcomponentImpl adEditActivitySubcomponentImpl = this;

    private sl.a_2<AdEditBinder_BindAdEditFragment.AdEditFragmentSubcomponent.Factory> adEditFragmentSubcomponentFactoryProvider;

    /**
     * This must run before any injector map is built, because the map reads
     * adEditFragmentSubcomponentFactoryProvider. If that field were still null, ImmutableMap would
     * reject the null value.
     */
    private void initialize(final AdEditActivity adEditActivity) {
      // Nothing is cached. Every get() returns a new AdEditFragmentSubcomponentFactory tied to
      // this activity subcomponent and the shared app component.
      this.adEditFragmentSubcomponentFactoryProvider = new sl.a_2<AdEditBinder_BindAdEditFragment.AdEditFragmentSubcomponent.Factory>() {
        @Override
        public AdEditBinder_BindAdEditFragment.AdEditFragmentSubcomponent.Factory get() {
          // appComponentImpl and adEditActivitySubcomponentImpl are read when get() runs, not when
          // initialize runs.
          return new AdEditFragmentSubcomponentFactory(appComponentImpl, adEditActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(AdEditActivity adEditActivity) {
      injectAdEditActivity(adEditActivity);
    }

    /**
     * The activity receives a fragment injector built from this subcomponent's map, which includes
     * AdEditFragment. The logout view model comes from the shared app component. The same instance
     * passed in is returned.
     */
    private AdEditActivity injectAdEditActivity(AdEditActivity instance) {
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    private bj.c<Object> dispatchingAndroidInjectorOfObject() {
      // Called on every injectAdEditActivity, so each injection gets a freshly built map that
      // reflects the provider fields' values at that moment. The second argument is always an
      // empty map, so entries are supplied only through the class-keyed map.
      return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    // Injector factories of every app-wide activity and service, plus this activity's fragment.
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 47 is the 46 app-wide entries plus AdEditFragment. It matches the
      // FiltersActivity map, which differs only in its last entry. Duplicate keys make build
      // throw, so an activity or fragment class may be listed once. The raw casts bridge the
      // invariant generic types, as in the filters map.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(47).put(SplashActivity.class, (sl.a_2) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (sl.a_2) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (sl.a_2) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (sl.a_2) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (sl.a_2) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (sl.a_2) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (sl.a_2) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (sl.a_2) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (sl.a_2) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (sl.a_2) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (sl.a_2) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (sl.a_2) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (sl.a_2) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (sl.a_2) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (sl.a_2) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (sl.a_2) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (sl.a_2) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (sl.a_2) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (sl.a_2) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (sl.a_2) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (sl.a_2) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (sl.a_2) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (sl.a_2) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (sl.a_2) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (sl.a_2) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (sl.a_2) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (sl.a_2) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (sl.a_2) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (sl.a_2) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (sl.a_2) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (sl.a_2) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (sl.a_2) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (sl.a_2) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (sl.a_2) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (sl.a_2) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (sl.a_2) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (sl.a_2) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (sl.a_2) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (sl.a_2) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (sl.a_2) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (sl.a_2) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (sl.a_2) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(AdEditFragment.class, (sl.a_2) adEditFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * appComponentImpl is assigned first, and initialize then sets the fragment factory provider.
     * This happens before the subcomponent can inject anything or build its map.
     */
    private AdEditActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AdEditActivity adEditActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(adEditActivityArg);
    }
  }

  /**
   * Subcomponent for one AdEditFragment, created with its parent AdEditActivity subcomponent.
   */
  private static final class AdEditFragmentSubcomponentImpl implements AdEditBinder_BindAdEditFragment.AdEditFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdEditActivitySubcomponentImpl adEditActivitySubcomponentImpl;

    /**
     * Set by a field initializer before the constructor body runs.
     */
    private final AdEditFragmentSubcomponentImpl adEditFragmentSubcomponentImpl = this;

    @Override
    public void inject(AdEditFragment adEditFragment) {
      injectAdEditFragment(adEditFragment);
    }

    /**
     * The logout view model and the ad edit presenter both come from the app component. The same
     * instance passed in is returned.
     */
    private AdEditFragment injectAdEditFragment(AdEditFragment instance) {
      DaggerFormBuilderFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdEditFragment_MembersInjector.injectAdEditPresenter(instance, appComponentImpl.adEditPresenter());
      return instance;
    }

    /**
     * The parent AdEditActivity subcomponent is kept alongside the shared app component.
     */
    private AdEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdEditActivitySubcomponentImpl adEditActivitySubcomponentImplArg, AdEditFragment adEditFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.adEditActivitySubcomponentImpl = adEditActivitySubcomponentImplArg;
    }
  }

  /**
   * Subcomponent for one AdInsertFreeThankYouPageActivity. It holds providers for two fragment
   * factories, ad categories and ad insert.
   */
  private static final class AdInsertFreeThankYouPageActivitySubcomponentImpl implements ActivityBinder_BindAdInsertFreeThankYouPageActivity.AdInsertFreeThankYouPageActivitySubcomponent {
    private sl.a_2<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory> adCategoriesFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory> adInsertFragmentSubcomponentFactoryProvider;

  }
}
