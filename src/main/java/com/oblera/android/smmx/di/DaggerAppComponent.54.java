package com.oblera.android.smmx.di;

import bj.b_2;

import cb.c;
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
import com.oblera.android.smmx.di.user.login.LoginBinder_BindLoginFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindRecoverAccountFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindSignInFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindSignUpFragment;
import com.oblera.android.smmx.di.user.login.LoginModule;
import com.oblera.android.smmx.di.user.login.RecoverAccountFragmentModule;
import com.oblera.android.smmx.di.user.login.RecoverAccountFragmentModule_ProvideRecoverAccountExceptionHandlerFactory;
import com.oblera.android.smmx.di.user.login.RecoverAccountFragmentModule_ProvideRecoverAccountModelFactoryFactory;
import com.oblera.android.smmx.di.user.login.RecoverAccountFragmentModule_ProvideRecoverAccountViewModelFactory;
import com.oblera.android.smmx.di.user.login.RecoverAccountViewModelFactory;
import com.oblera.android.smmx.di.user.login.SignInFragmentModule;
import com.oblera.android.smmx.di.user.login.SignInFragmentModule_ProvideSignInExceptionHandlerFactory;
import com.oblera.android.smmx.di.user.login.SignInFragmentModule_ProvideSignInViewModelFactory;
import com.oblera.android.smmx.di.user.login.SignInFragmentModule_ProvideSignInViewModelFactoryFactory;
import com.oblera.android.smmx.di.user.login.SignInViewModelFactory;
import com.oblera.android.smmx.di.user.login.SignUpFragmentModule;
import com.oblera.android.smmx.di.user.login.SignUpFragmentModule_ProvideSignUpExceptionHandlerFactory;
import com.oblera.android.smmx.di.user.login.SignUpFragmentModule_ProvideSignUpViewModelFactory;
import com.oblera.android.smmx.di.user.login.SignUpFragmentModule_ProvideSignUpViewModelFactoryFactory;
import com.oblera.android.smmx.di.user.login.SignUpViewModelFactory;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;
import com.oblera.android.smmx.filters.activity.FiltersActivity;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.login.exception.RecoverAccountExceptionHandler;
import com.oblera.android.smmx.login.exception.SignInExceptionHandler;
import com.oblera.android.smmx.login.exception.SignUpExceptionHandler;
import com.oblera.android.smmx.login.fragment.LoginFragment;
import com.oblera.android.smmx.login.fragment.RecoverAccountFragment;
import com.oblera.android.smmx.login.fragment.RecoverAccountFragment_MembersInjector;
import com.oblera.android.smmx.login.fragment.SignInFragment;
import com.oblera.android.smmx.login.fragment.SignInFragment_MembersInjector;
import com.oblera.android.smmx.login.fragment.SignUpFragment;
import com.oblera.android.smmx.login.fragment.SignUpFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.RecoverAccountViewModel;
import com.oblera.android.smmx.login.viewmodel.SignInViewModel;
import com.oblera.android.smmx.login.viewmodel.SignUpViewModel;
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

import dj.e_2;
import java.util.Map;

