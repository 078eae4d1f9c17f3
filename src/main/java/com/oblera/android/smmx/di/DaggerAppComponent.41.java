package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import androidinjection.AndroidInjector;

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
import com.oblera.android.smmx.di.user.account.alerts.AlertsBinder_BindAlertsFragment;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesBinder_BindMyPurchasesClosedFragment;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesBinder_BindMyPurchasesInProcessFragment;
import com.oblera.android.smmx.di.user.account.mypurchases.MyPurchasesBinder_BindMyPurchasesReturnsFragment;
import com.oblera.android.smmx.di.user.account.mysales.MySalesBinder_BindMySalesToBeConfirmedFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.navigation.activity.NavigationActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.PackingGuideActivity;
import com.oblera.android.smmx.paymentanddelivery.activity.SchedulePickupActivity;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesClosedFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesClosedFragment_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesInProcessFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesInProcessFragment_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesReturnsFragment;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesReturnsFragment_MembersInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesToBeConfirmedFragment;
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

public final class DaggerAppComponent {

    /**
     * Fragment subcomponent for MySalesToBeConfirmedFragment. inject hands the fragment straight
     * on to the member injection routine.
     */
    private static final class MSB_BMSTBCF_MySalesToBeConfirmedFragmentSubcomponentImpl
            implements MySalesBinder_BindMySalesToBeConfirmedFragment.MySalesToBeConfirmedFragmentSubcomponent {

        @Override
        public void inject(MySalesToBeConfirmedFragment fragment) {
            injectMySalesToBeConfirmedFragment(fragment);
        }
    }

