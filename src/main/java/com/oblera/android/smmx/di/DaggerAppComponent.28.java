package com.oblera.android.smmx.di;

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
import com.oblera.android.smmx.di.payments.PurchaseOrderBinder_BindConfirmationOrderDialogFragment;
import com.oblera.android.smmx.di.payments.PurchaseOrderBinder_BindPurchaseOrderDetailsFragment;
import com.oblera.android.smmx.di.payments.PurchaseOrderBinder_BindPurchaseOrderFragment;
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
import com.oblera.android.smmx.payments.fragment.ConfirmationOrderDialogFragment;
import com.oblera.android.smmx.payments.fragment.PurchaseOrderDetailsFragment;
import com.oblera.android.smmx.payments.fragment.PurchaseOrderDetailsFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PurchaseOrderFragment;
import com.oblera.android.smmx.payments.fragment.PurchaseOrderFragment_MembersInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import inject.Provider;
import injection.AndroidInjector;
import injection.DispatchingAndroidInjector;
import injection.DispatchingAndroidInjector_Factory;
import java.util.Map;

/**
 * Holds the per-activity and per-fragment subcomponents for the purchase-order screens. Each
 * subcomponent keeps a reference to the shared AppComponentImpl and reads its providers and
 * view-model sources from it.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one PurchaseOrderDetailsActivity. Fragments hosted by that activity resolve
   * their injectors through this subcomponent's map, not through an app-level one.
   */
  private static final class PurchaseOrderDetailsActivitySubcomponentImpl implements ActivityBinder_BindPurchaseOrderDetailsActivity.PurchaseOrderDetailsActivitySubcomponent {
    /**
     * The three fragment factory providers are not final. The constructor's initialize call must
     * set them before the map method below reads them.
     */
    private Provider<PurchaseOrderBinder_BindPurchaseOrderFragment.PurchaseOrderFragmentSubcomponent.Factory> purchaseOrderFragmentSubcomponentFactoryProvider;

    private Provider<PurchaseOrderBinder_BindPurchaseOrderDetailsFragment.PurchaseOrderDetailsFragmentSubcomponent.Factory> purchaseOrderDetailsFragmentSubcomponentFactoryProvider;

    private Provider<PurchaseOrderBinder_BindConfirmationOrderDialogFragment.ConfirmationOrderDialogFragmentSubcomponent.Factory> confirmationOrderDialogFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is handed on to initialize, and the subcomponent keeps no field for
     * it.
     */
    private PurchaseOrderDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PurchaseOrderDetailsActivity purchaseOrderDetailsActivityArg) {
      this.appComponentImpl = appComponentImpl;
      // This must stay the last step of construction: the provider fields it fills are what the
      // map and inject calls rely on.
      initialize(purchaseOrderDetailsActivityArg);

    }

    /**
     * Returns the class-to-injector-factory table for anything injected while this activity is the
     * host. It includes every app-level binding plus this subcomponent's own three fragment
     * bindings.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 49 matches the entries chained here: 46 app-level bindings plus the 3 fragment bindings.
      // Adding or removing an entry means rechecking that argument. The last three values come
      // from this subcomponent's own fields, so the fragment factories they produce are tied to
      // this activity instance.
      return k_2.<Class<?>, Provider<AndroidInjector.Factory<?>>>a(49).f(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).f(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider).f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).f(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider).f(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider).f(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).f(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).f(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider).f(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider).f(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).f(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).f(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider).f(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider).f(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).f(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider).f(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).f(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).f(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).f(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).f(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).f(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).f(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).f(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).f(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).f(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).f(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).f(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).f(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).f(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider).f(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider).f(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).f(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).f(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider).f(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).f(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).f(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider).f(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider).f(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).f(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider).f(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).f(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).f(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider).f(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).f(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).f(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).f(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).f(PurchaseOrderFragment.class, purchaseOrderFragmentSubcomponentFactoryProvider).f(PurchaseOrderDetailsFragment.class, purchaseOrderDetailsFragmentSubcomponentFactoryProvider).f(ConfirmationOrderDialogFragment.class, confirmationOrderDialogFragmentSubcomponentFactoryProvider).a();
    }

    /**
     * Called once per activity instance, with the instance whose members are to be filled.
     */
    @Override
    public void inject(PurchaseOrderDetailsActivity activity) {
      injectPurchaseOrderDetailsActivity(activity);
    }
  }

  /**
   * Subcomponent for one PurchaseOrderActivity. It owns separate fragment factory providers, so
   * fragments under this activity never share factories with those under the details activity.
   */
  private static final class PurchaseOrderActivitySubcomponentImpl implements ActivityBinder_BindPurchaseOrderActivity.PurchaseOrderActivitySubcomponent {
    /**
     * Self-reference captured by the anonymous providers below. Inside them, "this" would be the
     * provider, not the subcomponent.
     */
    private final PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl = this;

    private Provider<PurchaseOrderBinder_BindPurchaseOrderFragment.PurchaseOrderFragmentSubcomponent.Factory> purchaseOrderFragmentSubcomponentFactoryProvider;

    private Provider<PurchaseOrderBinder_BindPurchaseOrderDetailsFragment.PurchaseOrderDetailsFragmentSubcomponent.Factory> purchaseOrderDetailsFragmentSubcomponentFactoryProvider;

    private Provider<PurchaseOrderBinder_BindConfirmationOrderDialogFragment.ConfirmationOrderDialogFragmentSubcomponent.Factory> confirmationOrderDialogFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * A new dispatching injector is built on every call, from the map as it stands at that moment.
     * Nothing is cached between activity injections.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The fragment providers are read when the map is built, so initialize must have run before
      // this is reached.
      return DispatchingAndroidInjector_Factory.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), k_2.k());
    }

    /**
     * The activity argument is not stored. Only the three fragment factory providers are filled
     * here.
     */
    private void initialize(final PurchaseOrderActivity purchaseOrderActivityArg) {
      // Each get() returns a new factory that is bound to this activity subcomponent. Factories
      // are never reused across calls. The same pattern applies to the next two providers.
      this.purchaseOrderFragmentSubcomponentFactoryProvider = new Provider<PurchaseOrderBinder_BindPurchaseOrderFragment.PurchaseOrderFragmentSubcomponent.Factory>() {
        @Override
        public PurchaseOrderBinder_BindPurchaseOrderFragment.PurchaseOrderFragmentSubcomponent.Factory get(
            ) {
          return new POB_BPOF_PurchaseOrderFragmentSubcomponentFactory(appComponentImpl, purchaseOrderActivitySubcomponentImpl);
        }
      };
      this.purchaseOrderDetailsFragmentSubcomponentFactoryProvider = new Provider<PurchaseOrderBinder_BindPurchaseOrderDetailsFragment.PurchaseOrderDetailsFragmentSubcomponent.Factory>() {
        @Override
        public PurchaseOrderBinder_BindPurchaseOrderDetailsFragment.PurchaseOrderDetailsFragmentSubcomponent.Factory get(
            ) {
          return new POB_BPODF_PurchaseOrderDetailsFragmentSubcomponentFactory(appComponentImpl, purchaseOrderActivitySubcomponentImpl);
        }
      };
      this.confirmationOrderDialogFragmentSubcomponentFactoryProvider = new Provider<PurchaseOrderBinder_BindConfirmationOrderDialogFragment.ConfirmationOrderDialogFragmentSubcomponent.Factory>() {
        @Override
        public PurchaseOrderBinder_BindConfirmationOrderDialogFragment.ConfirmationOrderDialogFragmentSubcomponent.Factory get(
            ) {
          return new POB_BCODF_ConfirmationOrderDialogFragmentSubcomponentFactory(appComponentImpl, purchaseOrderActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The activity's members are set in place, and the same instance is returned.
     */
    private PurchaseOrderActivity injectPurchaseOrderActivity(PurchaseOrderActivity instance) {
      // This gives the activity the injector its hosted fragments use. Those fragments are
      // resolved through this subcomponent's own fragment factories, as well as the app-level
      // bindings in its map.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // The logout view model comes from the app component on each injection, not from this
      // subcomponent.
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }

  /**
   * Dialog fragment subcomponent created under a PurchaseOrderDetailsActivity subcomponent. The
   * parent it holds is the details activity, not PurchaseOrderActivity.
   */
  private static final class POB_BCODF2_ConfirmationOrderDialogFragmentSubcomponentImpl implements PurchaseOrderBinder_BindConfirmationOrderDialogFragment.ConfirmationOrderDialogFragmentSubcomponent {
    private final POB_BCODF2_ConfirmationOrderDialogFragmentSubcomponentImpl pOB_BCODF2_ConfirmationOrderDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent reference is kept so this subcomponent lives under one activity instance,
     * although inject does not read it.
     */
    private final PurchaseOrderDetailsActivitySubcomponentImpl purchaseOrderDetailsActivitySubcomponentImpl;

    private POB_BCODF2_ConfirmationOrderDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PurchaseOrderDetailsActivitySubcomponentImpl purchaseOrderDetailsActivitySubcomponentImpl,
        ConfirmationOrderDialogFragment confirmationOrderDialogFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.purchaseOrderDetailsActivitySubcomponentImpl = purchaseOrderDetailsActivitySubcomponentImpl;

    }

    /**
     * No members are set on the dialog fragment here, so it receives nothing from this
     * subcomponent.
     */
    @Override
    public void inject(ConfirmationOrderDialogFragment confirmationOrderDialogFragment) {
    }
  }

  /**
   * Details fragment subcomponent created under a PurchaseOrderDetailsActivity subcomponent.
   */
  private static final class POB_BPODF2_PurchaseOrderDetailsFragmentSubcomponentImpl implements PurchaseOrderBinder_BindPurchaseOrderDetailsFragment.PurchaseOrderDetailsFragmentSubcomponent {
    private final POB_BPODF2_PurchaseOrderDetailsFragmentSubcomponentImpl pOB_BPODF2_PurchaseOrderDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PurchaseOrderDetailsActivitySubcomponentImpl purchaseOrderDetailsActivitySubcomponentImpl;

    private POB_BPODF2_PurchaseOrderDetailsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PurchaseOrderDetailsActivitySubcomponentImpl purchaseOrderDetailsActivitySubcomponentImpl,
        PurchaseOrderDetailsFragment purchaseOrderDetailsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.purchaseOrderDetailsActivitySubcomponentImpl = purchaseOrderDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(PurchaseOrderDetailsFragment fragment) {
      injectPurchaseOrderDetailsFragment(fragment);
    }

    /**
     * Fills the two injected members on the given fragment and returns the same instance.
     */
    private PurchaseOrderDetailsFragment injectPurchaseOrderDetailsFragment(
        PurchaseOrderDetailsFragment instance) {
      // Sets the field declared by the shared view-binding fragment base, which goes through that
      // base's members injector.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The view-model factory is taken from the app-level provider at injection time, so every
      // fragment injected here reads the same provider.
      PurchaseOrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Purchase order fragment subcomponent created under a PurchaseOrderDetailsActivity
   * subcomponent. Its injection matches the details fragment: the base-class logout view model
   * first, then the fragment's own view-model factory.
   */
  private static final class POB_BPOF2_PurchaseOrderFragmentSubcomponentImpl implements PurchaseOrderBinder_BindPurchaseOrderFragment.PurchaseOrderFragmentSubcomponent {
    private final POB_BPOF2_PurchaseOrderFragmentSubcomponentImpl pOB_BPOF2_PurchaseOrderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PurchaseOrderDetailsActivitySubcomponentImpl purchaseOrderDetailsActivitySubcomponentImpl;

    private POB_BPOF2_PurchaseOrderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PurchaseOrderDetailsActivitySubcomponentImpl purchaseOrderDetailsActivitySubcomponentImpl,
        PurchaseOrderFragment purchaseOrderFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.purchaseOrderDetailsActivitySubcomponentImpl = purchaseOrderDetailsActivitySubcomponentImpl;

    }

    @Override
    public void inject(PurchaseOrderFragment fragment) {
      injectPurchaseOrderFragment(fragment);
    }

    /**
     * The fragment instance is set in place and returned. It is not copied or wrapped.
     */
    private PurchaseOrderFragment injectPurchaseOrderFragment(PurchaseOrderFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      PurchaseOrderFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }
}
