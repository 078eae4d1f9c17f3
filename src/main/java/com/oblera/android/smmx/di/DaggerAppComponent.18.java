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
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment;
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

/**
 * Holds the per-activity subcomponent for the free thank-you page activity and the subcomponents
 * for the fragments it hosts. Each nested class keeps a reference to the shared AppComponentImpl,
 * so activity- and app-level bindings are reused rather than copied.
 */
public final class DaggerAppComponent {
  /**
   * One instance serves one AdInsertFreeThankYouPageActivity. Its fragment factories are bound to
   * this instance, so fragments injected through it share this activity's scope.
   */
  private static final class AdInsertFreeThankYouPageActivitySubcomponentImpl implements
      ActivityBinder_BindAdInsertFreeThankYouPageActivity.AdInsertFreeThankYouPageActivitySubcomponent {
    /**
     * A field initializer runs before the constructor body, so this self-reference is already set
     * when initialize() builds the anonymous factories. The factories read it only when get() is
     * called.
     */
    private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are not final because they are assigned in initialize() rather than at
     * declaration. They are non-null once the constructor returns.
     */
    private sl.a_2<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory> adCategoriesFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory> adSubcategoriesFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory> adInsertFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory> adInsertThankYouPageFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory> adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory> expressSelectAddressFragmentSubcomponentFactoryProvider;

    /**
     * The activity argument is handed to initialize() but is not stored, so the subcomponent never
     * keeps the activity alive itself.
     */
    private AdInsertFreeThankYouPageActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AdInsertFreeThankYouPageActivity adInsertFreeThankYouPageActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(adInsertFreeThankYouPageActivityArg);
    }

