package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import injector.AndroidInjector;
import injector.DispatchingAndroidInjector;
import injector.DispatchingAndroidInjector_Factory;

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
import com.oblera.android.smmx.payments.fragment.PaymentMethodsFragment;
import com.oblera.android.smmx.payments.fragment.PaymentMethodsFragment_MembersInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;
import inject.Provider;

/**
 * This is the root component. Each nested class is one activity or fragment scope that points back
 * to the shared AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * This is the per-screen graph for PaymentMethodsActivity. It adds the payment-methods fragment
   * on top of the app-wide activity and service factories, so that fragment can only be injected
   * through this activity.
   */
  private static final class PaymentMethodsActivitySubcomponentImpl
      implements ActivityBinder_BindPaymentMethodsActivity.PaymentMethodsActivitySubcomponent {
    // Injector factories for every activity and service, plus this screen's fragment.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Sized for exactly the 47 entries below: 45 activities, 1 service and 1 fragment.
      // ImmutableMap's builder rejects null keys and values, and build() throws on a duplicate
      // key. So an activity listed twice fails at build time, and this map must not be built while
      // paymentMethodsFragmentSubcomponentFactoryProvider is still null. The map holds providers
      // rather than factories, so no subcomponent factory is created until a class is looked up.
      return ImmutableMap.<Class<?>, Provider<
              AndroidInjector.Factory<?>>>builderWithExpectedSize(47)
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
          .put(
              MyPurchasesActivity.class,
              appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
          .put(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
          .put(
              SchedulePickupActivity.class,
              appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
          .put(
              MyAddressesActivity.class,
              appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
          .put(
              PackingGuideActivity.class,
              appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
          .put(
              CoinsPackagesActivity.class,
              appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
          .put(
              PremiumProductsActivity.class,
              appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
          .put(
              PremiumProductsUnpaidAdActivity.class,
              appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
          .put(
              PremiumProductsEditAdActivity.class,
              appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
          .put(
              PremiumProductsMyAccountActivity.class,
              appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
          .put(
              TokensPackagesActivity.class,
              appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
          .put(
              PaymentMethodsActivity.class,
              appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
          .put(
              PurchaseOrderActivity.class,
              appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
          .put(
              PurchaseOrderDetailsActivity.class,
              appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
          .put(
              PaymentThankYouPageActivity.class,
              appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
          .put(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
          .put(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
          .put(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
          .put(
              AdCategoriesActivity.class,
              appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
          .put(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
          .put(
              AdInsertThankYouPageActivity.class,
              appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
          .put(
              AdInsertFreeThankYouPageActivity.class,
              appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider)
          .put(
              CheckoutWebActivity.class,
              appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .put(
              ExpressAdInsertActivity.class,
              appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
          .put(
              ChooseAddressActivity.class,
              appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
          .put(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
          .put(
              SomethingWentWrongActivity.class,
              appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(
              ViewedAdsActivity.class,
              appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
          .put(
              AppMessagingServiceHms.class,
              appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
          .put(PaymentMethodsFragment.class, paymentMethodsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * This is not final and is not set in the constructor. It stays null until initialize assigns
     * it, and the map above reads it, so the map is only valid after construction finishes.
     */
    private Provider<PaymentMethodsBinder_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent.Factory>
    paymentMethodsFragmentSubcomponentFactoryProvider;

    /**
     * This is the app-wide component shared by every screen. Factories for other activities and
     * the service come from here, not from this class.
     */
    private final AppComponentImpl appComponentImpl;

    private PaymentMethodsActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, PaymentMethodsActivity paymentMethodsActivity) {
      this.appComponentImpl = appComponentImpl;

      // The parent reference is stored before initialize runs, so anything initialize sets up
      // already sees a non-null appComponentImpl.
      initialize(paymentMethodsActivity);
    }

    /**
     * This entry point fills an activity that already exists. It does not create one.
     */
    @Override
    public void inject(PaymentMethodsActivity activity) {
      injectPaymentMethodsActivity(activity);
    }
  }

  /**
   * This is the graph for one PaymentMethodsFragment. It keeps its parent activity subcomponent
   * and the app component, and it reads app-wide bindings directly from the app component.
   */
  private static final class PaymentMethodsFragmentSubcomponentImpl
      implements PaymentMethodsBinder_BindPaymentMethodsFragment.PaymentMethodsFragmentSubcomponent {
    /**
     * App-wide bindings such as the logout view model and the view model factory are read through
     * this reference.
     */
    private final AppComponentImpl appComponentImpl;

    private final PaymentMethodsActivitySubcomponentImpl paymentMethodsActivitySubcomponentImpl;

    private final PaymentMethodsFragmentSubcomponentImpl paymentMethodsFragmentSubcomponentImpl =
        this;

    private PaymentMethodsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PaymentMethodsActivitySubcomponentImpl paymentMethodsActivitySubcomponentImpl,
        PaymentMethodsFragment paymentMethodsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.paymentMethodsActivitySubcomponentImpl = paymentMethodsActivitySubcomponentImpl;
    }

    /**
     * This entry point fills a fragment that already exists. The fragment passed to the
     * constructor is not used for this.
     */
    @Override
    public void inject(PaymentMethodsFragment fragment) {
      injectPaymentMethodsFragment(fragment);
    }

    private PaymentMethodsFragment injectPaymentMethodsFragment(
        PaymentMethodsFragment instance) {
      // This fills the logout view model declared on the shared fragment base class. Every
      // fragment built on that base needs it, not just this one.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(
          instance, appComponentImpl.logoutViewModel());
      // provideViewModelFactoryProvider is cast on each use. If it ever yields something other
      // than a ViewModelProvider.Factory, the cast throws ClassCastException here, at injection
      // time. Whether repeated get() calls share one factory depends on how that provider is
      // scoped.
      PaymentMethodsFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This is the per-screen graph for TokensPackagesActivity. It owns providers for the five
   * premium-products fragment factories, each tied to this activity subcomponent.
   */
  private static final class TokensPackagesActivitySubcomponentImpl
      implements ActivityBinder_BindPremiumProductTokensActivity.TokensPackagesActivitySubcomponent {
    /**
     * This wraps this screen's class-to-factory map in the injector that fragments of this
     * activity use.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new dispatching injector and a new class map are built on every call. The second
      // argument is empty, so lookups go only through the Class-keyed map and never through string
      // keys.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Provider<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory>
    premiumProductsEditAdFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory>
    premiumProductsFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory>
    premiumProductsMyAccountFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory>
    premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory>
    tokensPackagesFragmentSubcomponentFactoryProvider;

    private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * initialize only creates the provider objects. Nothing is built until a fragment asks for its
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TokensPackagesActivity tokensPackagesActivity) {
      // Each provider builds a new factory on every get() and does nothing at this point. The five
      // assignments do not read one another, so their order does not matter. appComponentImpl is
      // read when get() runs, not when the provider is created.
      this.premiumProductsFragmentSubcomponentFactoryProvider =
          new Provider<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory>() {
            @Override
            public PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory
                get() {
              // TokensPackagesActivitySubcomponentImpl.this is the enclosing activity
              // subcomponent. A bare this here would be the anonymous Provider. Passing the
              // subcomponent lets every premium-products fragment built under this screen resolve
              // through this activity's graph.
              return new PPB_BPPF5_PremiumProductsFragmentSubcomponentFactory(
                  appComponentImpl, TokensPackagesActivitySubcomponentImpl.this);
            }
          };
      this.premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider =
          new Provider<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory>() {
            @Override
            public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory
                get() {
              return new PPB_BPPUAF5_PremiumProductsUnpaidAdFragmentSubcomponentFactory(
                  appComponentImpl, TokensPackagesActivitySubcomponentImpl.this);
            }
          };
      this.premiumProductsEditAdFragmentSubcomponentFactoryProvider =
          new Provider<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory>() {
            @Override
            public PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory
                get() {
              return new PPB_BPPEAF5_PremiumProductsEditAdFragmentSubcomponentFactory(
                  appComponentImpl, TokensPackagesActivitySubcomponentImpl.this);
            }
          };
      this.premiumProductsMyAccountFragmentSubcomponentFactoryProvider =
          new Provider<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory>() {
            @Override
            public PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory
                get() {
              return new PPB_BPPMAF5_PremiumProductsMyAccountFragmentSubcomponentFactory(
                  appComponentImpl, TokensPackagesActivitySubcomponentImpl.this);
            }
          };
      this.tokensPackagesFragmentSubcomponentFactoryProvider =
          new Provider<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory>() {
            @Override
            public PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory
                get() {
              return new PPB_BPPTF5_TokensPackagesFragmentSubcomponentFactory(
                  appComponentImpl, TokensPackagesActivitySubcomponentImpl.this);
            }
          };
    }

    /**
     * Injection is done field by field through the base-class members injectors. The same instance
     * is returned so the call can be chained.
     */
    private TokensPackagesActivity injectTokensPackagesActivity(
        TokensPackagesActivity instance) {
      // The activity gets a dispatching injector so that its fragments can look up their own
      // subcomponent factories by class. Fragments injected after this point resolve through the
      // map built for this screen.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // This fills the logout view model on the shared activity base class from the app-wide
      // component.
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(
          instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }
}
