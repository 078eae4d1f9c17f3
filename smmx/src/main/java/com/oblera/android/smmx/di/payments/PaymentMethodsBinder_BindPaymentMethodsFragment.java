/*
 * Declares a LiveFragment-annotated subcomponent that injects PaymentMethodsFragment. The abstract
 * method exposes that subcomponent's Factory through the wider AndroidInjector.Factory type.
 */
package com.oblera.android.smmx.di.payments;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.PaymentMethodsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class PaymentMethodsBinder_BindPaymentMethodsFragment {
  /**
   * The private constructor blocks instantiation, because the class only carries binding
   * declarations.
   */
  private PaymentMethodsBinder_BindPaymentMethodsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentMethodsFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface PaymentMethodsFragmentSubcomponent extends AndroidInjector<PaymentMethodsFragment> {
    interface Factory extends AndroidInjector.Factory<PaymentMethodsFragment> {
    }
  }
}
