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
import com.oblera.android.smmx.ads.fragment.ShopAdsFragment;
import com.oblera.android.smmx.ads.fragment.ShopAdsFragment_MembersInjector;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopAboutFragment;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopAdsFragment;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopDetailFragment;
import com.oblera.android.smmx.di.shop.ShopsBinder_BindShopPackDetailFragment;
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
import com.oblera.android.smmx.shops.fragment.ShopAboutFragment;
import com.oblera.android.smmx.shops.fragment.ShopAboutFragment_MembersInjector;
import com.oblera.android.smmx.shops.fragment.ShopDetailFragment;
import com.oblera.android.smmx.shops.fragment.ShopDetailFragment_MembersInjector;
import com.oblera.android.smmx.shops.fragment.ShopPackDetailFragment;
import com.oblera.android.smmx.shops.fragment.ShopPackDetailFragment_MembersInjector;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import injection.AndroidInjector2;
import injection.DispatchingAndroidInjector;
import injection.Injector;
import java.util.Map;
import inject.Provider;

/**
 * Holds the per-screen injection scopes. Each is a private static class that reaches shared
 * bindings through an AppComponentImpl reference.
 */
public final class DaggerAppComponent {
  /**
   * Injection scope for one ShopPackDetailActivity. Adds the four shop fragment factories to the
   * app-wide activity and service factories. Fragments created under it get the parent's
   * appComponentImpl and this subcomponent.
   */
  private static final class ShopPackDetailActivitySubcomponentImpl implements
      ActivityBinder_BindShopPackDetailActivity.ShopPackDetailActivitySubcomponent {
    private Provider<ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent.Factory> shopAboutFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent.Factory> shopAdsFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent.Factory> shopDetailFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent.Factory> shopPackDetailFragmentSubcomponentFactoryProvider;

    /**
     * Holds this subcomponent so the anonymous providers in initialize can pass it to the fragment
     * factories. Inside those anonymous classes, `this` means the Provider, not this subcomponent.
     */
    private final ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ShopPackDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopPackDetailActivity shopPackDetailActivityParam) {
      this.appComponentImpl = appComponentImpl;
      // The four fragment providers are assigned here, before any inject call reads them. The map
      // builder would reject them while they are still null.
      initialize(shopPackDetailActivityParam);
    }

