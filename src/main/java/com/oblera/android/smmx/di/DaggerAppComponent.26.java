package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import injectors.AndroidInjector;

import injectors.DispatchingAndroidInjector;
import injectors.DispatchingAndroidInjector_Factory;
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
import com.oblera.android.smmx.di.payments.CardFormBinder_BindCardFormFragment;
import com.oblera.android.smmx.di.payments.InvoiceBinder_BindInvoiceFragment;
import com.oblera.android.smmx.di.payments.PaymentThankYouPageBinder_BindPaymentThankYouPageFragment;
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
import com.oblera.android.smmx.payments.fragment.CardFormFragment;
import com.oblera.android.smmx.payments.fragment.CardFormFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.InvoiceFragment;
import com.oblera.android.smmx.payments.fragment.InvoiceFragment_MembersInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;

/**
 * Holds one subcomponent implementation per screen. Each nested class is static, so it has no
 * outer instance and receives the shared AppComponentImpl through its constructor.
 */
public final class DaggerAppComponent {
  /**
   * Scope for a single InvoiceActivity. It owns the provider of InvoiceFragment injector
   * factories, so fragments hosted by this activity are injected through it.
   */
  private static final class InvoiceActivitySubcomponentImpl implements ActivityBinder_BindInvoiceActivity.InvoiceActivitySubcomponent {
    /**
     * Set once, by initialize in the constructor. It must be non-null before any inject call
     * builds the class map, or the InvoiceFragment entry would map to null.
     */
    private providers.Provider<InvoiceBinder_BindInvoiceFragment.InvoiceFragmentSubcomponent.Factory> invoiceFragmentSubcomponentFactoryProvider;

    private InvoiceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InvoiceActivity activity) {
      // Assigned before initialize runs, so everything initialize sets up can already reach the
      // application-level bindings.
      this.appComponentImpl = appComponentImpl;
      initialize(activity);

    }

    @Override
    public void inject(InvoiceActivity activity) {
      injectInvoiceActivity(activity);
    }

