/*
 * Member injection for SignUpFragment follows the sign-in injector, with the sign-up view model in
 * place of the sign-in one. Three providers are stored, and injectMembers takes one value from
 * each per call and assigns it to the fragment. The logout view model lives in the base class and
 * is set through its own injector before the two fields SignUpFragment declares. The static
 * setters assign a single field and keep no state.
 */
package com.oblera.android.smmx.login.fragment;

import dagger.MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.login.viewmodel.SignUpViewModel;
import com.google.android.gms.auth.api.identity.CredentialSavingClient;
import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<SignUpViewModel> signUpViewModelProvider;

  /**
   * Deferred lookup of the credential-saving client; nothing is resolved until injectMembers runs.
   */
  private final Provider<CredentialSavingClient> credentialSavingProvider;

  public SignUpFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<SignUpViewModel> signUpViewModelProvider,
      Provider<CredentialSavingClient> credentialSavingProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.signUpViewModelProvider = signUpViewModelProvider;
    this.credentialSavingProvider = credentialSavingProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<SignUpViewModel> signUpViewModelProvider,
      Provider<CredentialSavingClient> credentialSavingProvider) {
    return new SignUpFragment_MembersInjector(logoutViewModelProvider, signUpViewModelProvider, credentialSavingProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectSignUpViewModel(instance, signUpViewModelProvider.get());
    injectCredentialSaving(instance, credentialSavingProvider.get());
  }

  public static void injectSignUpViewModel(SignUpFragment instance,
      SignUpViewModel signUpViewModel) {
    instance.signUpViewModel = signUpViewModel;
  }

  public static void injectCredentialSaving(SignUpFragment instance,
      CredentialSavingClient credentialSaving) {
    // Direct assignment, so the field must not be private; null is accepted and stored.
    instance.credentialSaving = credentialSaving;
  }
}
