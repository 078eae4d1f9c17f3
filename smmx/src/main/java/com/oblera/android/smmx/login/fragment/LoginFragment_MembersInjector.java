/*
 * Populates a LoginFragment's injected fields through Dagger's MembersInjector contract. The
 * injector holds one Provider per dependency, and injectMembers asks each provider for a value and
 * writes it straight into the matching fragment field. The logout view model is inherited, so it
 * is set through the base-class helper in DaggerSupportViewBindingFragment_MembersInjector, while
 * the five login fields use the static setters declared here. Those setters read no injector state
 * and can be called on their own to set a single field.
 */
package com.oblera.android.smmx.login.fragment;

import dagger.MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LoginViewModel;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SignInClient;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Providers rather than values are kept, so each injectMembers call queries every one of them
   * again; whether two fragments share an object depends on how that provider is bound.
   */
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<GetSignInIntentRequest> getSignInIntentRequestProvider;

  private final Provider<BeginSignInRequest> signInRequestProvider;

  private final Provider<SignInClient> oneTapClientProvider;

  public LoginFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<GetSignInIntentRequest> getSignInIntentRequestProvider,
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<SignInClient> oneTapClientProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.getSignInIntentRequestProvider = getSignInIntentRequestProvider;
    this.signInRequestProvider = signInRequestProvider;
    this.oneTapClientProvider = oneTapClientProvider;
  }

  /**
   * Alternative to the constructor: it returns a new injector wrapping the same six providers and
   * checks none of them.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<GetSignInIntentRequest> getSignInIntentRequestProvider,
      Provider<BeginSignInRequest> signInRequestProvider,
      Provider<SignInClient> oneTapClientProvider) {
    return new LoginFragment_MembersInjector(logoutViewModelProvider, loginViewModelProvider, callbackManagerProvider, getSignInIntentRequestProvider, signInRequestProvider, oneTapClientProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The inherited field is written first through the parent injector, then the fields
    // LoginFragment declares itself; the providers are asked in this order, so if one throws, the
    // fields after it stay unset.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectGetSignInIntentRequest(instance, getSignInIntentRequestProvider.get());
    injectSignInRequest(instance, signInRequestProvider.get());
    injectOneTapClient(instance, oneTapClientProvider.get());
  }

  /**
   * Assigns the field directly, which requires loginViewModel to be reachable from this package; a
   * null argument is stored as is.
   */
  public static void injectLoginViewModel(LoginFragment instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  public static void injectCallbackManager(LoginFragment instance, CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectGetSignInIntentRequest(LoginFragment instance,
      GetSignInIntentRequest getSignInIntentRequest) {
    instance.getSignInIntentRequest = getSignInIntentRequest;
  }

  public static void injectSignInRequest(LoginFragment instance, BeginSignInRequest signInRequest) {
    instance.signInRequest = signInRequest;
  }

  public static void injectOneTapClient(LoginFragment instance, SignInClient oneTapClient) {
    instance.oneTapClient = oneTapClient;
  }
}