    // Every injectable activity and service, plus this screen's fragment, mapped to its injector factory provider.
    private Map<Class<?>, providers.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 47 passed first equals the number of entries that follow: 46 app-wide activities and
      // services plus this screen's one fragment. Each raw Provider cast drops the generic check,
      // so a provider of the wrong factory type only fails when its class is looked up. This list
      // matches the one in CardFormActivitySubcomponentImpl except for the last entry, so a new
      // app-wide activity has to be added to both.
      return k_2.<Class<?>, providers.Provider<AndroidInjector.Factory<?>>>a(47).f(SplashActivity.class, (providers.Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).f(NavigationActivity.class, (providers.Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).f(LoginActivity.class, (providers.Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).f(AdDetailActivity.class, (providers.Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).f(FavoritesActivity.class, (providers.Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).f(ShopDetailActivity.class, (providers.Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).f(ShopPackDetailActivity.class, (providers.Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).f(EditAccountActivity.class, (providers.Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).f(MyAdsActivity.class, (providers.Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).f(DeleteAdActivity.class, (providers.Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).f(AdStatisticsActivity.class, (providers.Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).f(WalletActivity.class, (providers.Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).f(AlertsActivity.class, (providers.Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).f(MyPurchasesActivity.class, (providers.Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).f(MySalesActivity.class, (providers.Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).f(SchedulePickupActivity.class, (providers.Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).f(MyAddressesActivity.class, (providers.Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).f(PackingGuideActivity.class, (providers.Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).f(CoinsPackagesActivity.class, (providers.Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).f(PremiumProductsActivity.class, (providers.Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).f(PremiumProductsUnpaidAdActivity.class, (providers.Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).f(PremiumProductsEditAdActivity.class, (providers.Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).f(PremiumProductsMyAccountActivity.class, (providers.Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).f(TokensPackagesActivity.class, (providers.Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).f(PaymentMethodsActivity.class, (providers.Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).f(PurchaseOrderActivity.class, (providers.Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).f(PurchaseOrderDetailsActivity.class, (providers.Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).f(PaymentThankYouPageActivity.class, (providers.Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).f(CardFormActivity.class, (providers.Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).f(InvoiceActivity.class, (providers.Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).f(SelectAdsActivity.class, (providers.Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).f(AdCategoriesActivity.class, (providers.Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).f(AdInsertActivity.class, (providers.Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).f(AdInsertThankYouPageActivity.class, (providers.Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).f(AdInsertFreeThankYouPageActivity.class, (providers.Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).f(AdEditActivity.class, (providers.Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).f(FiltersActivity.class, (providers.Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).f(CheckoutWebActivity.class, (providers.Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).f(AboutActivity.class, (providers.Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).f(ExpressAdInsertActivity.class, (providers.Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).f(ChooseAddressActivity.class, (providers.Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).f(AddAddressActivity.class, (providers.Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).f(SomethingWentWrongActivity.class, (providers.Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).f(ProfileActivity.class, (providers.Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).f(ViewedAdsActivity.class, (providers.Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).f(AppMessagingServiceHms.class, (providers.Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).f(InvoiceFragment.class, (providers.Provider) invoiceFragmentSubcomponentFactoryProvider).a();
    }

    private final AppComponentImpl appComponentImpl;

  }

  /**
   * Injects one InvoiceFragment. It keeps a link to the InvoiceActivitySubcomponentImpl that
   * created it, so it lives within that activity's scope.
   */
  private static final class InvoiceFragmentSubcomponentImpl implements InvoiceBinder_BindInvoiceFragment.InvoiceFragmentSubcomponent {
    private InvoiceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvoiceActivitySubcomponentImpl invoiceActivitySubcomponentImpl, InvoiceFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.invoiceActivitySubcomponentImpl = invoiceActivitySubcomponentImpl;


    }

    @Override
    public void inject(InvoiceFragment fragment) {
      injectInvoiceFragment(fragment);
    }

    /**
     * The base-class member, the logout view model, is set before the fragment's own view model
     * factory, matching the class hierarchy order. The same instance is returned, and inject
     * ignores the result.
     */
    private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // get() is called on every injection. The cast means a binding of another type fails here
      // with ClassCastException, not when the component is built.
      InvoiceFragment_MembersInjector.injectViewModelFactoryModule(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private final InvoiceFragmentSubcomponentImpl invoiceFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Parent subcomponent. Kept so this fragment's scope stays nested inside the activity that
     * hosts it.
     */
    private final InvoiceActivitySubcomponentImpl invoiceActivitySubcomponentImpl;

  }

  /**
   * Scope for a single CardFormActivity. It injects the activity's fragment injector and logout
   * view model, and supplies factories for CardFormFragment.
   */
  private static final class CardFormActivitySubcomponentImpl implements ActivityBinder_BindCardFormActivity.CardFormActivitySubcomponent {
    /**
     * Set only in initialize, which the constructor calls. It must be non-null before inject
     * builds the class map.
     */
    private providers.Provider<CardFormBinder_BindCardFormFragment.CardFormFragmentSubcomponent.Factory> cardFormFragmentSubcomponentFactoryProvider;

    private CardFormActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CardFormActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);

    }

    /**
     * Runs once per activity subcomponent, from the constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CardFormActivity activity) {
      // Nothing is cached: each get() returns a new factory. Every factory receives this activity
      // subcomponent as the parent of the fragment subcomponents it creates.
      this.cardFormFragmentSubcomponentFactoryProvider = new providers.Provider<CardFormBinder_BindCardFormFragment.CardFormFragmentSubcomponent.Factory>() {
        @Override
        public CardFormBinder_BindCardFormFragment.CardFormFragmentSubcomponent.Factory get() {
          // Uses the self-reference field, not this, because inside the anonymous Provider this
          // would be the Provider itself.
          return new CardFormFragmentSubcomponentFactory(appComponentImpl, cardFormActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(CardFormActivity activity) {
      injectCardFormActivity(activity);
    }

    /**
     * The fragment injector is set before the logout view model. Both come from base-class member
     * injectors, so CardFormActivity must keep extending the class they target.
     */
    private CardFormActivity injectCardFormActivity(CardFormActivity instance) {
      // A new dispatching injector, with a new class map, is built on every call. Each activity
      // instance therefore gets its own, tied to this subcomponent.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    /**
     * Combines the class-keyed map of injector factories with a String-keyed map into the injector
     * that hosted fragments use.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), k_2.<String, providers.Provider<AndroidInjector.Factory<?>>>k());
    }

    // Every injectable activity and service, plus this screen's fragment, mapped to its injector factory provider.
    private Map<Class<?>, providers.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 47 passed first equals the number of entries that follow: 46 app-wide activities and
      // services plus CardFormFragment. Each raw Provider cast drops the generic check, so a
      // provider of the wrong factory type only fails at lookup. This list matches the one in
      // InvoiceActivitySubcomponentImpl except for the last entry.
      return k_2.<Class<?>, providers.Provider<AndroidInjector.Factory<?>>>a(47).f(SplashActivity.class, (providers.Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).f(NavigationActivity.class, (providers.Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).f(LoginActivity.class, (providers.Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).f(AdDetailActivity.class, (providers.Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).f(FavoritesActivity.class, (providers.Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).f(ShopDetailActivity.class, (providers.Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).f(ShopPackDetailActivity.class, (providers.Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).f(EditAccountActivity.class, (providers.Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).f(MyAdsActivity.class, (providers.Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).f(DeleteAdActivity.class, (providers.Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).f(AdStatisticsActivity.class, (providers.Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).f(WalletActivity.class, (providers.Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).f(AlertsActivity.class, (providers.Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).f(MyPurchasesActivity.class, (providers.Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).f(MySalesActivity.class, (providers.Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).f(SchedulePickupActivity.class, (providers.Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).f(MyAddressesActivity.class, (providers.Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).f(PackingGuideActivity.class, (providers.Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).f(CoinsPackagesActivity.class, (providers.Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).f(PremiumProductsActivity.class, (providers.Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).f(PremiumProductsUnpaidAdActivity.class, (providers.Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).f(PremiumProductsEditAdActivity.class, (providers.Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).f(PremiumProductsMyAccountActivity.class, (providers.Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).f(TokensPackagesActivity.class, (providers.Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).f(PaymentMethodsActivity.class, (providers.Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).f(PurchaseOrderActivity.class, (providers.Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).f(PurchaseOrderDetailsActivity.class, (providers.Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).f(PaymentThankYouPageActivity.class, (providers.Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).f(CardFormActivity.class, (providers.Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).f(InvoiceActivity.class, (providers.Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).f(SelectAdsActivity.class, (providers.Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).f(AdCategoriesActivity.class, (providers.Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).f(AdInsertActivity.class, (providers.Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).f(AdInsertThankYouPageActivity.class, (providers.Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).f(AdInsertFreeThankYouPageActivity.class, (providers.Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).f(AdEditActivity.class, (providers.Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).f(FiltersActivity.class, (providers.Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).f(CheckoutWebActivity.class, (providers.Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).f(AboutActivity.class, (providers.Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).f(ExpressAdInsertActivity.class, (providers.Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).f(ChooseAddressActivity.class, (providers.Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).f(AddAddressActivity.class, (providers.Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).f(SomethingWentWrongActivity.class, (providers.Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).f(ProfileActivity.class, (providers.Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).f(ViewedAdsActivity.class, (providers.Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).f(AppMessagingServiceHms.class, (providers.Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).f(CardFormFragment.class, (providers.Provider) cardFormFragmentSubcomponentFactoryProvider).a();
    }

    private final AppComponentImpl appComponentImpl;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize creates the Provider that reads it.
     */
    private final CardFormActivitySubcomponentImpl cardFormActivitySubcomponentImpl = this;

  }

  /**
   * Injects one CardFormFragment within the scope of the CardFormActivitySubcomponentImpl that
   * created it.
   */
  private static final class CardFormFragmentSubcomponentImpl implements CardFormBinder_BindCardFormFragment.CardFormFragmentSubcomponent {
    private CardFormFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CardFormActivitySubcomponentImpl cardFormActivitySubcomponentImpl, CardFormFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.cardFormActivitySubcomponentImpl = cardFormActivitySubcomponentImpl;


    }

    @Override
    public void inject(CardFormFragment fragment) {
      injectCardFormFragment(fragment);
    }

    /**
     * The base-class logout view model is set first, then the fragment's own view model factory.
     * The same instance is returned, and inject ignores the result.
     */
    private CardFormFragment injectCardFormFragment(CardFormFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // get() is called on every injection. The cast means a binding of another type fails here
      // with ClassCastException, not when the component is built.
      CardFormFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private final CardFormFragmentSubcomponentImpl cardFormFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Parent subcomponent. It ties this fragment's scope to the hosting activity's subcomponent.
     */
    private final CardFormActivitySubcomponentImpl cardFormActivitySubcomponentImpl;

  }

  /**
   * Scope for a single PaymentThankYouPageActivity. It holds the provider of factories for the
   * payment thank-you page fragment.
   */
  private static final class PaymentThankYouPageActivitySubcomponentImpl implements ActivityBinder_BindPaymentThankYouPageActivity.PaymentThankYouPageActivitySubcomponent {
    /**
     * Its value ends up in the class map used by the dispatching injector below, so it must be set
     * before that map is built.
     */
    private providers.Provider<PaymentThankYouPageBinder_BindPaymentThankYouPageFragment.PaymentThankYouPageFragmentSubcomponent.Factory> paymentThankYouPageFragmentSubcomponentFactoryProvider;

    /**
     * Builds a new dispatching injector on each call, from this activity's class map and a
     * String-keyed map, so no injector is shared between activity instances.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), k_2.<String, providers.Provider<AndroidInjector.Factory<?>>>k());
    }

    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference, set before the constructor body runs, so providers created later can pass
     * this subcomponent as the parent without using this inside an anonymous class.
     */
    private final PaymentThankYouPageActivitySubcomponentImpl paymentThankYouPageActivitySubcomponentImpl = this;

  }

}
