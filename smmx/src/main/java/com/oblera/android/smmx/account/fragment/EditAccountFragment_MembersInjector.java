/*
 * Fills three injectable members of an EditAccountFragment. The logout view model goes in through
 * the static helper of DaggerSupportViewBindingFragment_MembersInjector, then
 * viewModelFactoryModule and credentialSaving through this class's own setters. Unlike
 * AccountFragment's injector, it also supplies a CredentialSavingClient from the Google Play
 * services identity API. The providers are captured once at construction, and each is asked for
 * one value per injectMembers call.
 */
package com.oblera.android.smmx.account.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.google.android.gms.auth.api.identity.CredentialSavingClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditAccountFragment_MembersInjector
    implements MembersInjector<EditAccountFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  /**
   * Source of the credential-saving client, read once on each injectMembers call.
   */
  private final Provider<CredentialSavingClient> credentialSavingProvider;

  public EditAccountFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<CredentialSavingClient> credentialSavingProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.credentialSavingProvider = credentialSavingProvider;
  }

  public static MembersInjector<EditAccountFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<CredentialSavingClient> credentialSavingProvider) {
    return new EditAccountFragment_MembersInjector(
        logoutViewModelProvider, viewModelFactoryModuleProvider, credentialSavingProvider);
  }

  /**
   * A provider that throws stops injection at that point, leaving earlier fields set and later
   * ones unset.
   */
  @Override
  public void injectMembers(EditAccountFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(
        instance, logoutViewModelProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    // Runs last; the credential-saving client comes from its own provider and is set
    // after the view model factory.
    injectCredentialSaving(instance, credentialSavingProvider.get());
  }

  public static void injectViewModelFactoryModule(
      EditAccountFragment instance, ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }

  /**
   * Writes credentialSaving directly, so that field must stay visible to this package for this
   * line to compile.
   */
  public static void injectCredentialSaving(
      EditAccountFragment instance, CredentialSavingClient credentialSaving) {
    instance.credentialSaving = credentialSaving;
  }
}
