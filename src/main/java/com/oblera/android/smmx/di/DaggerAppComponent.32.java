package com.oblera.android.smmx.di;

import androidx.lifecycle.ViewModelProvider;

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
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsEditAdFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsMyAccountFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsTokensFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment;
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
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment_MembersInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import injector.AndroidInjector;
import injector.DispatchingAndroidInjector;
import injector.DispatchingAndroidInjector_Factory;
import java.util.Map;
import provider.Provider;

/**
 * Container for the nested subcomponent implementations. Each one reaches app-wide bindings and
 * factory providers through the AppComponentImpl it is handed, rather than holding its own copies.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one PremiumProductsMyAccountActivity. It injects the activity and owns the
   * factory providers for five payment fragments. Those fragment entries exist only in this
   * subcomponent's dispatch map, so fragments hosted by this activity are resolved here.
   */
  private static final class PremiumProductsMyAccountActivitySubcomponentImpl implements ActivityBinder_BindPremiumProductMyAccountActivity.PremiumProductsMyAccountActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference set by a field initializer, which runs before the constructor body. The
     * anonymous providers created in initialize therefore capture a non-null reference to this
     * subcomponent.
     */
    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl = this;

    private PremiumProductsMyAccountActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsMyAccountActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Must run in the constructor, before any inject call. The dispatch map reads the five
      // provider fields, and ImmutableMap rejects null values, so an unset field would make the
      // map build throw.
      initialize(activity);

    }

    /**
     * The five provider fields are assigned once, in initialize. They cannot be final because they
     * are assigned in a method rather than directly in the constructor.
     */
    private Provider<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory> premiumProductsEditAdFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory> premiumProductsFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory> premiumProductsMyAccountFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory> premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory> tokensPackagesFragmentSubcomponentFactoryProvider;

    @Override
    public void inject(PremiumProductsMyAccountActivity activity) {
      // The activity argument is only used here. The subcomponent keeps no reference to it after
      // injection.
      injectPremiumProductsMyAccountActivity(activity);
    }

    /**
     * Sets the support fragment injector first, then the logout view model, and returns the same
     * instance it was given. The fragment injector carries this subcomponent's map, so fragments
     * attached later resolve against it.
     */
    private PremiumProductsMyAccountActivity injectPremiumProductsMyAccountActivity(
        PremiumProductsMyAccountActivity premiumProductsMyAccountActivity) {
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(premiumProductsMyAccountActivity, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(premiumProductsMyAccountActivity, appComponentImpl.logoutViewModel());
      return premiumProductsMyAccountActivity;
    }

    /**
     * Builds a new DispatchingAndroidInjector, and a new map, on every call. Nothing is cached
     * between injections. The second argument is an empty map, so nothing is registered through
     * it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Size hint 51 is 46 app-level entries (45 activities plus AppMessagingServiceHms) and 5
      // fragment entries from this subcomponent. Adding or removing an entry should keep the hint
      // in step, though a wrong hint only affects allocation. A class bound twice makes build()
      // throw IllegalArgumentException, so a fragment key here must not also appear at app level.
      // The app-level values are read from appComponentImpl fields at call time; a null field
      // would make build() throw.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(PremiumProductsFragment.class, premiumProductsFragmentSubcomponentFactoryProvider).put(PremiumProductsUnpaidAdFragment.class, premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider).put(PremiumProductsEditAdFragment.class, premiumProductsEditAdFragmentSubcomponentFactoryProvider).put(PremiumProductsMyAccountFragment.class, premiumProductsMyAccountFragmentSubcomponentFactoryProvider).put(TokensPackagesFragment.class, tokensPackagesFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each provider's get() returns a fresh factory on every call; no factory is cached. Each
     * factory receives both the app component and this activity subcomponent, so the fragment
     * subcomponent it builds can reach bindings from either level.
     */
    private void initialize(final PremiumProductsMyAccountActivity activity) {
      this.premiumProductsFragmentSubcomponentFactoryProvider = new Provider<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory>() {
        @Override
        public PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory get() {
          return new PPB_BPPF4_PremiumProductsFragmentSubcomponentFactory(appComponentImpl, premiumProductsMyAccountActivitySubcomponentImpl);}
      };
      this.premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider = new Provider<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory>() {
        @Override
        public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory get() {
          return new PPB_BPPUAF4_PremiumProductsUnpaidAdFragmentSubcomponentFactory(appComponentImpl, premiumProductsMyAccountActivitySubcomponentImpl);}
      };
      this.premiumProductsEditAdFragmentSubcomponentFactoryProvider = new Provider<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory>() {
        @Override
        public PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory get() {
          return new PPB_BPPEAF4_PremiumProductsEditAdFragmentSubcomponentFactory(appComponentImpl, premiumProductsMyAccountActivitySubcomponentImpl);}
      };
      this.premiumProductsMyAccountFragmentSubcomponentFactoryProvider = new Provider<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory>() {
        @Override
        public PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory get() {
          return new PPB_BPPMAF4_PremiumProductsMyAccountFragmentSubcomponentFactory(appComponentImpl, premiumProductsMyAccountActivitySubcomponentImpl);}
      };
      this.tokensPackagesFragmentSubcomponentFactoryProvider = new Provider<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory>() {
        @Override
        public PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory get() {
          return new PPB_BPPTF4_TokensPackagesFragmentSubcomponentFactory(appComponentImpl, premiumProductsMyAccountActivitySubcomponentImpl);}
      };
    }
  }

  /**
   * Subcomponent for one TokensPackagesFragment hosted under PremiumProductsMyAccountActivity. It
   * keeps references to the app component and the parent activity subcomponent, but not to the
   * fragment itself.
   */
  private static final class PPB_BPPTF4_TokensPackagesFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private final PPB_BPPTF4_TokensPackagesFragmentSubcomponentImpl pPB_BPPTF4_TokensPackagesFragmentSubcomponentImpl = this;

    private PPB_BPPTF4_TokensPackagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl,
        TokensPackagesFragment tokensPackagesFragment) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsMyAccountActivitySubcomponentImpl = premiumProductsMyAccountActivitySubcomponentImpl;


    }

    @Override
    public void inject(TokensPackagesFragment fragment) {
      // Injection is split into a private method that returns the same fragment instance it was
      // given.
      injectTokensPackagesFragment(fragment);
    }

    private TokensPackagesFragment injectTokensPackagesFragment(
        TokensPackagesFragment tokensPackagesFragment) {
      // The logout view model comes from the app component, obtained once per injection through
      // logoutViewModel().
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(tokensPackagesFragment, appComponentImpl.logoutViewModel());
      // The cast narrows the provider's result to ViewModelProvider.Factory. Any other type would
      // fail here with ClassCastException at injection time rather than later in the fragment.
      // get() is called once per injection.
      TokensPackagesFragment_MembersInjector.injectViewModelFactory(tokensPackagesFragment, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return tokensPackagesFragment;
    }
  }

  /**
   * Subcomponent for one PremiumProductsMyAccountFragment under the same activity. It follows the
   * same pattern as the tokens fragment: the app component and the parent activity subcomponent
   * are stored, and the fragment argument is not kept.
   */
  private static final class PPB_BPPMAF4_PremiumProductsMyAccountFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private final PPB_BPPMAF4_PremiumProductsMyAccountFragmentSubcomponentImpl pPB_BPPMAF4_PremiumProductsMyAccountFragmentSubcomponentImpl = this;

    private PPB_BPPMAF4_PremiumProductsMyAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl,
        PremiumProductsMyAccountFragment premiumProductsMyAccountFragment) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsMyAccountActivitySubcomponentImpl = premiumProductsMyAccountActivitySubcomponentImpl;


    }

    @Override
    public void inject(PremiumProductsMyAccountFragment fragment) {
      injectPremiumProductsMyAccountFragment(fragment);
    }

    private PremiumProductsMyAccountFragment injectPremiumProductsMyAccountFragment(
        PremiumProductsMyAccountFragment premiumProductsMyAccountFragment) {
      // Same two-step order as the other fragment subcomponents: logout view model first, then
      // view model factory.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(premiumProductsMyAccountFragment, appComponentImpl.logoutViewModel());
      // The cast narrows to ViewModelProvider.Factory and throws ClassCastException on a
      // mismatched type.
      PremiumProductsMyAccountFragment_MembersInjector.injectViewModelFactory(premiumProductsMyAccountFragment, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return premiumProductsMyAccountFragment;
    }
  }

  /**
   * Subcomponent for one PremiumProductsEditAdFragment under the same activity. It holds the app
   * component and the parent activity subcomponent.
   */
  private static final class PPB_BPPEAF4_PremiumProductsEditAdFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private final PPB_BPPEAF4_PremiumProductsEditAdFragmentSubcomponentImpl pPB_BPPEAF4_PremiumProductsEditAdFragmentSubcomponentImpl = this;

    /**
     * Sets the logout view model, then the view model factory, on the given fragment and returns
     * that same instance. Both values are taken from the app component at call time.
     */
    private PremiumProductsEditAdFragment injectPremiumProductsEditAdFragment(
        PremiumProductsEditAdFragment premiumProductsEditAdFragment) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(premiumProductsEditAdFragment, appComponentImpl.logoutViewModel());
      PremiumProductsEditAdFragment_MembersInjector.injectViewModelFactory(premiumProductsEditAdFragment, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return premiumProductsEditAdFragment;
    }
  }
}
