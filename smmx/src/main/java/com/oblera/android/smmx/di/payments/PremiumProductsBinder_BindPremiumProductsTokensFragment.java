/*
 * Although the class name mentions tokens, the subcomponent declared here injects
 * TokensPackagesFragment under the LiveFragment annotation. The abstract method binds its Factory
 * as an AndroidInjector.Factory.
 */
package com.oblera.android.smmx.di.payments;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class PremiumProductsBinder_BindPremiumProductsTokensFragment {
  /**
   * The private constructor keeps this holder of binding declarations from being instantiated.
   */
  private PremiumProductsBinder_BindPremiumProductsTokensFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TokensPackagesFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface TokensPackagesFragmentSubcomponent extends AndroidInjector<TokensPackagesFragment> {
    interface Factory extends AndroidInjector.Factory<TokensPackagesFragment> {
    }
  }
}
