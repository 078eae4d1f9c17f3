package com.oblera.android.smmx.di;

import androidx.lifecycle.ViewModelProvider;

import androidinjection.AndroidInjector;
import androidinjection.DispatchingAndroidInjector;
import androidinjection.DispatchingAndroidInjector_Factory;

import com.google.common.collect.ImmutableMap;
import com.oblera.android.smmx.account.activity.AboutActivity;
import com.oblera.android.smmx.account.activity.AlertsActivity;
import com.oblera.android.smmx.account.activity.EditAccountActivity;
import com.oblera.android.smmx.account.activity.WalletActivity;
import com.oblera.android.smmx.account.activity.WalletActivity_MembersInjector;
import com.oblera.android.smmx.account.fragment.AlertsFragment;
import com.oblera.android.smmx.account.fragment.AlertsFragment_MembersInjector;
import com.oblera.android.smmx.account.fragment.MyCoinsFragment;
import com.oblera.android.smmx.account.fragment.TokensFragment;
import com.oblera.android.smmx.account.fragment.TokensFragment_MembersInjector;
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
import com.oblera.android.smmx.di.user.account.alerts.AlertsBinder_BindAlertsFragment;
import com.oblera.android.smmx.di.user.account.wallet.WalletBinder_BindMyCoinsFragment;
import com.oblera.android.smmx.di.user.account.wallet.WalletBinder_BindTokensFragment;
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
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;
import inject.Provider;

public final class DaggerAppComponent {

    /**
     * This is the per-activity subcomponent for AlertsActivity. Beyond the app-level activity
     * factories, it adds the factory for AlertsFragment. It is built for one activity instance and
     * keeps a reference to the app component for shared bindings.
     */
    private static final class AlertsActivitySubcomponentImpl implements ActivityBinder_BindAlertsActivity.AlertsActivitySubcomponent {
        private Provider<AlertsBinder_BindAlertsFragment.AlertsFragmentSubcomponent.Factory> alertsFragmentSubcomponentFactoryProvider;
        private final AppComponentImpl appComponentImpl;

        /**
         * initialize(activity) runs here, so the fragment factory provider exists before inject()
         * builds the injector map.
         */
        private AlertsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AlertsActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }

        @Override
        public void inject(AlertsActivity activity) {
            injectAlertsActivity(activity);
        }

