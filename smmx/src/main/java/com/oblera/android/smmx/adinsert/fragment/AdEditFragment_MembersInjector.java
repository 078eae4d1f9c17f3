/*
 * Gives an AdEditFragment its logout view model and its AdEditPresenter, each taken from a
 * provider kept since construction. Calling injectMembers resolves both providers. It writes the
 * logout view model first, through the DaggerFormBuilderFragment_MembersInjector helper, and then
 * the presenter.
 */
package com.oblera.android.smmx.adinsert.fragment;

import dagger.MembersInjector;
import com.oblera.android.smmx.adinsert.presenter.AdEditPresenter;
import com.oblera.android.smmx.framework.DaggerFormBuilderFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdEditFragment_MembersInjector implements MembersInjector<AdEditFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<AdEditPresenter> adEditPresenterProvider;

  public AdEditFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<AdEditPresenter> adEditPresenterProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.adEditPresenterProvider = adEditPresenterProvider;
  }

  // Returns a new injector on every call. Nothing is cached between calls.
  public static MembersInjector<AdEditFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<AdEditPresenter> adEditPresenterProvider) {
    return new AdEditFragment_MembersInjector(logoutViewModelProvider, adEditPresenterProvider);
  }

  @Override
  public void injectMembers(AdEditFragment instance) {
    DaggerFormBuilderFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectAdEditPresenter(instance, adEditPresenterProvider.get());
  }

  // This is static so a caller can set only the presenter without building an injector. The field
  // is assigned with no null check.
  public static void injectAdEditPresenter(AdEditFragment instance,
      AdEditPresenter adEditPresenter) {
    instance.adEditPresenter = adEditPresenter;
  }
}
