/*
 * Declares an injector subcomponent for AdUnitDetailFragment and exposes its Factory as a general
 * AndroidInjector.Factory<?> through an abstract method.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.ads.fragment.AdUnitDetailFragment;

public abstract class AdsBinder_BindAdUnitDetailFragment {
  private AdsBinder_BindAdUnitDetailFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdUnitDetailFragmentSubcomponent.Factory builder);

  /**
   * LiveFragment scope: each scoped binding yields one object per subcomponent instance.
   */
  @LiveFragment
  public interface AdUnitDetailFragmentSubcomponent extends AndroidInjector<AdUnitDetailFragment> {
    interface Factory extends AndroidInjector.Factory<AdUnitDetailFragment> {
    }
  }
}
