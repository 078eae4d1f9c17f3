/*
 * Declares the LiveFragment-annotated subcomponent that injects PremiumProductsEditAdFragment. The
 * abstract method binds the subcomponent's Factory under the general AndroidInjector.Factory type.
 */
package com.oblera.android.smmx.di.payments;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class PremiumProductsBinder_BindPremiumProductsEditAdFragment {
  /**
   * The private constructor prevents instances; the class only holds binding declarations.
   */
  private PremiumProductsBinder_BindPremiumProductsEditAdFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremiumProductsEditAdFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface PremiumProductsEditAdFragmentSubcomponent extends AndroidInjector<PremiumProductsEditAdFragment> {
    interface Factory extends AndroidInjector.Factory<PremiumProductsEditAdFragment> {
    }
  }
}
