/*
 * Sets up Dagger Android injection for CoinsPackagesFragment: a LiveFragment-scoped
 * AndroidInjector subcomponent with its own Factory, and an abstract method whose signature
 * exposes that Factory as AndroidInjector.Factory<?>.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.CoinsPackagesFragment;

public abstract class CoinsBinder_BindCoinsPackagesFragment {
  private CoinsBinder_BindCoinsPackagesFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoinsPackagesFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface CoinsPackagesFragmentSubcomponent extends AndroidInjector<CoinsPackagesFragment> {
    interface Factory extends AndroidInjector.Factory<CoinsPackagesFragment> {
    }
  }
}
