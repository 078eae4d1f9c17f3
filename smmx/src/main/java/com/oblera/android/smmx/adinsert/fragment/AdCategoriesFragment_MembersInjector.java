/*
 * Fills the two injectable fields of an AdCategoriesFragment, following Dagger's MembersInjector
 * contract. The providers are stored at construction and are only asked for values inside
 * injectMembers. That method sets the logout view model through the
 * DaggerSupportViewBindingFragment_MembersInjector helper, then assigns the view model factory.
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
public final class AdCategoriesFragment_MembersInjector implements MembersInjector<AdCategoriesFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdCategoriesFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdCategoriesFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdCategoriesFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdCategoriesFragment instance) {
    // Each call to injectMembers calls get() once on each provider, so the objects handed over
    // depend on how those providers are bound.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdCategoriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct write, so viewModelFactory must be visible from this package. A null
    // argument is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
