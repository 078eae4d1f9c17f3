package com.oblera.android.smmx.di;

import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.k_2;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsEditAdFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsMyAccountFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsTokensFragment;
import com.oblera.android.smmx.di.payments.PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.payments.activity.PremiumProductsUnpaidAdActivity;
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

public final class DaggerAppComponent {

    /**
     * Activity-level scope for PremiumProductsUnpaidAdActivity. It holds one provider per
     * premium-products fragment (list, unpaid ad, edit ad, my account, tokens). Each provider
     * hands the fragment factory both the app component and this activity scope.
     */
    private static final class PremiumProductsUnpaidAdActivitySubcomponentImpl implements ActivityBinder_BindSelectPremiumProductsActivity.PremiumProductsUnpaidAdActivitySubcomponent {
        private sl.a_2<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory> premiumProductsFragmentSubcomponentFactoryProvider;
        private sl.a_2<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory> premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider;
        private sl.a_2<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory> premiumProductsMyAccountFragmentSubcomponentFactoryProvider;
        private sl.a_2<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory> tokensPackagesFragmentSubcomponentFactoryProvider;
        /**
         * Self-reference that the anonymous providers in initialize capture. Inside those
         * anonymous classes, "this" would mean the provider object, so they must use this field to
         * pass the enclosing subcomponent on.
         */
        private final PremiumProductsUnpaidAdActivitySubcomponentImpl premiumProductsUnpaidAdActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private sl.a_2<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory> premiumProductsEditAdFragmentSubcomponentFactoryProvider;

