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
import com.oblera.android.smmx.account.fragment.MyCoinsFragment;
import com.oblera.android.smmx.account.fragment.MyCoinsFragment_MembersInjector;
import com.oblera.android.smmx.account.fragment.TokensFragment;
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
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindAdStatisticsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindDeleteAdFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyExpiredAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPendingAdsFragmentFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPublishedAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyUnpaidAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindPayExpiredAdDialogFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindSelectAdsFragment;
import com.oblera.android.smmx.di.user.account.wallet.WalletBinder_BindMyCoinsFragment;
import com.oblera.android.smmx.di.user.account.wallet.WalletBinder_BindTokensFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment;
import com.oblera.android.smmx.myads.fragment.PayExpiredAdDialogFragment;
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
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;
import inject.Provider;

/**
 * Holds the activity and fragment subcomponents as nested classes. Each one reaches shared
 * bindings through its appComponentImpl reference.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one TokensFragment under a wallet activity subcomponent. The fragment passed
   * to the constructor is not stored; only the two parents are kept.
   */
  private static final class TokensFragmentSubcomponentImpl implements WalletBinder_BindTokensFragment.TokensFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WalletActivitySubcomponentImpl walletActivitySubcomponentImpl;

    private TokensFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WalletActivitySubcomponentImpl walletActivitySubcomponentImpl,
        TokensFragment tokensFragment) {
      this.appComponentImpl = appComponentImpl;
      this.walletActivitySubcomponentImpl = walletActivitySubcomponentImpl;
    }

    @Override
    public void inject(TokensFragment tokensFragment) {
      injectTokensFragment(tokensFragment);
    }
  }

  /**
   * Subcomponent for one MyCoinsFragment under a wallet activity subcomponent. It keeps both
   * parents, but every member it injects comes from appComponentImpl.
   */
  private static final class MyCoinsFragmentSubcomponentImpl implements WalletBinder_BindMyCoinsFragment.MyCoinsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WalletActivitySubcomponentImpl walletActivitySubcomponentImpl;

    private final MyCoinsFragmentSubcomponentImpl myCoinsFragmentSubcomponentImpl = this;

    private MyCoinsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WalletActivitySubcomponentImpl walletActivitySubcomponentImpl,
        MyCoinsFragment myCoinsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.walletActivitySubcomponentImpl = walletActivitySubcomponentImpl;
    }

    @Override
    public void inject(MyCoinsFragment myCoinsFragment) {
      injectMyCoinsFragment(myCoinsFragment);
    }

    /**
     * Sets the two members on the given fragment and returns that same instance. The view model
     * factory is read from the app-level provider on each injection. The cast fails with
     * ClassCastException if that provider yields anything other than a ViewModelProvider.Factory.
     */
    private MyCoinsFragment injectMyCoinsFragment(MyCoinsFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      MyCoinsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one AdStatisticsActivity. It owns the factories for the eight my-ads
   * fragments, so those fragments are injected as children of this activity and not of the app
   * component.
   */
  private static final class AdStatisticsActivitySubcomponentImpl implements ActivityBinder_BindAdStatisticsActivity.AdStatisticsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory> adStatisticsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory> deleteAdFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory> myExpiredAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory> myPendingAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory> myPublishedAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory> myUnpaidAdsFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory> payExpiredAdDialogFragmentSubcomponentFactoryProvider;

    private Provider<MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory> selectAdsFragmentSubcomponentFactoryProvider;

    /**
     * The anonymous providers in initialize() read this self reference. Field initializers run
     * before the constructor body, so it is already set when initialize() runs.
     */
    private final AdStatisticsActivitySubcomponentImpl adStatisticsActivitySubcomponentImpl = this;

    private AdStatisticsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AdStatisticsActivity adStatisticsActivity) {
      this.appComponentImpl = appComponentImpl;

      // Must run in the constructor. The map built on inject reads the eight fragment provider
      // fields, and ImmutableMap rejects a null value with NullPointerException.
      initialize(adStatisticsActivity);
    }

    /**
     * Builds a fresh injector and a fresh 54-entry map on every call, and
     * injectAdStatisticsActivity calls it once per injection. The second map passed is empty, so
     * lookups go only by class key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each provider builds a new fragment factory on every get(), with no caching. It passes this
     * activity subcomponent as the parent, so fragments injected here hang off this activity
     * instance. The fields must be assigned before the map reads them.
     */
    private void initialize(final AdStatisticsActivity adStatisticsActivity) {
      this.myPublishedAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory get(
            ) {
          return new MAB_BMPAF3_MyPublishedAdsFragmentSubcomponentFactory(appComponentImpl, adStatisticsActivitySubcomponentImpl);
        }
      };
      this.myPendingAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory get(
            ) {
          return new MAB_BMPAFF3_MyPendingAdsFragmentSubcomponentFactory(appComponentImpl, adStatisticsActivitySubcomponentImpl);
        }
      };
      this.myUnpaidAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory get(
            ) {
          return new MAB_BMUAF3_MyUnpaidAdsFragmentSubcomponentFactory(appComponentImpl, adStatisticsActivitySubcomponentImpl);
        }
      };
      this.myExpiredAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory get(
            ) {
          return new MAB_BMEAF3_MyExpiredAdsFragmentSubcomponentFactory(appComponentImpl, adStatisticsActivitySubcomponentImpl);
        }
      };
      this.payExpiredAdDialogFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory get(
            ) {
          return new MAB_BPEADF3_PayExpiredAdDialogFragmentSubcomponentFactory(appComponentImpl, adStatisticsActivitySubcomponentImpl);
        }
      };
      this.deleteAdFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory get(
            ) {
          return new MAB_BDAF3_DeleteAdFragmentSubcomponentFactory(appComponentImpl, adStatisticsActivitySubcomponentImpl);
        }
      };
      this.adStatisticsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory get(
            ) {
          return new MAB_BASF3_AdStatisticsFragmentSubcomponentFactory(appComponentImpl, adStatisticsActivitySubcomponentImpl);
        }
      };
      this.selectAdsFragmentSubcomponentFactoryProvider = new Provider<MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory>() {
        @Override
        public MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory get() {
          return new MAB_BSAF3_SelectAdsFragmentSubcomponentFactory(appComponentImpl, adStatisticsActivitySubcomponentImpl);
        }
      };
    }

    /**
     * The fragment providers were already assigned in the constructor, so the dispatching map can
     * be built safely here.
     */
    @Override
    public void inject(AdStatisticsActivity adStatisticsActivity) {
      injectAdStatisticsActivity(adStatisticsActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The map keys each injectable class to the provider of its injector factory. There are 46
      // app-wide entries taken from appComponentImpl and 8 fragment entries owned here, and 46 + 8
      // = 54 matches the size hint, so keep the hint in step when bindings change.
      // ImmutableMap.Builder.build() throws IllegalArgumentException if a class is put twice, so
      // each key must appear only once. The raw (Provider) casts are needed because Java generics
      // are invariant: a Provider of one specific factory type is not a
      // Provider<AndroidInjector.Factory<?>>. The casts are unchecked, so a provider of the wrong
      // type fails only when its entry is used.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(54).put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(MyPublishedAdsFragment.class, (Provider) myPublishedAdsFragmentSubcomponentFactoryProvider).put(MyPendingAdsFragment.class, (Provider) myPendingAdsFragmentSubcomponentFactoryProvider).put(MyUnpaidAdsFragment.class, (Provider) myUnpaidAdsFragmentSubcomponentFactoryProvider).put(MyExpiredAdsFragment.class, (Provider) myExpiredAdsFragmentSubcomponentFactoryProvider).put(PayExpiredAdDialogFragment.class, (Provider) payExpiredAdDialogFragmentSubcomponentFactoryProvider).put(DeleteAdFragment.class, (Provider) deleteAdFragmentSubcomponentFactoryProvider).put(AdStatisticsFragment.class, (Provider) adStatisticsFragmentSubcomponentFactoryProvider).put(SelectAdsFragment.class, (Provider) selectAdsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Members are set in place on the given activity, and the same instance is returned.
     */
    private AdStatisticsActivity injectAdStatisticsActivity(AdStatisticsActivity instance) {
      // Set as the activity's support fragment injector. Fragments attached to this activity are
      // then resolved against the 54-entry map, which holds both the app-wide factories and the
      // eight fragment factories of this subcomponent.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }
  }
}
