/*
 * Populates a MyAddressesFragment's injected fields from three stored Providers. Construction only
 * keeps the Providers; injectMembers fetches one value from each and writes it into the fragment.
 * The inherited logout view model is set first via
 * DaggerSupportViewBindingFragment_MembersInjector, then viewModelFactory and myAddressesViewModel
 * through the static inject methods.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyAddressesViewModel;
import javax.inject.Provider;

public final class MyAddressesFragment_MembersInjector implements MembersInjector<MyAddressesFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<MyAddressesViewModel> myAddressesViewModelProvider;

  public MyAddressesFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyAddressesViewModel> myAddressesViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.myAddressesViewModelProvider = myAddressesViewModelProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<MyAddressesFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyAddressesViewModel> myAddressesViewModelProvider) {
    return new MyAddressesFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider, myAddressesViewModelProvider);
  }

  /**
   * Writes the field with no null check; this works because the fragment's field is non-private
   * and in the same package.
   */
  public static void injectMyAddressesViewModel(MyAddressesFragment instance,
      MyAddressesViewModel myAddressesViewModel) {
    instance.myAddressesViewModel = myAddressesViewModel;
  }

  public static void injectViewModelFactory(MyAddressesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MyAddressesFragment instance) {
    // The inherited field is filled before this class's own, so superclass members are set first.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This view model is obtained from its own Provider and not through the factory set on the
    // previous line.
    injectMyAddressesViewModel(instance, myAddressesViewModelProvider.get());
  }
}
