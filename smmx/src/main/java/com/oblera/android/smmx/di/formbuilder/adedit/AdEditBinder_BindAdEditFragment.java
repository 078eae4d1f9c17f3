/*
 * Declares an injector subcomponent for AdEditFragment, scoped by the LiveFragment annotation, and
 * a method that binds its Factory as an AndroidInjector.Factory.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.fragment.AdEditFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class AdEditBinder_BindAdEditFragment {
  /**
   * Private constructor: the class only holds declarations.
   */
  private AdEditBinder_BindAdEditFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdEditFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdEditFragmentSubcomponent extends AndroidInjector<AdEditFragment> {
    interface Factory extends AndroidInjector.Factory<AdEditFragment> {
    }
  }
}
