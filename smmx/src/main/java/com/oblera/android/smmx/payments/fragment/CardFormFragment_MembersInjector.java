/*
 * Injects dependencies into a CardFormFragment that already exists. On each call, injectMembers()
 * takes one value from each stored provider. It hands the logout view model to the shared
 * base-fragment injector and writes the ViewModelProvider.Factory directly into the fragment's own
 * field.
 */
package com.oblera.android.smmx.payments.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardFormFragment_MembersInjector implements MembersInjector<CardFormFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CardFormFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardFormFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CardFormFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardFormFragment instance) {
    // The logout view model is set through the base-fragment injector, which is reused here
    // instead of writing that field directly.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CardFormFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, and this write compiles only because the field is visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
