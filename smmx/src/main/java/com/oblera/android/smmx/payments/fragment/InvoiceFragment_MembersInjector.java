/*
 * Sets the two injected fields of an existing InvoiceFragment from stored providers.
 * injectMembers() resolves the logout view model and hands it to the base-fragment injector. It
 * then resolves a ViewModelProvider.Factory and writes it into the fragment's
 * viewModelFactoryModule field.
 */
package com.oblera.android.smmx.payments.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public InvoiceFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<InvoiceFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new InvoiceFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryModuleProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    // The providers are queried on every call, so injecting the same fragment twice replaces both
    // fields with whatever the providers return at that time.
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  /**
   * Unlike the other fragment injectors here, this one writes to a field named
   * viewModelFactoryModule.
   */
  public static void injectViewModelFactoryModule(InvoiceFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