        /**
         * Builds the fragment injector from the map of fragment factory providers. It is called
         * for every activity injection, so the providers must already be set by initialize, or the
         * map holds nulls.
         */
        private bj.c<Object> dispatchingAndroidInjectorOfObject() {
            return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), k_2.k());
        }

        /**
         * Must run before injectPremiumProductsUnpaidAdActivity. All five provider fields stay
         * null until this method assigns them. The activity argument is not stored.
         */
        private void initialize(final PremiumProductsUnpaidAdActivity activity) {
            this.premiumProductsFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory>() {
                @Override
                public PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent.Factory get() {
                    // Every get() call builds a new factory. Nothing is cached, so two requests
                    // for the same fragment type get two separate factory objects sharing the same
                    // parents.
                    return new PPB_BPPF2_PremiumProductsFragmentSubcomponentFactory(
                            appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl);
                }
            };
            // Same pattern as above, for the unpaid-ad fragment.
            this.premiumProductsUnpaidAdFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory>() {
                @Override
                public PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent.Factory get() {
                    return new PPB_BPPUAF2_PremiumProductsUnpaidAdFragmentSubcomponentFactory(
                            appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl);
                }
            };
            // Same pattern, for the edit-ad fragment. The field is declared apart from the other
            // providers, but it is set here in the same pass.
            this.premiumProductsEditAdFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory>() {
                @Override
                public PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent.Factory get() {
                    return new PPB_BPPEAF2_PremiumProductsEditAdFragmentSubcomponentFactory(
                            appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl);
                }
            };
            this.premiumProductsMyAccountFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory>() {
                @Override
                public PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent.Factory get() {
                    return new PPB_BPPMAF2_PremiumProductsMyAccountFragmentSubcomponentFactory(
                            appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl);
                }
            };
            // Same pattern, for the tokens fragment, which is bound under the "Tokens" binder.
            this.tokensPackagesFragmentSubcomponentFactoryProvider = new sl.a_2<PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory>() {
                @Override
                public PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent.Factory get() {
                    return new PPB_BPPTF2_TokensPackagesFragmentSubcomponentFactory(
                            appComponentImpl, premiumProductsUnpaidAdActivitySubcomponentImpl);
                }
            };
        }

        /**
         * Fills the activity's base-class fields: first the fragment injector built from this
         * scope's providers, then the logout view model from the app component. Returns the same
         * instance it was given.
         */
        private PremiumProductsUnpaidAdActivity injectPremiumProductsUnpaidAdActivity(PremiumProductsUnpaidAdActivity instance) {
            DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
            DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            return instance;
        }
    }

    /**
     * Fragment scope for PremiumProductsFragment. Its parent is the edit-ad activity subcomponent,
     * not the unpaid-ad activity one.
     */
    private static final class PPB_BPPF3_PremiumProductsFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsFragment.PremiumProductsFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;
        private final PPB_BPPF3_PremiumProductsFragmentSubcomponentImpl pPB_BPPF3_PremiumProductsFragmentSubcomponentImpl = this;
        private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;

        /**
         * Only the app and parent scopes are kept. The fragment given here is not stored, so
         * inject acts on whichever fragment it receives.
         */
        private PPB_BPPF3_PremiumProductsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl,
                PremiumProductsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsEditAdActivitySubcomponentImpl = premiumProductsEditAdActivitySubcomponentImpl;
        }

        @Override
        public void inject(PremiumProductsFragment fragment) {
            injectPremiumProductsFragment(fragment);
        }

        /**
         * Fills the base-class logout view model before the fragment's own view model factory.
         * Both come from the app component, not from the parent activity scope.
         */
        private PremiumProductsFragment injectPremiumProductsFragment(PremiumProductsFragment instance) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            // The provider's value is cast to ViewModelProvider.Factory before injection. If the
            // provider ever yields another type, this throws ClassCastException when the fragment
            // is injected.
            PremiumProductsFragment_MembersInjector.injectViewModelFactory(instance, ((ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get()));
            return instance;
        }
    }

    /**
     * Fragment scope for PremiumProductsUnpaidAdFragment, with the edit-ad activity subcomponent
     * as its parent.
     */
    private static final class PPB_BPPUAF3_PremiumProductsUnpaidAdFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment.PremiumProductsUnpaidAdFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;
        private final PPB_BPPUAF3_PremiumProductsUnpaidAdFragmentSubcomponentImpl pPB_BPPUAF3_PremiumProductsUnpaidAdFragmentSubcomponentImpl = this;
        private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;

        private PPB_BPPUAF3_PremiumProductsUnpaidAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl,
                PremiumProductsUnpaidAdFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsEditAdActivitySubcomponentImpl = premiumProductsEditAdActivitySubcomponentImpl;
        }

        @Override
        public void inject(PremiumProductsUnpaidAdFragment fragment) {
            injectPremiumProductsUnpaidAdFragment(fragment);
        }

        /**
         * Same two-step injection as the other fragment scopes: logout view model first, then the
         * view model factory.
         */
        private PremiumProductsUnpaidAdFragment injectPremiumProductsUnpaidAdFragment(PremiumProductsUnpaidAdFragment instance) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            PremiumProductsUnpaidAdFragment_MembersInjector.injectViewModelFactory(instance, ((ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get()));
            return instance;
        }
    }

    /**
     * Fragment scope for PremiumProductsEditAdFragment, with the edit-ad activity subcomponent as
     * its parent.
     */
    private static final class PPB_BPPEAF3_PremiumProductsEditAdFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsEditAdFragment.PremiumProductsEditAdFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;
        private final PPB_BPPEAF3_PremiumProductsEditAdFragmentSubcomponentImpl pPB_BPPEAF3_PremiumProductsEditAdFragmentSubcomponentImpl = this;
        private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;

        private PPB_BPPEAF3_PremiumProductsEditAdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl,
                PremiumProductsEditAdFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsEditAdActivitySubcomponentImpl = premiumProductsEditAdActivitySubcomponentImpl;
        }

        @Override
        public void inject(PremiumProductsEditAdFragment fragment) {
            injectPremiumProductsEditAdFragment(fragment);
        }

        /**
         * Same two-step injection as the other fragment scopes. The cast rule noted above applies
         * here too.
         */
        private PremiumProductsEditAdFragment injectPremiumProductsEditAdFragment(PremiumProductsEditAdFragment instance) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            PremiumProductsEditAdFragment_MembersInjector.injectViewModelFactory(instance, ((ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get()));
            return instance;
        }
    }

    /**
     * Fragment scope for TokensPackagesFragment. Unlike its siblings, it keeps no self-reference
     * field. It has the same parent and the same injection steps.
     */
    private static final class PPB_BPPTF3_TokensPackagesFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsTokensFragment.TokensPackagesFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;
        private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;

        private PPB_BPPTF3_TokensPackagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl,
                TokensPackagesFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsEditAdActivitySubcomponentImpl = premiumProductsEditAdActivitySubcomponentImpl;
        }

        @Override
        public void inject(TokensPackagesFragment fragment) {
            injectTokensPackagesFragment(fragment);
        }

        /**
         * Logout view model first, then the view model factory, both from the app component.
         */
        private TokensPackagesFragment injectTokensPackagesFragment(TokensPackagesFragment instance) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            TokensPackagesFragment_MembersInjector.injectViewModelFactory(instance, ((ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get()));
            return instance;
        }
    }

    /**
     * Fragment scope for PremiumProductsMyAccountFragment, with the edit-ad activity subcomponent
     * as its parent.
     */
    private static final class PPB_BPPMAF3_PremiumProductsMyAccountFragmentSubcomponentImpl implements PremiumProductsBinder_BindPremiumProductsMyAccountFragment.PremiumProductsMyAccountFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;
        private final PPB_BPPMAF3_PremiumProductsMyAccountFragmentSubcomponentImpl pPB_BPPMAF3_PremiumProductsMyAccountFragmentSubcomponentImpl = this;
        private final PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl;

        private PPB_BPPMAF3_PremiumProductsMyAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PremiumProductsEditAdActivitySubcomponentImpl premiumProductsEditAdActivitySubcomponentImpl,
                PremiumProductsMyAccountFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.premiumProductsEditAdActivitySubcomponentImpl = premiumProductsEditAdActivitySubcomponentImpl;
        }

        @Override
        public void inject(PremiumProductsMyAccountFragment fragment) {
            injectPremiumProductsMyAccountFragment(fragment);
        }

        /**
         * Same two-step injection as the other fragment scopes. The parent activity scope is held,
         * but nothing here reads from it.
         */
        private PremiumProductsMyAccountFragment injectPremiumProductsMyAccountFragment(PremiumProductsMyAccountFragment instance) {
            DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
            PremiumProductsMyAccountFragment_MembersInjector.injectViewModelFactory(instance, ((ViewModelProvider.Factory) appComponentImpl.provideViewModelFactoryProvider.get()));
            return instance;
        }
    }
}
