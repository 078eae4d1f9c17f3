/*
 * Supplies a SignInFragment with its sign-in view model and a Google Identity
 * CredentialSavingClient through Dagger member injection. injectMembers reads each of the three
 * stored providers once per call, sets the inherited logout view model through the base-class
 * injector, then sets the two fields SignInFragment declares. The static setters can be used on
 * their own, since they only assign one field of the given instance.
 */
package com.oblera.android.smmx.login.fragment;

import dagger.MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.login.viewmodel.SignInViewModel;
import com.google.android.gms.auth.api.identity.CredentialSavingClient;
import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<SignInViewModel> signInViewModelProvider;

  /**
   * Held as a provider, so the credential-saving client is obtained at injection time rather than
   * when this injector is built.
   */
  private final Provider<CredentialSavingClient> credentialSavingProvider;

  public SignInFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<SignInViewModel> signInViewModelProvider,
      Provider<CredentialSavingClient> credentialSavingProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.signInViewModelProvider = signInViewModelProvider;
    this.credentialSavingProvider = credentialSavingProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<SignInViewModel> signInViewModelProvider,
      Provider<CredentialSavingClient> credentialSavingProvider) {
    return new SignInFragment_MembersInjector(logoutViewModelProvider, signInViewModelProvider, credentialSavingProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The inherited field goes first, matching the other login fragment injectors here.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectSignInViewModel(instance, signInViewModelProvider.get());
    injectCredentialSaving(instance, credentialSavingProvider.get());
  }

  public static void injectSignInViewModel(SignInFragment instance,
      SignInViewModel signInViewModel) {
    instance.signInViewModel = signInViewModel;
  }

  public static void injectCredentialSaving(SignInFragment instance,
      CredentialSavingClient credentialSaving) {
    instance.credentialSaving = credentialSaving;
  }
}
