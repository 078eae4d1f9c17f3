package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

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

public final class DaggerAppComponent {

  /**
   * Activity-level subcomponent for AdInsertThankYouPageActivity. It is the only place in this
   * code where the six ad-insert fragment classes get injector entries, so those fragments can be
   * injected only under this activity.
   */
  private static final class AdInsertThankYouPageActivitySubcomponentImpl implements ActivityBinder_BindAdInsertThankYouPageActivity.AdInsertThankYouPageActivitySubcomponent {
    /**
     * These six providers are not final, unlike appComponentImpl. The map method reads their
     * current values each time it runs, so they must already hold their providers before any
     * fragment lookup goes through this subcomponent.
     */
    private sl.a_2<AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent.Factory> adCategoriesFragmentSubcomponentFactoryProvider;
    private sl.a_2<AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent.Factory> adInsertFragmentSubcomponentFactoryProvider;
    private sl.a_2<AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent.Factory> adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider;
    private sl.a_2<AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent.Factory> adInsertThankYouPageFragmentSubcomponentFactoryProvider;
    private sl.a_2<AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent.Factory> adSubcategoriesFragmentSubcomponentFactoryProvider;
    private sl.a_2<AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent.Factory> expressSelectAddressFragmentSubcomponentFactoryProvider;
    private final AppComponentImpl appComponentImpl;

