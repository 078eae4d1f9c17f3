/*
 * Declares a LiveFragment-scoped subcomponent that injects AdInsertFragment, and an abstract
 * method that links its Factory to the general injector factory type.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment;

public abstract class AdInsertBinder_BindAdInsertFragment {
  private AdInsertBinder_BindAdInsertFragment() {}

  /**
   * The parameter is the typed Factory, and the return type widens it to a wildcard
   * AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdInsertFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdInsertFragmentSubcomponent extends AndroidInjector<AdInsertFragment> {
    interface Factory extends AndroidInjector.Factory<AdInsertFragment> {
    }
  }
}
