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
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsEditAdFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsMyAccountFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsTokensFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment;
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
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment_MembersInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment_MembersInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;

public final class DaggerAppComponent {

    /**
     * Injects one TokensPackagesFragment shown inside PremiumProductsActivity. It keeps the app
     * component, which supplies the shared bindings, and the activity subcomponent it was created
     * under.
     */
    private static final class PPB_BPPTF_TokensPackagesFragmentSubcomponentImpl
            implements PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent {
        private final PPB_BPPTF_TokensPackagesFragmentSubcomponentImpl pPB_BPPTF_TokensPackagesFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl;

        /**
         * Sets fields on the given instance in place: the logout view model first, then the
         * view-model factory. The factory is fetched anew from the app component on each injection
         * and cast to ViewModelProvider.Factory. A provider that yields any other type fails here
         * with ClassCastException instead of at compile time.
         */
        private TokensPackagesFragment injectTokensPackagesFragment(TokensPackagesFragment fragment) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment,
                    appComponentImpl.logoutViewModel());
            TokensPackagesFragment_MembersInjector.injectViewModelFactory(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            return fragment;
        }

        private PPB_BPPTF_TokensPackagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl,
                TokensPackagesFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsActivitySubcomponentImpl = premiumProductsActivitySubcomponentImpl;
        }

        /**
         * The returned instance is discarded. The caller's fragment is changed in place.
         */
        @Override
        public void inject(TokensPackagesFragment fragment) {
            injectTokensPackagesFragment(fragment);
        }
    }

    /**
     * Injects one PremiumProductsMyAccountFragment shown inside PremiumProductsActivity. It keeps
     * the app component for the shared bindings and the activity subcomponent it was created
     * under.
     */
    private static final class PPB_BPPMAF_PremiumProductsMyAccountFragmentSubcomponentImpl
            implements PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent {
        private final PPB_BPPMAF_PremiumProductsMyAccountFragmentSubcomponentImpl pPB_BPPMAF_PremiumProductsMyAccountFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl;

        /**
         * Same order as for the tokens fragment: the logout view model first, then the view-model
         * factory, cast to ViewModelProvider.Factory and fetched anew on each injection.
         */
        private PremiumProductsMyAccountFragment injectPremiumProductsMyAccountFragment(PremiumProductsMyAccountFragment fragment) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment,
                    appComponentImpl.logoutViewModel());
            PremiumProductsMyAccountFragment_MembersInjector.injectViewModelFactory(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            return fragment;
        }

        private PPB_BPPMAF_PremiumProductsMyAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl,
                PremiumProductsMyAccountFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsActivitySubcomponentImpl = premiumProductsActivitySubcomponentImpl;
        }

        /**
         * The returned instance is discarded. The caller's fragment is changed in place.
         */
        @Override
        public void inject(PremiumProductsMyAccountFragment fragment) {
            injectPremiumProductsMyAccountFragment(fragment);
        }
    }

    /**
     * Injects one PremiumProductsEditAdFragment shown inside PremiumProductsActivity. It keeps the
     * app component for the shared bindings and the activity subcomponent it was created under.
     */
    private static final class PPB_BPPEAF_PremiumProductsEditAdFragmentSubcomponentImpl
            implements PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent {
        private final PPB_BPPEAF_PremiumProductsEditAdFragmentSubcomponentImpl pPB_BPPEAF_PremiumProductsEditAdFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl;

        /**
         * Same order as for the other premium-products fragments: the logout view model first,
         * then the view-model factory, cast to ViewModelProvider.Factory and fetched anew on each
         * injection.
         */
        private PremiumProductsEditAdFragment injectPremiumProductsEditAdFragment(PremiumProductsEditAdFragment fragment) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment,
                    appComponentImpl.logoutViewModel());
            PremiumProductsEditAdFragment_MembersInjector.injectViewModelFactory(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            return fragment;
        }

        private PPB_BPPEAF_PremiumProductsEditAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl,
                PremiumProductsEditAdFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsActivitySubcomponentImpl = premiumProductsActivitySubcomponentImpl;
        }

        /**
         * The returned instance is discarded. The caller's fragment is changed in place.
         */
        @Override
        public void inject(PremiumProductsEditAdFragment fragment) {
            injectPremiumProductsEditAdFragment(fragment);
        }
    }

    /**
     * Subcomponent for one PremiumProductsActivity. Besides injecting the activity, it registers
     * factories for the five premium-products fragments so that fragments attached to this
     * activity can be injected through it.
     */
    private static final class PremiumProductsActivitySubcomponentImpl
            implements ActivityBinder_BindPremiumProductsActivity.PremiumProductsActivitySubcomponent {
        /**
         * Self-reference that the anonymous providers in initialize hand to each fragment factory
         * as its parent.
         */
        private final PremiumProductsActivitySubcomponentImpl premiumProductsActivitySubcomponentImpl = this;

        private sl.a_2<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory> premiumProductsFragmentSubcomponentFactoryProvider;

        private sl.a_2<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory> premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider;

        private sl.a_2<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory> premiumProductsEditAdFragmentSubcomponentFactoryProvider;

        private sl.a_2<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory> premiumProductsMyAccountFragmentSubcomponentFactoryProvider;

        private sl.a_2<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory> tokensPackagesFragmentSubcomponentFactoryProvider;

        private final AppComponentImpl appComponentImpl;

        /**
         * Builds the whole class-to-provider map anew on every call. In this class that happens
         * once per activity injection, so each injected PremiumProductsActivity gets its own
         * instance. The second argument is always an empty map.
         */
        private bj.c<Object> dispatchingAndroidInjectorOfObject() {
            return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PremiumProductsActivity activity) {
            this.premiumProductsFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory>() {
                @Override
                public PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory get() {
                    return new PPB_BPPF_PremiumProductsFragmentSubcomponentFactory(appComponentImpl, premiumProductsActivitySubcomponentImpl);
                }
            };
            this.premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory>() {
                @Override
                public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory get() {
                    return new PPB_BPPUAF_PremiumProductsUnpaidAdFragmentSubcomponentFactory(appComponentImpl, premiumProductsActivitySubcomponentImpl);
                }
            };
            this.premiumProductsEditAdFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory>() {
                @Override
                public PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory get() {
                    return new PPB_BPPEAF_PremiumProductsEditAdFragmentSubcomponentFactory(appComponentImpl, premiumProductsActivitySubcomponentImpl);
                }
            };
            this.premiumProductsMyAccountFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory>() {
                @Override
                public PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory get() {
                    return new PPB_BPPMAF_PremiumProductsMyAccountFragmentSubcomponentFactory(appComponentImpl, premiumProductsActivitySubcomponentImpl);
                }
            };
            this.tokensPackagesFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory>() {
                @Override
                public PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory get() {
                    return new PPB_BPPTF_TokensPackagesFragmentSubcomponentFactory(appComponentImpl, premiumProductsActivitySubcomponentImpl);
                }
            };
        }

        private PremiumProductsActivity injectPremiumProductsActivity(
                PremiumProductsActivity instance) {
            // The fragment injector is set before the logout view model, and both go onto the
            // passed instance, which is also returned. The injector is built from the map below,
            // so fragments attached to this activity can only be injected if their class appears
            // as a key there.
            DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
            DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            return instance;
        }

        // Injector factories of all app-wide activities and services plus this activity's fragments
        private Map<Class<?>, sl.a_2<b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
            // The 51 passed to the builder is only a sizing hint: 46 app-wide entries plus the 5
            // fragment entries of this activity. A wrong count only costs a resize. A class put
            // twice makes build() throw IllegalArgumentException, and a null value makes it throw
            // NullPointerException, so every provider field read here must already be assigned.
            // Each value is cast to the raw type so that providers of differently typed factories
            // fit the single wildcard value type. A provider placed under the wrong class key is
            // therefore not caught here and only fails when that class is injected.
            return ImmutableMap
                    .<Class<?>, sl.a_2<b_2.a_2<?>>>builderWithExpectedSize(51).put(SplashActivity.class, (sl.a_2) appComponentImpl.splashActivitySubcomponentFactoryProvider).put(NavigationActivity.class, (sl.a_2) appComponentImpl.navigationActivitySubcomponentFactoryProvider).put(LoginActivity.class, (sl.a_2) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(AdDetailActivity.class, (sl.a_2) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).put(FavoritesActivity.class, (sl.a_2) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).put(ShopDetailActivity.class, (sl.a_2) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).put(ShopPackDetailActivity.class, (sl.a_2) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).put(EditAccountActivity.class, (sl.a_2) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).put(MyAdsActivity.class, (sl.a_2) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).put(DeleteAdActivity.class, (sl.a_2) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).put(AdStatisticsActivity.class, (sl.a_2) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).put(WalletActivity.class, (sl.a_2) appComponentImpl.walletActivitySubcomponentFactoryProvider).put(AlertsActivity.class, (sl.a_2) appComponentImpl.alertsActivitySubcomponentFactoryProvider).put(MyPurchasesActivity.class, (sl.a_2) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).put(MySalesActivity.class, (sl.a_2) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).put(SchedulePickupActivity.class, (sl.a_2) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).put(MyAddressesActivity.class, (sl.a_2) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).put(PackingGuideActivity.class, (sl.a_2) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).put(CoinsPackagesActivity.class, (sl.a_2) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).put(PremiumProductsActivity.class, (sl.a_2) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).put(PremiumProductsUnpaidAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).put(PremiumProductsEditAdActivity.class, (sl.a_2) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).put(PremiumProductsMyAccountActivity.class, (sl.a_2) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).put(TokensPackagesActivity.class, (sl.a_2) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).put(PaymentMethodsActivity.class, (sl.a_2) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).put(PurchaseOrderActivity.class, (sl.a_2) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).put(PurchaseOrderDetailsActivity.class, (sl.a_2) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).put(PaymentThankYouPageActivity.class, (sl.a_2) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).put(CardFormActivity.class, (sl.a_2) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).put(InvoiceActivity.class, (sl.a_2) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).put(SelectAdsActivity.class, (sl.a_2) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).put(AdCategoriesActivity.class, (sl.a_2) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).put(AdInsertActivity.class, (sl.a_2) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).put(AdInsertThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).put(AdInsertFreeThankYouPageActivity.class, (sl.a_2) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).put(AdEditActivity.class, (sl.a_2) appComponentImpl.adEditActivitySubcomponentFactoryProvider).put(FiltersActivity.class, (sl.a_2) appComponentImpl.filtersActivitySubcomponentFactoryProvider).put(CheckoutWebActivity.class, (sl.a_2) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).put(AboutActivity.class, (sl.a_2) appComponentImpl.aboutActivitySubcomponentFactoryProvider).put(ExpressAdInsertActivity.class, (sl.a_2) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).put(ChooseAddressActivity.class, (sl.a_2) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).put(AddAddressActivity.class, (sl.a_2) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).put(SomethingWentWrongActivity.class, (sl.a_2) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (sl.a_2) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(ViewedAdsActivity.class, (sl.a_2) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).put(AppMessagingServiceHms.class, (sl.a_2) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).put(PremiumProductsFragment.class, (sl.a_2) premiumProductsFragmentSubcomponentFactoryProvider).put(PremiumProductsUnpaidAdFragment.class, (sl.a_2) premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider).put(PremiumProductsEditAdFragment.class, (sl.a_2) premiumProductsEditAdFragmentSubcomponentFactoryProvider).put(PremiumProductsMyAccountFragment.class, (sl.a_2) premiumProductsMyAccountFragmentSubcomponentFactoryProvider).put(TokensPackagesFragment.class, (sl.a_2) tokensPackagesFragmentSubcomponentFactoryProvider).build();
        }

        private PremiumProductsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                PremiumProductsActivity activity) {
            this.appComponentImpl = appComponentImpl;

            // Must run before the map method is ever called. The five fragment provider fields are
            // only assigned in initialize, and reading them earlier would put null values into the
            // map and make build() throw.
            initialize(activity);
        }

        /**
         * Delegates to the private method. The activity passed in is changed in place, not
         * replaced.
         */
        @Override
        public void inject(PremiumProductsActivity activity) {
            injectPremiumProductsActivity(activity);
        }
    }
}
