/*
 * Gives an AdInsertFragment its logout view model and its AdInsertPresenter from two providers
 * held in final fields. The constructor only records the providers. Values are fetched when
 * injectMembers runs. That method hands the logout view model to the
 * DaggerFormBuilderFragment_MembersInjector helper, then stores the presenter through
 * injectAdInsertPresenter.
 */
package com.oblera.android.smmx.adinsert.fragment;

import dagger.MembersInjector;
import com.oblera.android.smmx.adinsert.presenter.AdInsertPresenter;
import com.oblera.android.smmx.framework.DaggerFormBuilderFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdInsertFragment_MembersInjector implements MembersInjector<AdInsertFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<AdInsertPresenter> adInsertPresenterProvider;

  public AdInsertFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<AdInsertPresenter> adInsertPresenterProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.adInsertPresenterProvider = adInsertPresenterProvider;
  }

  public static MembersInjector<AdInsertFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<AdInsertPresenter> adInsertPresenterProvider) {
    return new AdInsertFragment_MembersInjector(logoutViewModelProvider, adInsertPresenterProvider);
  }

  @Override
  public void injectMembers(AdInsertFragment instance) {
    // Both get() calls happen on every injection, so injecting the same fragment twice replaces
    // both fields.
    DaggerFormBuilderFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectAdInsertPresenter(instance, adInsertPresenterProvider.get());
  }

  public static void injectAdInsertPresenter(AdInsertFragment instance,
      AdInsertPresenter adInsertPresenter) {
    // This is a plain assignment to a field reachable from this package. Whatever is passed,
    // including null, is kept as is.
    instance.adInsertPresenter = adInsertPresenter;
  }
}
