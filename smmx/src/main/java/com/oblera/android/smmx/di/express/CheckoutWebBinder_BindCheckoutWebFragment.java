/*
 * Declares an injector subcomponent for CheckoutWebFragment under the LiveFragment scope
 * annotation, plus a method that binds that subcomponent's Factory as an injector factory.
 */
package com.oblera.android.smmx.di.express;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.express.fragment.CheckoutWebFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class CheckoutWebBinder_BindCheckoutWebFragment {
  /**
   * Private so no code outside this class can create or subclass it; it only carries declarations.
   */
  private CheckoutWebBinder_BindCheckoutWebFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutWebFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface CheckoutWebFragmentSubcomponent extends AndroidInjector<CheckoutWebFragment> {
    interface Factory extends AndroidInjector.Factory<CheckoutWebFragment> {
    }
  }
}
