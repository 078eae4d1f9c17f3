package com.oblera.android.smmx.di;
import androidx.lifecycle.ViewModelProvider;

import injector.AndroidInjector;
import provider.Provider;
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
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindAdStatisticsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindDeleteAdFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyExpiredAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPendingAdsFragmentFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyPublishedAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindMyUnpaidAdsFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindPayExpiredAdDialogFragment;
import com.oblera.android.smmx.di.user.account.myads.MyAdsBinder_BindSelectAdsFragment;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingDialogFragment_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment_MembersInjector;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment_MembersInjector;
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
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment_MembersInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import java.util.Map;

/**
 * Holds the per-screen subcomponent implementations. Each one reaches app-wide bindings through
 * the AppComponentImpl it is handed, and never creates its own copy.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for one DeleteAdActivity. Besides injecting the activity, it owns the factory
     * providers for the eight my-ads fragments, so those fragments can only be resolved while
     * hosted under this subcomponent.
     */
    private static final class DeleteAdActivitySubcomponentImpl implements ActivityBinder_BindDeleteAdActivity.DeleteAdActivitySubcomponent {

        /**
         * These provider fields are not final and have no initializer, so they hold null until
         * something assigns them. The injector map below reads all eight, so it must not be built
         * before they are set.
         */
        private Provider<MyAdsBinder_BindMyPublishedAdsFragment.MyPublishedAdsFragmentSubcomponent.Factory> myPublishedAdsFragmentSubcomponentFactoryProvider;

        private Provider<MyAdsBinder_BindMyPendingAdsFragmentFragment.MyPendingAdsFragmentSubcomponent.Factory> myPendingAdsFragmentSubcomponentFactoryProvider;

        private Provider<MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent.Factory> myUnpaidAdsFragmentSubcomponentFactoryProvider;

        private Provider<MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent.Factory> myExpiredAdsFragmentSubcomponentFactoryProvider;

        private Provider<MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent.Factory> payExpiredAdDialogFragmentSubcomponentFactoryProvider;

        private Provider<MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent.Factory> deleteAdFragmentSubcomponentFactoryProvider;

        private Provider<MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent.Factory> adStatisticsFragmentSubcomponentFactoryProvider;

        private Provider<MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent.Factory> selectAdsFragmentSubcomponentFactoryProvider;

        private final AppComponentImpl appComponentImpl;

        // Injector factories of the app-wide bindings plus the fragments of this subcomponent, keyed by class.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
                ) {
            // The 54 equals the number of entries chained here: 46 taken from appComponentImpl
            // plus the 8 fragment factories of this subcomponent. Adding or removing a binding
            // changes that count. Each value needs the raw (Provider) cast because Java generics
            // are invariant. A Provider of a specific subcomponent factory type is not a
            // Provider<AndroidInjector.Factory<?>>, even though the factory itself is an
            // AndroidInjector.Factory. The app-wide entries are copied by reference from
            // appComponentImpl on every call. That means a fragment or activity looked up here
            // resolves to the same factory providers the app component uses, plus the fragment
            // ones only this subcomponent has.
            return k_2.<Class<?>, Provider<AndroidInjector.Factory<?>>>a(54).f(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider).f(NavigationActivity.class, (Provider) appComponentImpl.navigationActivitySubcomponentFactoryProvider).f(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).f(AdDetailActivity.class, (Provider) appComponentImpl.adDetailActivitySubcomponentFactoryProvider).f(FavoritesActivity.class, (Provider) appComponentImpl.favoritesActivitySubcomponentFactoryProvider).f(ShopDetailActivity.class, (Provider) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider).f(ShopPackDetailActivity.class, (Provider) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider).f(EditAccountActivity.class, (Provider) appComponentImpl.editAccountActivitySubcomponentFactoryProvider).f(MyAdsActivity.class, (Provider) appComponentImpl.myAdsActivitySubcomponentFactoryProvider).f(DeleteAdActivity.class, (Provider) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider).f(AdStatisticsActivity.class, (Provider) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider).f(WalletActivity.class, (Provider) appComponentImpl.walletActivitySubcomponentFactoryProvider).f(AlertsActivity.class, (Provider) appComponentImpl.alertsActivitySubcomponentFactoryProvider).f(MyPurchasesActivity.class, (Provider) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider).f(MySalesActivity.class, (Provider) appComponentImpl.mySalesActivitySubcomponentFactoryProvider).f(SchedulePickupActivity.class, (Provider) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider).f(MyAddressesActivity.class, (Provider) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider).f(PackingGuideActivity.class, (Provider) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider).f(CoinsPackagesActivity.class, (Provider) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider).f(PremiumProductsActivity.class, (Provider) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider).f(PremiumProductsUnpaidAdActivity.class, (Provider) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider).f(PremiumProductsEditAdActivity.class, (Provider) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider).f(PremiumProductsMyAccountActivity.class, (Provider) appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider).f(TokensPackagesActivity.class, (Provider) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider).f(PaymentMethodsActivity.class, (Provider) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider).f(PurchaseOrderActivity.class, (Provider) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider).f(PurchaseOrderDetailsActivity.class, (Provider) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider).f(PaymentThankYouPageActivity.class, (Provider) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider).f(CardFormActivity.class, (Provider) appComponentImpl.cardFormActivitySubcomponentFactoryProvider).f(InvoiceActivity.class, (Provider) appComponentImpl.invoiceActivitySubcomponentFactoryProvider).f(SelectAdsActivity.class, (Provider) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider).f(AdCategoriesActivity.class, (Provider) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider).f(AdInsertActivity.class, (Provider) appComponentImpl.adInsertActivitySubcomponentFactoryProvider).f(AdInsertThankYouPageActivity.class, (Provider) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider).f(AdInsertFreeThankYouPageActivity.class, (Provider) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider).f(AdEditActivity.class, (Provider) appComponentImpl.adEditActivitySubcomponentFactoryProvider).f(FiltersActivity.class, (Provider) appComponentImpl.filtersActivitySubcomponentFactoryProvider).f(CheckoutWebActivity.class, (Provider) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider).f(AboutActivity.class, (Provider) appComponentImpl.aboutActivitySubcomponentFactoryProvider).f(ExpressAdInsertActivity.class, (Provider) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider).f(ChooseAddressActivity.class, (Provider) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider).f(AddAddressActivity.class, (Provider) appComponentImpl.addAddressActivitySubcomponentFactoryProvider).f(SomethingWentWrongActivity.class, (Provider) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider).f(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).f(ViewedAdsActivity.class, (Provider) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider).f(AppMessagingServiceHms.class, (Provider) appComponentImpl.appMessagingServiceHmsSubcomponentFactoryProvider).f(MyPublishedAdsFragment.class, (Provider) myPublishedAdsFragmentSubcomponentFactoryProvider).f(MyPendingAdsFragment.class, (Provider) myPendingAdsFragmentSubcomponentFactoryProvider).f(MyUnpaidAdsFragment.class, (Provider) myUnpaidAdsFragmentSubcomponentFactoryProvider).f(MyExpiredAdsFragment.class, (Provider) myExpiredAdsFragmentSubcomponentFactoryProvider).f(PayExpiredAdDialogFragment.class, (Provider) payExpiredAdDialogFragmentSubcomponentFactoryProvider).f(DeleteAdFragment.class, (Provider) deleteAdFragmentSubcomponentFactoryProvider).f(AdStatisticsFragment.class, (Provider) adStatisticsFragmentSubcomponentFactoryProvider).f(SelectAdsFragment.class, (Provider) selectAdsFragmentSubcomponentFactoryProvider).a();
        }

        /**
         * Built per activity instance. The activity is passed only to initialize, not kept in a
         * field here.
         */
        private DeleteAdActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DeleteAdActivity activity) {
            // Assigned before initialize runs, so anything reached through this instance during
            // initialization already sees the app component.
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }

        /**
         * Entry point used when the activity is injected. All work is delegated so the activity's
         * members are filled in one place.
         */
        @Override
        public void inject(DeleteAdActivity activity) {
            injectDeleteAdActivity(activity);
        }
    }

    /**
     * Injects a DeleteAdFragment hosted under DeleteAdActivitySubcomponentImpl. Its app-level
     * dependencies come only from appComponentImpl.
     */
    private static final class MAB_BDAF2_DeleteAdFragmentSubcomponentImpl implements MyAdsBinder_BindDeleteAdFragment.DeleteAdFragmentSubcomponent {
        private final MAB_BDAF2_DeleteAdFragmentSubcomponentImpl mAB_BDAF2_DeleteAdFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

        /**
         * Fills the members in place and returns the same fragment instance it was given, so
         * callers can chain on it.
         */
        private DeleteAdFragment injectDeleteAdFragment(DeleteAdFragment fragment) {
            // The logout view model is set through the DaggerSupportViewBindingFragment injector
            // because that member belongs to the supertype. Supertype members go in first and the
            // fragment's own members after, matching the order Dagger uses for members injection.
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment,
                    appComponentImpl.logoutViewModel());
            // The value from provideViewModelFactoryProvider is cast because the injector method
            // takes a ViewModelProvider.Factory. If the provider ever yields another type, this
            // cast fails at runtime with a ClassCastException.
            DeleteAdFragment_MembersInjector.injectViewModelFactory(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            return fragment;
        }

        /**
         * The fragment argument is accepted to match the factory signature but is not stored.
         * Injection happens later through inject.
         */
        private MAB_BDAF2_DeleteAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl, DeleteAdFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
        }

        @Override
        public void inject(DeleteAdFragment fragment) {
            injectDeleteAdFragment(fragment);
        }
    }

    /**
     * Injects an AdStatisticsFragment under the DeleteAdActivity subcomponent. It uses the same
     * two-step pattern as the DeleteAdFragment one: first the supertype logout view model, then
     * its own view model factory.
     */
    private static final class MAB_BASF2_AdStatisticsFragmentSubcomponentImpl implements MyAdsBinder_BindAdStatisticsFragment.AdStatisticsFragmentSubcomponent {
        private final MAB_BASF2_AdStatisticsFragmentSubcomponentImpl mAB_BASF2_AdStatisticsFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

        private AdStatisticsFragment injectAdStatisticsFragment(AdStatisticsFragment fragment) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment,
                    appComponentImpl.logoutViewModel());
            // Cast needed for the same reason as in the other fragments. The factory comes from
            // the app component, so every fragment using provideViewModelFactoryProvider draws
            // from that one provider.
            AdStatisticsFragment_MembersInjector.injectViewModelFactory(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            return fragment;
        }

        private MAB_BASF2_AdStatisticsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl, AdStatisticsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
        }

        @Override
        public void inject(AdStatisticsFragment fragment) {
            injectAdStatisticsFragment(fragment);
        }
    }

    /**
     * Injects a PayExpiredAdDialogFragment. Its supertype is the dialog base, so the logout view
     * model goes through DaggerCompatViewBindingDialogFragment_MembersInjector rather than the
     * support-fragment one.
     */
    private static final class MAB_BPEADF2_PayExpiredAdDialogFragmentSubcomponentImpl implements MyAdsBinder_BindPayExpiredAdDialogFragment.PayExpiredAdDialogFragmentSubcomponent {
        private final MAB_BPEADF2_PayExpiredAdDialogFragmentSubcomponentImpl mAB_BPEADF2_PayExpiredAdDialogFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

        /**
         * Only the logout view model is set here. This dialog fragment receives no view model
         * factory from this subcomponent, unlike the list fragments.
         */
        private PayExpiredAdDialogFragment injectPayExpiredAdDialogFragment(PayExpiredAdDialogFragment fragment) {
            DaggerCompatViewBindingDialogFragment_MembersInjector.injectLogoutViewModel(fragment,
                    appComponentImpl.logoutViewModel());
            return fragment;
        }

        private MAB_BPEADF2_PayExpiredAdDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl, PayExpiredAdDialogFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
        }

        @Override
        public void inject(PayExpiredAdDialogFragment fragment) {
            injectPayExpiredAdDialogFragment(fragment);
        }
    }

    private static final class MAB_BMUAF2_MyUnpaidAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyUnpaidAdsFragment.MyUnpaidAdsFragmentSubcomponent {
        private final MAB_BMUAF2_MyUnpaidAdsFragmentSubcomponentImpl mAB_BMUAF2_MyUnpaidAdsFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;
    }

    /**
     * Injects a MyExpiredAdsFragment under the DeleteAdActivity subcomponent. It follows the
     * supertype-first order used by the other support fragments.
     */
    private static final class MAB_BMEAF2_MyExpiredAdsFragmentSubcomponentImpl implements MyAdsBinder_BindMyExpiredAdsFragment.MyExpiredAdsFragmentSubcomponent {
        private final MAB_BMEAF2_MyExpiredAdsFragmentSubcomponentImpl mAB_BMEAF2_MyExpiredAdsFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

        private MyExpiredAdsFragment injectMyExpiredAdsFragment(MyExpiredAdsFragment fragment) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment,
                    appComponentImpl.logoutViewModel());
            // Written after the logout view model so that both supertype and subclass members are
            // set before inject returns.
            MyExpiredAdsFragment_MembersInjector.injectViewModelFactory(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            return fragment;
        }

        private MAB_BMEAF2_MyExpiredAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl, MyExpiredAdsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
        }

        @Override
        public void inject(MyExpiredAdsFragment fragment) {
            injectMyExpiredAdsFragment(fragment);
        }
    }

    /**
     * Injects a SelectAdsFragment while it is hosted under DeleteAdActivity. The same fragment
     * class may be registered elsewhere, but this map entry routes it to this implementation.
     */
    private static final class MAB_BSAF2_SelectAdsFragmentSubcomponentImpl implements MyAdsBinder_BindSelectAdsFragment.SelectAdsFragmentSubcomponent {
        private final MAB_BSAF2_SelectAdsFragmentSubcomponentImpl mAB_BSAF2_SelectAdsFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl;

        /**
         * Same order as the other support fragments: the supertype logout view model first, then
         * the fragment's own view model factory. Both come from appComponentImpl.
         */
        private SelectAdsFragment injectSelectAdsFragment(SelectAdsFragment fragment) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(fragment,
                    appComponentImpl.logoutViewModel());
            SelectAdsFragment_MembersInjector.injectViewModelFactory(fragment,
                    (ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get());
            return fragment;
        }

        private MAB_BSAF2_SelectAdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                DeleteAdActivitySubcomponentImpl deleteAdActivitySubcomponentImpl, SelectAdsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.deleteAdActivitySubcomponentImpl = deleteAdActivitySubcomponentImpl;
        }

        /**
         * Entry point reached through the selectAdsFragmentSubcomponentFactoryProvider entry in
         * the activity's injector map.
         */
        @Override
        public void inject(SelectAdsFragment fragment) {
            injectSelectAdsFragment(fragment);
        }
    }
}
