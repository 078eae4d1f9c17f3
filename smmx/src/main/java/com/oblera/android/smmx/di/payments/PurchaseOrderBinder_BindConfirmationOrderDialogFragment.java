/*
 * Declares a dagger-android subcomponent with the LiveFragment scope that injects
 * ConfirmationOrderDialogFragment, and binds its factory so the fragment can be injected by
 * looking up its class.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.ConfirmationOrderDialogFragment;

public abstract class PurchaseOrderBinder_BindConfirmationOrderDialogFragment {
  private PurchaseOrderBinder_BindConfirmationOrderDialogFragment() {}

  @LiveFragment
  public interface ConfirmationOrderDialogFragmentSubcomponent extends AndroidInjector<ConfirmationOrderDialogFragment> {
    interface Factory extends AndroidInjector.Factory<ConfirmationOrderDialogFragment> {
    }
  }

  /**
   * Binding declaration with no body: it exposes the subcomponent factory under the general
   * AndroidInjector.Factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmationOrderDialogFragmentSubcomponent.Factory builder);
}
