/*
 * Assigns a ViewedAdsFragment's two injectable fields from stored Provider instances: the
 * constructor and create only keep the providers, and nothing is fetched until injectMembers runs,
 * which calls each provider's get() once per call.
 */
package com.oblera.android.smmx.viewedads.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

/**
 * Injects a ViewedAdsFragment: the logout view model through the base fragment's injector, then
 * its own factory field.
 */
public final class ViewedAdsFragment_MembersInjector implements MembersInjector<ViewedAdsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  /**
   * Each injection asks this provider again, so whether fragments share one factory depends on how
   * the provider was bound.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public ViewedAdsFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  /**
   * Returns a new injector on every call; no instance is cached.
   */
  public static MembersInjector<ViewedAdsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new ViewedAdsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryModuleProvider);
  }

  @Override
  public void injectMembers(ViewedAdsFragment instance) {
    // The base-class field is set first; if either get() throws, the fragment is left partly or
    // wholly uninjected.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  /**
   * The field name viewModelFactoryModule must match the fragment's non-private field; renaming
   * one side breaks this setter.
   */
  public static void injectViewModelFactoryModule(ViewedAdsFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
