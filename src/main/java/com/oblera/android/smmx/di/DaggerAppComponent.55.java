package com.oblera.android.smmx.di;

import com.google.common.collect.ImmutableMap;
import com.oblera.android.smmx.di.home.HomeBinder_BindAccountFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindAdsFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindFavoriteAdsFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindHomeFragment;
import com.oblera.android.smmx.di.home.HomeBinder_BindMessagingInboxFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindLoginFragment;
import com.oblera.android.smmx.di.user.login.LoginBinder_BindSignInFragment;
import com.oblera.android.smmx.di.user.login.LoginFragmentModule;
import com.oblera.android.smmx.di.user.login.LoginFragmentModule_ProvideFacebookLoginViewModelFactoryFactory;
import com.oblera.android.smmx.di.user.login.LoginFragmentModule_ProvideLoginExceptionHandlerFactory;
import com.oblera.android.smmx.di.user.login.LoginFragmentModule_ProvideLoginViewModelFactory;
import com.oblera.android.smmx.di.user.login.LoginFragmentModule_ProvideSignInExceptionHandlerFactory;
import com.oblera.android.smmx.di.user.login.LoginViewModelFactory;
import com.oblera.android.smmx.di.user.login.SignInFragmentModule;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.exception.LoginExceptionHandler;
import com.oblera.android.smmx.login.exception.SignInExceptionHandler;
import com.oblera.android.smmx.login.fragment.LoginFragment;
import com.oblera.android.smmx.login.fragment.LoginFragment_MembersInjector;
import com.oblera.android.smmx.login.fragment.SignInFragment;
import com.oblera.android.smmx.login.viewmodel.LoginViewModel;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.navigation.activity.NavigationActivity;
import com.oblera.android.smmx.navigation.activity.NavigationActivity_MembersInjector;

import dj.e_2;

/**
 * Holds one implementation class per injection scope. Each child keeps references to its parent
 * implementations so it can reach their providers.
 */
