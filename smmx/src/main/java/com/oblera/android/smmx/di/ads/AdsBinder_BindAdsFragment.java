/*
 * Declares an injector subcomponent for AdDetailFragment and exposes its Factory as a general
 * AndroidInjector.Factory<?> through an abstract method.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.ads.fragment.AdDetailFragment;

public abstract class AdsBinder_BindAdsFragment {
  private AdsBinder_BindAdsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdDetailFragmentSubcomponent.Factory builder);

  /**
   * LiveFragment scope: each scoped binding yields one object per subcomponent instance.
   */
  @LiveFragment
  public interface AdDetailFragmentSubcomponent extends AndroidInjector<AdDetailFragment> {
    interface Factory extends AndroidInjector.Factory<AdDetailFragment> {
    }
  }
}
