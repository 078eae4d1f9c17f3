/*
 * Sets the injected fields of a PurchaseOrderDetailsFragment that already exists. The two
 * providers passed in stay unresolved until injectMembers() runs. That method fetches the logout
 * view model for the base-fragment injector, then the ViewModelProvider.Factory for the fragment's
 * viewModelFactory field.
 */
package com.oblera.android.smmx.payments.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchaseOrderDetailsFragment_MembersInjector implements MembersInjector<PurchaseOrderDetailsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PurchaseOrderDetailsFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface and stores the providers as given.
   */
  public static MembersInjector<PurchaseOrderDetailsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PurchaseOrderDetailsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderDetailsFragment instance) {
    // The two writes touch different fields, so neither depends on the other having run.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PurchaseOrderDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any value the field already holds.
    instance.viewModelFactory = viewModelFactory;
  }
}
