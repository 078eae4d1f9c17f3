/*
 * Declares how an ExpressSelectAddressFragment gets its injector: the typed subcomponent factory
 * is taken in and handed out as a wildcard AndroidInjector factory.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.fragment.ExpressSelectAddressFragment;

/**
 * This binder's class name says ExpressAdInsert, but the subcomponent it binds is
 * ExpressSelectAddressFragmentSubcomponent.
 */
public abstract class AdInsertBinder_BindExpressAdInsertFragment {
  /**
   * The private constructor means the class is never instantiated and only declares the binding.
   */
  private AdInsertBinder_BindExpressAdInsertFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpressSelectAddressFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface ExpressSelectAddressFragmentSubcomponent extends AndroidInjector<ExpressSelectAddressFragment> {
    /**
     * Factory adds no methods of its own; it only fixes the fragment type of
     * AndroidInjector.Factory.
     */
    interface Factory extends AndroidInjector.Factory<ExpressSelectAddressFragment> {
    }
  }
}
