package com.oblera.android.smmx.di;

import androidx.lifecycle.ViewModelProvider;

import androidinjector.AndroidInjector;
import androidinjector.DispatchingAndroidInjector;
import androidinjector.DispatchingAndroidInjector_Factory;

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
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment_MembersInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment;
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
import inject.Provider;

public final class DaggerAppComponent {
  /**
   * Injects AdInsertFreeThankYouPageFragment. Both of its members come from appComponentImpl; the
   * AdInsertActivity parent is kept but no member here is resolved from it.
   */
  private static final class AIB_BAIFTYPF2_AdInsertFreeThankYouPageFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent {
    private final AIB_BAIFTYPF2_AdInsertFreeThankYouPageFragmentSubcomponentImpl aIB_BAIFTYPF2_AdInsertFreeThankYouPageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored. Injection works on the instance later
     * passed to inject.
     */
    private AIB_BAIFTYPF2_AdInsertFreeThankYouPageFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl,
        AdInsertFreeThankYouPageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;


    }

    /**
     * Sets the logout view model first and then the view-model factory, and returns the same
     * instance.
     */
    private AdInsertFreeThankYouPageFragment injectAdInsertFreeThankYouPageFragment(
        AdInsertFreeThankYouPageFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The cast happens when injection runs. If the provider yields anything other than a
      // ViewModelProvider.Factory, inject fails with ClassCastException.
      AdInsertFreeThankYouPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Discards the returned instance, because injection mutates the fragment in place.
     */
    @Override
    public void inject(AdInsertFreeThankYouPageFragment fragment) {
      injectAdInsertFreeThankYouPageFragment(fragment);
    }
  }

