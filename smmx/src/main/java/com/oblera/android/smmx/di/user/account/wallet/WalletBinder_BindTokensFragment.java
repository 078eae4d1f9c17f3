/*
 * Declares the Dagger Android hookup that lets TokensFragment be injected through its own
 * subcomponent, whose scope is marked LiveFragment.
 */
package com.oblera.android.smmx.di.user.account.wallet;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.account.fragment.TokensFragment;

public abstract class WalletBinder_BindTokensFragment {
  private WalletBinder_BindTokensFragment() {
  }

  /**
   * Exposes the subcomponent's factory as the injector factory used for TokensFragment.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TokensFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface TokensFragmentSubcomponent extends AndroidInjector<TokensFragment> {
    interface Factory extends AndroidInjector.Factory<TokensFragment> {
    }
  }
}
