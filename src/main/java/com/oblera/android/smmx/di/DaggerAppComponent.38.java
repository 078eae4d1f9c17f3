package com.oblera.android.smmx.di;

import androidx.lifecycle.ViewModelProvider;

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
import com.oblera.android.smmx.ads.activity.AdDetailActivity;
import com.oblera.android.smmx.di.user.account.myaddresses.MyAddressesBinder_BindMyAddressesFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesClosedFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesInProcessFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesToBeConfirmedFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindSchedulePickupFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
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
import com.oblera.android.smmx.paymentanddelivery.fragment.MyAddressesFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyAddressesFragment_MembersInjector;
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
 * Holds the subcomponent implementations that tie each activity or fragment to the app-wide
 * component and to the providers of its parent.
 */
public final class DaggerAppComponent {
  /**
   * Activity-scoped subcomponent for MyAddressesActivity. It keeps the app component so that it
   * can reach every app-level injector factory, and it adds the factory for its own
   * MyAddressesFragment.
   */
  private static final class MyAddressesActivitySubcomponentImpl implements ActivityBinder_BindMyAddressesActivity.MyAddressesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Not final, because it is assigned after construction in initialize. The map built below
     * reads it, and ImmutableMap rejects null values, so building that map before initialize has
     * run throws NullPointerException.
     */
    private sl.a_2<MyAddressesBinder_BindMyAddressesFragment.MyAddressesFragmentSubcomponent.Factory> myAddressesFragmentSubcomponentFactoryProvider;

    private MyAddressesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MyAddressesActivity activity) {
      // Assigned before initialize so that anything initialize sets up sees a non-null parent
      // component.
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    // Injector factories keyed by the class each one injects.
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Presized for 47 entries: the 46 app-level factories plus MyAddressesFragment. The size is
      // only a hint, but a duplicate class key makes build() throw IllegalArgumentException. A
      // fresh map is built on every call.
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
      .put(MyAddressesFragment.class, myAddressesFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * Entry point used by the framework when it injects the activity. It adds nothing beyond
     * delegating.
     */
    @Override
    public void inject(MyAddressesActivity activity) {
      injectMyAddressesActivity(activity);
    }
  }

  /**
   * Fragment-scoped subcomponent nested under the MyAddresses activity subcomponent. It keeps both
   * parents so that its bindings can come from either one.
   */
  private static final class MyAddressesFragmentSubcomponentImpl implements MyAddressesBinder_BindMyAddressesFragment.MyAddressesFragmentSubcomponent {
    /**
     * Self reference kept in the same shape as the other subcomponents. Nothing in this class
     * reads it.
     */
    private final MyAddressesFragmentSubcomponentImpl myAddressesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MyAddressesActivitySubcomponentImpl myAddressesActivitySubcomponentImpl;

    private MyAddressesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyAddressesActivitySubcomponentImpl myAddressesActivitySubcomponentImpl,
        MyAddressesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myAddressesActivitySubcomponentImpl = myAddressesActivitySubcomponentImpl;


    }

    @Override
    public void inject(MyAddressesFragment fragment) {
      injectMyAddressesFragment(fragment);
    }

    /**
     * Fills the base-class field first, then the fields MyAddressesFragment declares itself. The
     * same instance is returned so that callers can chain.
     */
    private MyAddressesFragment injectMyAddressesFragment(MyAddressesFragment fragment) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment, appComponentImpl.logoutViewModel());
      // The provider's value is cast to ViewModelProvider.Factory. If it yields anything else,
      // injection fails with ClassCastException. get() is called on every injection, so any
      // sharing of the factory depends on that provider.
      MyAddressesFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      MyAddressesFragment_MembersInjector.injectMyAddressesViewModel(fragment, appComponentImpl.myAddressesViewModel());
      return fragment;
    }
  }

  /**
   * Activity-scoped subcomponent for SchedulePickupActivity. It owns the factories for the four
   * sales and pickup fragments that this activity can host.
   */
  private static final class SchedulePickupActivitySubcomponentImpl implements ActivityBinder_BindSchedulePickupActivity.SchedulePickupActivitySubcomponent {
    /**
     * Passed as the parent to each fragment factory, so the anonymous providers in initialize do
     * not need to capture the enclosing instance through an outer-this reference.
     */
    private final SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private sl.a_2<MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent.Factory> mySalesToBeConfirmedFragmentSubcomponentFactoryProvider;

    private sl.a_2<MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent.Factory> mySalesInProcessFragmentSubcomponentFactoryProvider;

    private sl.a_2<MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent.Factory> mySalesClosedFragmentSubcomponentFactoryProvider;

    private sl.a_2<MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory> schedulePickupFragmentSubcomponentFactoryProvider;

    /**
     * Builds the dispatcher that fragments of this activity use to find their injector factory by
     * class. The second map is empty, so lookup is by class alone. The underlying map is rebuilt
     * on each call.
     */
    private bj.c<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return bj.d_2.a(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each provider creates a new factory on every get() rather than caching one. All four share
     * the same app component and this activity subcomponent as parents. These fields must be set
     * before dispatchingAndroidInjectorOfObject is used, or the map would hold nulls.
     */
    private void initialize(final SchedulePickupActivity activity) {
      this.mySalesToBeConfirmedFragmentSubcomponentFactoryProvider = new sl.a_2<MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent.Factory>() {
        @Override
        public MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent.Factory get() {
          return new MSB_BMSTBCF2_MySalesToBeConfirmedFragmentSubcomponentFactory(appComponentImpl, schedulePickupActivitySubcomponentImpl);
        }
      };
      this.mySalesInProcessFragmentSubcomponentFactoryProvider = new sl.a_2<MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent.Factory>() {
        @Override
        public MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent.Factory get() {
          return new MSB_BMSIPF2_MySalesInProcessFragmentSubcomponentFactory(appComponentImpl, schedulePickupActivitySubcomponentImpl);
        }
      };
      this.mySalesClosedFragmentSubcomponentFactoryProvider = new sl.a_2<MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent.Factory>() {
        @Override
        public MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent.Factory get() {
          return new MSB_BMSCF2_MySalesClosedFragmentSubcomponentFactory(appComponentImpl, schedulePickupActivitySubcomponentImpl);
        }
      };
      this.schedulePickupFragmentSubcomponentFactoryProvider = new sl.a_2<MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory>() {
        @Override
        public MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory get() {
          return new MSB_BSPF2_SchedulePickupFragmentSubcomponentFactory(appComponentImpl, schedulePickupActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The fragment injector is set first so that fragments attached later can resolve their
     * factories through this subcomponent. The logout view model is shared with the app
     * component's binding.
     */
    private SchedulePickupActivity injectSchedulePickupActivity(SchedulePickupActivity activity) {
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(activity, appComponentImpl.logoutViewModel());
      return activity;
    }
  }
}
