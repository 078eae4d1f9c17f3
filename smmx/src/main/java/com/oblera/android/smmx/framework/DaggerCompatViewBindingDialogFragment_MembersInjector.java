/*
 * Sets the one injectable field, logoutViewModel, of a DaggerCompatViewBindingDialogFragment from
 * a provider held since construction.
 */
package com.oblera.android.smmx.framework;

import androidx.viewbinding.ViewBinding;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DaggerCompatViewBindingDialogFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<DaggerCompatViewBindingDialogFragment<T>> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  public DaggerCompatViewBindingDialogFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
  }

  public static <T extends ViewBinding> MembersInjector<DaggerCompatViewBindingDialogFragment<T>> create(
          Provider<LogoutViewModel> logoutViewModelProvider) {
    return new DaggerCompatViewBindingDialogFragment_MembersInjector<T>(logoutViewModelProvider);
  }

  public static <T extends ViewBinding> void injectLogoutViewModel(DaggerCompatViewBindingDialogFragment<T> instance,
      LogoutViewModel logoutViewModel) {
    // Another class writes this field directly, so logoutViewModel cannot be private in the dialog
    // fragment; a null argument is stored without any check.
    instance.logoutViewModel = logoutViewModel;
  }

  @Override
  public void injectMembers(DaggerCompatViewBindingDialogFragment<T> instance) {
    // The provider is queried again on every injection, so each fragment gets whatever that
    // provider returns for that call.
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
  }
}
