/*
 * Ties SchedulePickupFragment into per-fragment injection. The nested subcomponent, in the
 * LiveFragment scope, fills in that fragment's members, and its Factory is the argument of the
 * abstract binding method.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.SchedulePickupFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class MySalesBinder_BindSchedulePickupFragment {

  private MySalesBinder_BindSchedulePickupFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchedulePickupFragmentSubcomponent.Factory builder);

  /**
   * The LiveFragment scope annotation sets how long scoped objects inside this subcomponent are
   * shared.
   */
  @LiveFragment
  public interface SchedulePickupFragmentSubcomponent extends AndroidInjector<SchedulePickupFragment> {
    interface Factory extends AndroidInjector.Factory<SchedulePickupFragment> {
    }
  }
}
