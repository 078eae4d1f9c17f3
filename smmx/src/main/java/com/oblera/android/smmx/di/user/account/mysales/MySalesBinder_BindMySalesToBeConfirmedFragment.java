/*
 * Ties MySalesToBeConfirmedFragment into per-fragment injection. The nested subcomponent, in the
 * LiveFragment scope, fills in that fragment's members, and its Factory is the argument of the
 * abstract binding method.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesToBeConfirmedFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class MySalesBinder_BindMySalesToBeConfirmedFragment {

  private MySalesBinder_BindMySalesToBeConfirmedFragment() {}

  /**
   * The nested Factory already extends AndroidInjector.Factory for this fragment, so passing it
   * where a wildcard factory is expected needs no conversion.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySalesToBeConfirmedFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface MySalesToBeConfirmedFragmentSubcomponent extends AndroidInjector<MySalesToBeConfirmedFragment> {
    interface Factory extends AndroidInjector.Factory<MySalesToBeConfirmedFragment> {
    }
  }
}
