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
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;

/**
 * Holds the component implementations as nested static classes. Each nested class receives
 * appComponentImpl, and its parent subcomponent where it has one, through its constructor instead
 * of reaching an enclosing instance.
 */
public final class DaggerAppComponent {

  /**
   * Fragment subcomponent for PremiumProductsEditAdFragment. Its parent is the my-account activity
   * subcomponent.
   */
  private static final class PPB_BPPEAF4_PremiumProductsEditAdFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private PPB_BPPEAF4_PremiumProductsEditAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl, PremiumProductsEditAdFragment arg) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsMyAccountActivitySubcomponentImpl = premiumProductsMyAccountActivitySubcomponentImpl;
    }

    @Override
    public void inject(PremiumProductsEditAdFragment arg0) {
      injectPremiumProductsEditAdFragment(arg0);
    }
  }

  /**
   * Fragment subcomponent for PremiumProductsUnpaidAdFragment. Like the other fragment
   * subcomponents here, it keeps references to the app component and its parent activity
   * subcomponent.
   */
  private static final class PPB_BPPUAF4_PremiumProductsUnpaidAdFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent {
    private final PPB_BPPUAF4_PremiumProductsUnpaidAdFragmentSubcomponentImpl pPB_BPPUAF4_PremiumProductsUnpaidAdFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private PPB_BPPUAF4_PremiumProductsUnpaidAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl, PremiumProductsUnpaidAdFragment arg) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsMyAccountActivitySubcomponentImpl = premiumProductsMyAccountActivitySubcomponentImpl;
    }

    /**
     * Injection happens in place on the fragment passed in; the returned instance is ignored.
     */
    @Override
    public void inject(PremiumProductsUnpaidAdFragment arg0) {
      injectPremiumProductsUnpaidAdFragment(arg0);
    }

    private PremiumProductsUnpaidAdFragment injectPremiumProductsUnpaidAdFragment(
        PremiumProductsUnpaidAdFragment instance) {
      // The logout view model is injected first, through the base fragment injector. Subclass
      // members are set after the base-class members.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The factory comes from the app-wide provider, so this fragment shares the
      // ViewModelProvider.Factory used at app level instead of building one per fragment. The cast
      // is needed because the provider's get() result is not typed as ViewModelProvider.Factory.
      PremiumProductsUnpaidAdFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponent for PremiumProductsFragment. It holds the app component and the
   * my-account activity subcomponent as its parents and injects through the members injectors
   * below.
   */
  private static final class PPB_BPPF4_PremiumProductsFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent {
    private final PPB_BPPF4_PremiumProductsFragmentSubcomponentImpl pPB_BPPF4_PremiumProductsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl;

    private PPB_BPPF4_PremiumProductsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PremiumProductsMyAccountActivitySubcomponentImpl premiumProductsMyAccountActivitySubcomponentImpl, PremiumProductsFragment arg) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsMyAccountActivitySubcomponentImpl = premiumProductsMyAccountActivitySubcomponentImpl;
    }

    /**
     * Injection happens in place on the fragment passed in; the returned instance is ignored.
     */
    @Override
    public void inject(PremiumProductsFragment arg0) {
      injectPremiumProductsFragment(arg0);
    }

    private PremiumProductsFragment injectPremiumProductsFragment(PremiumProductsFragment instance) {
      // The logout view model is always taken from appComponentImpl, not from the parent activity
      // subcomponent.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // Same order as the unpaid-ad fragment: base-class logout view model first, then the shared
      // view model factory.
      PremiumProductsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for PremiumProductsEditAdActivity. It owns one factory field for
   * each of the five premium-products fragments it can host, and it passes itself to every
   * fragment factory it creates.
   */
  private static final class PremiumProductsEditAdActivitySubcomponentImpl implements ActivityBinder_BindPremiumProductEditAdActivity.PremiumProductsEditAdActivitySubcomponent {
    /**
     * The anonymous classes in initialize use this field instead of "this", because inside an
     * anonymous class "this" means that anonymous instance, not this activity subcomponent.
     */
    private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory> premiumProductsFragmentSubcomponentFactoryProvider;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory> premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory> premiumProductsEditAdFragmentSubcomponentFactoryProvider;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory> premiumProductsMyAccountFragmentSubcomponentFactoryProvider;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory> tokensPackagesFragmentSubcomponentFactoryProvider;

    private PremiumProductsEditAdActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PremiumProductsEditAdActivity arg) {
      this.appComponentImpl = appComponentImpl;

      // initialize must run here, before any inject call: the map built in
      // mapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads the five fragment factory fields,
      // and Guava's ImmutableMap does not accept null values.
      initialize(arg);

    }

    /**
     * A new map is built on every call, so the injector never holds providers from a different
     * activity instance. The second argument is always an empty ImmutableMap.
     */
    private bj.c<Object> dispatchingAndroidInjectorOfObject() {
      return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PremiumProductsEditAdActivity arg) {
      // All five providers follow the same pattern, differing only in the factory class they
      // return. They are assigned here once and never reassigned.
      this.premiumProductsFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory>() {
        @Override
        public PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory get(
            ) {
          // Each call to get() creates a new fragment factory. The factory is tied to this
          // activity subcomponent, so fragments inside PremiumProductsEditAdActivity resolve
          // against this activity's graph rather than another activity's.
          return new PPB_BPPF3_PremiumProductsFragmentSubcomponentFactory(appComponentImpl, premiumProductsEditAdActivitySubcomponentImpl);
        }
      };
      this.premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory>() {
        @Override
        public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory get(
            ) {
          return new PPB_BPPUAF3_PremiumProductsUnpaidAdFragmentSubcomponentFactory(appComponentImpl, premiumProductsEditAdActivitySubcomponentImpl);
        }
      };
      this.premiumProductsEditAdFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory>() {
        @Override
        public PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory get(
            ) {
          return new PPB_BPPEAF3_PremiumProductsEditAdFragmentSubcomponentFactory(appComponentImpl, premiumProductsEditAdActivitySubcomponentImpl);
        }
      };
      this.premiumProductsMyAccountFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory>() {
        @Override
        public PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory get(
            ) {
          return new PPB_BPPMAF3_PremiumProductsMyAccountFragmentSubcomponentFactory(appComponentImpl, premiumProductsEditAdActivitySubcomponentImpl);
        }
      };
      this.tokensPackagesFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory>() {
        @Override
        public PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory get(
            ) {
          return new PPB_BPPTF3_TokensPackagesFragmentSubcomponentFactory(appComponentImpl, premiumProductsEditAdActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Injection happens in place: the activity passed in receives its members, and the returned
     * instance is ignored.
     */
    @Override
    public void inject(PremiumProductsEditAdActivity arg0) {
      injectPremiumProductsEditAdActivity(arg0);
    }

    private PremiumProductsEditAdActivity injectPremiumProductsEditAdActivity(
        PremiumProductsEditAdActivity instance) {
      // The dispatching injector is passed in before the logout view model. It carries the five
      // fragment entries, so the fragments hosted here can be injected through this activity.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    /**
     * The raw (sl.a_2) casts are needed because Java generics are invariant: a field typed on a
     * specific subcomponent Factory cannot be stored directly as the map's value type.
     */
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 51 is the 46 entries taken from appComponentImpl plus the 5 fragment
      // entries that belong to this activity. It only sizes the builder, so adding an entry still
      // works, but the count should be kept in step. Each class may appear only once, because
      // ImmutableMap does not accept duplicate keys.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(51).put(SplashActivity.class, (sl.a_2) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (sl.a_2) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (sl.a_2) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (sl.a_2) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (sl.a_2) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (sl.a_2) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (sl.a_2) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (sl.a_2) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (sl.a_2) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (sl.a_2) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (sl.a_2) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (sl.a_2) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (sl.a_2) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (sl.a_2) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (sl.a_2) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (sl.a_2) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (sl.a_2) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (sl.a_2) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (sl.a_2) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (sl.a_2) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (sl.a_2) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (sl.a_2) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (sl.a_2) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (sl.a_2) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (sl.a_2) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (sl.a_2) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (sl.a_2) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (sl.a_2) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (sl.a_2) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (sl.a_2) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (sl.a_2) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (sl.a_2) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (sl.a_2) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (sl.a_2) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (sl.a_2) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (sl.a_2) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (sl.a_2) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (sl.a_2) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (sl.a_2) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (sl.a_2) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (sl.a_2) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (sl.a_2) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(PremiumProductsFragment.class, (sl.a_2) premiumProductsFragmentSubcomponentFactoryProvider).put(PremiumProductsUnpaidAdFragment.class, (sl.a_2) premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider).put(PremiumProductsEditAdFragment.class, (sl.a_2) premiumProductsEditAdFragmentSubcomponentFactoryProvider).put(PremiumProductsMyAccountFragment.class, (sl.a_2) premiumProductsMyAccountFragmentSubcomponentFactoryProvider).put(TokensPackagesFragment.class, (sl.a_2) tokensPackagesFragmentSubcomponentFactoryProvider).a();
    }
  }

  /**
   * This fragment subcomponent keeps PremiumProductsEditAdActivitySubcomponentImpl as its parent.
   * The fragment subcomponents above keep PremiumProductsMyAccountActivitySubcomponentImpl
   * instead.
   */
  private static final class PPB_BPPTF3_TokensPackagesFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent {
    private final PPB_BPPTF3_TokensPackagesFragmentSubcomponentImpl pPB_BPPTF3_TokensPackagesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;
  }
}
