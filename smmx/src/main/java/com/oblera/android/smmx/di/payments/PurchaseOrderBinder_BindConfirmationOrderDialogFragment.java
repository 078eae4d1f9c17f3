package com.oblera.android.smmx.di.payments;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects the confirmation order dialog fragment. The private
 * constructor keeps it from being instantiated.
 */
public abstract class PurchaseOrderBinder_BindConfirmationOrderDialogFragment {
  private PurchaseOrderBinder_BindConfirmationOrderDialogFragment() {}

  /**
   * The subcomponent carries the LiveFragment scope, so scoped bindings live as long as this
   * injector.
   */
  @LiveFragment
  public interface ConfirmationOrderDialogFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmationOrderDialogFragmentSubcomponent.Factory builder);
}
