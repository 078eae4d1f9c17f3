package com.oblera.android.smmx.di;

import bj.b_2;

import com.google.common.collect.ImmutableMap;
import com.oblera.android.smmx.account.activity.AboutActivity;
import com.oblera.android.smmx.account.activity.AlertsActivity;
import com.oblera.android.smmx.account.activity.EditAccountActivity;
import com.oblera.android.smmx.account.activity.WalletActivity;
import com.oblera.android.smmx.account.fragment.AboutFragment;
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
import com.oblera.android.smmx.di.express.CheckoutWebBinder_BindCheckoutWebFragment;
import com.oblera.android.smmx.di.formbuilder.filters.FiltersBinder_BindFiltersFragment;
import com.oblera.android.smmx.di.user.account.about.AboutBinder_BindAboutFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.express.fragment.CheckoutWebFragment;
import com.oblera.android.smmx.express.fragment.CheckoutWebFragment_MembersInjector;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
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
 * Holds the per-activity and per-fragment subcomponent implementations. Each activity subcomponent
 * offers the same app-level activity and service entries, plus entries only for its own fragments.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one AboutActivity. Its injector map is the only one here with an
   * AboutFragment entry.
   */
  private static final class AboutActivitySubcomponentImpl implements ActivityBinder_BindAboutActivity.AboutActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is passed to initialize() and not kept as a field.
     */
    private AboutActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutActivity aboutActivityParam) {



      this.appComponentImpl = appComponentImpl;
      // Must run before any injector map is built, because the map reads
      // aboutFragmentSubcomponentFactoryProvider and a null value makes put() throw.
      initialize(aboutActivityParam);

    }

    private sl.a_2<AboutBinder_BindAboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Expected size 47 is the 46 shared activity and service entries plus this subcomponent's
      // one fragment entry. It only sizes the builder, so a miscount costs a resize and nothing
      // else. build() throws IllegalArgumentException on a repeated key, and put() throws
      // NullPointerException on a null value.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(47)
          .put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider)
          .put(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider)
          .put(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider)
          .put(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider)
          .put(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider)
          .put(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider)
          .put(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider)
          .put(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider)
          .put(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider)
          .put(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
          .put(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
          .put(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
          .put(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
          .put(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
          .put(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
          .put(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
          .put(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
          .put(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
          .put(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
          .put(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
          .put(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
          .put(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
          .put(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
          .put(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
          .put(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
          .put(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider)
          .put(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .put(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
          .put(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
          .put(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
          .put(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
          .put(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
          .put(AboutFragment.class, (sl.a_2) aboutFragmentSubcomponentFactoryProvider)
          .build();
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }
  }

  /**
   * Built per AboutFragment from the enclosing activity subcomponent. It keeps references to its
   * parents and no state from the fragment itself.
   */
  private static final class AboutFragmentSubcomponentImpl implements AboutBinder_BindAboutFragment.AboutFragmentSubcomponent {
    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl;

    private AboutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutActivitySubcomponentImpl aboutActivitySubcomponentImpl,
        AboutFragment aboutFragmentParam) {
      // The fragment argument is not stored. Only the parent app and activity subcomponents are
      // kept.
      this.appComponentImpl = appComponentImpl;
      this.aboutActivitySubcomponentImpl = aboutActivitySubcomponentImpl;
    }

    // AboutFragment has no members to inject.
    @Override
    public void inject(AboutFragment aboutFragment) {
    }
  }

  /**
   * Subcomponent for one CheckoutWebActivity. It supplies the only CheckoutWebFragment entry among
   * the maps shown.
   */
  private static final class CheckoutWebActivitySubcomponentImpl implements ActivityBinder_BindCheckoutWebActivity.CheckoutWebActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Field initializers run before the constructor body. This self-reference is therefore already
     * set when initialize() creates the anonymous class that reads it.
     */
    private final CheckoutWebActivitySubcomponentImpl checkoutWebActivitySubcomponentImpl = this;

    private CheckoutWebActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CheckoutWebActivity checkoutWebActivityParam) {



      this.appComponentImpl = appComponentImpl;
      // appComponentImpl is assigned first so that every final parent reference is set before the
      // provider that uses it exists.
      initialize(checkoutWebActivityParam);

    }

    private sl.a_2<CheckoutWebBinder_BindCheckoutWebFragment.CheckoutWebFragmentSubcomponent.Factory> checkoutWebFragmentSubcomponentFactoryProvider;

    private void initialize(final CheckoutWebActivity checkoutWebActivityParam) {

      // Assigned here, not in the constructor, so this field is not final. The constructor runs
      // this before it returns, so the provider is in place before any map that reads it is built.
      this.checkoutWebFragmentSubcomponentFactoryProvider = new sl.a_2<CheckoutWebBinder_BindCheckoutWebFragment.CheckoutWebFragmentSubcomponent.Factory>() {
        @Override
        public CheckoutWebBinder_BindCheckoutWebFragment.CheckoutWebFragmentSubcomponent.Factory get() {
          // Each get() builds a new factory and hands it this activity subcomponent. Fragment
          // subcomponents made through it can then reach the activity-level scope as well as the
          // app component.
          return new CheckoutWebFragmentSubcomponentFactory(appComponentImpl, checkoutWebActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Injects in place and returns the same instance it was given. The dispatching object handed
     * in is built fresh for this activity, from this subcomponent's map.
     */
    private CheckoutWebActivity injectCheckoutWebActivity(CheckoutWebActivity instance) {
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // The activity and its CheckoutWebFragment both take this value from the app component's
      // logoutViewModel().
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    private bj.c<Object> dispatchingAndroidInjectorOfObject() {
      // Every call rebuilds the full 47-entry map; nothing is cached between injections. The
      // second map is always empty here.
      return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Identical to the AboutActivity map except for the last entry. Add a new shared activity to
      // every such map, and keep the size hint equal to the real count.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(47)
          .put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider)
          .put(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider)
          .put(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider)
          .put(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider)
          .put(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider)
          .put(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider)
          .put(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider)
          .put(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider)
          .put(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider)
          .put(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
          .put(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
          .put(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
          .put(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
          .put(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
          .put(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
          .put(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
          .put(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
          .put(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
          .put(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
          .put(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
          .put(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
          .put(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
          .put(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
          .put(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
          .put(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
          .put(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider)
          .put(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .put(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
          .put(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
          .put(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
          .put(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
          .put(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
          .put(CheckoutWebFragment.class, (sl.a_2) checkoutWebFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Members are injected into the existing activity object; no activity is created here.
     */
    @Override
    public void inject(CheckoutWebActivity activity) {
      injectCheckoutWebActivity(activity);
    }
  }

  /**
   * Built per CheckoutWebFragment under a CheckoutWebActivity subcomponent. The fragment argument
   * itself is not retained.
   */
  private static final class CheckoutWebFragmentSubcomponentImpl implements CheckoutWebBinder_BindCheckoutWebFragment.CheckoutWebFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CheckoutWebActivitySubcomponentImpl checkoutWebActivitySubcomponentImpl;

    private final CheckoutWebFragmentSubcomponentImpl checkoutWebFragmentSubcomponentImpl = this;

    private CheckoutWebFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CheckoutWebActivitySubcomponentImpl checkoutWebActivitySubcomponentImpl,
        CheckoutWebFragment checkoutWebFragmentParam) {



      this.appComponentImpl = appComponentImpl;
      this.checkoutWebActivitySubcomponentImpl = checkoutWebActivitySubcomponentImpl;
    }

    /**
     * Injects in place and returns the same instance. The LogoutViewModel and the view model
     * factory both come from the app component, not from the activity subcomponent.
     */
    private CheckoutWebFragment injectCheckoutWebFragment(CheckoutWebFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // get() is called at injection time. Whether fragments share one factory instance depends on
      // that provider, not on this class.
      CheckoutWebFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CheckoutWebFragment checkoutWebFragment) {
      injectCheckoutWebFragment(checkoutWebFragment);
    }
  }

  /**
   * Subcomponent for one FiltersActivity. Its fragment provider follows the same pattern as the
   * CheckoutWebActivity one.
   */
  private static final class FiltersActivitySubcomponentImpl implements ActivityBinder_BindFiltersActivity.FiltersActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FiltersActivitySubcomponentImpl filtersActivitySubcomponentImpl = this;

    /**
     * Not final because initialize() assigns it. It must be set before the injector map that would
     * hold it is built.
     */
    private sl.a_2<FiltersBinder_BindFiltersFragment.FiltersFragmentSubcomponent.Factory> filtersFragmentSubcomponentFactoryProvider;

    private void initialize(final FiltersActivity filtersActivityParam) {

      this.filtersFragmentSubcomponentFactoryProvider = new sl.a_2<FiltersBinder_BindFiltersFragment.FiltersFragmentSubcomponent.Factory>() {
        @Override
        public FiltersBinder_BindFiltersFragment.FiltersFragmentSubcomponent.Factory get() {
          // A new factory is built on each get(), tied to this activity subcomponent through the
          // self-reference field.
          return new FiltersFragmentSubcomponentFactory(appComponentImpl, filtersActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Same shape as in CheckoutWebActivitySubcomponentImpl. A new map is built on every call, with
     * an empty second map.
     */
    private bj.c<Object> dispatchingAndroidInjectorOfObject() {
      return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
