/*
 * Declares a LiveFragment-scoped injector subcomponent for AdCategoriesFragment and an abstract
 * method that exposes its Factory as an AndroidInjector.Factory of wildcard type.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment;

public abstract class AdInsertBinder_BindAdCategoriesFragment {
  /**
   * The private constructor blocks subclassing from outside, so the class only carries
   * declarations.
   */
  private AdInsertBinder_BindAdCategoriesFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdCategoriesFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdCategoriesFragmentSubcomponent extends AndroidInjector<AdCategoriesFragment> {
    interface Factory extends AndroidInjector.Factory<AdCategoriesFragment> {
    }
  }
}