        /**
         * AlertsActivity is filled through the DaggerCompatViewBindingActivity members injector.
         * WalletActivity uses the Simple variant instead. The injector used must match the class
         * the activity extends.
         */
        private AlertsActivity injectAlertsActivity(AlertsActivity instance) {
            DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
            DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            return instance;
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Keys are the classes that the supportFragmentInjector can handle while this activity
            // is alive. It holds the 46 app-level entries (45 activities plus
            // AppMessagingServiceHms) and AlertsFragment, so 46 + 1 = 47. The expected size only
            // presizes the builder. Guava's build() throws IllegalArgumentException on a repeated
            // key and NullPointerException on a null value. So
            // alertsFragmentSubcomponentFactoryProvider must already be assigned when this runs.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(AlertsFragment.class, alertsFragmentSubcomponentFactoryProvider).build();
        }
    }
    /**
     * This is the subcomponent for one AlertsFragment. It keeps the parent activity subcomponent,
     * so it sits below AlertsActivity in the scope chain.
     */
    private static final class AlertsFragmentSubcomponentImpl implements AlertsBinder_BindAlertsFragment.AlertsFragmentSubcomponent {
        private final AlertsFragmentSubcomponentImpl alertsFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final AlertsActivitySubcomponentImpl alertsActivitySubcomponentImpl;

        private AlertsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AlertsActivitySubcomponentImpl alertsActivitySubcomponentImpl, AlertsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.alertsActivitySubcomponentImpl = alertsActivitySubcomponentImpl;
        }

        @Override
        public void inject(AlertsFragment fragment) {
            injectAlertsFragment(fragment);
        }

        /**
         * Only the logout view model and the view model factory are injected. The fragment gets no
         * injector for nested fragments.
         */
        private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            // The value from provideViewModelFactoryProvider is cast to ViewModelProvider.Factory.
            // A binding of another type would fail here with ClassCastException, not at build
            // time.
            AlertsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            return instance;
        }
    }
   

    /**
     * This is the per-activity subcomponent for WalletActivity. It owns the factories for its two
     * child fragments, MyCoinsFragment and TokensFragment.
     */
    private static final class WalletActivitySubcomponentImpl implements ActivityBinder_BindPackagesWalletActivity.WalletActivitySubcomponent {
        private Provider<WalletBinder_BindMyCoinsFragment.MyCoinsFragmentSubcomponent.Factory> myCoinsFragmentSubcomponentFactoryProvider;
        private Provider<WalletBinder_BindTokensFragment.TokensFragmentSubcomponent.Factory> tokensFragmentSubcomponentFactoryProvider;
        /**
         * This self reference is handed to child fragment factories so that they are parented to
         * this exact instance.
         */
        private final WalletActivitySubcomponentImpl walletActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;


        private WalletActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WalletActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }

        @Override
        public void inject(WalletActivity activity) {
            injectWalletActivity(activity);
        }

        /**
         * A new injector and a new map are built on every call, so each inject() gets its own
         * instance. The second map is empty, so no string-keyed factories are available.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * This is called from the constructor, before any inject() call. That way both fragment
         * providers are non-null by the time the injector map is built.
         */
        private void initialize(WalletActivity activity) {
            // Every get() returns a new factory rather than a cached one. The factory captures
            // this activity subcomponent, so fragment subcomponents it creates can reach bindings
            // scoped to WalletActivity.
            myCoinsFragmentSubcomponentFactoryProvider = new Provider<WalletBinder_BindMyCoinsFragment.MyCoinsFragmentSubcomponent.Factory>() {
                @Override
                public WalletBinder_BindMyCoinsFragment.MyCoinsFragmentSubcomponent.Factory get() {
                    return new MyCoinsFragmentSubcomponentFactory(WalletActivitySubcomponentImpl.this.appComponentImpl, WalletActivitySubcomponentImpl.this.walletActivitySubcomponentImpl);
                }
            };
            // This follows the same pattern as the MyCoinsFragment provider. TokensFragment
            // subcomponents are parented to this activity subcomponent and to the app component.
            tokensFragmentSubcomponentFactoryProvider = new Provider<WalletBinder_BindTokensFragment.TokensFragmentSubcomponent.Factory>() {
                @Override
                public WalletBinder_BindTokensFragment.TokensFragmentSubcomponent.Factory get() {
                    return new TokensFragmentSubcomponentFactory(WalletActivitySubcomponentImpl.this.appComponentImpl, WalletActivitySubcomponentImpl.this.walletActivitySubcomponentImpl);
                }
            };
        }

        /**
         * The fragment injector is set first, together with the other members, before the activity
         * uses any of them. If it were missing, child fragments could not look up their factories.
         */
        private WalletActivity injectWalletActivity(WalletActivity instance) {
            DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
            DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            // This casts the same provider value as in the alerts fragment, with the same
            // ClassCastException risk if the binding type changes.
            WalletActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            WalletActivity_MembersInjector.injectWalletViewModel(instance, appComponentImpl.walletViewModel());
            return instance;
        }



        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The same 46 app-level entries as the alerts map, plus MyCoinsFragment and
            // TokensFragment, gives 46 + 2 = 48. If an activity is added at app level, it has to
            // be added here and in every other per-activity map, and each expected size grows by
            // one. A fragment missing from this map cannot be injected inside WalletActivity.
            // Guava's build() throws on a repeated key or on a null provider, so initialize() must
            // have run first.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(48).put(SplashActivity.class, appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(MyCoinsFragment.class, myCoinsFragmentSubcomponentFactoryProvider).put(TokensFragment.class, tokensFragmentSubcomponentFactoryProvider).build();
        }
    }

    /**
     * This is the subcomponent for one TokensFragment, created through the factory held by
     * WalletActivitySubcomponentImpl.
     */
    private static final class TokensFragmentSubcomponentImpl implements WalletBinder_BindTokensFragment.TokensFragmentSubcomponent {
        private final TokensFragmentSubcomponentImpl tokensFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final WalletActivitySubcomponentImpl walletActivitySubcomponentImpl;

        /**
         * This is filled like AlertsFragment: the logout view model from the base fragment
         * injector, then the view model factory cast to ViewModelProvider.Factory.
         */
        private TokensFragment injectTokensFragment(TokensFragment instance) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            TokensFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            return instance;
        }
    }

}
