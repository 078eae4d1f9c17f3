/*
 * Wires AccountFragment into Dagger Android injection: AccountFragmentSubcomponent is an
 * AndroidInjector for that fragment, its nested Factory builds it, and bindAndroidInjectorFactory
 * exposes that Factory under the generic AndroidInjector.Factory type.
 */
package com.oblera.android.smmx.di.home;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.account.fragment.AccountFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class HomeBinder_BindAccountFragment {
  private HomeBinder_BindAccountFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    interface Factory extends AndroidInjector.Factory<AccountFragment> {
    }
  }
}
