/*
 * Declares an injector subcomponent for AdReportFragment and exposes its Factory as a general
 * AndroidInjector.Factory<?> through an abstract method.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.ads.fragment.AdReportFragment;

public abstract class AdsBinder_BindAdReportFragment {
  private AdsBinder_BindAdReportFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdReportFragmentSubcomponent.Factory builder);

  /**
   * LiveFragment scope: each scoped binding yields one object per subcomponent instance.
   */
  @LiveFragment
  public interface AdReportFragmentSubcomponent extends AndroidInjector<AdReportFragment> {
    interface Factory extends AndroidInjector.Factory<AdReportFragment> {
    }
  }
}
