/*
 * Declares an injector subcomponent for AdUnitsDialogFragment and exposes its Factory as a general
 * AndroidInjector.Factory<?> through an abstract method.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.ads.fragment.AdUnitsDialogFragment;

public abstract class AdsBinder_BindAdUnitsDialogFragment {
  private AdsBinder_BindAdUnitsDialogFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdUnitsDialogFragmentSubcomponent.Factory builder);

  /**
   * LiveFragment scope: each scoped binding yields one object per subcomponent instance.
   */
  @LiveFragment
  public interface AdUnitsDialogFragmentSubcomponent extends AndroidInjector<AdUnitsDialogFragment> {
    interface Factory extends AndroidInjector.Factory<AdUnitsDialogFragment> {
    }
  }
}
