/*
 * Fills the dependencies of an existing PremiumProductsEditAdFragment using two providers kept
 * from construction. One supplies the logout view model, which the base-fragment injector sets.
 * The other supplies the ViewModelProvider.Factory, which is written straight into the fragment's
 * viewModelFactory field. Each injectMembers() call resolves both providers again.
 */
package com.oblera.android.smmx.payments.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PremiumProductsEditAdFragment_MembersInjector implements MembersInjector<PremiumProductsEditAdFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PremiumProductsEditAdFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PremiumProductsEditAdFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PremiumProductsEditAdFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PremiumProductsEditAdFragment instance) {
    // Hands the logout view model to the base-fragment injector, which keeps that field's
    // assignment in one place.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PremiumProductsEditAdFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must have package access; making it private would break this write.
    instance.viewModelFactory = viewModelFactory;
  }
}
