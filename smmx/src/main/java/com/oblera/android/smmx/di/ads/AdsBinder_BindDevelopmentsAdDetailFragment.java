/*
 * Declares an injector subcomponent for DevelopmentsAdDetailFragment and exposes its Factory as a
 * general AndroidInjector.Factory<?> through an abstract method.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.ads.fragment.DevelopmentsAdDetailFragment;

public abstract class AdsBinder_BindDevelopmentsAdDetailFragment {
  private AdsBinder_BindDevelopmentsAdDetailFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DevelopmentsAdDetailFragmentSubcomponent.Factory builder);

  /**
   * LiveFragment scope: each scoped binding yields one object per subcomponent instance.
   */
  @LiveFragment
  public interface DevelopmentsAdDetailFragmentSubcomponent extends AndroidInjector<DevelopmentsAdDetailFragment> {
    interface Factory extends AndroidInjector.Factory<DevelopmentsAdDetailFragment> {
    }
  }
}
