package com.oblera.android.smmx.di;

import com.google.common.collect.ImmutableMap;
import com.oblera.android.core.network.AuthenticatorProvider;
import com.oblera.android.smmx.ads.fragment.AdDetailFragment;
import com.oblera.android.smmx.ads.fragment.AdDetailFragment_MembersInjector;
import com.oblera.android.smmx.ads.fragment.DevelopmentsAdDetailFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindAdsFragment;
import com.oblera.android.smmx.di.ads.AdsBinder_BindDevelopmentsAdDetailFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindLoginFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindRecoverAccountFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindSignInFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindSignUpFragment;
import com.oblera.android.smmx.di.user.login.LoginModule;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideAuthenticatorProviderFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideCallbackManagerFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideFacebookLoginRemoteDataSourceFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideFacebookLoginRepositoryFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideFacebookLoginUseCaseFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideLoginRemoteDataSourceFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideLoginRepositoryFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideLoginRetrofitServiceFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideLoginRouterFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideRecoveryAccountUseCaseFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideSignInUseCaseFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideSignInWithFacebookUseCaseFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideSignInWithGoogleUseCaseFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideSignUpUseCaseFactory;
import com.oblera.android.smmx.di.user.login.LoginModule_ProvideValidateUserCredentialsFactory;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.login.exception.UserCredentialsValidator;
import com.oblera.android.smmx.login.router.LoginRouter;
import com.oblera.android.user.login.data.datasource.FacebookLoginRemoteDataSource;
import com.oblera.android.user.login.data.datasource.LoginRemoteDataSource;
import com.oblera.android.user.login.data.datasource.LoginRetrofitService;
import com.oblera.android.user.login.data.repository.FacebookLoginRepository;
import com.oblera.android.user.login.data.repository.LoginRepository;
import com.oblera.android.user.login.domain.usecase.FacebookLoginUseCase;
import com.oblera.android.user.login.domain.usecase.RecoverAccountUseCase;
import com.oblera.android.user.login.domain.usecase.SignInUseCase;
import com.oblera.android.user.login.domain.usecase.SignInWithFacebookUseCase;
import com.oblera.android.user.login.domain.usecase.SignInWithGoogleUseCase;
import com.oblera.android.user.login.domain.usecase.SignUpUseCase;

import injector.DispatchingAndroidInjector;
import injector.DispatchingAndroidInjector_Factory;

import internal.DoubleCheck;
import internal.InstanceFactory;

import provider.Provider;

import app.support.CallbackManager;

/**
 * Top-level holder for the component graph; each nested class is a subcomponent scoped to one
 * activity or fragment and keeps a reference to its parent, so it can reach parent bindings
 * without copying them.
 */