    /**
     * Activity-level subcomponent for MyPurchasesActivity. Besides injecting the activity, it
     * supplies the injector map that its three purchase-list fragments are dispatched through.
     * That map holds the app-wide entries plus those three fragments.
     */
    private static final class MyPurchasesActivitySubcomponentImpl
            implements ActivityBinder_BindMyPurchasesActivity.MyPurchasesActivitySubcomponent {
        /**
         * These three fields are written once in initialize and read when the injector map is
         * built. They are non-final only because the assignment happens outside the constructor.
         */
        private inject.Provider<MyPurchasesBinder_BindMyPurchasesClosedFragment.MyPurchasesClosedFragmentSubcomponent.Factory> myPurchasesClosedFragmentSubcomponentFactoryProvider;
        private inject.Provider<MyPurchasesBinder_BindMyPurchasesInProcessFragment.MyPurchasesInProcessFragmentSubcomponent.Factory> myPurchasesInProcessFragmentSubcomponentFactoryProvider;
        private inject.Provider<MyPurchasesBinder_BindMyPurchasesReturnsFragment.MyPurchasesReturnsFragmentSubcomponent.Factory> myPurchasesReturnsFragmentSubcomponentFactoryProvider;
        /**
         * A field initializer runs before the constructor body, so this self-reference is already
         * set when initialize creates the providers that capture it.
         */
        private final MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl = this;
        private final DaggerAppComponent.AppComponentImpl appComponentImpl;

        /**
         * Every call builds a fresh dispatching injector over a freshly built map, so nothing is
         * cached between injections. The second argument is always an empty map. This must not run
         * before initialize has assigned the three fragment providers, because ImmutableMap
         * rejects null values with a NullPointerException.
         */
        private androidinjection.DispatchingInjector<Object> dispatchingAndroidInjectorOfObject() {
            return androidinjection.DispatchingAndroidInjector.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * The activity parameter is not read here. Only the three fragment factory providers are
         * set up, and each is an anonymous provider whose get() returns a new factory on every
         * call. That factory is bound to this activity subcomponent and the app component, so
         * fragments injected through it share this activity's parent.
         */
        private void initialize(MyPurchasesActivity activity) {
            myPurchasesInProcessFragmentSubcomponentFactoryProvider = new inject.Provider<MyPurchasesBinder_BindMyPurchasesInProcessFragment.MyPurchasesInProcessFragmentSubcomponent.Factory>() {
                    @Override
                    public MyPurchasesBinder_BindMyPurchasesInProcessFragment.MyPurchasesInProcessFragmentSubcomponent.Factory get() {
                        return new MyPurchasesInProcessFragmentSubcomponentFactory(appComponentImpl, myPurchasesActivitySubcomponentImpl);
                    }
                };
            myPurchasesReturnsFragmentSubcomponentFactoryProvider = new inject.Provider<MyPurchasesBinder_BindMyPurchasesReturnsFragment.MyPurchasesReturnsFragmentSubcomponent.Factory>() {
                    @Override
                    public MyPurchasesBinder_BindMyPurchasesReturnsFragment.MyPurchasesReturnsFragmentSubcomponent.Factory get() {
                        return new MyPurchasesReturnsFragmentSubcomponentFactory(appComponentImpl, myPurchasesActivitySubcomponentImpl);
                    }
                };
            myPurchasesClosedFragmentSubcomponentFactoryProvider = new inject.Provider<MyPurchasesBinder_BindMyPurchasesClosedFragment.MyPurchasesClosedFragmentSubcomponent.Factory>() {
                    @Override
                    public MyPurchasesBinder_BindMyPurchasesClosedFragment.MyPurchasesClosedFragmentSubcomponent.Factory get() {
                        return new MyPurchasesClosedFragmentSubcomponentFactory(appComponentImpl, myPurchasesActivitySubcomponentImpl);
                    }
                };
        }

        /**
         * Injection order runs from the shared base-class members to the
         * MyPurchasesActivity-specific ones. The fragment injector is built here at inject time,
         * so the fragments hosted by this activity resolve through this subcomponent's map.
         */
        private MyPurchasesActivity injectMyPurchasesActivity(MyPurchasesActivity activity) {
            DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(activity, dispatchingAndroidInjectorOfObject());
            DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(activity, appComponentImpl.logoutViewModel());
            // The provider's result is cast to ViewModelProvider.Factory. If that binding supplied
            // anything else, this line would fail with a ClassCastException during injection.
            MyPurchasesActivity_MembersInjector.injectViewModelFactory(activity, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            // The activity's own view model comes from the app component, not from this
            // subcomponent. Its lifetime follows whatever binding the app component holds for it.
            MyPurchasesActivity_MembersInjector.injectMyPurchasesActivityViewModel(activity, appComponentImpl.myPurchasesActivityViewModel());
            return activity;
        }

        // App-wide injector factories plus the fragments hosted by this activity
        private Map<Class<?>, inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 49 is 46 app-wide entries plus the 3 purchase fragments below.
            // It only sizes the builder, but keep it in step when adding or removing an entry.
            // Each class may appear once, because build() throws IllegalArgumentException on a
            // duplicate key.
            return ImmutableMap.<Class<?>, inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(49)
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
                .put(MyPurchasesActivity.class, appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
                .put(MySalesActivity.class, appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
                .put(SchedulePickupActivity.class, appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
                .put(MyAddressesActivity.class, appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
                .put(PackingGuideActivity.class, appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
                .put(CoinsPackagesActivity.class, appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
                .put(PremiumProductsActivity.class, appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
                .put(PremiumProductsUnpaidAdActivity.class, appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
                .put(PremiumProductsEditAdActivity.class, appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
                .put(PremiumProductsMyAccountActivity.class, appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
                .put(TokensPackagesActivity.class, appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
                .put(PaymentMethodsActivity.class, appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
                .put(PurchaseOrderActivity.class, appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
                .put(PurchaseOrderDetailsActivity.class, appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
                .put(PaymentThankYouPageActivity.class, appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
                .put(CardFormActivity.class, appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
                .put(InvoiceActivity.class, appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
                .put(SelectAdsActivity.class, appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
                .put(AdCategoriesActivity.class, appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
                .put(AdInsertActivity.class, appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
                .put(AdInsertThankYouPageActivity.class, appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
                .put(AdInsertFreeThankYouPageActivity.class, appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
                .put(AdEditActivity.class, appComponentImpl.adEditActivitySubcomponentFactoryProvider)
                .put(FiltersActivity.class, appComponentImpl.filtersActivitySubcomponentFactoryProvider)
                .put(CheckoutWebActivity.class, appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
                .put(AboutActivity.class, appComponentImpl.aboutActivitySubcomponentFactoryProvider)
                .put(ExpressAdInsertActivity.class, appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
                .put(ChooseAddressActivity.class, appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
                .put(AddAddressActivity.class, appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
                .put(SomethingWentWrongActivity.class, appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
                .put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider)
                .put(ViewedAdsActivity.class, appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
                .put(AppMessagingServiceHms.class, appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider)
                .put(MyPurchasesInProcessFragment.class, myPurchasesInProcessFragmentSubcomponentFactoryProvider)
                .put(MyPurchasesReturnsFragment.class, myPurchasesReturnsFragmentSubcomponentFactoryProvider)
                .put(MyPurchasesClosedFragment.class, myPurchasesClosedFragmentSubcomponentFactoryProvider)
                .build();
        }

        /**
         * appComponentImpl is assigned before initialize. The providers read that field lazily in
         * get(), and everything reached through them must see the parent component.
         */
        private MyPurchasesActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, MyPurchasesActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }

        @Override
        public void inject(MyPurchasesActivity activity) {
            injectMyPurchasesActivity(activity);
        }
    }

    /**
     * One instance serves one MyPurchasesClosedFragment injection. It is created through the
     * factory that MyPurchasesActivitySubcomponentImpl hands out, so it always has both parent
     * components.
     */
    private static final class MyPurchasesClosedFragmentSubcomponentImpl
            implements MyPurchasesBinder_BindMyPurchasesClosedFragment.MyPurchasesClosedFragmentSubcomponent {
        private final MyPurchasesClosedFragmentSubcomponentImpl myPurchasesClosedFragmentSubcomponentImpl = this;
        private final DaggerAppComponent.AppComponentImpl appComponentImpl;
        private final MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl;

        /**
         * The base-class logout view model is injected before the fragment's own factory and view
         * model, matching the order used for the activity.
         */
        private MyPurchasesClosedFragment injectMyPurchasesClosedFragment(MyPurchasesClosedFragment fragment) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment, appComponentImpl.logoutViewModel());
            MyPurchasesClosedFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            MyPurchasesClosedFragment_MembersInjector.injectMyPurchasesClosedViewModel(fragment, appComponentImpl.myPurchasesClosedViewModel());
            return fragment;
        }

        /**
         * The fragment argument is accepted to match the factory signature. Only the two parent
         * components are stored.
         */
        private MyPurchasesClosedFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl,
                MyPurchasesClosedFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.myPurchasesActivitySubcomponentImpl = myPurchasesActivitySubcomponentImpl;
        }

        @Override
        public void inject(MyPurchasesClosedFragment fragment) {
            injectMyPurchasesClosedFragment(fragment);
        }
    }

    /**
     * One instance serves one MyPurchasesReturnsFragment injection, created through the activity
     * subcomponent's returns-fragment factory.
     */
    private static final class MyPurchasesReturnsFragmentSubcomponentImpl
            implements MyPurchasesBinder_BindMyPurchasesReturnsFragment.MyPurchasesReturnsFragmentSubcomponent {
        private final MyPurchasesReturnsFragmentSubcomponentImpl myPurchasesReturnsFragmentSubcomponentImpl = this;
        private final DaggerAppComponent.AppComponentImpl appComponentImpl;
        private final MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl;

        /**
         * The order matches the closed-fragment case: base-class logout view model first, then the
         * factory, then the returns view model. All are resolved through appComponentImpl.
         */
        private MyPurchasesReturnsFragment injectMyPurchasesReturnsFragment(MyPurchasesReturnsFragment fragment) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment, appComponentImpl.logoutViewModel());
            MyPurchasesReturnsFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            MyPurchasesReturnsFragment_MembersInjector.injectMyPurchasesReturnsViewModel(fragment, appComponentImpl.myPurchasesReturnsViewModel());
            return fragment;
        }

        private MyPurchasesReturnsFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl,
                MyPurchasesReturnsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.myPurchasesActivitySubcomponentImpl = myPurchasesActivitySubcomponentImpl;
        }

        @Override
        public void inject(MyPurchasesReturnsFragment fragment) {
            injectMyPurchasesReturnsFragment(fragment);
        }
    }

    /**
     * One instance serves one MyPurchasesInProcessFragment injection, created through the activity
     * subcomponent's in-process-fragment factory.
     */
    private static final class MyPurchasesInProcessFragmentSubcomponentImpl
            implements MyPurchasesBinder_BindMyPurchasesInProcessFragment.MyPurchasesInProcessFragmentSubcomponent {
        private final MyPurchasesInProcessFragmentSubcomponentImpl myPurchasesInProcessFragmentSubcomponentImpl = this;
        private final DaggerAppComponent.AppComponentImpl appComponentImpl;
        private final MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl;

        /**
         * This sets only the base-class logout view model and the view model factory. No
         * fragment-specific view model is injected here.
         */
        private MyPurchasesInProcessFragment injectMyPurchasesInProcessFragment(MyPurchasesInProcessFragment fragment) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment, appComponentImpl.logoutViewModel());
            MyPurchasesInProcessFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            return fragment;
        }

        private MyPurchasesInProcessFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, MyPurchasesActivitySubcomponentImpl myPurchasesActivitySubcomponentImpl,
                MyPurchasesInProcessFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.myPurchasesActivitySubcomponentImpl = myPurchasesActivitySubcomponentImpl;
        }

        @Override
        public void inject(MyPurchasesInProcessFragment fragment) {
            injectMyPurchasesInProcessFragment(fragment);
        }
    }

    /**
     * Activity-level subcomponent for AlertsActivity. It follows the same pattern as the purchases
     * activity, with a single fragment factory provider for the alerts fragment.
     */
    private static final class AlertsActivitySubcomponentImpl
            implements ActivityBinder_BindAlertsActivity.AlertsActivitySubcomponent {
        /**
         * This field is written once in initialize and is null until then.
         */
        private inject.Provider<AlertsBinder_BindAlertsFragment.AlertsFragmentSubcomponent.Factory> alertsFragmentSubcomponentFactoryProvider;
        /**
         * This is set by a field initializer before the constructor body runs, so the provider
         * created in initialize always captures a non-null reference.
         */
        private final AlertsActivitySubcomponentImpl alertsActivitySubcomponentImpl = this;
        private final DaggerAppComponent.AppComponentImpl appComponentImpl;

        /**
         * A fresh dispatching injector is built on every call, with an empty second map. It must
         * not be used before initialize has set alertsFragmentSubcomponentFactoryProvider.
         */
        private androidinjection.DispatchingInjector<Object> dispatchingAndroidInjectorOfObject() {
            return androidinjection.DispatchingAndroidInjector.create(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * The activity parameter is not read. The provider returns a new alerts fragment factory
         * on every get(), bound to this subcomponent and the app component.
         */
        private void initialize(AlertsActivity activity) {
            alertsFragmentSubcomponentFactoryProvider = new inject.Provider<AlertsBinder_BindAlertsFragment.AlertsFragmentSubcomponent.Factory>() {
                    @Override
                    public AlertsBinder_BindAlertsFragment.AlertsFragmentSubcomponent.Factory get() {
                        return new AlertsFragmentSubcomponentFactory(appComponentImpl, alertsActivitySubcomponentImpl);
                    }
                };
        }
    }
}
