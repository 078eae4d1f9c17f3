/*
 * Injects the two dependencies of AdReplyFragment: the logout view model, set through the base
 * fragment's injector, and the ViewModelProvider.Factory, set here. The constructor and create()
 * only keep the providers. Each injectMembers() call queries both providers and overwrites the
 * fields, so it has to run before the fragment reads them.
 */
package com.oblera.android.smmx.ads.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdReplyFragment_MembersInjector implements MembersInjector<AdReplyFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public AdReplyFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<AdReplyFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new AdReplyFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryModuleProvider);
  }

  /**
   * Sets the base-type field first, then this fragment's own factory field, following the class
   * hierarchy from top to bottom.
   */
  @Override
  public void injectMembers(AdReplyFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectViewModelFactoryModule(AdReplyFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
