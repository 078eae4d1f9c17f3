/*
 * Ties MySalesClosedFragment into per-fragment injection. The nested subcomponent, in the
 * LiveFragment scope, fills in that fragment's members, and its Factory is the argument of the
 * abstract binding method.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesClosedFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class MySalesBinder_BindMySalesClosedFragment {

  private MySalesBinder_BindMySalesClosedFragment() {}

  /**
   * The nested Factory already extends AndroidInjector.Factory for the fragment type, so it
   * matches the wildcard return type as it is.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySalesClosedFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface MySalesClosedFragmentSubcomponent extends AndroidInjector<MySalesClosedFragment> {
    interface Factory extends AndroidInjector.Factory<MySalesClosedFragment> {
    }
  }
}
