/*
 * Declares a LiveFragment-scoped subcomponent that injects AdInsertThankYouPageFragment, and an
 * abstract method that takes its typed Factory and returns it as a wildcard
 * AndroidInjector.Factory.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment;

public abstract class AdInsertBinder_BindAdInsertThankYouPageFragment {
  private AdInsertBinder_BindAdInsertThankYouPageFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdInsertThankYouPageFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdInsertThankYouPageFragmentSubcomponent extends AndroidInjector<AdInsertThankYouPageFragment> {
    /**
     * Adds no members and only binds the factory's type argument to this fragment class.
     */
    interface Factory extends AndroidInjector.Factory<AdInsertThankYouPageFragment> {
    }
  }
}
