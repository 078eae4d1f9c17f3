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
import com.oblera.android.smmx.di.payments.PaymentMethodsBinder_BindPaymentMethodsFragment;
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
import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Activity-level subcomponent for PurchaseOrderActivity. It adds injector factories for its
   * three fragments on top of the app-wide ones.
   */
  private static final class PurchaseOrderActivitySubcomponentImpl implements ActivityBinder_BindPurchaseOrderActivity.PurchaseOrderActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * These three providers feed the fragment entries of the injector map below.
     */
    private sl.a_2<PurchaseOrderBinder_BindPurchaseOrderFragment.PurchaseOrderFragmentSubcomponent.Factory> purchaseOrderFragmentSubcomponentFactoryProvider;

    private sl.a_2<PurchaseOrderBinder_BindPurchaseOrderDetailsFragment.PurchaseOrderDetailsFragmentSubcomponent.Factory> purchaseOrderDetailsFragmentSubcomponentFactoryProvider;

    private sl.a_2<PurchaseOrderBinder_BindConfirmationOrderDialogFragment.ConfirmationOrderDialogFragmentSubcomponent.Factory> confirmationOrderDialogFragmentSubcomponentFactoryProvider;

    private PurchaseOrderActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PurchaseOrderActivity purchaseOrderActivity) {
      this.appComponentImpl = appComponentImpl;

      // This runs after appComponentImpl is assigned, so anything set up here can already reach
      // the app-wide component.
      initialize(purchaseOrderActivity);
    }

    // Injector factories keyed by the class they inject: the app-wide ones plus this activity's fragments.
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size is 49: 46 app-wide entries from appComponentImpl plus this activity's 3
      // fragment entries. Adjust it when entries are added or removed. A class listed twice would
      // be a duplicate key, which ImmutableMap does not accept.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(49)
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
          .put(PurchaseOrderFragment.class, (sl.a_2) purchaseOrderFragmentSubcomponentFactoryProvider)
          .put(PurchaseOrderDetailsFragment.class, (sl.a_2) purchaseOrderDetailsFragmentSubcomponentFactoryProvider)
          .put(ConfirmationOrderDialogFragment.class, (sl.a_2) confirmationOrderDialogFragmentSubcomponentFactoryProvider)
          .a();
    }

    @Override
    public void inject(PurchaseOrderActivity activity) {
      injectPurchaseOrderActivity(activity);
    }
  }

  /**
   * Fragment subcomponent for PurchaseOrderFragment, created under
   * PurchaseOrderActivitySubcomponentImpl. While this object is reachable, it also keeps the
   * parent activity subcomponent and the app component reachable.
   */
  private static final class POB_BPOF_PurchaseOrderFragmentSubcomponentImpl implements PurchaseOrderBinder_BindPurchaseOrderFragment.PurchaseOrderFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl;

    private final POB_BPOF_PurchaseOrderFragmentSubcomponentImpl pOB_BPOF_PurchaseOrderFragmentSubcomponentImpl = this;

    private POB_BPOF_PurchaseOrderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl,
        PurchaseOrderFragment purchaseOrderFragment) {
      this.appComponentImpl = appComponentImpl;
      this.purchaseOrderActivitySubcomponentImpl = purchaseOrderActivitySubcomponentImpl;
    }

    private PurchaseOrderFragment injectPurchaseOrderFragment(PurchaseOrderFragment instance) {
      // The base-class member is set first, then the fragment's own member. Each comes from the
      // app-wide component, not from the activity subcomponent.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The provider's value is cast to ViewModelProvider.Factory. If the binding yields another
      // type, this throws ClassCastException at injection time.
      PurchaseOrderFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchaseOrderFragment fragment) {
      // The injected instance returned by the helper is discarded, because inject() returns void
      // and works on the passed object in place.
      injectPurchaseOrderFragment(fragment);
    }
  }

  /**
   * Fragment subcomponent for PurchaseOrderDetailsFragment. It injects the same two members as the
   * PurchaseOrderFragment subcomponent, from the same app-wide sources.
   */
  private static final class POB_BPODF_PurchaseOrderDetailsFragmentSubcomponentImpl implements PurchaseOrderBinder_BindPurchaseOrderDetailsFragment.PurchaseOrderDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl;

    private final POB_BPODF_PurchaseOrderDetailsFragmentSubcomponentImpl pOB_BPODF_PurchaseOrderDetailsFragmentSubcomponentImpl = this;

    private POB_BPODF_PurchaseOrderDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl,
        PurchaseOrderDetailsFragment purchaseOrderDetailsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.purchaseOrderActivitySubcomponentImpl = purchaseOrderActivitySubcomponentImpl;
    }

    private PurchaseOrderDetailsFragment injectPurchaseOrderDetailsFragment(
        PurchaseOrderDetailsFragment instance) {
      // The logout view model is taken from appComponentImpl.logoutViewModel() on each injection.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The same app-wide view model factory provider is used as for PurchaseOrderFragment, cast
      // the same way.
      PurchaseOrderDetailsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchaseOrderDetailsFragment fragment) {
      injectPurchaseOrderDetailsFragment(fragment);
    }
  }

  /**
   * Fragment subcomponent for ConfirmationOrderDialogFragment. It is reached through the third
   * fragment entry of the activity's injector map.
   */
  private static final class POB_BCODF_ConfirmationOrderDialogFragmentSubcomponentImpl implements PurchaseOrderBinder_BindConfirmationOrderDialogFragment.ConfirmationOrderDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl;

    private final POB_BCODF_ConfirmationOrderDialogFragmentSubcomponentImpl pOB_BCODF_ConfirmationOrderDialogFragmentSubcomponentImpl = this;

    private POB_BCODF_ConfirmationOrderDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PurchaseOrderActivitySubcomponentImpl purchaseOrderActivitySubcomponentImpl,
        ConfirmationOrderDialogFragment confirmationOrderDialogFragment) {
      this.appComponentImpl = appComponentImpl;
      this.purchaseOrderActivitySubcomponentImpl = purchaseOrderActivitySubcomponentImpl;
    }

    @Override
    public void inject(ConfirmationOrderDialogFragment fragment) {
    }
  }

  /**
   * Activity-level subcomponent for PaymentMethodsActivity. It exposes a fragment injector so that
   * its fragments can be injected through the activity.
   */
  private static final class PaymentMethodsActivitySubcomponentImpl implements ActivityBinder_BindPaymentMethodsActivity.PaymentMethodsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This alias lets the anonymous provider in initialize name the outer subcomponent. Inside
     * that anonymous class, "this" would be the provider itself.
     */
    private final PaymentMethodsActivitySubcomponentImpl paymentMethodsActivitySubcomponentImpl = this;

    private sl.a_2<PaymentMethodsBinder_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory> paymentMethodsFragmentSubcomponentFactoryProvider;

    /**
     * A new dispatching injector is built on every call. It is built from the class-keyed map,
     * with an empty map for the second argument.
     */
    private bj.c<Object> dispatchingAndroidInjectorOfObject() {
      return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * This only wires providers. No fragment factory is created until the provider's get() is
     * called.
     */
    private void initialize(final PaymentMethodsActivity paymentMethodsActivity) {
      // Every get() returns a new PaymentMethodsFragmentSubcomponentFactory. Factories are never
      // cached or shared between calls.
      this.paymentMethodsFragmentSubcomponentFactoryProvider = new sl.a_2<PaymentMethodsBinder_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory>() {
        @Override
        public PaymentMethodsBinder_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory get() {
          // The factory gets both the app component and this activity subcomponent, so fragment
          // subcomponents can draw on either.
          return new PaymentMethodsFragmentSubcomponentFactory(appComponentImpl, paymentMethodsActivitySubcomponentImpl);
        }
      };
    }

    private PaymentMethodsActivity injectPaymentMethodsActivity(PaymentMethodsActivity instance) {
      // The fragment injector is set before the logout view model. Both are base-class members
      // declared on the activity's superclass.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // The logout view model comes from the app-wide component, as it does for the fragments
      // above.
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }
}
