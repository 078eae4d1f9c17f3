/*
 * Declares a LiveFragment-scoped subcomponent that injects AdSubcategoriesFragment, and an
 * abstract method that returns its typed Factory as a wildcard AndroidInjector.Factory.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment;

public abstract class AdInsertBinder_BindAdSubcategoriesFragment {
  private AdInsertBinder_BindAdSubcategoriesFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdSubcategoriesFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdSubcategoriesFragmentSubcomponent extends AndroidInjector<AdSubcategoriesFragment> {
    /**
     * Adds no members and only fixes the type argument to AdSubcategoriesFragment.
     */
    interface Factory extends AndroidInjector.Factory<AdSubcategoriesFragment> {
    }
  }
}