    @SuppressWarnings("unchecked")
    private bj.c<Object> dispatchingAndroidInjectorOfObject() {
      return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Maps each injectable class to the provider of its factory. The first 46 entries are the
     * app-wide activities and the service from AppComponentImpl; the last 6 are the fragments
     * bound here. That gives 46 + 6 = 52 entries.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 52 is only a sizing hint. Adding or removing an entry still works, but the hint then no
      // longer matches. Guava's build() throws IllegalArgumentException if the same class is put
      // twice, so each class may appear only once.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(52)
          .put(SplashActivity.class, (sl.a_2) appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (sl.a_2) appComponentImpl.navigationActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (sl.a_2) appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(AdDetailActivity.class, (sl.a_2) appComponentImpl.adDetailActivitySubcomponentFactoryProvider)
          .put(FavoritesActivity.class, (sl.a_2) appComponentImpl.favoritesActivitySubcomponentFactoryProvider)
          .put(ShopDetailActivity.class, (sl.a_2) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider)
          .put(ShopPackDetailActivity.class, (sl.a_2) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider)
          .put(EditAccountActivity.class, (sl.a_2) appComponentImpl.editAccountActivitySubcomponentFactoryProvider)
          .put(MyAdsActivity.class, (sl.a_2) appComponentImpl.myAdsActivitySubcomponentFactoryProvider)
          .put(DeleteAdActivity.class, (sl.a_2) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider)
          .put(AdStatisticsActivity.class, (sl.a_2) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (sl.a_2) appComponentImpl.walletActivitySubcomponentFactoryProvider)
          .put(AlertsActivity.class, (sl.a_2) appComponentImpl.alertsActivitySubcomponentFactoryProvider)
          .put(MyPurchasesActivity.class, (sl.a_2) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
          .put(MySalesActivity.class, (sl.a_2) appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
          .put(SchedulePickupActivity.class, (sl.a_2) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
          .put(MyAddressesActivity.class, (sl.a_2) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
          .put(PackingGuideActivity.class, (sl.a_2) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
          .put(CoinsPackagesActivity.class, (sl.a_2) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
          .put(PremiumProductsActivity.class, (sl.a_2) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
          .put(PremiumProductsUnpaidAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsEditAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsMyAccountActivity.class, (sl.a_2) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
          .put(TokensPackagesActivity.class, (sl.a_2) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
          .put(PaymentMethodsActivity.class, (sl.a_2) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderActivity.class, (sl.a_2) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderDetailsActivity.class, (sl.a_2) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
          .put(PaymentThankYouPageActivity.class, (sl.a_2) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
          .put(CardFormActivity.class, (sl.a_2) appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
          .put(InvoiceActivity.class, (sl.a_2) appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
          .put(SelectAdsActivity.class, (sl.a_2) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
          .put(AdCategoriesActivity.class, (sl.a_2) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
          .put(AdInsertActivity.class, (sl.a_2) appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
          .put(AdInsertThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdInsertFreeThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdEditActivity.class, (sl.a_2) appComponentImpl.adEditActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (sl.a_2) appComponentImpl.filtersActivitySubcomponentFactoryProvider)
          .put(CheckoutWebActivity.class, (sl.a_2) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, (sl.a_2) appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .put(ExpressAdInsertActivity.class, (sl.a_2) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
          .put(ChooseAddressActivity.class, (sl.a_2) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
          .put(AddAddressActivity.class, (sl.a_2) appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
          .put(SomethingWentWrongActivity.class, (sl.a_2) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (sl.a_2) appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(ViewedAdsActivity.class, (sl.a_2) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
          .put(AppMessagingServiceHms.class, (sl.a_2) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
          .put(AdCategoriesFragment.class, (sl.a_2) adCategoriesFragmentSubcomponentFactoryProvider)
          .put(AdSubcategoriesFragment.class, (sl.a_2) adSubcategoriesFragmentSubcomponentFactoryProvider)
          .put(AdInsertFragment.class, (sl.a_2) adInsertFragmentSubcomponentFactoryProvider)
          .put(AdInsertThankYouPageFragment.class, (sl.a_2) adInsertThankYouPageFragmentSubcomponentFactoryProvider)
          .put(AdInsertFreeThankYouPageFragment.class, (sl.a_2) adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider)
          .put(ExpressSelectAddressFragment.class, (sl.a_2) expressSelectAddressFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Must run before any injection: dispatchingAndroidInjectorOfObject() reads all six fragment
     * provider fields, and any field still null would end up as a null map value.
     */
    private void initialize(final AdInsertFreeThankYouPageActivity adInsertFreeThankYouPageActivityArg) {
      // Every get() call creates a new factory. Nothing is cached, so two lookups return two
      // distinct factory objects that share the same app and activity components.
      this.adCategoriesFragmentSubcomponentFactoryProvider = new sl.a_2<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory get() {
          return new AIB_BACF4_AdCategoriesFragmentSubcomponentFactory(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl);
        }
      };
      this.adSubcategoriesFragmentSubcomponentFactoryProvider = new sl.a_2<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory get() {
          return new AIB_BASF4_AdSubcategoriesFragmentSubcomponentFactory(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl);
        }
      };
      this.adInsertFragmentSubcomponentFactoryProvider = new sl.a_2<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory get() {
          return new AIB_BAIF4_AdInsertFragmentSubcomponentFactory(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl);
        }
      };
      this.adInsertThankYouPageFragmentSubcomponentFactoryProvider = new sl.a_2<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory get() {
          return new AIB_BAITYPF4_AdInsertThankYouPageFragmentSubcomponentFactory(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl);
        }
      };
      this.adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider = new sl.a_2<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory get() {
          return new AIB_BAIFTYPF4_AdInsertFreeThankYouPageFragmentSubcomponentFactory(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl);
        }
      };
      this.expressSelectAddressFragmentSubcomponentFactoryProvider = new sl.a_2<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory>() {
        @Override
        public AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory get() {
          return new AIB_BEAIF4_ExpressSelectAddressFragmentSubcomponentFactory(appComponentImpl, adInsertFreeThankYouPageActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The interface method returns void, so the instance returned by the private helper is
     * discarded here.
     */
    @Override
    public void inject(AdInsertFreeThankYouPageActivity adInsertFreeThankYouPageActivity) {
      injectAdInsertFreeThankYouPageActivity(adInsertFreeThankYouPageActivity);
    }

    /**
     * Sets the fragment injector first, then the logout view model. Both values are resolved at
     * call time, so a new dispatching injector is built for every activity instance.
     */
    private AdInsertFreeThankYouPageActivity injectAdInsertFreeThankYouPageActivity(AdInsertFreeThankYouPageActivity instance) {
      // The activity receives the dispatching injector that was built from this subcomponent's
      // map. This lets fragments attached to it find the six fragment factories bound in
      // initialize().
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for ExpressSelectAddressFragment when it is hosted by the free thank-you page
   * activity. It is created through AIB_BEAIF4_ExpressSelectAddressFragmentSubcomponentFactory,
   * whose provider is set up in the activity subcomponent's initialize().
   */
  private static final class AIB_BEAIF4_ExpressSelectAddressFragmentSubcomponentImpl implements
      AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent {
    private final AIB_BEAIF4_ExpressSelectAddressFragmentSubcomponentImpl aIB_BEAIF4_ExpressSelectAddressFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

    /**
     * The fragment argument is accepted but not stored. Injection works only on the instance
     * passed to inject().
     */
    private AIB_BEAIF4_ExpressSelectAddressFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl,
        ExpressSelectAddressFragment expressSelectAddressFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertFreeThankYouPageActivitySubcomponentImpl = adInsertFreeThankYouPageActivitySubcomponentImpl;


    }

    /**
     * The interface method returns void. The instance returned by the private helper is dropped.
     */
    @Override
    public void inject(ExpressSelectAddressFragment expressSelectAddressFragment) {
      injectExpressSelectAddressFragment(expressSelectAddressFragment);
    }

    /**
     * Injects the logout view model from the app component, then the view model factory. Both
     * values come from AppComponentImpl, so this fragment shares them with the rest of the app.
     */
    private ExpressSelectAddressFragment injectExpressSelectAddressFragment(
        ExpressSelectAddressFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The provider's result is cast to ViewModelProvider.Factory. If it held any other type,
      // injection would fail here with a ClassCastException.
      ExpressSelectAddressFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for AdInsertFreeThankYouPageFragment inside the free thank-you page activity. It
   * is created through AIB_BAIFTYPF4_AdInsertFreeThankYouPageFragmentSubcomponentFactory.
   */
  private static final class AIB_BAIFTYPF4_AdInsertFreeThankYouPageFragmentSubcomponentImpl implements
      AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent {
    private final AIB_BAIFTYPF4_AdInsertFreeThankYouPageFragmentSubcomponentImpl aIB_BAIFTYPF4_AdInsertFreeThankYouPageFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl;

    /**
     * As with the express fragment subcomponent, the fragment argument is accepted but not kept.
     * Only the app and activity component references are stored.
     */
    private AIB_BAIFTYPF4_AdInsertFreeThankYouPageFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AdInsertFreeThankYouPageActivitySubcomponentImpl adInsertFreeThankYouPageActivitySubcomponentImpl,
        AdInsertFreeThankYouPageFragment adInsertFreeThankYouPageFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertFreeThankYouPageActivitySubcomponentImpl = adInsertFreeThankYouPageActivitySubcomponentImpl;


    }

    @Override
    public void inject(AdInsertFreeThankYouPageFragment adInsertFreeThankYouPageFragment) {
      injectAdInsertFreeThankYouPageFragment(adInsertFreeThankYouPageFragment);
    }

    /**
     * Uses the same two-step order as the express fragment: the logout view model first, then the
     * view model factory.
     */
    private AdInsertFreeThankYouPageFragment injectAdInsertFreeThankYouPageFragment(
        AdInsertFreeThankYouPageFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The same cast to ViewModelProvider.Factory applies here. A provider returning another type
      // fails at injection time rather than when the fragment is first used.
      AdInsertFreeThankYouPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }
}
