package com.oblera.android.smmx.di.payments;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects the purchase order details fragment. It is never
 * instantiated.
 */
public abstract class PurchaseOrderBinder_BindPurchaseOrderDetailsFragment {
  private PurchaseOrderBinder_BindPurchaseOrderDetailsFragment() {}

  /**
   * Scoped with LiveFragment, so scoped bindings are shared only inside one injector instance.
   */
  @LiveFragment
  public interface PurchaseOrderDetailsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseOrderDetailsFragmentSubcomponent.Factory builder);
}
