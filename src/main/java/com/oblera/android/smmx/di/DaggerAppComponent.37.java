package com.oblera.android.smmx.di;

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
import com.oblera.android.smmx.di.payments.CoinsBinder_BindCoinsPackagesFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.di.user.account.myaddresses.MyAddressesBinder_BindMyAddressesFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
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
import com.oblera.android.smmx.payments.fragment.CoinsPackagesFragment;
import com.oblera.android.smmx.payments.fragment.CoinsPackagesFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment_MembersInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import javax.inject.Provider;

/**
 * Holds the nested component implementations. Every activity and fragment subcomponent keeps a
 * reference to the app component to reach app-wide bindings, and each fragment subcomponent also
 * keeps its parent activity subcomponent.
 */
public final class DaggerAppComponent {

  /**
   * Fragment subcomponent under PremiumProductsActivitySubcomponentImpl. It injects only the
   * logout view model and the view-model factory, and it keeps no reference to the fragment it was
   * created for.
   */
  private static final class PPB_BPPF_PremiumProductsFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent {
    private final PPB_BPPF_PremiumProductsFragmentSubcomponentImpl pPB_BPPF_PremiumProductsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl;

    private PPB_BPPF_PremiumProductsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl,
        PremiumProductsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsActivitySubcomponentImpl = premiumProductsActivitySubcomponentImpl;

    }

    /**
     * The injected instance returned by the helper is discarded. Injection only mutates the
     * fragment passed in.
     */
    @Override
    public void inject(PremiumProductsFragment fragment) {
      injectPremiumProductsFragment(fragment);
    }

