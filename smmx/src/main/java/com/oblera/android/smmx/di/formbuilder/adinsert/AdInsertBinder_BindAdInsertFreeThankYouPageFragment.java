/*
 * Declares a LiveFragment-scoped subcomponent that injects AdInsertFreeThankYouPageFragment, and
 * an abstract method that takes that subcomponent's Factory and returns it as a wildcard
 * AndroidInjector.Factory.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment;

public abstract class AdInsertBinder_BindAdInsertFreeThankYouPageFragment {
  private AdInsertBinder_BindAdInsertFreeThankYouPageFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdInsertFreeThankYouPageFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdInsertFreeThankYouPageFragmentSubcomponent extends AndroidInjector<AdInsertFreeThankYouPageFragment> {
    /**
     * Adds no members of its own and only fixes the factory's type argument to this fragment.
     */
    interface Factory extends AndroidInjector.Factory<AdInsertFreeThankYouPageFragment> {
    }
  }
}
