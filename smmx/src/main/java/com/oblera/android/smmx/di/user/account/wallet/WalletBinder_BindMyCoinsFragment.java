/*
 * Declares the Dagger Android hookup that lets MyCoinsFragment be injected through its own
 * subcomponent, whose scope is marked LiveFragment.
 */
package com.oblera.android.smmx.di.user.account.wallet;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.account.fragment.MyCoinsFragment;

public abstract class WalletBinder_BindMyCoinsFragment {
  private WalletBinder_BindMyCoinsFragment() {
  }

  /**
   * Exposes the subcomponent's factory as the injector factory used for MyCoinsFragment.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCoinsFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface MyCoinsFragmentSubcomponent extends AndroidInjector<MyCoinsFragment> {
    interface Factory extends AndroidInjector.Factory<MyCoinsFragment> {
    }
  }
}
