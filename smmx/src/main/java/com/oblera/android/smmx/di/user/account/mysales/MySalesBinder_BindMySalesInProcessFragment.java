/*
 * Ties MySalesInProcessFragment into per-fragment injection. The nested subcomponent, in the
 * LiveFragment scope, fills in that fragment's members, and its Factory is the argument of the
 * abstract binding method.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesInProcessFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class MySalesBinder_BindMySalesInProcessFragment {

  /**
   * With only a private constructor, no code outside this class can create or extend it.
   */
  private MySalesBinder_BindMySalesInProcessFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySalesInProcessFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface MySalesInProcessFragmentSubcomponent extends AndroidInjector<MySalesInProcessFragment> {
    interface Factory extends AndroidInjector.Factory<MySalesInProcessFragment> {
    }
  }
}
