/*
 * Fills the two injectable fields of the send dialog fragment: the logout view model and a
 * ViewModelProvider.Factory. The logout view model goes through the
 * DaggerCompatViewBindingDialogFragment injector rather than the DaggerSupportViewBindingFragment
 * one used by the ad fragments. Providers are only stored at construction and are queried on each
 * injectMembers() call.
 */
package com.oblera.android.smmx.ads.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingDialogFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdWhatsappSendDialogFragment_MembersInjector implements MembersInjector<AdWhatsappSendDialogFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public AdWhatsappSendDialogFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<AdWhatsappSendDialogFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new AdWhatsappSendDialogFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryModuleProvider);
  }

  /**
   * Sets the base dialog field first, then the factory field declared on this dialog type.
   */
  @Override
  public void injectMembers(AdWhatsappSendDialogFragment instance) {
    DaggerCompatViewBindingDialogFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  /**
   * Writes the field directly with no checks, so the field must not be private.
   */
  public static void injectViewModelFactoryModule(AdWhatsappSendDialogFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
