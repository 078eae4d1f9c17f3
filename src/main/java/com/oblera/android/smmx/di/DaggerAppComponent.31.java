package com.oblera.android.smmx.di;

import androidx.lifecycle.ViewModelProvider;

import bj.b_2;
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
import java.util.Map;

/**
 * Holds the subcomponent implementations that inject the activities, service and fragments
 * registered in the maps below, each keeping a reference to the shared AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for TokensPackagesActivity. Besides the app-level bindings it owns providers for
   * the five premium-product fragments, so those fragments get injected through this activity's
   * subcomponent.
   */
  private static final class TokensPackagesActivitySubcomponentImpl implements ActivityBinder_BindPremiumProductTokensActivity.TokensPackagesActivitySubcomponent {

    /**
     * These five providers are not final and are read by the map method below, so they must be set
     * before that map is first built.
     */
    private sl.a_2<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory> premiumProductsEditAdFragmentSubcomponentFactoryProvider;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory> premiumProductsFragmentSubcomponentFactoryProvider;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory> premiumProductsMyAccountFragmentSubcomponentFactoryProvider;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory> premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider;

    /**
     * This is the only fragment provider here with no counterpart in
     * PremiumProductsMyAccountActivitySubcomponentImpl's shown fields.
     */
    private sl.a_2<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory> tokensPackagesFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Maps each injectable class to the provider of its factory. Activity and service entries
     * reuse the parent's providers, while the five fragment entries use this subcomponent's own
     * fields. A fragment class missing here has no factory reachable from this activity.
     */
    private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 51 equals the number of entries added below: 45 activities, one service and five
      // fragments. Adding or removing an entry changes that count. The map is rebuilt on every
      // call and reads the provider fields as they are at that moment.
      return k_2.<Class<?>, sl.a_2<b_2.a_2<?>>>a(51)
          .f(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .f(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider)
          .f(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .f(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider)
          .f(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider)
          .f(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider)
          .f(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider)
          .f(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider)
          .f(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider)
          .f(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider)
          .f(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider)
          .f(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider)
          .f(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider)
          .f(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
          .f(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
          .f(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
          .f(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
          .f(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
          .f(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
          .f(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
          .f(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
          .f(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
          .f(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
          .f(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
          .f(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
          .f(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
          .f(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
          .f(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
          .f(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
          .f(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
          .f(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
          .f(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
          .f(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
          .f(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
          .f(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
          .f(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider)
          .f(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider)
          .f(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
          .f(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider)
          .f(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
          .f(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
          .f(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
          .f(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
          .f(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .f(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
          .f(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
          .f(PremiumProductsFragment.class, premiumProductsFragmentSubcomponentFactoryProvider)
          .f(PremiumProductsUnpaidAdFragment.class, premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider)
          .f(PremiumProductsEditAdFragment.class, premiumProductsEditAdFragmentSubcomponentFactoryProvider)
          .f(PremiumProductsMyAccountFragment.class, premiumProductsMyAccountFragmentSubcomponentFactoryProvider)
          .f(TokensPackagesFragment.class, tokensPackagesFragmentSubcomponentFactoryProvider)
          .a();
    }

    /**
     * The activity argument is handed only to initialize. The constructor keeps no reference to it
     * itself.
     */
    private TokensPackagesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TokensPackagesActivity tokensPackagesActivity) {
      // Assigned before initialize so that anything initialize reads from the parent component is
      // already set.
      this.appComponentImpl = appComponentImpl;
      initialize(tokensPackagesActivity);
    }

    /**
     * Injection is delegated to a private helper so the same steps apply whichever caller reaches
     * the interface method.
     */
    @Override
    public void inject(TokensPackagesActivity activity) {
      injectTokensPackagesActivity(activity);
    }
  }

  /**
   * Fragment subcomponent for TokensPackagesFragment. It keeps both the app component and its
   * enclosing activity subcomponent, but its injection reads only app-level bindings.
   */
  private static final class PPB_BPPTF5_TokensPackagesFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent {

    private final PPB_BPPTF5_TokensPackagesFragmentSubcomponentImpl pPB_BPPTF5_TokensPackagesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. Injection happens later through inject, on whatever
     * instance is passed there.
     */
    private PPB_BPPTF5_TokensPackagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl,
        TokensPackagesFragment tokensPackagesFragment) {
      this.appComponentImpl = appComponentImpl;
      this.tokensPackagesActivitySubcomponentImpl = tokensPackagesActivitySubcomponentImpl;
    }

    @Override
    public void inject(TokensPackagesFragment fragment) {
      injectTokensPackagesFragment(fragment);
    }

    /**
     * The base-class field is injected before the subclass field, so the logout view model is in
     * place before the view-model factory is set.
     */
    private TokensPackagesFragment injectTokensPackagesFragment(TokensPackagesFragment instance) {
      // logoutViewModel() is called once per injection, so each injected fragment gets the result
      // of its own call.
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      // The provider result is cast to ViewModelProvider.Factory because the field takes that
      // type. get() runs at injection time, not when this subcomponent is built.
      TokensPackagesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same injection steps as the TokensPackagesFragment subcomponent, applied to
   * PremiumProductsMyAccountFragment.
   */
  private static final class PPB_BPPMAF5_PremiumProductsMyAccountFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent {

    private final PPB_BPPMAF5_PremiumProductsMyAccountFragmentSubcomponentImpl pPB_BPPMAF5_PremiumProductsMyAccountFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;

    private PPB_BPPMAF5_PremiumProductsMyAccountFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl,
        PremiumProductsMyAccountFragment premiumProductsMyAccountFragment) {
      this.appComponentImpl = appComponentImpl;
      this.tokensPackagesActivitySubcomponentImpl = tokensPackagesActivitySubcomponentImpl;
    }

    @Override
    public void inject(PremiumProductsMyAccountFragment fragment) {
      injectPremiumProductsMyAccountFragment(fragment);
    }

    /**
     * Base-class logout view model first, then the view-model factory taken from the app-level
     * provider at this moment. Returns the same instance it was given.
     */
    private PremiumProductsMyAccountFragment injectPremiumProductsMyAccountFragment(
        PremiumProductsMyAccountFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      PremiumProductsMyAccountFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same injection steps as the TokensPackagesFragment subcomponent, applied to
   * PremiumProductsEditAdFragment.
   */
  private static final class PPB_BPPEAF5_PremiumProductsEditAdFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent {

    private final PPB_BPPEAF5_PremiumProductsEditAdFragmentSubcomponentImpl pPB_BPPEAF5_PremiumProductsEditAdFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;

    private PPB_BPPEAF5_PremiumProductsEditAdFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl,
        PremiumProductsEditAdFragment premiumProductsEditAdFragment) {
      this.appComponentImpl = appComponentImpl;
      this.tokensPackagesActivitySubcomponentImpl = tokensPackagesActivitySubcomponentImpl;
    }

    @Override
    public void inject(PremiumProductsEditAdFragment fragment) {
      injectPremiumProductsEditAdFragment(fragment);
    }

    /**
     * Base-class logout view model first, then the view-model factory from the app-level provider.
     * The caller in inject ignores the returned instance.
     */
    private PremiumProductsEditAdFragment injectPremiumProductsEditAdFragment(
        PremiumProductsEditAdFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      PremiumProductsEditAdFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same injection steps as the TokensPackagesFragment subcomponent, applied to
   * PremiumProductsUnpaidAdFragment.
   */
  private static final class PPB_BPPUAF5_PremiumProductsUnpaidAdFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent {

    private final PPB_BPPUAF5_PremiumProductsUnpaidAdFragmentSubcomponentImpl pPB_BPPUAF5_PremiumProductsUnpaidAdFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;

    private PPB_BPPUAF5_PremiumProductsUnpaidAdFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl,
        PremiumProductsUnpaidAdFragment premiumProductsUnpaidAdFragment) {
      this.appComponentImpl = appComponentImpl;
      this.tokensPackagesActivitySubcomponentImpl = tokensPackagesActivitySubcomponentImpl;
    }

    @Override
    public void inject(PremiumProductsUnpaidAdFragment fragment) {
      injectPremiumProductsUnpaidAdFragment(fragment);
    }

    /**
     * Sets both fields on the given fragment. The second injection depends on the app-level
     * provider being ready when inject runs.
     */
    private PremiumProductsUnpaidAdFragment injectPremiumProductsUnpaidAdFragment(
        PremiumProductsUnpaidAdFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      PremiumProductsUnpaidAdFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same injection steps as the TokensPackagesFragment subcomponent, applied to
   * PremiumProductsFragment.
   */
  private static final class PPB_BPPF5_PremiumProductsFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent {

    private final PPB_BPPF5_PremiumProductsFragmentSubcomponentImpl pPB_BPPF5_PremiumProductsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl;

    private PPB_BPPF5_PremiumProductsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TokensPackagesActivitySubcomponentImpl tokensPackagesActivitySubcomponentImpl,
        PremiumProductsFragment premiumProductsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.tokensPackagesActivitySubcomponentImpl = tokensPackagesActivitySubcomponentImpl;
    }

    @Override
    public void inject(PremiumProductsFragment fragment) {
      injectPremiumProductsFragment(fragment);
    }

    /**
     * Base-class logout view model first, then the view-model factory. Both values come from the
     * app component, not from the enclosing activity subcomponent.
     */
    private PremiumProductsFragment injectPremiumProductsFragment(PremiumProductsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      PremiumProductsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for PremiumProductsMyAccountActivity. Like the tokens activity subcomponent, it
   * holds its own providers for the premium-product fragments hosted under it.
   */
  private static final class PremiumProductsMyAccountActivitySubcomponentImpl implements ActivityBinder_BindPremiumProductMyAccountActivity.PremiumProductsMyAccountActivitySubcomponent {

    /**
     * These providers are not final, so they hold nothing until assigned. Any map or lookup that
     * reads them must run after they are set.
     */
    private sl.a_2<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory> premiumProductsEditAdFragmentSubcomponentFactoryProvider;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory> premiumProductsFragmentSubcomponentFactoryProvider;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory> premiumProductsMyAccountFragmentSubcomponentFactoryProvider;

    private sl.a_2<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory> premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider;

  }
}
