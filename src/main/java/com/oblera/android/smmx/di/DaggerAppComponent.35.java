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
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsEditAdFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsMyAccountFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsTokensFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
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
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment_MembersInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import dagger.android.AndroidInjector;
import java.util.Map;
import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class because the injector map
 * below casts each typed factory provider to a raw Provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Activity subcomponent for PremiumProductsActivity. Of the premium-products fragment factories,
  // it holds only the edit-ad one.
  private static final class PremiumProductsActivitySubcomponentImpl implements ActivityBinder_BindPremiumProductsActivity.PremiumProductsActivitySubcomponent {
    private Provider<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory> premiumProductsEditAdFragmentSubcomponentFactoryProvider;
  }

  // Activity subcomponent for PremiumProductsUnpaidAdActivity. It is the parent of the five
  // fragment subcomponents below, and each of them keeps a reference back to it.
  private static final class PremiumProductsUnpaidAdActivitySubcomponentImpl implements ActivityBinder_BindSelectPremiumProductsActivity.PremiumProductsUnpaidAdActivitySubcomponent {
    /**
     * These provider fields are not final, so they can be assigned in initialize after the
     * constructor has stored appComponentImpl. Until that happens they hold null.
     */
    private Provider<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory> premiumProductsFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory> premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory> premiumProductsEditAdFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory> premiumProductsMyAccountFragmentSubcomponentFactoryProvider;

    private Provider<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory> tokensPackagesFragmentSubcomponentFactoryProvider;

    /**
     * The shared app-level graph. Every activity and service entry in the injector map, and every
     * member the fragments receive, is read from it.
     */
    private final AppComponentImpl appComponentImpl;

    // Injector factories of the app-wide activities and services plus the fragments bound in this subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size is 51: 46 app-level activities and services plus the 5 fragments bound
      // here. It is only a sizing hint, so a wrong count costs a resize, not a failure.
      // ImmutableMap rejects null values, so this must not run before initialize has filled the
      // five fragment provider fields. Duplicate keys make build() throw IllegalArgumentException,
      // so a class may be bound only once across both groups. The raw (Provider) casts are
      // required because Java generics are invariant: a Provider of a specific subcomponent
      // Factory is not a Provider<AndroidInjector.Factory<?>>. Each call builds a fresh map.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(PremiumProductsFragment.class, (Provider) premiumProductsFragmentSubcomponentFactoryProvider).put(PremiumProductsUnpaidAdFragment.class, (Provider) premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider).put(PremiumProductsEditAdFragment.class, (Provider) premiumProductsEditAdFragmentSubcomponentFactoryProvider).put(PremiumProductsMyAccountFragment.class, (Provider) premiumProductsMyAccountFragmentSubcomponentFactoryProvider).put(TokensPackagesFragment.class, (Provider) tokensPackagesFragmentSubcomponentFactoryProvider).build();
    }

    private PremiumProductsUnpaidAdActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsUnpaidAdActivity premiumProductsUnpaidAdActivity) {
      // The app component is stored before initialize runs, so anything initialize sets up can
      // already reach it.
      this.appComponentImpl = appComponentImpl;

      initialize(premiumProductsUnpaidAdActivity);

    }

    /**
     * Members injection for the activity is delegated to the private helper. The helper's returned
     * instance is not needed here.
     */
    @Override
    public void inject(PremiumProductsUnpaidAdActivity premiumProductsUnpaidAdActivity) {
      injectPremiumProductsUnpaidAdActivity(premiumProductsUnpaidAdActivity);
    }
  }

  // Fragment subcomponent for PremiumProductsFragment. Both parent graphs are kept so bindings can
  // be resolved through them.
  private static final class PremiumProductsFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent {
    private final PremiumProductsFragmentSubcomponentImpl premiumProductsFragmentSubcomponentImpl = this;

    /**
     * This reference keeps the owning activity subcomponent reachable for as long as this fragment
     * subcomponent lives.
     */
    private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private PremiumProductsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl,
        PremiumProductsFragment premiumProductsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(PremiumProductsFragment premiumProductsFragment) {
      injectPremiumProductsFragment(premiumProductsFragment);
    }

    /**
     * The instance is returned so the helper can be chained, but inject ignores the result.
     */
    private PremiumProductsFragment injectPremiumProductsFragment(PremiumProductsFragment instance) {
      // The logout view model belongs to the DaggerSupportViewBindingFragment superclass, so it is
      // injected before the fragment's own member.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // get() is called on every injection. Whether each fragment gets the same factory instance
      // depends on how the app component binds provideViewModelFactoryProvider.
      PremiumProductsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Fragment subcomponent for PremiumProductsUnpaidAdFragment, with the same parent pair as the
  // other fragment subcomponents.
  private static final class PremiumProductsUnpaidAdFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent {
    private final PremiumProductsUnpaidAdFragmentSubcomponentImpl premiumProductsUnpaidAdFragmentSubcomponentImpl = this;

    private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private PremiumProductsUnpaidAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl,
        PremiumProductsUnpaidAdFragment premiumProductsUnpaidAdFragment) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(PremiumProductsUnpaidAdFragment premiumProductsUnpaidAdFragment) {
      injectPremiumProductsUnpaidAdFragment(premiumProductsUnpaidAdFragment);
    }

    /**
     * Same injection order as PremiumProductsFragment: the superclass logout view model first,
     * then the view model factory.
     */
    private PremiumProductsUnpaidAdFragment injectPremiumProductsUnpaidAdFragment(
        PremiumProductsUnpaidAdFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      PremiumProductsUnpaidAdFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Fragment subcomponent for PremiumProductsEditAdFragment, created under the unpaid-ad activity
  // subcomponent.
  private static final class PremiumProductsEditAdFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent {
    private final PremiumProductsEditAdFragmentSubcomponentImpl premiumProductsEditAdFragmentSubcomponentImpl = this;

    private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private PremiumProductsEditAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl,
        PremiumProductsEditAdFragment premiumProductsEditAdFragment) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(PremiumProductsEditAdFragment premiumProductsEditAdFragment) {
      injectPremiumProductsEditAdFragment(premiumProductsEditAdFragment);
    }

    /**
     * Superclass member first, then the fragment's view model factory, taken from the app
     * component on each call.
     */
    private PremiumProductsEditAdFragment injectPremiumProductsEditAdFragment(
        PremiumProductsEditAdFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      PremiumProductsEditAdFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Fragment subcomponent for PremiumProductsMyAccountFragment, created under the unpaid-ad
  // activity subcomponent.
  private static final class PremiumProductsMyAccountFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent {
    private final PremiumProductsMyAccountFragmentSubcomponentImpl premiumProductsMyAccountFragmentSubcomponentImpl = this;

    private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private PremiumProductsMyAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl,
        PremiumProductsMyAccountFragment premiumProductsMyAccountFragment) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(PremiumProductsMyAccountFragment premiumProductsMyAccountFragment) {
      injectPremiumProductsMyAccountFragment(premiumProductsMyAccountFragment);
    }

    /**
     * Superclass member first, then the fragment's view model factory, taken from the app
     * component on each call.
     */
    private PremiumProductsMyAccountFragment injectPremiumProductsMyAccountFragment(
        PremiumProductsMyAccountFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      PremiumProductsMyAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Fragment subcomponent for TokensPackagesFragment, reached through the premium-products tokens
  // binder. It is keyed in the injector map by TokensPackagesFragment.class.
  private static final class TokensPackagesFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent {
    private final TokensPackagesFragmentSubcomponentImpl tokensPackagesFragmentSubcomponentImpl = this;

    private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl;

    private final AppComponentImpl appComponentImpl;

    private TokensPackagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl,
        TokensPackagesFragment tokensPackagesFragment) {
      this.appComponentImpl = appComponentImpl;
      this.premiumProductsUnpaidAdActivitySubcomponentImpl = premiumProductsUnpaidAdActivitySubcomponentImpl;

    }

    @Override
    public void inject(TokensPackagesFragment tokensPackagesFragment) {
      injectTokensPackagesFragment(tokensPackagesFragment);
    }

    /**
     * Superclass member first, then the fragment's view model factory, taken from the app
     * component on each call.
     */
    private TokensPackagesFragment injectTokensPackagesFragment(TokensPackagesFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      TokensPackagesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

}
