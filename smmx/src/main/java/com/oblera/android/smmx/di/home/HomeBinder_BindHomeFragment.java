/*
 * HomeFragment gets its injector here: HomeFragmentSubcomponent extends
 * AndroidInjector<HomeFragment>, its nested Factory produces it, and bindAndroidInjectorFactory
 * takes that Factory and returns it in wildcard AndroidInjector.Factory form.
 */
package com.oblera.android.smmx.di.home;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.home.fragment.HomeFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class HomeBinder_BindHomeFragment {
  private HomeBinder_BindHomeFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
  }
}
