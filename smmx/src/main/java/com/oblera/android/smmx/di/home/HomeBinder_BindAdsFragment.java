/*
 * Sets up Dagger Android injection for AdsFragment: the nested subcomponent injects an
 * AdsFragment, its Factory creates that subcomponent, and the abstract method accepts that Factory
 * and returns it as a wildcard AndroidInjector.Factory.
 */
package com.oblera.android.smmx.di.home;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.ads.fragment.AdsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class HomeBinder_BindAdsFragment {
  private HomeBinder_BindAdsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdsFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdsFragmentSubcomponent extends AndroidInjector<AdsFragment> {
    interface Factory extends AndroidInjector.Factory<AdsFragment> {
    }
  }
}
