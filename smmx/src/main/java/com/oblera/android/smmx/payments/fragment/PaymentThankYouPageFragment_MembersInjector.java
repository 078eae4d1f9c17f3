/*
 * Injects the logout view model and a ViewModelProvider.Factory into a PaymentThankYouPageFragment
 * that has already been created. Both values come from providers given to the constructor or to
 * create(). They are fetched fresh whenever injectMembers() runs, and the base-fragment field is
 * filled before the fragment's own viewModelFactory field.
 */
package com.oblera.android.smmx.payments.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentThankYouPageFragment_MembersInjector implements MembersInjector<PaymentThankYouPageFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentThankYouPageFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as calling the constructor, but the return type is the MembersInjector interface
   * rather than this class.
   */
  public static MembersInjector<PaymentThankYouPageFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentThankYouPageFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentThankYouPageFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentThankYouPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field with no checks, replacing any value already present.
    instance.viewModelFactory = viewModelFactory;
  }
}