    // Maps each injectable activity, service and fragment class to its injector factory provider.
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 52 equals the number of .f entries that follow: 45 activities, one service and six
      // fragments. Adding or removing an entry changes that count. Each class appears exactly once
      // as a key. Activity and service entries come from the app-wide component, while the last
      // six come from this subcomponent's own fields.
      return k_2.<Class<?>, sl.a_2<b_2.a_2<?>>>a(52)
          .f(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .f(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider)
          .f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .f(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider)
          .f(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider)
          .f(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider)
          .f(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider)
          .f(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider)
          .f(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider)
          .f(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider)
          .f(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider)
          .f(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider)
          .f(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider)
          .f(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
          .f(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
          .f(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
          .f(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
          .f(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
          .f(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
          .f(PremiumProductsActivity.class,
          appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
          .f(PremiumProductsUnpaidAdActivity.class,
          appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
          .f(PremiumProductsEditAdActivity.class,
          appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
          .f(PremiumProductsMyAccountActivity.class,
          appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
          .f(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
          .f(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
          .f(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
          .f(PurchaseOrderDetailsActivity.class,
          appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
          .f(PaymentThankYouPageActivity.class,
          appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
          .f(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
          .f(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
          .f(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
          .f(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
          .f(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
          .f(AdInsertThankYouPageActivity.class,
          appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
          .f(AdInsertFreeThankYouPageActivity.class,
          appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
          .f(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider)
          .f(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider)
          .f(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
          .f(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .f(ExpressAdInsertActivity.class,
          appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
          .f(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
          .f(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
          .f(SomethingWentWrongActivity.class,
          appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
          .f(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .f(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
          .f(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
          .f(AdCategoriesFragment.class, adCategoriesFragmentSubcomponentFactoryProvider)
          .f(AdSubcategoriesFragment.class, adSubcategoriesFragmentSubcomponentFactoryProvider)
          .f(AdInsertFragment.class, adInsertFragmentSubcomponentFactoryProvider)
          .f(AdInsertThankYouPageFragment.class, adInsertThankYouPageFragmentSubcomponentFactoryProvider)
          .f(AdInsertFreeThankYouPageFragment.class,
          adInsertFreeThankYouPageFragmentSubcomponentFactoryProvider)
          .f(ExpressSelectAddressFragment.class, expressSelectAddressFragmentSubcomponentFactoryProvider).a();
    }

    /**
     * The activity is passed on to initialize and is not stored in a field of its own.
     */
    private AdInsertThankYouPageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AdInsertThankYouPageActivity activity) {
      // Assigned before initialize runs, so anything initialize reads from the app component is
      // already in place.
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * Injection of the activity itself is delegated to injectAdInsertThankYouPageActivity.
     * Fragments hosted by it go through the fragment subcomponents below, reached via the map
     * above.
     */
    @Override
    public void inject(AdInsertThankYouPageActivity activity) {
      injectAdInsertThankYouPageActivity(activity);
    }
  }

  /**
   * Fragment-level subcomponent for ExpressSelectAddressFragment when it is hosted by the
   * ad-insert thank-you page activity. Its binder interface is
   * AdInsertBinder_BindExpressAdInsertFragment, even though the fragment it injects is the address
   * selection one.
   */
  private static final class AIB_BEAIF3_ExpressSelectAddressFragmentSubcomponentImpl implements AdInsertBinder_BindExpressAdInsertFragment.ExpressSelectAddressFragmentSubcomponent {
    private final AIB_BEAIF3_ExpressSelectAddressFragmentSubcomponentImpl aIB_BEAIF3_ExpressSelectAddressFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;
    /**
     * Members are set in base-to-subclass order. The logout view model declared for
     * DaggerSupportViewBindingFragment goes first, then the fragment's own view model factory.
     */
    private ExpressSelectAddressFragment injectExpressSelectAddressFragment(ExpressSelectAddressFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The provider result is cast to ViewModelProvider.Factory. If the provider ever yields
      // another type, this throws ClassCastException at injection time rather than failing at
      // build time.
      ExpressSelectAddressFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each instance serves one fragment injection under one activity subcomponent. The app
     * component reference is what supplies every injected value.
     */
    private AIB_BEAIF3_ExpressSelectAddressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl,
        ExpressSelectAddressFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
    }

    /**
     * All work is done by the private helper. The instance it returns is not needed, because the
     * fragment is filled in place.
     */
    @Override
    public void inject(ExpressSelectAddressFragment fragment) {
      injectExpressSelectAddressFragment(fragment);
    }
  }

  /**
   * Fragment-level subcomponent for AdInsertFreeThankYouPageFragment under the ad-insert thank-you
   * page activity.
   */
  private static final class AIB_BAIFTYPF3_AdInsertFreeThankYouPageFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertFreeThankYouPageFragment.AdInsertFreeThankYouPageFragmentSubcomponent {
    private final AIB_BAIFTYPF3_AdInsertFreeThankYouPageFragmentSubcomponentImpl aIB_BAIFTYPF3_AdInsertFreeThankYouPageFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;
    /**
     * Base-class logout view model first, then the fragment's view model factory. This is the same
     * order and the same sources as the other view-binding fragments here.
     */
    private AdInsertFreeThankYouPageFragment injectAdInsertFreeThankYouPageFragment(AdInsertFreeThankYouPageFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // Cast to ViewModelProvider.Factory. A provider yielding another type would throw
      // ClassCastException here.
      AdInsertFreeThankYouPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Bound to the app component and to the hosting activity subcomponent for the lifetime of one
     * injection.
     */
    private AIB_BAIFTYPF3_AdInsertFreeThankYouPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl,
        AdInsertFreeThankYouPageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdInsertFreeThankYouPageFragment fragment) {
      injectAdInsertFreeThankYouPageFragment(fragment);
    }
  }

  /**
   * Fragment-level subcomponent for AdInsertThankYouPageFragment under the activity of the same
   * page.
   */
  private static final class AIB_BAITYPF3_AdInsertThankYouPageFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertThankYouPageFragment.AdInsertThankYouPageFragmentSubcomponent {
    private final AIB_BAITYPF3_AdInsertThankYouPageFragmentSubcomponentImpl aIB_BAITYPF3_AdInsertThankYouPageFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;
    /**
     * The logout view model for the DaggerSupportViewBindingFragment base is set before the
     * subclass's view model factory.
     */
    private AdInsertThankYouPageFragment injectAdInsertThankYouPageFragment(AdInsertThankYouPageFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The cast to ViewModelProvider.Factory fails with ClassCastException if the provider yields
      // another type.
      AdInsertThankYouPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private AIB_BAITYPF3_AdInsertThankYouPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl,
        AdInsertThankYouPageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdInsertThankYouPageFragment fragment) {
      injectAdInsertThankYouPageFragment(fragment);
    }
  }

  /**
   * Fragment-level subcomponent for AdInsertFragment. Unlike its siblings, this fragment gets no
   * view model factory.
   */
  private static final class AIB_BAIF3_AdInsertFragmentSubcomponentImpl implements AdInsertBinder_BindAdInsertFragment.AdInsertFragmentSubcomponent {
    private final AIB_BAIF3_AdInsertFragmentSubcomponentImpl aIB_BAIF3_AdInsertFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;
    /**
     * AdInsertFragment goes through the DaggerFormBuilderFragment injector for its logout view
     * model, not the view-binding one used by the other fragments. Moving it to another base class
     * means switching this call too.
     */
    private AdInsertFragment injectAdInsertFragment(AdInsertFragment instance) {
      DaggerFormBuilderFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // A presenter from the app component is injected here in place of a view model factory. It
      // is set after the base-class member, keeping base-to-subclass order.
      AdInsertFragment_MembersInjector.injectAdInsertPresenter(instance, appComponentImpl.adInsertPresenter());
      return instance;
    }

    /**
     * Bound to the app component and to the hosting thank-you page activity subcomponent.
     */
    private AIB_BAIF3_AdInsertFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl,
        AdInsertFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdInsertFragment fragment) {
      injectAdInsertFragment(fragment);
    }
  }

  /**
   * Fragment-level subcomponent for AdSubcategoriesFragment under the ad-insert thank-you page
   * activity.
   */
  private static final class AIB_BASF3_AdSubcategoriesFragmentSubcomponentImpl implements AdInsertBinder_BindAdSubcategoriesFragment.AdSubcategoriesFragmentSubcomponent {
    private final AIB_BASF3_AdSubcategoriesFragmentSubcomponentImpl aIB_BASF3_AdSubcategoriesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl;
    /**
     * Base-class logout view model first, then the fragment's own view model factory.
     */
    private AdSubcategoriesFragment injectAdSubcategoriesFragment(AdSubcategoriesFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The result is cast to ViewModelProvider.Factory, so a provider of another type throws
      // ClassCastException at this point.
      AdSubcategoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * One instance per injection of a subcategories fragment under this activity.
     */
    private AIB_BASF3_AdSubcategoriesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdInsertThankYouPageActivitySubcomponentImpl adInsertThankYouPageActivitySubcomponentImpl,
        AdSubcategoriesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.adInsertThankYouPageActivitySubcomponentImpl = adInsertThankYouPageActivitySubcomponentImpl;
    }

    @Override
    public void inject(AdSubcategoriesFragment fragment) {
      injectAdSubcategoriesFragment(fragment);
    }
  }

  /**
   * Subcomponent type for AdCategoriesFragment under the ad-insert thank-you page activity. Unlike
   * its siblings, it declares no inject method and keeps no reference to the app or activity
   * subcomponent.
   */
  private static final class AIB_BACF3_AdCategoriesFragmentSubcomponentImpl implements AdInsertBinder_BindAdCategoriesFragment.AdCategoriesFragmentSubcomponent {
    private final AIB_BACF3_AdCategoriesFragmentSubcomponentImpl aIB_BACF3_AdCategoriesFragmentSubcomponentImpl = this;
  }
}