    /**
     * The base-class logout view model is set first, then the subclass's view-model factory. A new
     * logoutViewModel() call and a provider get() happen on every injection, so reuse across
     * fragments depends on how appComponentImpl supplies them.
     */
    private PremiumProductsFragment injectPremiumProductsFragment(PremiumProductsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      PremiumProductsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Second fragment subcomponent under the same PremiumProductsActivitySubcomponentImpl parent. It
   * injects the same two members as the PremiumProductsFragment one.
   */
  private static final class PPB_BPPUAF_PremiumProductsUnpaidAdFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent {
    private final PPB_BPPUAF_PremiumProductsUnpaidAdFragmentSubcomponentImpl pPB_BPPUAF_PremiumProductsUnpaidAdFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl;

    private PPB_BPPUAF_PremiumProductsUnpaidAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl,
        PremiumProductsUnpaidAdFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsActivitySubcomponentImpl = premiumProductsActivitySubcomponentImpl;

    }

    @Override
    public void inject(PremiumProductsUnpaidAdFragment fragment) {
      injectPremiumProductsUnpaidAdFragment(fragment);
    }

    /**
     * Same two members, in the same order, as for PremiumProductsFragment.
     */
    private PremiumProductsUnpaidAdFragment injectPremiumProductsUnpaidAdFragment(PremiumProductsUnpaidAdFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      PremiumProductsUnpaidAdFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity subcomponent that owns the CoinsPackagesFragment binding. Fragments of that type can
   * only be injected while hosted by CoinsPackagesActivity.
   */
  private static final class CoinsPackagesActivitySubcomponentImpl implements ActivityBinder_BindCoinsPackagesActivity.CoinsPackagesActivitySubcomponent {
    private Provider<CoinsBinder_BindCoinsPackagesFragment.CoinsPackagesFragmentSubcomponent.Factory> coinsPackagesFragmentSubcomponentFactoryProvider;

    private final CoinsPackagesActivitySubcomponentImpl coinsPackagesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CoinsPackagesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CoinsPackagesActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(activity);
    }

    /**
     * Builds a new dispatcher and a new map on every call. The second argument is an empty
     * string-keyed map, so lookups go by class only, and only classes that are keys in the table
     * below can be injected through it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Must run before any call to dispatchingAndroidInjectorOfObject(). Until it runs,
     * coinsPackagesFragmentSubcomponentFactoryProvider is null and building the map would fail.
     * The constructor calls it right after storing appComponentImpl, and that ordering is what
     * keeps the map buildable.
     */
    private void initialize(CoinsPackagesActivity activity) {
      // Each get() returns a new factory. The factory is handed both the app component and this
      // activity subcomponent, so every fragment subcomponent it creates is tied to this
      // particular activity's scope.
      coinsPackagesFragmentSubcomponentFactoryProvider = new Provider<CoinsBinder_BindCoinsPackagesFragment.CoinsPackagesFragmentSubcomponent.Factory>() {
        @Override
        public CoinsBinder_BindCoinsPackagesFragment.CoinsPackagesFragmentSubcomponent.Factory get() {
          return new CoinsPackagesFragmentSubcomponentFactory(CoinsPackagesActivitySubcomponentImpl.this.appComponentImpl,
              CoinsPackagesActivitySubcomponentImpl.this.coinsPackagesActivitySubcomponentImpl);
        }
      };
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-keyed table this activity's fragment injector dispatches on. It has 47
      // entries: the 46 activity and service factories shared from appComponentImpl, plus
      // CoinsPackagesFragment, the only key local to this subcomponent. The builder's expected
      // size matches that count, so it only presizes and does not cap the map. Keys must stay
      // unique, because ImmutableMap's build() rejects duplicate keys. Values must be non-null,
      // because ImmutableMap rejects nulls, so the fragment provider has to be set before this
      // runs. The raw (Provider) casts are needed because a Provider of a concrete subcomponent
      // factory is not a Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47)
          .put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider)
          .put(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider)
          .put(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider)
          .put(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider)
          .put(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider)
          .put(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider)
          .put(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider)
          .put(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider)
          .put(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider)
          .put(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider)
          .put(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
          .put(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
          .put(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
          .put(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
          .put(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
          .put(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
          .put(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
          .put(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
          .put(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
          .put(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
          .put(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
          .put(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
          .put(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
          .put(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
          .put(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
          .put(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
          .put(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
          .put(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
          .put(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
          .put(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider)
          .put(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider)
          .put(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
          .put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .put(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
          .put(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
          .put(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
          .put(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
          .put(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
          .put(CoinsPackagesFragment.class, (Provider) coinsPackagesFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Delegates to the helper. The returned activity is the same object that was passed in.
     */
    @Override
    public void inject(CoinsPackagesActivity activity) {
      injectCoinsPackagesActivity(activity);
    }

    /**
     * The fragment injector is set before the logout view model. Both are plain field writes on
     * the instance, which is returned unchanged.
     */
    private CoinsPackagesActivity injectCoinsPackagesActivity(CoinsPackagesActivity instance) {
      // This is the dispatcher built by this subcomponent, not the app-wide one.
      // CoinsPackagesFragment becomes injectable only when it is attached to this activity.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }

  /**
   * Child of CoinsPackagesActivitySubcomponentImpl. It is created only through the factory handed
   * out by that activity's provider.
   */
  private static final class CoinsPackagesFragmentSubcomponentImpl implements CoinsBinder_BindCoinsPackagesFragment.CoinsPackagesFragmentSubcomponent {
    private final CoinsPackagesFragmentSubcomponentImpl coinsPackagesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoinsPackagesActivitySubcomponentImpl coinsPackagesActivitySubcomponentImpl;

    private CoinsPackagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoinsPackagesActivitySubcomponentImpl coinsPackagesActivitySubcomponentImpl,
        CoinsPackagesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.coinsPackagesActivitySubcomponentImpl = coinsPackagesActivitySubcomponentImpl;

    }

    @Override
    public void inject(CoinsPackagesFragment fragment) {
      injectCoinsPackagesFragment(fragment);
    }

    /**
     * Same injection pattern as the premium products fragments: logout view model first, then the
     * view-model factory.
     */
    private CoinsPackagesFragment injectCoinsPackagesFragment(CoinsPackagesFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      CoinsPackagesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This activity has no fragment bindings of its own, which is why it needs no initialize step.
   */
  private static final class PackingGuideActivitySubcomponentImpl implements ActivityBinder_BindPackingGuideActivity.PackingGuideActivitySubcomponent {
    private final PackingGuideActivitySubcomponentImpl packingGuideActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PackingGuideActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PackingGuideActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(PackingGuideActivity activity) {
      injectPackingGuideActivity(activity);
    }

    private PackingGuideActivity injectPackingGuideActivity(PackingGuideActivity instance) {
      // This uses the app-wide dispatcher from appComponentImpl. No fragment key local to this
      // activity is added, so fragments attached here only see what the app component binds.
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }

  /**
   * Like CoinsPackagesActivitySubcomponentImpl, this owns a fragment factory provider that is
   * built lazily in initialize(), and it dispatches through its own map rather than the app-wide
   * one.
   */
  private static final class MyAddressesActivitySubcomponentImpl implements ActivityBinder_BindMyAddressesActivity.MyAddressesActivitySubcomponent {
    private Provider<MyAddressesBinder_BindMyAddressesFragment.MyAddressesFragmentSubcomponent.Factory> myAddressesFragmentSubcomponentFactoryProvider;

    private final MyAddressesActivitySubcomponentImpl myAddressesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Builds a new dispatcher and map on each call. Lookups go by class only, since the
     * string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(MyAddressesActivity activity) {
      // Each get() returns a new factory bound to this activity subcomponent and to the app
      // component. Later fragment subcomponents therefore share this activity's scope.
      myAddressesFragmentSubcomponentFactoryProvider = new Provider<MyAddressesBinder_BindMyAddressesFragment.MyAddressesFragmentSubcomponent.Factory>() {
        @Override
        public MyAddressesBinder_BindMyAddressesFragment.MyAddressesFragmentSubcomponent.Factory get() {
          return new MyAddressesFragmentSubcomponentFactory(MyAddressesActivitySubcomponentImpl.this.appComponentImpl,
              MyAddressesActivitySubcomponentImpl.this.myAddressesActivitySubcomponentImpl);
        }
      };
    }

    private MyAddressesActivity injectMyAddressesActivity(MyAddressesActivity instance) {
      // This uses this subcomponent's own dispatcher, not the app-wide one, so fragments hosted by
      // this activity are looked up in the map this subcomponent builds.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }
}
