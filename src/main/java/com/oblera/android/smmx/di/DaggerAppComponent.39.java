package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import injection.AndroidInjector;
import injection.DispatchingAndroidInjector;
import injection.DispatchingAndroidInjector_Factory;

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
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesClosedFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesInProcessFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesToBeConfirmedFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindSchedulePickupFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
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
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesClosedFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesClosedFragment_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesInProcessFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesInProcessFragment_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesToBeConfirmedFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesToBeConfirmedFragment_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.SchedulePickupFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.SchedulePickupFragment_MembersInjector;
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
import inject.Provider;

/**
 * Holds the subcomponent implementations. Each activity or fragment type gets its own injector
 * scope, and the fragment scopes keep a reference to the app component they draw bindings from.
 */
public final class DaggerAppComponent {

  /**
   * Injector scope for one SchedulePickupActivity. Besides the app-wide activity factories, it
   * exposes factories for the four sales fragments, so those fragments can be injected while
   * hosted in this activity.
   */
  private static final class SchedulePickupActivitySubcomponentImpl implements
      ActivityBinder_BindSchedulePickupActivity.SchedulePickupActivitySubcomponent {

    private final AppComponentImpl appComponentImpl;

    /**
     * This field and the three below are read when the factory map is built. Each fragment class
     * in that map is bound to exactly one of these providers.
     */
    private Provider<MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory> schedulePickupFragmentSubcomponentFactoryProvider;

    private Provider<MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent.Factory> mySalesInProcessFragmentSubcomponentFactoryProvider;

    private Provider<MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent.Factory> mySalesToBeConfirmedFragmentSubcomponentFactoryProvider;

    private Provider<MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent.Factory> mySalesClosedFragmentSubcomponentFactoryProvider;

    private SchedulePickupActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SchedulePickupActivity schedulePickupActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // Must run before anything builds the factory map. The four fragment provider fields are not
      // final and stay null until set, and ImmutableMap rejects null values.
      initialize(schedulePickupActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the lookup table an injector uses to find the factory for the exact runtime class
      // it is asked to inject. It holds 46 entries shared from the app component and 4 fragment
      // entries owned by this subcomponent, 50 in all, which matches the expected size. That size
      // only presizes the builder, so adding entries still works. Guava's build() throws
      // IllegalArgumentException if the same class is put twice, and put() throws
      // NullPointerException on a null provider. A new map is built on every call, so it always
      // reads the current values of the four fragment provider fields.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(MySalesToBeConfirmedFragment.class, mySalesToBeConfirmedFragmentSubcomponentFactoryProvider).put(MySalesInProcessFragment.class, mySalesInProcessFragmentSubcomponentFactoryProvider).put(MySalesClosedFragment.class, mySalesClosedFragmentSubcomponentFactoryProvider).put(SchedulePickupFragment.class, schedulePickupFragmentSubcomponentFactoryProvider).build();
    }

    @Override
    public void inject(SchedulePickupActivity schedulePickupActivity) {
      injectSchedulePickupActivity(schedulePickupActivity);
    }
  }

  /**
   * Injector for one SchedulePickupFragment hosted under SchedulePickupActivity. Every binding it
   * injects comes from the app component.
   */
  private static final class MSB_BSPF2_SchedulePickupFragmentSubcomponentImpl implements
      MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent {

    private final MSB_BSPF2_SchedulePickupFragmentSubcomponentImpl mSB_BSPF2_SchedulePickupFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl;

    private MSB_BSPF2_SchedulePickupFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl,
        SchedulePickupFragment schedulePickupFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.schedulePickupActivitySubcomponentImpl = schedulePickupActivitySubcomponentImpl;

    }

    private SchedulePickupFragment injectSchedulePickupFragment(
        SchedulePickupFragment instance) {
      // The base class member is injected first, then the fragment's own members, so the
      // fragment's view model is set last. All three values are fetched from the app component on
      // every inject call.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The provider's value is cast to ViewModelProvider.Factory. If the binding produced another
      // type, this throws ClassCastException before the fragment's own view model is set.
      SchedulePickupFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      SchedulePickupFragment_MembersInjector.injectSchedulePickupViewModel(instance, appComponentImpl.schedulePickupViewModel());
      return instance;
    }

