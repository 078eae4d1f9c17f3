/*
 * Fills the injected fields of a FiltersFragment. injectMembers takes a LogoutViewModel and a
 * FiltersPresenter from their providers, sets the logout model through the form builder base
 * fragment's injector, then writes the presenter field.
 */
package com.oblera.android.smmx.filters.fragment;

import com.oblera.android.smmx.filters.presenter.FiltersPresenter;
import com.oblera.android.smmx.framework.DaggerFormBuilderFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<FiltersPresenter> filtersPresenterProvider;

  public FiltersFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<FiltersPresenter> filtersPresenterProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.filtersPresenterProvider = filtersPresenterProvider;
  }

  public static MembersInjector<FiltersFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<FiltersPresenter> filtersPresenterProvider) {
    return new FiltersFragment_MembersInjector(logoutViewModelProvider, filtersPresenterProvider);
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    // Routed through DaggerFormBuilderFragment's injector because the logout field is declared on
    // that base type; it runs before the presenter is set.
    DaggerFormBuilderFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectFiltersPresenter(instance, filtersPresenterProvider.get());
  }

  public static void injectFiltersPresenter(FiltersFragment instance,
      FiltersPresenter filtersPresenter) {
    // Plain field write; calling injectMembers again overwrites the presenter with whatever the
    // provider returns then.
    instance.filtersPresenter = filtersPresenter;
  }
}