public final class DaggerAppComponent {
  /**
   * Sign-in fragment scope. It keeps the app-level and login-activity-level implementations as its
   * parents.
   */
  private static final class SignInFragmentSubcomponentImpl implements LoginBinder_BindSignInFragment.SignInFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private SignInFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl,
        SignInFragmentModule signInFragmentModuleParam, SignInFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
      initialize(signInFragmentModuleParam, fragment);
    }

    @Override
    public void inject(SignInFragment signInFragment) {
      injectSignInFragment(signInFragment);
    }
  }

  /**
   * Login fragment scope. Its providers are built once in initialize, and inject reads from them
   * for each fragment.
   */
  private static final class LoginFragmentSubcomponentImpl implements LoginBinder_BindLoginFragment.LoginFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private sl.a_2<LoginViewModel> provideLoginViewModelProvider;

    private sl.a_2<LoginViewModelFactory> provideFacebookLoginViewModelFactoryProvider;

    private sl.a_2<LoginExceptionHandler> provideLoginExceptionHandlerProvider;

    private sl.a_2<SignInExceptionHandler> provideSignInExceptionHandlerProvider;

    private sl.a_2<LoginFragment> arg0Provider;

    private LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginActivitySubcomponentImpl loginActivitySubcomponentImpl,
        LoginFragmentModule loginFragmentModuleParam, LoginFragment fragment) {
      // Both parent references must be set before initialize, which reads their provider fields.
      // On a null parent, that read would throw a NullPointerException.
      this.appComponentImpl = appComponentImpl;
      this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;

      initialize(loginFragmentModuleParam, fragment);

    }

    /**
     * The order is fixed by data flow. Each provider field is passed by value into a later create
     * call, so it must be assigned first, or that call would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginFragmentModule loginFragmentModuleParam,
        final LoginFragment fragment) {
      // Wraps the fragment handed to the constructor. The login view model provider below depends
      // on it.
      this.arg0Provider = e_2.a(fragment);
      this.provideLoginExceptionHandlerProvider = dj.c.a(LoginFragmentModule_ProvideLoginExceptionHandlerFactory.create(loginFragmentModuleParam, appComponentImpl.provideRequestExceptionProvider));
      this.provideSignInExceptionHandlerProvider = dj.c.a(LoginFragmentModule_ProvideSignInExceptionHandlerFactory.create(loginFragmentModuleParam, appComponentImpl.provideRequestExceptionProvider, appComponentImpl.provideResourceProvidesProvider, appComponentImpl.provideGsonProvider));
      // Takes both exception handler providers from the two lines above, plus use case and router
      // providers from the login-activity parent. That is why it comes after them.
      this.provideFacebookLoginViewModelFactoryProvider = dj.c.a(LoginFragmentModule_ProvideFacebookLoginViewModelFactoryFactory.create(loginFragmentModuleParam, appComponentImpl.provideAppBoyProvider, loginActivitySubcomponentImpl.provideSignInUseCaseProvider, loginActivitySubcomponentImpl.provideFacebookLoginUseCaseProvider, loginActivitySubcomponentImpl.provideSignInWithFacebookUseCaseProvider, loginActivitySubcomponentImpl.provideSignInWithGoogleUseCaseProvider, loginActivitySubcomponentImpl.provideLoginRouterProvider, provideLoginExceptionHandlerProvider, provideSignInExceptionHandlerProvider, appComponentImpl.provideMessagingLocatorProvider, appComponentImpl.provideKnockerLocatorProvider, appComponentImpl.provideGetShopByAccountIdUseCaseProvider, appComponentImpl.provideTrackAnalyticsEventUseCaseProvider));
      // Assigned last because it takes the fragment provider and the Facebook view model factory
      // provider.
      this.provideLoginViewModelProvider = dj.c.a(LoginFragmentModule_ProvideLoginViewModelFactory.create(loginFragmentModuleParam, arg0Provider, provideFacebookLoginViewModelFactoryProvider));
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * Calls get on each provider at injection time and returns the same instance it was given. The
     * logout view model comes from the app-level implementation, not from this scope.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, appComponentImpl.logoutViewModel());
      LoginFragment_MembersInjector.injectLoginViewModel(instance, provideLoginViewModelProvider.get());
      LoginFragment_MembersInjector.injectCallbackManager(instance, loginActivitySubcomponentImpl.provideCallbackManagerProvider.get());
      LoginFragment_MembersInjector.injectGetSignInIntentRequest(instance, appComponentImpl.provideGoogleSignInIntentRequestProvider.get());
      LoginFragment_MembersInjector.injectSignInRequest(instance, appComponentImpl.provideBeginSignInRequestProvider.get());
      LoginFragment_MembersInjector.injectOneTapClient(instance, appComponentImpl.provideGoogleSignInClientProvider.get());
      return instance;
    }
  }

  /**
   * Navigation activity scope. Its fragment subcomponent factories receive this implementation as
   * their parent.
   */
  private static final class NavigationActivitySubcomponentImpl implements ActivityBinder_BindNavigationActivity.NavigationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference handed to each fragment factory as its parent. Field initializers run before
     * the constructor body, so it is set before initialize.
     */
    private final NavigationActivitySubcomponentImpl navigationActivitySubcomponentImpl = this;

    private sl.a_2<HomeBinder_BindMessagingInboxFragment.MessagingInboxFragmentSubcomponent.Factory> messagingInboxFragmentSubcomponentFactoryProvider;

    private sl.a_2<HomeBinder_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private sl.a_2<HomeBinder_BindAccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

    private sl.a_2<HomeBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent.Factory> favoriteAdsFragmentSubcomponentFactoryProvider;

    private sl.a_2<HomeBinder_BindAdsFragment.AdsFragmentSubcomponent.Factory> adsFragmentSubcomponentFactoryProvider;

    /**
     * None of these providers caches its result. Every get call builds a new factory bound to the
     * app-level implementation and to this activity's implementation.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NavigationActivity activity) {
      this.messagingInboxFragmentSubcomponentFactoryProvider = new sl.a_2<HomeBinder_BindMessagingInboxFragment.MessagingInboxFragmentSubcomponent.Factory>() {
        @Override
        public HomeBinder_BindMessagingInboxFragment.MessagingInboxFragmentSubcomponent.Factory get(
            ) {
          return new MessagingInboxFragmentSubcomponentFactory(appComponentImpl, navigationActivitySubcomponentImpl);
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new sl.a_2<HomeBinder_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeBinder_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(appComponentImpl, navigationActivitySubcomponentImpl);
        }
      };
      this.accountFragmentSubcomponentFactoryProvider = new sl.a_2<HomeBinder_BindAccountFragment.AccountFragmentSubcomponent.Factory>() {
        @Override
        public HomeBinder_BindAccountFragment.AccountFragmentSubcomponent.Factory get() {
          return new AccountFragmentSubcomponentFactory(appComponentImpl, navigationActivitySubcomponentImpl);
        }
      };
      this.favoriteAdsFragmentSubcomponentFactoryProvider = new sl.a_2<HomeBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent.Factory>() {
        @Override
        public HomeBinder_BindFavoriteAdsFragment.FavoriteAdsFragmentSubcomponent.Factory get(
            ) {
          return new HB_BFAF_FavoriteAdsFragmentSubcomponentFactory(appComponentImpl, navigationActivitySubcomponentImpl);
        }
      };
      this.adsFragmentSubcomponentFactoryProvider = new sl.a_2<HomeBinder_BindAdsFragment.AdsFragmentSubcomponent.Factory>() {
        @Override
        public HomeBinder_BindAdsFragment.AdsFragmentSubcomponent.Factory get() {
          return new AdsFragmentSubcomponentFactory(appComponentImpl, navigationActivitySubcomponentImpl);
        }
      };
    }

    /**
     * A new injector is built on every call. The second map passed in is always empty.
     */
    private bj.c<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return bj.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      // The fragment injector is created here at injection time, so each injected activity gets
      // its own.
      DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // Uses this scope's logoutViewModel, which builds a new instance, rather than the app-level
      // one.
      DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, logoutViewModel());
      NavigationActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      NavigationActivity_MembersInjector.injectMessagingLocator(instance, appComponentImpl.provideMessagingLocatorProvider.get());
      NavigationActivity_MembersInjector.injectNavigationViewModel(instance, appComponentImpl.navigationViewModel());
      NavigationActivity_MembersInjector.injectRemoteConfig(instance, appComponentImpl.provideRemoteConfigInstanceProvider.get());
      return instance;
    }

    /**
     * Builds a new instance on each call, with no caching. Its arguments are fetched from
     * app-level providers at that moment.
     */
    private LogoutViewModel logoutViewModel() {
      return new LogoutViewModel(appComponentImpl.provideGetSessionUseCaseProvider.get(), appComponentImpl.provideCloseSessionUseCaseProvider.get(), appComponentImpl.deleteInvoiceDataUseCase(), appComponentImpl.provideMessagingLocatorProvider.get(), appComponentImpl.provideKnockerLocatorProvider.get(), appComponentImpl.deleteFavoriteAdsUseCase(), appComponentImpl.provideTrackAnalyticsEventUseCaseProvider.get(), appComponentImpl.provideGoogleSignInClientProvider.get());
    }
  }
}
