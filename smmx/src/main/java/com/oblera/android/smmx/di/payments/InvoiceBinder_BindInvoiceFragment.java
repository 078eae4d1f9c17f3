/*
 * Declares a LiveFragment-scoped AndroidInjector subcomponent and Factory for InvoiceFragment,
 * with an abstract method whose signature maps that Factory to AndroidInjector.Factory<?>.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.InvoiceFragment;

public abstract class InvoiceBinder_BindInvoiceFragment {
  private InvoiceBinder_BindInvoiceFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvoiceFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface InvoiceFragmentSubcomponent extends AndroidInjector<InvoiceFragment> {
    interface Factory extends AndroidInjector.Factory<InvoiceFragment> {
    }
  }
}