/**
 * Holds the generated subcomponent implementations. Every nested class keeps a reference to the
 * app-level implementation, and the fragment ones also keep one to the enclosing login activity
 * subcomponent so they can reach its providers.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for LoginActivity. It owns the factory providers of the four login fragments,
     * so those fragments only get map entries through this class and not through the app-level
     * providers.
     */
    private static final class LoginActivitySubcomponentImpl implements
            ActivityBinder_BindLoginActivity.LoginActivitySubcomponent {

        /**
         * These four provider fields are non-final, and the constructor body assigns none of them
         * directly.
         */
        private sl.a_2<LoginBinder_BindLoginFragment.LoginFragmentSubcomponent.Factory>
                loginFragmentSubcomponentFactoryProvider;

        private sl.a_2<LoginBinder_BindSignInFragment.SignInFragmentSubcomponent.Factory>
                signInFragmentSubcomponentFactoryProvider;

        private sl.a_2<LoginBinder_BindSignUpFragment.SignUpFragmentSubcomponent.Factory>
                signUpFragmentSubcomponentFactoryProvider;

        private sl.a_2<LoginBinder_BindRecoverAccountFragment.RecoverAccountFragmentSubcomponent.Factory>
                recoverAccountFragmentSubcomponentFactoryProvider;

        private final AppComponentImpl appComponentImpl;

        // Maps every injectable activity, service and login fragment to its subcomponent factory.
        private Map<Class<?>, sl.a_2<b_2.a_2<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The 50 passed first equals the number of entries below: 45 activities and 1 service
            // from the app component, plus the 4 login fragments from this subcomponent. The raw
            // casts drop the generic check, so the compiler no longer ensures that each key class
            // matches the factory paired with it. Keep every pair in step by hand. The four
            // fragment fields are read each time this method runs.
            return k_2.<Class<?>, sl.a_2<b_2.a_2<?>>>a(50)
                    .f(SplashActivity.class,
                            (sl.a_2) appComponentImpl.splashActivitySubcomponentFactoryProvider)
                    .f(NavigationActivity.class,
                            (sl.a_2) appComponentImpl.navigationActivitySubcomponentFactoryProvider)
                    .f(LoginActivity.class,
                            (sl.a_2) appComponentImpl.loginActivitySubcomponentFactoryProvider)
                    .f(AdDetailActivity.class,
                            (sl.a_2) appComponentImpl.adDetailActivitySubcomponentFactoryProvider)
                    .f(FavoritesActivity.class,
                            (sl.a_2) appComponentImpl.favoritesActivitySubcomponentFactoryProvider)
                    .f(ShopDetailActivity.class,
                            (sl.a_2) appComponentImpl.shopDetailActivitySubcomponentFactoryProvider)
                    .f(ShopPackDetailActivity.class,
                            (sl.a_2) appComponentImpl.shopPackDetailActivitySubcomponentFactoryProvider)
                    .f(EditAccountActivity.class,
                            (sl.a_2) appComponentImpl.editAccountActivitySubcomponentFactoryProvider)
                    .f(MyAdsActivity.class,
                            (sl.a_2) appComponentImpl.myAdsActivitySubcomponentFactoryProvider)
                    .f(DeleteAdActivity.class,
                            (sl.a_2) appComponentImpl.deleteAdActivitySubcomponentFactoryProvider)
                    .f(AdStatisticsActivity.class,
                            (sl.a_2) appComponentImpl.adStatisticsActivitySubcomponentFactoryProvider)
                    .f(WalletActivity.class,
                            (sl.a_2) appComponentImpl.walletActivitySubcomponentFactoryProvider)
                    .f(AlertsActivity.class,
                            (sl.a_2) appComponentImpl.alertsActivitySubcomponentFactoryProvider)
                    .f(MyPurchasesActivity.class,
                            (sl.a_2) appComponentImpl.myPurchasesActivitySubcomponentFactoryProvider)
                    .f(MySalesActivity.class,
                            (sl.a_2) appComponentImpl.mySalesActivitySubcomponentFactoryProvider)
                    .f(SchedulePickupActivity.class,
                            (sl.a_2) appComponentImpl.schedulePickupActivitySubcomponentFactoryProvider)
                    .f(MyAddressesActivity.class,
                            (sl.a_2) appComponentImpl.myAddressesActivitySubcomponentFactoryProvider)
                    .f(PackingGuideActivity.class,
                            (sl.a_2) appComponentImpl.packingGuideActivitySubcomponentFactoryProvider)
                    .f(CoinsPackagesActivity.class,
                            (sl.a_2) appComponentImpl.coinsPackagesActivitySubcomponentFactoryProvider)
                    .f(PremiumProductsActivity.class,
                            (sl.a_2) appComponentImpl.premiumProductsActivitySubcomponentFactoryProvider)
                    .f(PremiumProductsUnpaidAdActivity.class,
                            (sl.a_2) appComponentImpl.premiumProductsUnpaidAdActivitySubcomponentFactoryProvider)
                    .f(PremiumProductsEditAdActivity.class,
                            (sl.a_2) appComponentImpl.premiumProductsEditAdActivitySubcomponentFactoryProvider)
                    .f(PremiumProductsMyAccountActivity.class, (sl.a_2)
                            appComponentImpl.premiumProductsMyAccountActivitySubcomponentFactoryProvider)
                    .f(TokensPackagesActivity.class,
                            (sl.a_2) appComponentImpl.tokensPackagesActivitySubcomponentFactoryProvider)
                    .f(PaymentMethodsActivity.class,
                            (sl.a_2) appComponentImpl.paymentMethodsActivitySubcomponentFactoryProvider)
                    .f(PurchaseOrderActivity.class,
                            (sl.a_2) appComponentImpl.purchaseOrderActivitySubcomponentFactoryProvider)
                    .f(PurchaseOrderDetailsActivity.class,
                            (sl.a_2) appComponentImpl.purchaseOrderDetailsActivitySubcomponentFactoryProvider)
                    .f(PaymentThankYouPageActivity.class,
                            (sl.a_2) appComponentImpl.paymentThankYouPageActivitySubcomponentFactoryProvider)
                    .f(CardFormActivity.class,
                            (sl.a_2) appComponentImpl.cardFormActivitySubcomponentFactoryProvider)
                    .f(InvoiceActivity.class,
                            (sl.a_2) appComponentImpl.invoiceActivitySubcomponentFactoryProvider)
                    .f(SelectAdsActivity.class,
                            (sl.a_2) appComponentImpl.selectAdsActivitySubcomponentFactoryProvider)
                    .f(AdCategoriesActivity.class,
                            (sl.a_2) appComponentImpl.adCategoriesActivitySubcomponentFactoryProvider)
                    .f(AdInsertActivity.class,
                            (sl.a_2) appComponentImpl.adInsertActivitySubcomponentFactoryProvider)
                    .f(AdInsertThankYouPageActivity.class,
                            (sl.a_2) appComponentImpl.adInsertThankYouPageActivitySubcomponentFactoryProvider)
                    .f(AdInsertFreeThankYouPageActivity.class,
                            (sl.a_2) appComponentImpl.adInsertFreeThankYouPageActivitySubcomponentFactoryProvider)
                    .f(AdEditActivity.class,
                            (sl.a_2) appComponentImpl.adEditActivitySubcomponentFactoryProvider)
                    .f(FiltersActivity.class,
                            (sl.a_2) appComponentImpl.filtersActivitySubcomponentFactoryProvider)
                    .f(CheckoutWebActivity.class,
                            (sl.a_2) appComponentImpl.checkoutWebActivitySubcomponentFactoryProvider)
                    .f(AboutActivity.class,
                            (sl.a_2) appComponentImpl.aboutActivitySubcomponentFactoryProvider)
                    .f(ExpressAdInsertActivity.class,
                            (sl.a_2) appComponentImpl.expressAdInsertActivitySubcomponentFactoryProvider)
                    .f(ChooseAddressActivity.class,
                            (sl.a_2) appComponentImpl.chooseAddressActivitySubcomponentFactoryProvider)
                    .f(AddAddressActivity.class,
                            (sl.a_2) appComponentImpl.addAddressActivitySubcomponentFactoryProvider)
                    .f(SomethingWentWrongActivity.class,
                            (sl.a_2) appComponentImpl.somethingWentWrongActivitySubcomponentFactoryProvider)
                    .f(ProfileActivity.class,
                            (sl.a_2) appComponentImpl.profileActivitySubcomponentFactoryProvider)
                    .f(ViewedAdsActivity.class,
                            (sl.a_2) appComponentImpl.viewedAdsActivitySubcomponentFactoryProvider)
                    .f(AppMessagingServiceHms.class,
                            (sl.a_2) appComponentImpl
                                    .appMessagingServiceHmsSubcomponentFactoryProvider)
                    .f(LoginFragment.class, (sl.a_2) loginFragmentSubcomponentFactoryProvider)
                    .f(SignInFragment.class, (sl.a_2) signInFragmentSubcomponentFactoryProvider)
                    .f(SignUpFragment.class, (sl.a_2) signUpFragmentSubcomponentFactoryProvider)
                    .f(RecoverAccountFragment.class,
                            (sl.a_2) recoverAccountFragmentSubcomponentFactoryProvider)
                    .a();
        }

        private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                              LoginModule loginModuleParam,
                                              LoginActivity loginActivityInstance) {

            // appComponentImpl must be assigned before initialize runs. Any provider read through
            // it in initialize would otherwise hit a null reference and throw a
            // NullPointerException.
            this.appComponentImpl = appComponentImpl;
            initialize(loginModuleParam, loginActivityInstance);
        }

        @Override
        public void inject(LoginActivity activity) {
            // Injection goes through the instance passed here. The activity given to the
            // constructor serves only as the seed for initialize.
            injectLoginActivity(activity);
        }
    }

    /**
     * Subcomponent for RecoverAccountFragment. Its providers depend on both the app component and
     * the login activity subcomponent, so the parent must already hold its recovery use case and
     * credential validation providers when this class is built.
     */
    private static final class RecoverAccountFragmentSubcomponentImpl implements
            LoginBinder_BindRecoverAccountFragment.RecoverAccountFragmentSubcomponent {

        private sl.a_2<RecoverAccountFragment> fragmentProvider;

        private sl.a_2<RecoverAccountExceptionHandler>
                provideRecoverAccountExceptionHandlerProvider;

        private sl.a_2<RecoverAccountViewModelFactory>
                provideRecoverAccountModelFactoryProvider;

        private sl.a_2<RecoverAccountViewModel> provideRecoverAccountViewModelProvider;

        private final RecoverAccountFragmentSubcomponentImpl
                recoverAccountFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        /**
         * The steps run in dependency order: the fragment source, then the exception handler, then
         * the view-model factory, then the view model. Each create call receives the field
         * assigned just before it, so moving a step earlier would pass null into that create call.
         */
        private void initialize(final RecoverAccountFragmentModule
                                        recoverAccountFragmentModuleParam,
                                final RecoverAccountFragment fragment) {

            this.fragmentProvider = e_2.a(fragment);

            // The recover-account handler takes only the request exception provider. The sign-in
            // and sign-up handlers also take resources and Gson.
            this.provideRecoverAccountExceptionHandlerProvider =
                    dj.c
                            .a(RecoverAccountFragmentModule_ProvideRecoverAccountExceptionHandlerFactory
                                    .create(recoverAccountFragmentModuleParam,
                                            appComponentImpl.provideRequestExceptionProvider));

            // The arguments are positional and must follow the parameter order of create. This
            // step needs provideRecoverAccountExceptionHandlerProvider to be assigned already.
            this.provideRecoverAccountModelFactoryProvider =
                    dj.c.a(RecoverAccountFragmentModule_ProvideRecoverAccountModelFactoryFactory
                            .create(recoverAccountFragmentModuleParam,
                                    loginActivitySubcomponentImpl.provideRecoveryAccountUseCaseProvider,
                                    loginActivitySubcomponentImpl.provideValidateUserCredentialsProvider,
                                    provideRecoverAccountExceptionHandlerProvider,
                                    appComponentImpl.provideTrackAnalyticsEventUseCaseProvider));

            // The view model is built from the fragment given to the constructor, not from the one
            // later passed to inject. Both should be the same instance.
            this.provideRecoverAccountViewModelProvider =
                    dj.c.a(RecoverAccountFragmentModule_ProvideRecoverAccountViewModelFactory
                            .create(recoverAccountFragmentModuleParam, fragmentProvider,
                                    provideRecoverAccountModelFactoryProvider));
        }

        /**
         * The base-class member, the logout view model, is injected before the subclass's own view
         * model. The view model provider is only queried here, at injection time, and not while
         * the subcomponent is being built.
         */
        private RecoverAccountFragment injectRecoverAccountFragment(RecoverAccountFragment instance) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance,
                    appComponentImpl.logoutViewModel());
            RecoverAccountFragment_MembersInjector.injectRecoverAccountViewModel(instance,
                    provideRecoverAccountViewModelProvider.get());
            return instance;
        }

        private RecoverAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                       LoginActivitySubcomponentImpl
                                                               loginActivitySubcomponentImpl,
                                                       RecoverAccountFragmentModule
                                                               recoverAccountFragmentModuleParam,
                                                       RecoverAccountFragment fragment) {

            // Both parent references are set before initialize, because initialize reads provider
            // fields from each of them.
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
            initialize(recoverAccountFragmentModuleParam, fragment);
        }

        @Override
        public void inject(RecoverAccountFragment fragment) {
            // The fragment passed here receives the members. Its view model still comes from the
            // provider chain seeded with the constructor's fragment.
            injectRecoverAccountFragment(fragment);
        }
    }

    /**
     * Subcomponent for SignUpFragment. Apart from the sign-up use case, it uses the same login
     * activity providers as sign-in: the login router and credential validation.
     */
    private static final class SignUpFragmentSubcomponentImpl implements
            LoginBinder_BindSignUpFragment.SignUpFragmentSubcomponent {

        private sl.a_2<SignUpFragment> fragmentProvider;

        private sl.a_2<SignUpExceptionHandler> provideSignUpExceptionHandlerProvider;

        private sl.a_2<SignUpViewModelFactory> provideSignUpViewModelFactoryProvider;

        private sl.a_2<SignUpViewModel> provideSignUpViewModelProvider;

        private final SignUpFragmentSubcomponentImpl signUpFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        /**
         * Same dependency order as the other fragment subcomponents. The exception handler must
         * come before the view-model factory, and the factory before the view model.
         */
        private void initialize(final SignUpFragmentModule signUpFragmentModuleParam,
                                final SignUpFragment fragment) {

            this.fragmentProvider = e_2.a(fragment);

            // The three app-level providers are passed positionally in the order create declares:
            // request exceptions, resources, then Gson.
            this.provideSignUpExceptionHandlerProvider =
                    dj.c
                            .a(SignUpFragmentModule_ProvideSignUpExceptionHandlerFactory
                                    .create(signUpFragmentModuleParam,
                                            appComponentImpl.provideRequestExceptionProvider,
                                            appComponentImpl.provideResourceProvidesProvider,
                                            appComponentImpl.provideGsonProvider));

            // There are nine positional arguments after the module. Swapping two providers of
            // compatible type would still compile but wire the wrong dependency, so the order must
            // match create exactly.
            this.provideSignUpViewModelFactoryProvider =
                    dj.c.a(SignUpFragmentModule_ProvideSignUpViewModelFactoryFactory.create(signUpFragmentModuleParam,
                            appComponentImpl.provideAppBoyProvider, loginActivitySubcomponentImpl.provideSignUpUseCaseProvider, loginActivitySubcomponentImpl.provideLoginRouterProvider, loginActivitySubcomponentImpl.provideValidateUserCredentialsProvider, provideSignUpExceptionHandlerProvider, appComponentImpl.provideMessagingLocatorProvider, appComponentImpl.provideKnockerLocatorProvider, appComponentImpl.provideTrackAnalyticsEventUseCaseProvider));

            // The view model is tied to the fragment given to the constructor, not to the one
            // passed to inject.
            this.provideSignUpViewModelProvider =
                    dj.c.a(SignUpFragmentModule_ProvideSignUpViewModelFactory
                            .create(signUpFragmentModuleParam, fragmentProvider,
                                    provideSignUpViewModelFactoryProvider));
        }

        /**
         * Injection order is the logout view model from the base class, then the sign-up view
         * model, then credential saving.
         */
        private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance,
                    appComponentImpl.logoutViewModel());
            SignUpFragment_MembersInjector.injectSignUpViewModel(instance,
                    provideSignUpViewModelProvider.get());
            // The value from the credential saving provider is cast at injection time. A provider
            // yielding another type fails here with a ClassCastException, not at build time.
            SignUpFragment_MembersInjector.injectCredentialSaving(instance,
                    (c) appComponentImpl.provideCredentialSavingClientProvider.get());
            return instance;
        }

        private SignUpFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                               LoginActivitySubcomponentImpl
                                                       loginActivitySubcomponentImpl,
                                               SignUpFragmentModule signUpFragmentModuleParam,
                                               SignUpFragment fragment) {

            // Parent references are assigned before initialize because it dereferences both.
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
            initialize(signUpFragmentModuleParam, fragment);
        }

        @Override
        public void inject(SignUpFragment fragment) {
            injectSignUpFragment(fragment);
        }
    }

    /**
     * Subcomponent for SignInFragment. It shares the structure of the sign-up subcomponent, but
     * its view-model factory takes two extra app-level use cases.
     */
    private static final class SignInFragmentSubcomponentImpl implements
            LoginBinder_BindSignInFragment.SignInFragmentSubcomponent {

        private sl.a_2<SignInFragment> fragmentProvider;

        private sl.a_2<SignInExceptionHandler> provideSignInExceptionHandlerProvider;

        private sl.a_2<SignInViewModelFactory> provideSignInViewModelFactoryProvider;

        private sl.a_2<SignInViewModel> provideSignInViewModelProvider;

        private final SignInFragmentSubcomponentImpl signInFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        private void initialize(final SignInFragmentModule signInFragmentModuleParam,
                                final SignInFragment fragment) {

            this.fragmentProvider = e_2.a(fragment);

            // This handler takes the same three app-level providers, in the same order, as the
            // sign-up handler.
            this.provideSignInExceptionHandlerProvider =
                    dj.c
                            .a(SignInFragmentModule_ProvideSignInExceptionHandlerFactory
                                    .create(signInFragmentModuleParam,
                                            appComponentImpl.provideRequestExceptionProvider,
                                            appComponentImpl.provideResourceProvidesProvider,
                                            appComponentImpl.provideGsonProvider));

            // The arguments are positional and follow the order of create. Compared with sign-up,
            // it adds the shop-by-account lookup and the verification email resend use cases, and
            // uses the sign-in use case in place of the sign-up one.
            this.provideSignInViewModelFactoryProvider =
                    dj.c.a(SignInFragmentModule_ProvideSignInViewModelFactoryFactory
                            .create(signInFragmentModuleParam,
                                    appComponentImpl.provideAppBoyProvider,
                                    loginActivitySubcomponentImpl.provideSignInUseCaseProvider,
                                    loginActivitySubcomponentImpl.provideLoginRouterProvider,
                                    loginActivitySubcomponentImpl.provideValidateUserCredentialsProvider,
                                    provideSignInExceptionHandlerProvider,
                                    appComponentImpl.provideMessagingLocatorProvider,
                                    appComponentImpl.provideKnockerLocatorProvider,
                                    appComponentImpl.provideGetShopByAccountIdUseCaseProvider,
                                    appComponentImpl.provideTrackAnalyticsEventUseCaseProvider,
                                    appComponentImpl
                                            .provideReSendEmailVerificationUseCaseProvider));

            // The view model is built from the fragment that seeded fragmentProvider, so it
            // depends on the instance handed to initialize.
            this.provideSignInViewModelProvider =
                    dj.c.a(SignInFragmentModule_ProvideSignInViewModelFactory
                            .create(signInFragmentModuleParam, fragmentProvider,
                                    provideSignInViewModelFactoryProvider));
        }

        /**
         * Same order as sign-up: the base-class logout view model, then the sign-in view model,
         * then the credential saving client, cast when it is fetched.
         */
        private SignInFragment injectSignInFragment(SignInFragment instance) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance,
                    appComponentImpl.logoutViewModel());
            SignInFragment_MembersInjector.injectSignInViewModel(instance,
                    provideSignInViewModelProvider.get());
            SignInFragment_MembersInjector.injectCredentialSaving(instance,
                    (c) appComponentImpl.provideCredentialSavingClientProvider.get());
            return instance;
        }
    }

}