    /**
     * The activity parameter is not read. Each get() returns a new factory bound to
     * appComponentImpl and this subcomponent, so nothing here caches a factory between lookups.
     */
    private void initialize(final ShopPackDetailActivity shopPackDetailActivityParam) {
      this.shopDetailFragmentSubcomponentFactoryProvider = new Provider<ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent.Factory>() {
        @Override
        public ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent.Factory get() {
          return new SB_BSDF2_ShopDetailFragmentSubcomponentFactory(appComponentImpl, shopPackDetailActivitySubcomponentImpl);
        }
      };this.shopAboutFragmentSubcomponentFactoryProvider = new Provider<ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent.Factory>() {
        @Override
        public ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent.Factory get() {
          return new SB_BSAF2_ShopAboutFragmentSubcomponentFactory(appComponentImpl, shopPackDetailActivitySubcomponentImpl);
        }
      };this.shopAdsFragmentSubcomponentFactoryProvider = new Provider<ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent.Factory>() {
        @Override
        public ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent.Factory get() {
          return new SB_BSAF2_ShopAdsFragmentSubcomponentFactory(appComponentImpl, shopPackDetailActivitySubcomponentImpl);
        }
      };this.shopPackDetailFragmentSubcomponentFactoryProvider = new Provider<ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent.Factory>() {
        @Override
        public ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent.Factory get() {
          return new SB_BSPDF2_ShopPackDetailFragmentSubcomponentFactory(appComponentImpl, shopPackDetailActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The fragment injector is built fresh on every injection from the current map, so the
     * activity gets the full set of 50 class keys.
     */
    private ShopPackDetailActivity injectShopPackDetailActivity(
        ShopPackDetailActivity instance) {
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // The logout view model is requested from appComponentImpl on every injection. Whether
      // instances are shared depends on appComponentImpl.
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    /**
     * Keys are the concrete classes being injected. A class not listed here has no factory in the
     * map this method returns.
     */
    private Map<Class<?>, Provider<Injector.AndroidInjectorFactory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Each call builds a new map of 50 entries: 46 providers from appComponentImpl plus this
      // subcomponent's 4 fragment providers, which matches the expected size. ImmutableMap rejects
      // a null value and fails build() on a duplicate key. So initialize must run before any call,
      // and each class may appear only once. The raw Provider casts skip generic checks, so each
      // key must map to the factory for that same class. A mismatch only shows up when that class
      // is injected.
      return ImmutableMap.<Class<?>, Provider<Injector.AndroidInjectorFactory<?>>>builderWithExpectedSize(50).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(ShopDetailFragment.class, (Provider) shopDetailFragmentSubcomponentFactoryProvider).put(ShopAboutFragment.class, (Provider) shopAboutFragmentSubcomponentFactoryProvider).put(ShopAdsFragment.class, (Provider) shopAdsFragmentSubcomponentFactoryProvider).put(ShopPackDetailFragment.class, (Provider) shopPackDetailFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Has no return value. The injected instance returned by the helper is discarded, because the
     * argument itself is changed in place.
     */
    @Override
    public void inject(ShopPackDetailActivity activity) {
      injectShopPackDetailActivity(activity);
    }
  }

  /**
   * Injection scope for one ShopPackDetailFragment. The fragment parameter is not stored. The
   * activity subcomponent is kept, but only appComponentImpl is read during injection.
   */
  private static final class SB_BSPDF2_ShopPackDetailFragmentSubcomponentImpl implements
      ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent {
    private final SB_BSPDF2_ShopPackDetailFragmentSubcomponentImpl sB_BSPDF2_ShopPackDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl;

    private SB_BSPDF2_ShopPackDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImplParam,
        ShopPackDetailFragment shopPackDetailFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.shopPackDetailActivitySubcomponentImpl = shopPackDetailActivitySubcomponentImplParam;
    }

    private ShopPackDetailFragment injectShopPackDetailFragment(
        ShopPackDetailFragment instance) {
      // The base-class member (logout view model) is set before the fragment's own view model
      // factory.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The factory comes from provideViewModelFactoryProvider.get() at each injection. Whether it
      // is a shared instance depends on that provider.
      ShopPackDetailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper, which sets fields on the given fragment.
     */
    @Override
    public void inject(ShopPackDetailFragment fragment) {
      injectShopPackDetailFragment(fragment);
    }
  }

  /**
   * Injection scope for one ShopAdsFragment under a ShopPackDetailActivity. It matches the
   * ShopPackDetailFragment scope except for the member injector used.
   */
  private static final class SB_BSAF2_ShopAdsFragmentSubcomponentImpl implements
      ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent {
    private final SB_BSAF2_ShopAdsFragmentSubcomponentImpl sB_BSAF2_ShopAdsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl;

    private SB_BSAF2_ShopAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImplParam,
        ShopAdsFragment shopAdsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.shopPackDetailActivitySubcomponentImpl = shopPackDetailActivitySubcomponentImplParam;
    }

    private ShopAdsFragment injectShopAdsFragment(ShopAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // This injector method is named injectViewModelFactoryModule, unlike the
      // ShopPackDetailFragment one. Keep each call matched to its own _MembersInjector.
      ShopAdsFragment_MembersInjector.injectViewModelFactoryModule(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper, which sets fields on the given fragment.
     */
    @Override
    public void inject(ShopAdsFragment fragment) {
      injectShopAdsFragment(fragment);
    }
  }

  /**
   * Injection scope for one ShopAboutFragment under a ShopPackDetailActivity. The fragment
   * parameter is not stored.
   */
  private static final class SB_BSAF2_ShopAboutFragmentSubcomponentImpl implements
      ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent {
    private final SB_BSAF2_ShopAboutFragmentSubcomponentImpl sB_BSAF2_ShopAboutFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl;

    /**
     * Both references are final and set once, so one instance stays tied to the activity
     * subcomponent that created it.
     */
    private SB_BSAF2_ShopAboutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImplParam,
        ShopAboutFragment shopAboutFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.shopPackDetailActivitySubcomponentImpl = shopPackDetailActivitySubcomponentImplParam;
    }

    private ShopAboutFragment injectShopAboutFragment(ShopAboutFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      ShopAboutFragment_MembersInjector.injectViewModelFactoryModule(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper, which sets fields on the given fragment.
     */
    @Override
    public void inject(ShopAboutFragment fragment) {
      injectShopAboutFragment(fragment);
    }
  }

  /**
   * Injection scope for one ShopDetailFragment under a ShopPackDetailActivity. This is the factory
   * that ShopPackDetailActivitySubcomponentImpl hands out for ShopDetailFragment.class.
   */
  private static final class SB_BSDF2_ShopDetailFragmentSubcomponentImpl implements
      ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent {
    private final SB_BSDF2_ShopDetailFragmentSubcomponentImpl sB_BSDF2_ShopDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImpl;

    private SB_BSDF2_ShopDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopPackDetailActivitySubcomponentImpl shopPackDetailActivitySubcomponentImplParam,
        ShopDetailFragment shopDetailFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.shopPackDetailActivitySubcomponentImpl = shopPackDetailActivitySubcomponentImplParam;
    }

    private ShopDetailFragment injectShopDetailFragment(ShopDetailFragment instance) {
      // The same two members as the other shop fragments, in the same order: the logout view model
      // first, then the view model factory.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      ShopDetailFragment_MembersInjector.injectViewModelFactoryModule(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Delegates to the helper, which sets fields on the given fragment.
     */
    @Override
    public void inject(ShopDetailFragment fragment) {
      injectShopDetailFragment(fragment);
    }
  }

  /**
   * Injection scope for one ShopDetailActivity. It declares the same four fragment factory
   * providers as the pack detail scope.
   */
  private static final class ShopDetailActivitySubcomponentImpl implements
      ActivityBinder_BindShopDetailActivity.ShopDetailActivitySubcomponent {
    private Provider<ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent.Factory> shopAboutFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent.Factory> shopAdsFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent.Factory> shopDetailFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent.Factory> shopPackDetailFragmentSubcomponentFactoryProvider;

    private final ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The second map is always empty here, so the injector is built from the class-keyed map
     * alone. It is a new injector per call, not a cached one.
     */
    private AndroidInjector2<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector.create(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

  }
}
