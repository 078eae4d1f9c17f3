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
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdReplyFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdReportFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdUnitDetailFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdUnitsDialogFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdWhatsappSendDialogFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdsFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindDevelopmentsAdDetailFragment;
import com.oblera.android.smmx.di.favorites.FavoritesBinder_BindFavoriteAdsFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment;
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment_MembersInjector;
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
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;

/**
 * Holds the generated subcomponent implementations that inject activities and their fragments.
 * Each nested subcomponent keeps a reference to the app-level AppComponentImpl for shared
 * bindings.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one FavoritesActivity instance. It injects the activity and exposes a
   * fragment-injector map that adds FavoriteAdsFragment to the app-level entries.
   */
  private static final class FavoritesActivitySubcomponentImpl implements ActivityBinder_BindFavoritesActivity.FavoritesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private sl.a_2<FavoritesBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent.Factory> favoriteAdsFragmentSubcomponentFactoryProvider;

    @Override
    public void inject(FavoritesActivity activity) {
      injectFavoritesActivity(activity);
    }

    /**
     * Sets the fragment injector and the logout view model on the activity. The instance is
     * returned only for chaining; inject() ignores it.
     */
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      // The fragment injector comes from this subcomponent, whose map adds FavoriteAdsFragment to
      // the app-level entries. A fragment type missing from that map has no factory here.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // One entry per type this activity can inject: 46 app-level activities and services from
      // appComponentImpl plus FavoriteAdsFragment from this subcomponent, so 47 in all, matching
      // the size hint. The hint only presizes the builder; a wrong count does not fail. build()
      // throws if the same class is put twice and put() rejects null values, so each provider
      // field must already be assigned when this runs. The raw casts are needed because each field
      // has its own specific Factory type, which is not assignable to the map's wildcard value
      // type under Java's invariant generics.
      return ImmutableMap.<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(47).put(SplashActivity.class, (sl.a_2) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (sl.a_2) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (sl.a_2) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (sl.a_2) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (sl.a_2) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (sl.a_2) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (sl.a_2) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (sl.a_2) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (sl.a_2) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (sl.a_2) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (sl.a_2) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (sl.a_2) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (sl.a_2) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (sl.a_2) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (sl.a_2) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (sl.a_2) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (sl.a_2) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (sl.a_2) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (sl.a_2) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (sl.a_2) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (sl.a_2) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (sl.a_2) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (sl.a_2) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (sl.a_2) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (sl.a_2) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (sl.a_2) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (sl.a_2) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (sl.a_2) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (sl.a_2) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (sl.a_2) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (sl.a_2) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (sl.a_2) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (sl.a_2) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (sl.a_2) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (sl.a_2) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (sl.a_2) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (sl.a_2) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (sl.a_2) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (sl.a_2) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (sl.a_2) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (sl.a_2) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (sl.a_2) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(FavoriteAdsFragment.class, (sl.a_2) favoriteAdsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * appComponentImpl is assigned before initialize() runs, so anything initialize sets up can
     * read the app-level providers.
     */
    private FavoritesActivitySubcomponentImpl(final AppComponentImpl appComponentImplParam,
        final FavoritesActivity seedInstance) {
      this.appComponentImpl = appComponentImplParam;
      initialize(seedInstance);
    }
  }

  /**
   * Subcomponent for one FavoriteAdsFragment. It is created under a
   * FavoritesActivitySubcomponentImpl and pulls its bindings from the app component.
   */
  private static final class FB_BFAF_FavoriteAdsFragmentSubcomponentImpl implements FavoritesBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FavoritesActivitySubcomponentImpl favoritesActivitySubcomponentImpl;

    /**
     * Self-reference kept so that code in this subcomponent can hand this instance to nested
     * objects.
     */
    private final FB_BFAF_FavoriteAdsFragmentSubcomponentImpl fB_BFAF_FavoriteAdsFragmentSubcomponentImpl = this;

    @Override
    public void inject(FavoriteAdsFragment fragment) {
      injectFavoriteAdsFragment(fragment);
    }

    /**
     * Sets the logout view model first, then the view model factory. The instance is returned only
     * so calls can chain; inject() ignores it.
     */
    private FavoriteAdsFragment injectFavoriteAdsFragment(FavoriteAdsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The provider's result is cast to ViewModelProvider.Factory. Anything else bound there
      // fails here with a ClassCastException at injection time.
      FavoriteAdsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }

    private FB_BFAF_FavoriteAdsFragmentSubcomponentImpl(final AppComponentImpl appComponentImplParam,
        final FavoritesActivitySubcomponentImpl favoritesActivitySubcomponentImplParam,
        final FavoriteAdsFragment seedInstance) {
      // The seed fragment is not stored. Injection acts on whichever fragment is passed to
      // inject(), which is expected to be the same instance.
      this.appComponentImpl = appComponentImplParam;
      // The parent activity subcomponent is kept so this fragment subcomponent stays tied to the
      // activity that created it.
      this.favoritesActivitySubcomponentImpl = favoritesActivitySubcomponentImplParam;
    }
  }

  /**
   * Subcomponent for one AdDetailActivity. It owns the factory providers for the fragments and
   * dialogs shown inside ad detail, each wired to this activity subcomponent.
   */
  private static final class AdDetailActivitySubcomponentImpl implements ActivityBinder_BindAdsDetailActivity.AdDetailActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Field initializers run before any constructor body, so this self-reference is set before
     * initialize() hands it to the provider closures below.
     */
    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl = this;

    private sl.a_2<AdsBinder_BindAdsFragment.AdDetailFragmentSubcomponent.Factory> adDetailFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindDevelopmentsAdDetailFragment.DevelopmentsAdDetailFragmentSubcomponent.Factory> developmentsAdDetailFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindAdUnitsDialogFragment.AdUnitsDialogFragmentSubcomponent.Factory> adUnitsDialogFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindAdUnitDetailFragment.AdUnitDetailFragmentSubcomponent.Factory> adUnitDetailFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindAdReportFragment.AdReportFragmentSubcomponent.Factory> adReportFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindAdReplyFragment.AdReplyFragmentSubcomponent.Factory> adReplyFragmentSubcomponentFactoryProvider;

    private sl.a_2<AdsBinder_BindAdWhatsappSendDialogFragment.AdWhatsappSendDialogFragmentSubcomponent.Factory> adWhatsappSendDialogFragmentSubcomponentFactoryProvider;

    /**
     * Each provider builds a new factory on every get() call and caches nothing. The fields stay
     * null until this runs, so it must finish before any map holding them is built. The seed
     * instance is not read here.
     */
    private void initialize(final AdDetailActivity seedInstance) {
      this.adDetailFragmentSubcomponentFactoryProvider = new sl.a_2<AdsBinder_BindAdsFragment.AdDetailFragmentSubcomponent.Factory>() {
        @Override
        public AdsBinder_BindAdsFragment.AdDetailFragmentSubcomponent.Factory get() {
          // The factory gets both the app component and this activity subcomponent, so fragment
          // graphs can reach bindings from either scope.
          return new AdDetailFragmentSubcomponentFactory(appComponentImpl, adDetailActivitySubcomponentImpl);
        }
      };
      this.developmentsAdDetailFragmentSubcomponentFactoryProvider = new sl.a_2<AdsBinder_BindDevelopmentsAdDetailFragment.DevelopmentsAdDetailFragmentSubcomponent.Factory>() {
        @Override
        public AdsBinder_BindDevelopmentsAdDetailFragment.DevelopmentsAdDetailFragmentSubcomponent.Factory get(
            ) {
          return new DevelopmentsAdDetailFragmentSubcomponentFactory(appComponentImpl, adDetailActivitySubcomponentImpl);
        }
      };
      this.adUnitsDialogFragmentSubcomponentFactoryProvider = new sl.a_2<AdsBinder_BindAdUnitsDialogFragment.AdUnitsDialogFragmentSubcomponent.Factory>() {
        @Override
        public AdsBinder_BindAdUnitsDialogFragment.AdUnitsDialogFragmentSubcomponent.Factory get() {
          return new AdUnitsDialogFragmentSubcomponentFactory(appComponentImpl, adDetailActivitySubcomponentImpl);
        }
      };
      this.adUnitDetailFragmentSubcomponentFactoryProvider = new sl.a_2<AdsBinder_BindAdUnitDetailFragment.AdUnitDetailFragmentSubcomponent.Factory>() {
        @Override
        public AdsBinder_BindAdUnitDetailFragment.AdUnitDetailFragmentSubcomponent.Factory get() {
          return new AdUnitDetailFragmentSubcomponentFactory(appComponentImpl, adDetailActivitySubcomponentImpl);
        }
      };
      this.adReportFragmentSubcomponentFactoryProvider = new sl.a_2<AdsBinder_BindAdReportFragment.AdReportFragmentSubcomponent.Factory>() {
        @Override
        public AdsBinder_BindAdReportFragment.AdReportFragmentSubcomponent.Factory get() {
          return new AdReportFragmentSubcomponentFactory(appComponentImpl, adDetailActivitySubcomponentImpl);
        }
      };
      this.adReplyFragmentSubcomponentFactoryProvider = new sl.a_2<AdsBinder_BindAdReplyFragment.AdReplyFragmentSubcomponent.Factory>() {
        @Override
        public AdsBinder_BindAdReplyFragment.AdReplyFragmentSubcomponent.Factory get() {
          return new AdReplyFragmentSubcomponentFactory(appComponentImpl, adDetailActivitySubcomponentImpl);
        }
      };
      this.adWhatsappSendDialogFragmentSubcomponentFactoryProvider = new sl.a_2<AdsBinder_BindAdWhatsappSendDialogFragment.AdWhatsappSendDialogFragmentSubcomponent.Factory>() {
        @Override
        public AdsBinder_BindAdWhatsappSendDialogFragment.AdWhatsappSendDialogFragmentSubcomponent.Factory get(
            ) {
          return new AdWhatsappSendDialogFragmentSubcomponentFactory(appComponentImpl, adDetailActivitySubcomponentImpl);
        }
      };
    }

    private AdDetailActivity injectAdDetailActivity(AdDetailActivity instance) {
      // The fragment injector comes from this subcomponent's own map, not the app component's.
      // Fragments attached to this activity resolve against the providers set in initialize().
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    private bj.c<Object> dispatchingAndroidInjectorOfObject() {
      // The map is rebuilt on every call. The second argument is always an empty map, so the
      // class-keyed map is the only source of entries.
      return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

  }
}
