/*
 * Declares the LiveFragment-annotated subcomponent that injects PremiumProductsMyAccountFragment.
 * The abstract binding method exposes the subcomponent's Factory through the wider
 * AndroidInjector.Factory type.
 */
package com.oblera.android.smmx.di.payments;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class PremiumProductsBinder_BindPremiumProductsMyAccountFragment {
  /**
   * The private constructor stops instantiation, because only the declarations matter.
   */
  private PremiumProductsBinder_BindPremiumProductsMyAccountFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremiumProductsMyAccountFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface PremiumProductsMyAccountFragmentSubcomponent extends AndroidInjector<PremiumProductsMyAccountFragment> {
    interface Factory extends AndroidInjector.Factory<PremiumProductsMyAccountFragment> {
    }
  }
}
