package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import injection.AndroidInjector;
import injection.DispatchingAndroidInjector;
import injection.DispatchingAndroidInjector_Factory;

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
import com.oblera.android.smmx.di.favorites.FavoritesBinder_BindFavoriteAdsFragment;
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
import java.util.Map;
import inject.Provider;

/**
 * Root holder for the application component's nested subcomponent implementations. Fragment
 * subcomponents are always reached through an activity subcomponent's factory providers.
 */
public final class DaggerAppComponent {
  /**
   * Injector for ShopAboutFragment, created through a factory held by
   * ShopDetailActivitySubcomponentImpl. It keeps references to both the application component and
   * that activity subcomponent.
   */
  private static final class SB_BSAF_ShopAboutFragmentSubcomponentImpl implements ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl;

    private final SB_BSAF_ShopAboutFragmentSubcomponentImpl sB_BSAF_ShopAboutFragmentSubcomponentImpl = this;

    private SB_BSAF_ShopAboutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl,
        ShopAboutFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.shopDetailActivitySubcomponentImpl = shopDetailActivitySubcomponentImpl;
    }

    @Override
    public void inject(ShopAboutFragment fragment) {
      injectShopAboutFragment(fragment);
    }

    /**
     * Sets the base fragment member first, then this fragment's own view model factory. Both come
     * from the application component, so nothing here depends on the enclosing activity
     * subcomponent.
     */
    private ShopAboutFragment injectShopAboutFragment(ShopAboutFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The application component's provider is cast to ViewModelProvider.Factory before
      // injection, so whatever it yields must be such a factory or this throws ClassCastException
      // at injection time.
      ShopAboutFragment_MembersInjector.injectViewModelFactoryModule(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injector for ShopAdsFragment, created under ShopDetailActivitySubcomponentImpl and holding
   * both parent components.
   */
  private static final class SB_BSAF_ShopAdsFragmentSubcomponentImpl implements ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl;

    private final SB_BSAF_ShopAdsFragmentSubcomponentImpl sB_BSAF_ShopAdsFragmentSubcomponentImpl = this;

    private SB_BSAF_ShopAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl,
        ShopAdsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.shopDetailActivitySubcomponentImpl = shopDetailActivitySubcomponentImpl;
    }

    @Override
    public void inject(ShopAdsFragment fragment) {
      injectShopAdsFragment(fragment);
    }

    /**
     * Same order as the other shop fragments: the base class's logout view model first, then the
     * view model factory from the application component.
     */
    private ShopAdsFragment injectShopAdsFragment(ShopAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      ShopAdsFragment_MembersInjector.injectViewModelFactoryModule(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injector for ShopDetailFragment, created under ShopDetailActivitySubcomponentImpl and holding
   * both parent components.
   */
  private static final class SB_BSDF_ShopDetailFragmentSubcomponentImpl implements ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl;

    private final SB_BSDF_ShopDetailFragmentSubcomponentImpl sB_BSDF_ShopDetailFragmentSubcomponentImpl = this;

    private SB_BSDF_ShopDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl,
        ShopDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.shopDetailActivitySubcomponentImpl = shopDetailActivitySubcomponentImpl;
    }

    @Override
    public void inject(ShopDetailFragment fragment) {
      injectShopDetailFragment(fragment);
    }

    /**
     * The base class's logout view model is injected first, then the view model factory. Both
     * values come from the application component.
     */
    private ShopDetailFragment injectShopDetailFragment(ShopDetailFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      ShopDetailFragment_MembersInjector.injectViewModelFactoryModule(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injector for ShopPackDetailFragment, created under ShopDetailActivitySubcomponentImpl and
   * holding both parent components.
   */
  private static final class SB_BSPDF_ShopPackDetailFragmentSubcomponentImpl implements ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl;

    private final SB_BSPDF_ShopPackDetailFragmentSubcomponentImpl sB_BSPDF_ShopPackDetailFragmentSubcomponentImpl = this;

    private SB_BSPDF_ShopPackDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl,
        ShopPackDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.shopDetailActivitySubcomponentImpl = shopDetailActivitySubcomponentImpl;
    }

    @Override
    public void inject(ShopPackDetailFragment fragment) {
      injectShopPackDetailFragment(fragment);
    }

    /**
     * The base class's logout view model is injected first, then the view model factory. Both
     * values come from the application component.
     */
    private ShopPackDetailFragment injectShopPackDetailFragment(ShopPackDetailFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // This fragment's member is set through injectViewModelFactory, while the other shop
      // fragments use injectViewModelFactoryModule. The names are not interchangeable between
      // fragment classes.
      ShopPackDetailFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level injector for FavoritesActivity. It exposes a factory provider for the
   * favorite-ads fragment subcomponent.
   */
  private static final class FavoritesActivitySubcomponentImpl implements ActivityBinder_BindFavoritesActivity.FavoritesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * An alias for this instance, used by the anonymous Provider in initialize() where `this`
     * would mean the provider itself.
     */
    private final FavoritesActivitySubcomponentImpl favoritesActivitySubcomponentImpl = this;

    private Provider<FavoritesBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent.Factory> favoriteAdsFragmentSubcomponentFactoryProvider;

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map is empty, so factories are looked up only by class keys, never by class
      // name strings.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Only sets up the provider for the favorite-ads fragment factory. Each get() returns a new
     * factory bound to the application component and this activity subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FavoritesActivity activity) {
      this.favoriteAdsFragmentSubcomponentFactoryProvider = new Provider<FavoritesBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent.Factory>() {
        @Override
        public FavoritesBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent.Factory get() {
          return new FB_BFAF_FavoriteAdsFragmentSubcomponentFactory(appComponentImpl, favoritesActivitySubcomponentImpl);
        }
      };
    }
  }

  /**
   * Activity-level injector for ShopDetailActivity. It owns the factory providers for the four
   * shop fragments and merges them with the application-wide entries in its injector map.
   */
  private static final class ShopDetailActivitySubcomponentImpl implements ActivityBinder_BindShopDetailActivity.ShopDetailActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * An alias for this instance. Inside the anonymous Provider classes in initialize(), `this`
     * means the provider, so they pass this field to hand the enclosing activity subcomponent to
     * each fragment factory.
     */
    private final ShopDetailActivitySubcomponentImpl shopDetailActivitySubcomponentImpl = this;

    private Provider<ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent.Factory> shopDetailFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent.Factory> shopAboutFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent.Factory> shopAdsFragmentSubcomponentFactoryProvider;

    private Provider<ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent.Factory> shopPackDetailFragmentSubcomponentFactoryProvider;

    private ShopDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ShopDetailActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Must run in the constructor, before any inject() call. The injector map reads the four
      // fragment provider fields, and they would still be null otherwise.
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Maps each activity, service and fragment class to the provider of its injector factory, so
      // the dispatching injector can find the right factory for an instance's runtime class. There
      // are 50 entries: 46 come from the application component and 4 are this activity's own shop
      // fragments, which matches the expected size. The size is only a capacity hint. A class
      // added twice makes build() throw instead of overwriting, and a null provider is rejected.
      // This is why initialize() must have filled the four fragment fields before this runs. The
      // raw (Provider) casts are needed because a provider of one specific subcomponent factory is
      // not a Provider<AndroidInjector.Factory<?>> under Java's invariant generics. The map is
      // rebuilt on every call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(ShopDetailFragment.class, (Provider) shopDetailFragmentSubcomponentFactoryProvider).put(ShopAboutFragment.class, (Provider) shopAboutFragmentSubcomponentFactoryProvider).put(ShopAdsFragment.class, (Provider) shopAdsFragmentSubcomponentFactoryProvider).put(ShopPackDetailFragment.class, (Provider) shopPackDetailFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Fills one provider per shop fragment. Each get() creates a new factory rather than reusing
     * one. Each factory holds both the application component and this activity subcomponent, so
     * fragment subcomponents can reach bindings from either level.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShopDetailActivity activity) {
      this.shopDetailFragmentSubcomponentFactoryProvider = new Provider<ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent.Factory>() {
        @Override
        public ShopsBinder_BindShopDetailFragment.ShopDetailFragmentSubcomponent.Factory get() {
          return new SB_BSDF_ShopDetailFragmentSubcomponentFactory(appComponentImpl, shopDetailActivitySubcomponentImpl);
        }
      };
      this.shopAboutFragmentSubcomponentFactoryProvider = new Provider<ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent.Factory>() {
        @Override
        public ShopsBinder_BindShopAboutFragment.ShopAboutFragmentSubcomponent.Factory get() {
          return new SB_BSAF_ShopAboutFragmentSubcomponentFactory(appComponentImpl, shopDetailActivitySubcomponentImpl);
        }
      };
      this.shopAdsFragmentSubcomponentFactoryProvider = new Provider<ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent.Factory>() {
        @Override
        public ShopsBinder_BindShopAdsFragment.ShopAdsFragmentSubcomponent.Factory get() {
          return new SB_BSAF_ShopAdsFragmentSubcomponentFactory(appComponentImpl, shopDetailActivitySubcomponentImpl);
        }
      };
      this.shopPackDetailFragmentSubcomponentFactoryProvider = new Provider<ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent.Factory>() {
        @Override
        public ShopsBinder_BindShopPackDetailFragment.ShopPackDetailFragmentSubcomponent.Factory get() {
          return new SB_BSPDF_ShopPackDetailFragmentSubcomponentFactory(appComponentImpl, shopDetailActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ShopDetailActivity activity) {
      injectShopDetailActivity(activity);
    }

    /**
     * Sets the support fragment injector and the logout view model, both declared by the base
     * activity class.
     */
    private ShopDetailActivity injectShopDetailActivity(ShopDetailActivity instance) {
      // The activity receives a dispatching injector built from this subcomponent's map. Only here
      // are the four shop fragments resolvable, so they can be injected only while hosted by a
      // ShopDetailActivity injected this way.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }
}
