package com.oblera.android.smmx.di;

import bj.b_2;

import com.google.common.collect.k_2;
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
import com.oblera.android.smmx.di.trust.profile.ProfileBinder_BindProfileFragment;
import com.oblera.android.smmx.di.viewedads.ViewedAdsBinder_BindViewedFragment;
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
import com.oblera.android.smmx.trust.fragment.ProfileFragment;
import com.oblera.android.smmx.trust.fragment.ProfileFragment_MembersInjector;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import com.oblera.android.smmx.viewedads.fragment.ViewedAdsFragment;
import com.oblera.android.smmx.viewedads.fragment.ViewedAdsFragment_MembersInjector;
import java.util.Map;

public final class DaggerAppComponent {
  /**
   * This is the injection scope for ViewedAdsActivity. Besides the app-wide entries, it owns the
   * provider for ViewedAdsFragment, so that fragment can only be injected while hosted by this
   * activity.
   */
  private static final class ViewedAdsActivitySubcomponentImpl implements ActivityBinder_BindViewedAdsActivity.ViewedAdsActivitySubcomponent {
    /**
     * This is not final because initialize assigns it after construction starts. Until then it is
     * null.
     */
    private sl.a_2<ViewedAdsBinder_BindViewedFragment.ViewedAdsFragmentSubcomponent.Factory> viewedAdsFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private ViewedAdsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ViewedAdsActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // initialize must run in the constructor: it assigns
      // viewedAdsFragmentSubcomponentFactoryProvider, which the injector map reads, so a map built
      // before it would hold a null value for ViewedAdsFragment.
      initialize(activity);

    }

