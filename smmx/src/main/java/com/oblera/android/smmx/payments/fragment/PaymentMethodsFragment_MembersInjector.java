/*
 * Completes an existing PaymentMethodsFragment by writing two dependencies into it. The
 * constructor only keeps the providers. injectMembers() resolves them in order, passing the logout
 * view model to the base-fragment injector and assigning the ViewModelProvider.Factory to the
 * fragment's viewModelFactory field.
 */
package com.oblera.android.smmx.payments.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  /**
   * Resolved on each injectMembers() call and never cached by this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentMethodsFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentMethodsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    // The base-class member is injected first, then the field this fragment declares.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called directly with a resolved factory, and it performs only the assignment.
   */
  public static void injectViewModelFactory(PaymentMethodsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