  /**
   * Unlike the other two fragment subcomponents here, this one is parented by
   * AdInsertThankYouPageActivitySubcomponentImpl. The AdCategoriesFragment factory that
   * AdInsertActivity hands out is AIB_BACF2, not this class.
   */
  private static final class AIB_BACF3_AdCategoriesFragmentSubcomponentImpl implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored; injection uses the instance passed to
     * inject.
     */
    private AIB_BACF3_AdCategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl,
        AdCategoriesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;


    }

    /**
     * Sets the logout view model and then the view-model factory on the given fragment, and
     * returns it unchanged otherwise.
     */
    private AdCategoriesFragment injectAdCategoriesFragment(AdCategoriesFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // Same cast as in the other fragment subcomponents; it fails at injection time on a
      // non-Factory value.
      AdCategoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AdCategoriesFragment fragment) {
      injectAdCategoriesFragment(fragment);
    }
  }

  /**
   * Injects ExpressSelectAddressFragment under AdInsertActivitySubcomponentImpl. Both of its
   * members are resolved from appComponentImpl.
   */
  private static final class AIB_BEAIF2_ExpressSelectAddressFragmentSubcomponentImpl implements AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent {
    private final AIB_BEAIF2_ExpressSelectAddressFragmentSubcomponentImpl aIB_BEAIF2_ExpressSelectAddressFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored; injection uses the instance passed to
     * inject.
     */
    private AIB_BEAIF2_ExpressSelectAddressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl,
        ExpressSelectAddressFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertActivitySubcomponentImpl = adInsertActivitySubcomponentImpl;


    }

    /**
     * Sets the logout view model and then the view-model factory on the given fragment.
     */
    private ExpressSelectAddressFragment injectExpressSelectAddressFragment(
        ExpressSelectAddressFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // Same cast as in the other fragment subcomponents; it fails at injection time on a
      // non-Factory value.
      ExpressSelectAddressFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ExpressSelectAddressFragment fragment) {
      injectExpressSelectAddressFragment(fragment);
    }
  }

  /**
   * Subcomponent for one AdInsertActivity. It owns the factories for the six fragments hosted
   * there and reuses the application-level factories for everything else.
   */
  private static final class AdInsertActivitySubcomponentImpl implements ActivityBinder_BindAdInsertActivity.AdInsertActivitySubcomponent {
    private final AdInsertActivitySubcomponentImpl adInsertActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * These six provider fields stay null until initialize runs from the constructor.
     */
    private Provider<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory> adInsertFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory> adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory> adInsertThankYouPageFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory> adCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory> adSubcategoriesFragmentSubcomponentFactoryProvider;

    private Provider<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory> expressSelectAddressFragmentSubcomponentFactoryProvider;

    /**
     * The activity parameter is passed only to initialize, which does not keep it.
     */
    private AdInsertActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AdInsertActivity adInsertActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // Must run before any inject call, so that the fragment provider fields are set when the map
      // is built.
      initialize(adInsertActivityParam);

    }

    /**
     * Nothing here is resolved yet. Each Provider only creates its factory when get() is called,
     * so the order of these assignments doesn't matter. All six fields must be set before
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() runs, because that method reads them
     * directly and would otherwise store nulls.
     */
    private void initialize(final AdInsertActivity adInsertActivityParam) {
      // Each get() returns a new factory; none are cached. Every factory gets this activity
      // subcomponent as its parent, so fragments injected under AdInsertActivity resolve their
      // bindings against this instance. adInsertActivitySubcomponentImpl is read when get() runs,
      // and the field initializer has already set it by then.
      this.adCategoriesFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory>() {
          @Override
          public AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory get() {
            return new AIB_BACF2_AdCategoriesFragmentSubcomponentFactory(appComponentImpl, adInsertActivitySubcomponentImpl);
          }
        };
      this.adSubcategoriesFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory>() {
          @Override
          public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory get() {
            return new AIB_BASF2_AdSubcategoriesFragmentSubcomponentFactory(appComponentImpl, adInsertActivitySubcomponentImpl);
          }
        };
      this.adInsertFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory>() {
          @Override
          public AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory get() {
            return new AIB_BAIF2_AdInsertFragmentSubcomponentFactory(appComponentImpl, adInsertActivitySubcomponentImpl);
          }
        };
      this.adInsertThankYouPageFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory>() {
          @Override
          public AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory get() {
            return new AIB_BAITYPF2_AdInsertThankYouPageFragmentSubcomponentFactory(appComponentImpl, adInsertActivitySubcomponentImpl);
          }
        };
      this.adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory>() {
          @Override
          public AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory get() {
            return new AIB_BAIFTYPF2_AdInsertFreeThankYouPageFragmentSubcomponentFactory(appComponentImpl, adInsertActivitySubcomponentImpl);
          }
        };
      this.expressSelectAddressFragmentSubcomponentFactoryProvider = new Provider<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory>() {
          @Override
          public AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory get() {
            return new AIB_BEAIF2_ExpressSelectAddressFragmentSubcomponentFactory(appComponentImpl, adInsertActivitySubcomponentImpl);
          }
        };
    }

    /**
     * Creates a new injector, and a new map, on every call. injectAdInsertActivity calls it once
     * per inject.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Only class-keyed bindings are supplied. The string-keyed map is always empty, so every
      // activity, service or fragment handled by this injector has to be in the class map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @Override
    public void inject(AdInsertActivity activity) {
      injectAdInsertActivity(activity);
    }

    /**
     * The resulting map is passed to DispatchingAndroidInjector_Factory.newInstance and is not
     * kept by this subcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds a new map on every call, with 52 entries: 46 providers borrowed from
      // appComponentImpl, then the 6 fragment providers owned by this subcomponent. The size
      // passed to builderWithExpectedSize is only a capacity hint, so adding or removing an entry
      // won't break it. A class key that appears twice makes Guava's build() throw
      // IllegalArgumentException. Each raw (Provider) cast is needed because Java generics are
      // invariant: a Provider of a specific subcomponent Factory is not assignable to
      // Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(AdCategoriesFragment.class, (Provider) adCategoriesFragmentSubcomponentFactoryProvider).put(AdSubcategoriesFragment.class, (Provider) adSubcategoriesFragmentSubcomponentFactoryProvider).put(AdInsertFragment.class, (Provider) adInsertFragmentSubcomponentFactoryProvider).put(AdInsertThankYouPageFragment.class, (Provider) adInsertThankYouPageFragmentSubcomponentFactoryProvider).put(AdInsertFreeThankYouPageFragment.class, (Provider) adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider).put(ExpressSelectAddressFragment.class, (Provider) expressSelectAddressFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Sets the fragment injector before the logout view model. Each call to this method builds its
     * own DispatchingAndroidInjector.
     */
    private AdInsertActivity injectAdInsertActivity(AdInsertActivity instance) {
      // Gives the activity an injector that covers both the application-wide entries and this
      // activity's six fragment entries. Fragments hosted by AdInsertActivity can only be injected
      // through it.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // Resolved through appComponentImpl, the same source the fragment subcomponents use for
      // their logout view model.
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }
}
