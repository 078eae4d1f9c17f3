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
import com.oblera.android.smmx.di.payments.PaymentThankYouPageBinder_BindPaymentThankYouPageFragment;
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
import com.oblera.android.smmx.payments.fragment.PaymentThankYouPageFragment;
import com.oblera.android.smmx.payments.fragment.PaymentThankYouPageFragment_MembersInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Per-activity component for PaymentThankYouPageActivity. It is a static nested class, so the
   * application component is held explicitly in appComponentImpl rather than through an implicit
   * outer instance.
   */
  private static final class PaymentThankYouPageActivitySubcomponentImpl implements ActivityBinder_BindPaymentThankYouPageActivity.PaymentThankYouPageActivitySubcomponent {
    /**
     * A named self-reference, so the anonymous classes in initialize can pass this subcomponent to
     * the fragment factory without relying on the anonymous class's own this.
     */
    private final PaymentThankYouPageActivitySubcomponentImpl paymentThankYouPageActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private sl.a_2<PaymentThankYouPageBinder_BindPaymentThankYouPageFragment.PaymentThankYouPageFragmentSubcomponent.Factory> paymentThankYouPageFragmentSubcomponentFactoryProvider;

    private PaymentThankYouPageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentThankYouPageActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // Must run inside the constructor. The fragment provider field stays null until it does, and
      // ImmutableMap rejects null values. Building the map before this point would throw
      // NullPointerException.
      initialize(activity);

    }

    /**
     * Builds a new map on every call; nothing is cached. The 47 entries are 46 providers taken
     * from appComponentImpl plus this subcomponent's own fragment provider. The size passed to
     * builderWithExpectedSize is only a capacity hint, so a mismatch costs nothing. A duplicate
     * class key makes build() throw IllegalArgumentException, so each class may be listed only
     * once.
     */
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw (sl.a_2) casts let each provider, typed for one specific factory, fit the map's
      // shared wildcard value type. No conversion happens at runtime, so a provider listed under
      // the wrong class key is not caught here.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(47)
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
          .put(PaymentThankYouPageFragment.class, (sl.a_2) paymentThankYouPageFragmentSubcomponentFactoryProvider)
          .build();
    }

    private void initialize(final PaymentThankYouPageActivity activity) {
      // Each get() returns a new factory bound to this activity subcomponent. Every fragment
      // injected under this activity therefore shares appComponentImpl and this subcomponent, but
      // not a factory instance.
      this.paymentThankYouPageFragmentSubcomponentFactoryProvider = new sl.a_2<PaymentThankYouPageBinder_BindPaymentThankYouPageFragment.PaymentThankYouPageFragmentSubcomponent.Factory>() {
        @Override
        public PaymentThankYouPageBinder_BindPaymentThankYouPageFragment.PaymentThankYouPageFragmentSubcomponent.Factory get(
            ) {
          return new PaymentThankYouPageFragmentSubcomponentFactory(appComponentImpl, paymentThankYouPageActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PaymentThankYouPageActivity paymentThankYouPageActivity) {
      injectPaymentThankYouPageActivity(paymentThankYouPageActivity);
    }

    /**
     * Sets the activity's fragment injector and its logout view model, then returns the same
     * instance.
     */
    private PaymentThankYouPageActivity injectPaymentThankYouPageActivity(
        PaymentThankYouPageActivity instance) {
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }

  /**
   * Injects PaymentThankYouPageFragment. It keeps references to both the application component and
   * the enclosing activity subcomponent, so fragment bindings can reach either scope.
   */
  private static final class PaymentThankYouPageFragmentSubcomponentImpl implements PaymentThankYouPageBinder_BindPaymentThankYouPageFragment.PaymentThankYouPageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PaymentThankYouPageActivitySubcomponentImpl paymentThankYouPageActivitySubcomponentImpl;

    private final PaymentThankYouPageFragmentSubcomponentImpl paymentThankYouPageFragmentSubcomponentImpl = this;

    /**
     * Only the two parent components are stored; the fragment instance is not kept.
     */
    private PaymentThankYouPageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentThankYouPageActivitySubcomponentImpl paymentThankYouPageActivitySubcomponentImpl,
        PaymentThankYouPageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.paymentThankYouPageActivitySubcomponentImpl = paymentThankYouPageActivitySubcomponentImpl;

    }

    @Override
    public void inject(PaymentThankYouPageFragment paymentThankYouPageFragment) {
      injectPaymentThankYouPageFragment(paymentThankYouPageFragment);
    }

    /**
     * Returns the same instance it was given once both members are set.
     */
    private PaymentThankYouPageFragment injectPaymentThankYouPageFragment(
        PaymentThankYouPageFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The view model factory is fetched from the application-level provider at each injection
      // and cast to ViewModelProvider.Factory. A provider that yields another type fails here with
      // ClassCastException.
      PaymentThankYouPageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity component for PurchaseOrderDetailsActivity. It exposes factories for three
   * fragment types: the order fragment, the order details fragment and the confirmation dialog
   * fragment.
   */
  private static final class PurchaseOrderDetailsActivitySubcomponentImpl implements ActivityBinder_BindPurchaseOrderDetailsActivity.PurchaseOrderDetailsActivitySubcomponent {
    private final PurchaseOrderDetailsActivitySubcomponentImpl purchaseOrderDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private sl.a_2<PurchaseOrderBinder_BindPurchaseOrderFragment.PurchaseOrderFragmentSubcomponent.Factory> purchaseOrderFragmentSubcomponentFactoryProvider;

    private sl.a_2<PurchaseOrderBinder_BindPurchaseOrderDetailsFragment.PurchaseOrderDetailsFragmentSubcomponent.Factory> purchaseOrderDetailsFragmentSubcomponentFactoryProvider;

    private sl.a_2<PurchaseOrderBinder_BindConfirmationOrderDialogFragment.ConfirmationOrderDialogFragmentSubcomponent.Factory> confirmationOrderDialogFragmentSubcomponentFactoryProvider;

    /**
     * Builds a fresh injector object on each call from the class map. The second argument is
     * always an empty map.
     */
    private bj.c<Object> dispatchingAndroidInjectorOfObject() {
      return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Sets up the three fragment factory providers this activity scope offers. Each get() creates
     * a new factory holding appComponentImpl and this subcomponent, so fragments built through
     * them resolve against this activity's scope.
     */
    private void initialize(final PurchaseOrderDetailsActivity activity) {
      this.purchaseOrderFragmentSubcomponentFactoryProvider = new sl.a_2<PurchaseOrderBinder_BindPurchaseOrderFragment.PurchaseOrderFragmentSubcomponent.Factory>() {
        @Override
        public PurchaseOrderBinder_BindPurchaseOrderFragment.PurchaseOrderFragmentSubcomponent.Factory get(
            ) {
          return new POB_BPOF2_PurchaseOrderFragmentSubcomponentFactory(appComponentImpl, purchaseOrderDetailsActivitySubcomponentImpl);
        }
      };
      this.purchaseOrderDetailsFragmentSubcomponentFactoryProvider = new sl.a_2<PurchaseOrderBinder_BindPurchaseOrderDetailsFragment.PurchaseOrderDetailsFragmentSubcomponent.Factory>() {
        @Override
        public PurchaseOrderBinder_BindPurchaseOrderDetailsFragment.PurchaseOrderDetailsFragmentSubcomponent.Factory get(
            ) {
          return new POB_BPODF2_PurchaseOrderDetailsFragmentSubcomponentFactory(appComponentImpl, purchaseOrderDetailsActivitySubcomponentImpl);
        }
      };
      this.confirmationOrderDialogFragmentSubcomponentFactoryProvider = new sl.a_2<PurchaseOrderBinder_BindConfirmationOrderDialogFragment.ConfirmationOrderDialogFragmentSubcomponent.Factory>() {
        @Override
        public PurchaseOrderBinder_BindConfirmationOrderDialogFragment.ConfirmationOrderDialogFragmentSubcomponent.Factory get(
            ) {
          return new POB_BCODF2_ConfirmationOrderDialogFragmentSubcomponentFactory(appComponentImpl, purchaseOrderDetailsActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Gives the activity a new fragment injector on each injection, along with the logout view
     * model from the application component.
     */
    private PurchaseOrderDetailsActivity injectPurchaseOrderDetailsActivity(
        PurchaseOrderDetailsActivity instance) {
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }
}
