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
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.ExpressSelectAddressFragment;
import com.oblera.android.smmx.adinsert.fragment.ExpressSelectAddressFragment_MembersInjector;
import com.oblera.android.smmx.ads.activity.AdDetailActivity;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdCategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdInsertThankYouPageFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindAdSubcategoriesFragment;
import com.oblera.android.smmx.di.formbuilder.adinsert.AdInsertBinder_BindExpressAdInsertFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerFormBuilderFragment_MembersInjector;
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
 * Holds the activity- and fragment-level subcomponent implementations; each keeps a reference to
 * AppComponentImpl so that app-wide bindings resolve to the same shared component.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for one AdCategoriesActivity. It also owns the factory providers for the
   * ad-insert fragments hosted by that activity, so those fragments resolve through this
   * subcomponent, not the app component.
   */
  private static final class AdCategoriesActivitySubcomponentImpl implements ActivityBinder_BindAdCategoriesActivity.AdCategoriesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are not final because they are assigned after construction. Each must
     * be non-null before the map at 100 is built, because ImmutableMap rejects null values with a
     * NullPointerException.
     */
    private sl.a_2<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory> adCategoriesFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory> adSubcategoriesFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory> adInsertFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory> adInsertThankYouPageFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory> adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory> expressSelectAddressFragmentSubcomponentFactoryProvider;

    private AdCategoriesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AdCategoriesActivity adCategoriesActivityParam) {
      // Stored before initialize runs, so anything initialize reads from the shared component is
      // already set.
      this.appComponentImpl = appComponentImpl;

      initialize(adCategoriesActivityParam);

    }

    // Every injectable activity, service and fragment mapped to its subcomponent factory provider.
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size is only a sizing hint. It matches the 52 entries: 46 app-level
      // activities and services plus the 6 fragments owned here. Adding an entry without raising
      // it still works. A repeated class key makes build() throw IllegalArgumentException, so each
      // class may appear only once. Each call builds a new map.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(52)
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
          .put(PremiumProductsActivity.class,
              appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
          .put(PremiumProductsUnpaidAdActivity.class,
              appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsEditAdActivity.class,
              appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsMyAccountActivity.class,
              appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
          .put(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
          .put(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderDetailsActivity.class,
              appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
          .put(PaymentThankYouPageActivity.class,
              appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
          .put(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
          .put(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
          .put(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
          .put(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
          .put(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
          .put(AdInsertThankYouPageActivity.class,
              appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdInsertFreeThankYouPageActivity.class,
              appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider)
          .put(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .put(ExpressAdInsertActivity.class,
              appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
          .put(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
          .put(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
          .put(SomethingWentWrongActivity.class,
              appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
          .put(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
          .put(AdCategoriesFragment.class, adCategoriesFragmentSubcomponentFactoryProvider)
          .put(AdSubcategoriesFragment.class, adSubcategoriesFragmentSubcomponentFactoryProvider)
          .put(AdInsertFragment.class, adInsertFragmentSubcomponentFactoryProvider)
          .put(AdInsertThankYouPageFragment.class, adInsertThankYouPageFragmentSubcomponentFactoryProvider)
          .put(AdInsertFreeThankYouPageFragment.class,
              adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider)
          .put(ExpressSelectAddressFragment.class, expressSelectAddressFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Single entry point for injecting AdCategoriesActivity; all member injection goes through
     * injectAdCategoriesActivity.
     */
    @Override
    public void inject(AdCategoriesActivity activity) {
      injectAdCategoriesActivity(activity);
    }
  }

  /**
   * Subcomponent for AdCategoriesFragment, nested under one AdCategoriesActivitySubcomponentImpl.
   * It keeps both the app component and that activity subcomponent, so it can reach bindings from
   * either level.
   */
  private static final class AIB_BACF_AdCategoriesFragmentSubcomponentImpl implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private final AIB_BACF_AdCategoriesFragmentSubcomponentImpl aIB_BACF_AdCategoriesFragmentSubcomponentImpl = this;
  }

  /**
   * Subcomponent for AdSubcategoriesFragment inside the AdCategoriesActivity scope. Its lifetime
   * is tied to that one activity subcomponent.
   */
  private static final class AIB_BASF_AdSubcategoriesFragmentSubcomponentImpl implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private final AIB_BASF_AdSubcategoriesFragmentSubcomponentImpl aIB_BASF_AdSubcategoriesFragmentSubcomponentImpl = this;

    /**
     * The fragment passed in is not stored; only the two enclosing components are kept, and the
     * fragment is supplied again through inject.
     */
    private AIB_BASF_AdSubcategoriesFragmentSubcomponentImpl( AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl,
        AdSubcategoriesFragment adSubcategoriesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    /**
     * The base-class member, the logout view model, is injected before the subclass's view model
     * factory. A new value is requested from appComponentImpl on every call, so injecting the same
     * fragment twice overwrites both fields. Returns the same instance it was given.
     */
    private AdSubcategoriesFragment injectAdSubcategoriesFragment(AdSubcategoriesFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdSubcategoriesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());

      return instance;
    }

    @Override
    public void inject(AdSubcategoriesFragment fragment) {
      // The returned instance is discarded; injection works only through side effects on the
      // fragment.
      injectAdSubcategoriesFragment(fragment);
    }
  }

  /**
   * Subcomponent for AdInsertFragment. Unlike the other ad-insert fragments, it is injected
   * through the form-builder base class and receives a presenter instead of a view model factory.
   */
  private static final class AIB_BAIF_AdInsertFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private final AIB_BAIF_AdInsertFragmentSubcomponentImpl aIB_BAIF_AdInsertFragmentSubcomponentImpl = this;

    /**
     * Only the two enclosing components are kept; the AdInsertFragment argument is not stored.
     */
    private AIB_BAIF_AdInsertFragmentSubcomponentImpl( AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl,
        AdInsertFragment adInsertFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    /**
     * The logout view model goes in through DaggerFormBuilderFragment's injector, not the
     * view-binding one. If the fragment's base class changes, this call must change with it. The
     * presenter comes from adInsertPresenter() each time this runs.
     */
    private AdInsertFragment injectAdInsertFragment(AdInsertFragment instance) {
      DaggerFormBuilderFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdInsertFragment_MembersInjector.injectAdInsertPresenter(instance, appComponentImpl.adInsertPresenter());

      return instance;
    }

    @Override
    public void inject(AdInsertFragment fragment) {
      injectAdInsertFragment(fragment);
    }
  }

  /**
   * Subcomponent for AdInsertThankYouPageFragment within the AdCategoriesActivity scope.
   */
  private static final class AIB_BAITYPF_AdInsertThankYouPageFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private final AIB_BAITYPF_AdInsertThankYouPageFragmentSubcomponentImpl aIB_BAITYPF_AdInsertThankYouPageFragmentSubcomponentImpl = this;

    private AIB_BAITYPF_AdInsertThankYouPageFragmentSubcomponentImpl( AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl,
        AdInsertThankYouPageFragment adInsertThankYouPageFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    /**
     * Same order as the other view-binding fragments: the base-class logout view model first, then
     * the fragment's own view model factory taken from provideViewModelFactoryProvider.
     */
    private AdInsertThankYouPageFragment injectAdInsertThankYouPageFragment(
        AdInsertThankYouPageFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdInsertThankYouPageFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());

      return instance;
    }

    @Override
    public void inject(AdInsertThankYouPageFragment fragment) {
      injectAdInsertThankYouPageFragment(fragment);
    }
  }

  /**
   * Subcomponent for AdInsertFreeThankYouPageFragment. It is kept apart from the paid thank-you
   * page so each fragment class has its own map key and injector.
   */
  private static final class AIB_BAIFTYPF_AdInsertFreeThankYouPageFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private final AIB_BAIFTYPF_AdInsertFreeThankYouPageFragmentSubcomponentImpl aIB_BAIFTYPF_AdInsertFreeThankYouPageFragmentSubcomponentImpl = this;

    private AIB_BAIFTYPF_AdInsertFreeThankYouPageFragmentSubcomponentImpl( AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl,
        AdInsertFreeThankYouPageFragment adInsertFreeThankYouPageFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    /**
     * The logout view model is set through the view-binding base injector, then the view model
     * factory is set through this fragment's own injector. Both are read from appComponentImpl on
     * every call.
     */
    private AdInsertFreeThankYouPageFragment injectAdInsertFreeThankYouPageFragment(
        AdInsertFreeThankYouPageFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdInsertFreeThankYouPageFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());

      return instance;
    }

    @Override
    public void inject(AdInsertFreeThankYouPageFragment fragment) {
      injectAdInsertFreeThankYouPageFragment(fragment);
    }
  }

  /**
   * Registered in the map under ExpressSelectAddressFragment. The binder type is named for the
   * express ad-insert fragment, and the map key must still be the fragment class passed to inject.
   */
  private static final class AIB_BEAIF_ExpressSelectAddressFragmentSubcomponentImpl implements AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl;

    private final AIB_BEAIF_ExpressSelectAddressFragmentSubcomponentImpl aIB_BEAIF_ExpressSelectAddressFragmentSubcomponentImpl = this;

    private AIB_BEAIF_ExpressSelectAddressFragmentSubcomponentImpl( AppComponentImpl appComponentImpl,
        AdCategoriesActivitySubcomponentImpl adCategoriesActivitySubcomponentImpl,
        ExpressSelectAddressFragment expressSelectAddressFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.adCategoriesActivitySubcomponentImpl = adCategoriesActivitySubcomponentImpl;
    }

    /**
     * Injects the base-class logout view model first, then the view model factory from
     * provideViewModelFactoryProvider, and returns the same instance.
     */
    private ExpressSelectAddressFragment injectExpressSelectAddressFragment(
        ExpressSelectAddressFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      ExpressSelectAddressFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());

      return instance;
    }

    @Override
    public void inject(ExpressSelectAddressFragment fragment) {
      injectExpressSelectAddressFragment(fragment);
    }
  }
}