    /**
     * The map is rebuilt on every call. It is keyed by the concrete class to be injected, so every
     * key in the chain must be a distinct class.
     */
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The argument 47 equals the number of entries chained below: 46 shared by every activity
      // subcomponent, plus this subcomponent's own ViewedAdsFragment entry. Keep the two in step
      // when an entry is added or removed.
      return k_2.<Class<?>, sl.a_2<b_2.a_2<?>>>a(47).f(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).f(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider).f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).f(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider).f(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider).f(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).f(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).f(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider).f(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider).f(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).f(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).f(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider).f(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider).f(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).f(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider).f(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).f(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).f(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).f(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).f(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).f(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).f(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).f(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).f(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).f(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).f(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).f(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).f(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).f(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider).f(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider).f(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).f(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).f(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider).f(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).f(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).f(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider).f(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider).f(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).f(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider).f(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).f(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).f(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider).f(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).f(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).f(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).f(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).f(ViewedAdsFragment.class, viewedAdsFragmentSubcomponentFactoryProvider).a();
    }

    @Override
    public void inject(ViewedAdsActivity activity) {
      injectViewedAdsActivity(activity);
    }
  }

  /**
   * This is the injection scope for a single ViewedAdsFragment, created under a
   * ViewedAdsActivitySubcomponentImpl.
   */
  private static final class ViewedAdsFragmentSubcomponentImpl implements ViewedAdsBinder_BindViewedFragment.ViewedAdsFragmentSubcomponent {
    /**
     * A self-reference field, matching the pattern used by the other subcomponents in this class.
     */
    private final ViewedAdsFragmentSubcomponentImpl viewedAdsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ViewedAdsActivitySubcomponentImpl viewedAdsActivitySubcomponentImpl;

    /**
     * The fragment argument is not kept. This subcomponent only holds references to its app and
     * activity parents.
     */
    private ViewedAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ViewedAdsActivitySubcomponentImpl viewedAdsActivitySubcomponentImpl,
        ViewedAdsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.viewedAdsActivitySubcomponentImpl = viewedAdsActivitySubcomponentImpl;

    }

    /**
     * Same order as the profile fragment: the shared logout view model first, then the view-model
     * factory taken from the app-level provider on each call.
     */
    private ViewedAdsFragment injectViewedAdsFragment(ViewedAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      ViewedAdsFragment_MembersInjector.injectViewModelFactoryModule(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ViewedAdsFragment fragment) {
      injectViewedAdsFragment(fragment);
    }
  }

  /**
   * This is the injection scope for ProfileActivity. It owns the ProfileFragment factory provider
   * and supplies it to the activity's fragment injector.
   */
  private static final class ProfileActivitySubcomponentImpl implements ActivityBinder_BindProfileActivity.ProfileActivitySubcomponent {
    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    /**
     * This is set only in initialize. It is read by the injector map each time an activity is
     * injected.
     */
    private sl.a_2<ProfileBinder_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);

    }

    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The same 46 shared entries as in the viewed-ads subcomponent, plus ProfileFragment, giving
      // 47. The ProfileFragment value is this subcomponent's own provider, not one held by
      // appComponentImpl, so only this activity's injector map can resolve it.
      return k_2.<Class<?>, sl.a_2<b_2.a_2<?>>>a(47).f(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).f(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider).f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).f(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider).f(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider).f(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).f(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).f(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider).f(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider).f(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).f(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).f(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider).f(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider).f(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).f(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider).f(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).f(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).f(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).f(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).f(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).f(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).f(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).f(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).f(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).f(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).f(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).f(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).f(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).f(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider).f(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider).f(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).f(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).f(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider).f(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).f(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).f(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider).f(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider).f(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).f(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider).f(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).f(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).f(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider).f(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).f(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).f(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).f(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).f(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider).a();
    }

    private void initialize(final ProfileActivity activity) {
      // This is assigned once, during construction. The injector map must not be built before this
      // line has run.
      this.profileFragmentSubcomponentFactoryProvider = new sl.a_2<ProfileBinder_BindProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileBinder_BindProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          // Every get() returns a new factory bound to this activity subcomponent, so fragments
          // created through it see this activity's scope. The field
          // profileActivitySubcomponentImpl is already set here, because field initializers run
          // before the constructor body calls initialize.
          return new ProfileFragmentSubcomponentFactory(appComponentImpl, profileActivitySubcomponentImpl);
        }
      };
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // The fragment injector is built from this subcomponent's map, not the application-wide one,
      // so a ProfileFragment hosted here is injected through ProfileFragmentSubcomponentFactory. A
      // new map is built on every activity injection.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    private bj.c<Object> dispatchingAndroidInjectorOfObject() {
      // This combines the per-activity class-to-provider map with a second, fixed argument. The
      // result is only as complete as the map passed in.
      return bj.d_2.a( mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), k_2.k());
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }
  }

  /**
   * This is the injection scope for a single ProfileFragment, reached only through the provider
   * owned by ProfileActivitySubcomponentImpl.
   */
  private static final class ProfileFragmentSubcomponentImpl implements ProfileBinder_BindProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored. Only the parent components are kept for
     * later injection.
     */
    private ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl,
        ProfileFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;

    }

    /**
     * The base-class logout view model is injected first, then the fragment's own fields. The
     * three config and factory values are fetched from their providers on each injection, and
     * profileViewModel() is called afresh, so each fragment instance gets whatever those calls
     * return at that moment.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      ProfileFragment_MembersInjector.injectTrustConfig(instance, appComponentImpl.provideTrustConfigProvider.get());
      ProfileFragment_MembersInjector.injectTrustProfileConfig(instance, appComponentImpl.provideTrustProfileConfigProvider.get());
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      ProfileFragment_MembersInjector.injectProfileViewModel(instance, appComponentImpl.profileViewModel());
      return instance;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }
  }

  /**
   * This holds only the app component and a self-reference. It declares no injection methods of
   * its own.
   */
  private static final class SomethingWentWrongActivitySubcomponentImpl implements ActivityBinder_BindSomethingWentWrongActivity.SomethingWentWrongActivitySubcomponent {
    private final SomethingWentWrongActivitySubcomponentImpl somethingWentWrongActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }
}