public final class DaggerAppComponent {
  private static final class DevelopmentsAdDetailFragmentSubcomponentImpl
      implements AdsBinder_BindDevelopmentsAdDetailFragment.DevelopmentsAdDetailFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private DevelopmentsAdDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl,
        DevelopmentsAdDetailFragment arg) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;


    }

    @Override
    public void inject(DevelopmentsAdDetailFragment arg) {
      injectDevelopmentsAdDetailFragment(arg);
    }
  }

  /**
   * Per-fragment subcomponent for AdDetailFragment; it has no state of its own and reads every
   * dependency from the app component.
   */
  private static final class AdDetailFragmentSubcomponentImpl implements AdsBinder_BindAdsFragment.AdDetailFragmentSubcomponent {
    /**
     * Self-reference so code inside nested or anonymous classes can pass this subcomponent; a bare
     * this there would refer to the inner object.
     */
    private final AdDetailFragmentSubcomponentImpl adDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl;

    private AdDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdDetailActivitySubcomponentImpl adDetailActivitySubcomponentImpl, AdDetailFragment arg) {
      this.appComponentImpl = appComponentImpl;
      this.adDetailActivitySubcomponentImpl = adDetailActivitySubcomponentImpl;


    }

    /**
     * Fills the base-class field first, then the fragment's own fields. Each value is fetched
     * through get() at injection time, so whether it is shared depends on how the app component
     * scopes that binding.
     */
    private AdDetailFragment injectAdDetailFragment(AdDetailFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      AdDetailFragment_MembersInjector.injectViewModelFactoryModule(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      AdDetailFragment_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideRemoteConfigInstanceProvider.get());
      AdDetailFragment_MembersInjector.injectTrustConfig(instance, appComponentImpl.provideTrustConfigProvider.get());
      AdDetailFragment_MembersInjector.injectTrustProfileConfig(instance, appComponentImpl.provideTrustProfileConfigProvider.get());
      AdDetailFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(AdDetailFragment arg) {
      injectAdDetailFragment(arg);
    }
  }

  /**
   * Per-activity subcomponent for LoginActivity. Every login binding it creates lives as long as
   * this subcomponent, so all login fragments of one activity see the same repositories and use
   * cases.
   */
  private static final class LoginActivitySubcomponentImpl implements ActivityBinder_BindLoginActivity.LoginActivitySubcomponent {
    /**
     * Handed to the fragment subcomponent factories from inside the anonymous providers below,
     * where a bare this would point at the provider.
     */
    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<LoginActivity> arg0Provider;

    private Provider<SignInUseCase> provideSignInUseCaseProvider;

    private Provider<FacebookLoginUseCase> provideFacebookLoginUseCaseProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<FacebookLoginRepository> provideFacebookLoginRepositoryProvider;

    private Provider<SignInWithFacebookUseCase> provideSignInWithFacebookUseCaseProvider;

    private Provider<SignInWithGoogleUseCase> provideSignInWithGoogleUseCaseProvider;

    private Provider<LoginRouter> provideLoginRouterProvider;

    private Provider<UserCredentialsValidator> provideValidateUserCredentialsProvider;

    private Provider<SignUpUseCase> provideSignUpUseCaseProvider;

    private Provider<RecoverAccountUseCase> provideRecoveryAccountUseCaseProvider;

    private Provider<LoginBinder_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<LoginBinder_BindSignInFragment.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<LoginBinder_BindSignUpFragment.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<LoginBinder_BindRecoverAccountFragment.RecoverAccountFragmentSubcomponent.Factory> recoverAccountFragmentSubcomponentFactoryProvider;

    private Provider<LoginRetrofitService> provideLoginRetrofitServiceProvider;

    private Provider<AuthenticatorProvider> provideAuthenticatorProvider;

    private Provider<LoginRemoteDataSource> provideLoginRemoteDataSourceProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<FacebookLoginRemoteDataSource> provideFacebookLoginRemoteDataSourceProvider;

    /**
     * The order matters. Each factory receives the provider field's value when it is created, so a
     * field must be assigned before any later line passes it on. Moving a dependent line up would
     * hand a null provider to its factory.
     */
    private void initialize(final LoginModule module, final LoginActivity arg) {
      // These providers are not cached, so every get() builds a new factory bound to this activity
      // subcomponent. That lets fragment subcomponents reach the activity-scoped bindings below.
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginBinder_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginBinder_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(appComponentImpl, loginActivitySubcomponentImpl);
        }
      };
      this.signInFragmentSubcomponentFactoryProvider = new Provider<LoginBinder_BindSignInFragment.SignInFragmentSubcomponent.Factory>() {
        @Override
        public LoginBinder_BindSignInFragment.SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory(appComponentImpl, loginActivitySubcomponentImpl);
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<LoginBinder_BindSignUpFragment.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public LoginBinder_BindSignUpFragment.SignUpFragmentSubcomponent.Factory get() {
          return new SignUpFragmentSubcomponentFactory(appComponentImpl, loginActivitySubcomponentImpl);
        }
      };
      this.recoverAccountFragmentSubcomponentFactoryProvider = new Provider<LoginBinder_BindRecoverAccountFragment.RecoverAccountFragmentSubcomponent.Factory>() {
        @Override
        public LoginBinder_BindRecoverAccountFragment.RecoverAccountFragmentSubcomponent.Factory get() {
          return new RecoverAccountFragmentSubcomponentFactory(appComponentImpl, loginActivitySubcomponentImpl);
        }
      };
      // DoubleCheck caches the first instance, so each login binding is built once per activity
      // and then reused.
      this.provideLoginRetrofitServiceProvider = DoubleCheck.provider(LoginModule_ProvideLoginRetrofitServiceFactory.create(module, appComponentImpl.provideRetrofitProvider));
      this.provideAuthenticatorProvider = DoubleCheck.provider(LoginModule_ProvideAuthenticatorProviderFactory.create(module));
      this.provideLoginRemoteDataSourceProvider = DoubleCheck.provider(LoginModule_ProvideLoginRemoteDataSourceFactory.create(module, provideLoginRetrofitServiceProvider, provideAuthenticatorProvider));
      // One repository instance is shared by the sign-in, social sign-in, sign-up and recovery use
      // cases below. It combines the remote source with the app-wide account storage.
      this.provideLoginRepositoryProvider = DoubleCheck.provider(LoginModule_ProvideLoginRepositoryFactory.create(module, provideLoginRemoteDataSourceProvider, appComponentImpl.provideAccountRoomDataSourceProvider));
      this.provideSignInUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideSignInUseCaseFactory.create(module, provideLoginRepositoryProvider, appComponentImpl.provideSchedulerProvider));
      // The callback manager is cached so the Facebook data source and any later lookups use one
      // manager for this activity.
      this.provideCallbackManagerProvider = DoubleCheck.provider(LoginModule_ProvideCallbackManagerFactory.create(module));
      this.provideFacebookLoginRemoteDataSourceProvider = DoubleCheck.provider(LoginModule_ProvideFacebookLoginRemoteDataSourceFactory.create(module, provideCallbackManagerProvider));
      this.provideFacebookLoginRepositoryProvider = DoubleCheck.provider(LoginModule_ProvideFacebookLoginRepositoryFactory.create(module, provideFacebookLoginRemoteDataSourceProvider));
      this.provideFacebookLoginUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideFacebookLoginUseCaseFactory.create(module, provideFacebookLoginRepositoryProvider));
      this.provideSignInWithFacebookUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideSignInWithFacebookUseCaseFactory.create(module, provideLoginRepositoryProvider, appComponentImpl.provideSchedulerProvider));
      this.provideSignInWithGoogleUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideSignInWithGoogleUseCaseFactory.create(module, provideLoginRepositoryProvider, appComponentImpl.provideSchedulerProvider));
      // Wraps the concrete activity instance that was passed in, so bindings that need the
      // activity can receive it through a provider.
      this.arg0Provider = InstanceFactory.create(arg);
      // The router is built from this activity, so it must not outlive it; it is scoped to this
      // subcomponent rather than to the app.
      this.provideLoginRouterProvider = DoubleCheck.provider(LoginModule_ProvideLoginRouterFactory.create(module, arg0Provider));
      this.provideValidateUserCredentialsProvider = DoubleCheck.provider(LoginModule_ProvideValidateUserCredentialsFactory.create(module, appComponentImpl.provideResourceProvidesProvider));
      this.provideSignUpUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideSignUpUseCaseFactory.create(module, provideLoginRepositoryProvider, appComponentImpl.provideSchedulerProvider));
      this.provideRecoveryAccountUseCaseProvider = DoubleCheck.provider(LoginModule_ProvideRecoveryAccountUseCaseFactory.create(module, provideLoginRepositoryProvider, appComponentImpl.provideSchedulerProvider));
    }

    /**
     * Order follows the base-class injector: the fragment injector first, then the shared logout
     * view model.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      return instance;
    }

    /**
     * Builds a new dispatching injector on every call. The second map is empty, so only
     * class-keyed factories are used to inject child fragments.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

}
