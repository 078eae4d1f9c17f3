/*
 * Declares a LiveFragment-annotated subcomponent for injecting PremiumProductsFragment. The
 * abstract method exposes the subcomponent's Factory as an AndroidInjector.Factory of unknown type
 * argument.
 */
package com.oblera.android.smmx.di.payments;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class PremiumProductsBinder_BindPremiumProductsFragment {
  /**
   * The private constructor prevents instances of this declaration holder.
   */
  private PremiumProductsBinder_BindPremiumProductsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PremiumProductsFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface PremiumProductsFragmentSubcomponent extends AndroidInjector<PremiumProductsFragment> {
    interface Factory extends AndroidInjector.Factory<PremiumProductsFragment> {
    }
  }
}
