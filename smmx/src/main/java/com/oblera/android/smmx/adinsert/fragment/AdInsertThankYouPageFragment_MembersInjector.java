/*
 * Sets the logout view model and the ViewModelProvider.Factory on an AdInsertThankYouPageFragment.
 * Two providers are captured at construction and read only during injectMembers. That method first
 * passes the logout view model to the DaggerSupportViewBindingFragment_MembersInjector helper and
 * then stores the factory via injectViewModelFactory.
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
public final class AdInsertThankYouPageFragment_MembersInjector implements MembersInjector<AdInsertThankYouPageFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdInsertThankYouPageFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // This static factory does the same as the constructor but returns the MembersInjector interface
  // type.
  public static MembersInjector<AdInsertThankYouPageFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdInsertThankYouPageFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdInsertThankYouPageFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    // The factory is fetched afresh from its provider each time injectMembers is called.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Callers may use this alone to replace just the factory, for example with a different
  // ViewModelProvider.Factory. The write is direct and accepts null.
  public static void injectViewModelFactory(AdInsertThankYouPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
