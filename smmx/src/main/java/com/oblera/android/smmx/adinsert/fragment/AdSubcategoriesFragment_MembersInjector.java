/*
 * Injects an AdSubcategoriesFragment with a logout view model and a ViewModelProvider.Factory
 * taken from stored providers. Values are pulled only when injectMembers runs. That method assigns
 * the logout view model through the DaggerSupportViewBindingFragment_MembersInjector helper, then
 * sets the factory.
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
public final class AdSubcategoriesFragment_MembersInjector implements MembersInjector<AdSubcategoriesFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  // This provider is read once per injectMembers call and never during construction.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdSubcategoriesFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdSubcategoriesFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdSubcategoriesFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdSubcategoriesFragment instance) {
    // The logout view model goes in first. A failure in this get() stops injection before the
    // factory is set.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdSubcategoriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must not be private. A null argument
    // passes straight through.
    instance.viewModelFactory = viewModelFactory;
  }
}
