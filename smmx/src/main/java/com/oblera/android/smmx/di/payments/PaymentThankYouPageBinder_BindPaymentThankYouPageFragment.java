/*
 * Registers a LiveFragment-annotated subcomponent whose injector handles
 * PaymentThankYouPageFragment. The abstract binding method exposes the subcomponent's Factory as a
 * generic AndroidInjector.Factory.
 */
package com.oblera.android.smmx.di.payments;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.PaymentThankYouPageFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class PaymentThankYouPageBinder_BindPaymentThankYouPageFragment {
  /**
   * The private constructor keeps this declaration holder from being instantiated.
   */
  private PaymentThankYouPageBinder_BindPaymentThankYouPageFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentThankYouPageFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface PaymentThankYouPageFragmentSubcomponent extends AndroidInjector<PaymentThankYouPageFragment> {
    interface Factory extends AndroidInjector.Factory<PaymentThankYouPageFragment> {
    }
  }
}
