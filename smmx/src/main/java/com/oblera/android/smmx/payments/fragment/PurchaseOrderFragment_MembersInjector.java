/*
 * Injects two dependencies into an existing PurchaseOrderFragment. Providers for a logout view
 * model and a ViewModelProvider.Factory are stored at construction. Each injectMembers() call
 * resolves them, hands the logout view model to the base-fragment injector and assigns the factory
 * to the fragment's viewModelFactory field.
 */
package com.oblera.android.smmx.payments.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchaseOrderFragment_MembersInjector implements MembersInjector<PurchaseOrderFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  /**
   * Kept as a provider, so the factory is looked up at injection time rather than when this
   * injector is made.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PurchaseOrderFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurchaseOrderFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PurchaseOrderFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PurchaseOrderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment that can be used on its own; it overwrites the field each time it runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