    @Override
    public void inject(SchedulePickupFragment schedulePickupFragment) {
      injectSchedulePickupFragment(schedulePickupFragment);
    }
  }

  /**
   * Injector for one MySalesInProcessFragment hosted under SchedulePickupActivity. It injects
   * bindings from the app component only.
   */
  private static final class MSB_BMSIPF2_MySalesInProcessFragmentSubcomponentImpl implements
      MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent {

    private final MSB_BMSIPF2_MySalesInProcessFragmentSubcomponentImpl mSB_BMSIPF2_MySalesInProcessFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl;

    private MSB_BMSIPF2_MySalesInProcessFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl,
        MySalesInProcessFragment mySalesInProcessFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.schedulePickupActivitySubcomponentImpl = schedulePickupActivitySubcomponentImpl;

    }

    private MySalesInProcessFragment injectMySalesInProcessFragment(
        MySalesInProcessFragment instance) {
      // Same order as the other sales fragments: base class logout view model, then the factory,
      // then the in-process view model.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // Throws ClassCastException if the bound factory is not a ViewModelProvider.Factory. The
      // view model on the next line is then left unset.
      MySalesInProcessFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      MySalesInProcessFragment_MembersInjector.injectMySalesInProcessViewModel(instance, appComponentImpl.mySalesInProcessViewModel());
      return instance;
    }

    @Override
    public void inject(MySalesInProcessFragment mySalesInProcessFragment) {
      injectMySalesInProcessFragment(mySalesInProcessFragment);
    }
  }

  /**
   * Injector for one MySalesToBeConfirmedFragment hosted under SchedulePickupActivity. It injects
   * bindings from the app component only.
   */
  private static final class MSB_BMSTBCF2_MySalesToBeConfirmedFragmentSubcomponentImpl implements
      MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent {

    private final MSB_BMSTBCF2_MySalesToBeConfirmedFragmentSubcomponentImpl mSB_BMSTBCF2_MySalesToBeConfirmedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl;

    private MSB_BMSTBCF2_MySalesToBeConfirmedFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl,
        MySalesToBeConfirmedFragment mySalesToBeConfirmedFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.schedulePickupActivitySubcomponentImpl = schedulePickupActivitySubcomponentImpl;

    }

    private MySalesToBeConfirmedFragment injectMySalesToBeConfirmedFragment(
        MySalesToBeConfirmedFragment instance) {
      // Same order as the other sales fragments: base class logout view model, then the factory,
      // then the to-be-confirmed view model.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // Throws ClassCastException if the bound factory is not a ViewModelProvider.Factory. The
      // view model on the next line is then left unset.
      MySalesToBeConfirmedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      MySalesToBeConfirmedFragment_MembersInjector.injectMySalesToBeConfirmedViewModel(instance, appComponentImpl.mySalesToBeConfirmedViewModel());
      return instance;
    }

    @Override
    public void inject(MySalesToBeConfirmedFragment mySalesToBeConfirmedFragment) {
      injectMySalesToBeConfirmedFragment(mySalesToBeConfirmedFragment);
    }
  }

  /**
   * Injector for one MySalesClosedFragment hosted under SchedulePickupActivity. It injects
   * bindings from the app component only.
   */
  private static final class MSB_BMSCF2_MySalesClosedFragmentSubcomponentImpl implements
      MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent {

    private final MSB_BMSCF2_MySalesClosedFragmentSubcomponentImpl mSB_BMSCF2_MySalesClosedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl;

    private MSB_BMSCF2_MySalesClosedFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SchedulePickupActivitySubcomponentImpl schedulePickupActivitySubcomponentImpl,
        MySalesClosedFragment mySalesClosedFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.schedulePickupActivitySubcomponentImpl = schedulePickupActivitySubcomponentImpl;

    }

    private MySalesClosedFragment injectMySalesClosedFragment(
        MySalesClosedFragment instance) {
      // Same order as the other sales fragments: base class logout view model, then the factory,
      // then the closed-sales view model.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // Throws ClassCastException if the bound factory is not a ViewModelProvider.Factory. The
      // view model on the next line is then left unset.
      MySalesClosedFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      MySalesClosedFragment_MembersInjector.injectMySalesClosedViewModel(instance, appComponentImpl.mySalesClosedViewModel());
      return instance;
    }

    @Override
    public void inject(MySalesClosedFragment mySalesClosedFragment) {
      injectMySalesClosedFragment(mySalesClosedFragment);
    }
  }

  /**
   * Injector scope for MySalesActivity. It declares its own providers for the same four sales
   * fragments as SchedulePickupActivitySubcomponentImpl, so each activity keeps separate fragment
   * factories.
   */
  private static final class MySalesActivitySubcomponentImpl implements
      ActivityBinder_BindMySalesActivity.MySalesActivitySubcomponent {

    private final MySalesActivitySubcomponentImpl mySalesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * This field and the three below mirror the fragment provider fields of
     * SchedulePickupActivitySubcomponentImpl. They are read by the map behind
     * dispatchingAndroidInjectorOfObject.
     */
    private Provider<MySalesBinder_BindSchedulePickupFragment.SchedulePickupFragmentSubcomponent.Factory> schedulePickupFragmentSubcomponentFactoryProvider;

    private Provider<MySalesBinder_BindMySalesInProcessFragment.MySalesInProcessFragmentSubcomponent.Factory> mySalesInProcessFragmentSubcomponentFactoryProvider;

    private Provider<MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent.Factory> mySalesToBeConfirmedFragmentSubcomponentFactoryProvider;

    private Provider<MySalesBinder_BindMySalesClosedFragment.MySalesClosedFragmentSubcomponent.Factory> mySalesClosedFragmentSubcomponentFactoryProvider;

    /**
     * Each call builds a new injector over a freshly built map, so provider fields assigned later
     * are seen by later calls.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The class-keyed map is the only source of factories here, because the second map is empty.
      // A class with no entry in the first map cannot be resolved by this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

  }
}
