/*
 * Declares the LiveFragment-annotated subcomponent that injects PremiumProductsUnpaidAdFragment.
 * The abstract method maps the subcomponent's Factory onto the general AndroidInjector.Factory
 * type.
 */
package com.oblera.android.smmx.di.payments;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment {
  /**
   * The private constructor prevents instances; the class exists only for its binding
   * declarations.
   */
  private PremiumProductsBinder_BindPremiumProductsUnpaidAdFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremiumProductsUnpaidAdFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface PremiumProductsUnpaidAdFragmentSubcomponent extends AndroidInjector<PremiumProductsUnpaidAdFragment> {
    interface Factory extends AndroidInjector.Factory<PremiumProductsUnpaidAdFragment> {
    }
  }
}
