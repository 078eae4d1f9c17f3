package com.oblera.android.smmx.di.payments;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Holder for the unpaid-ad premium products fragment injector binding. It cannot be instantiated.
 */
public abstract class PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment {
  private PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremiumProductsUnpaidAdFragmentSubcomponent.Factory builder);

  /**
   * LiveFragment-scoped subcomponent; one is created per injected fragment instance.
   */
  @LiveFragment
  public interface PremiumProductsUnpaidAdFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
