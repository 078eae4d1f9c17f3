/*
 * Fills the injected fields of a FavoriteAdsFragment. injectMembers asks each provider once,
 * passes the LogoutViewModel to the view-binding base fragment's injector, then stores the
 * ViewModelProvider.Factory in this fragment's own field. Nothing is cached here, so each
 * injection uses whatever the providers return at that moment.
 */
package com.oblera.android.smmx.favorites.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoriteAdsFragment_MembersInjector implements MembersInjector<FavoriteAdsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FavoriteAdsFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteAdsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FavoriteAdsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteAdsFragment instance) {
    // Delegated because the logout field sits on the base fragment type; this runs first, before
    // the factory field is written.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FavoriteAdsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment with no null check, so a null from the provider would be stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
