/*
 * Fills an AdInsertFreeThankYouPageFragment with a logout view model and a
 * ViewModelProvider.Factory, both held as providers. No provider is read until injectMembers runs.
 * That method routes the logout view model through the
 * DaggerSupportViewBindingFragment_MembersInjector helper and then sets the factory.
 */
package com.oblera.android.smmx.adinsert.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdInsertFreeThankYouPageFragment_MembersInjector implements MembersInjector<AdInsertFreeThankYouPageFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Only stores the providers, so a provider that cannot yet supply a value causes no failure
  // here. Any failure surfaces inside injectMembers.
  public AdInsertFreeThankYouPageFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdInsertFreeThankYouPageFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdInsertFreeThankYouPageFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdInsertFreeThankYouPageFragment instance) {
    // The logout view model is written before the factory. If the first get() throws, the factory
    // field is left untouched.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdInsertFreeThankYouPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly without checking for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
