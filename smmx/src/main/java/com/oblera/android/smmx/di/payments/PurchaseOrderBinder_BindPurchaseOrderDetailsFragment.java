/*
 * Declares a LiveFragment-scoped dagger-android subcomponent for PurchaseOrderDetailsFragment and
 * binds its factory for injection looked up by the fragment's class.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.PurchaseOrderDetailsFragment;

public abstract class PurchaseOrderBinder_BindPurchaseOrderDetailsFragment {
  private PurchaseOrderBinder_BindPurchaseOrderDetailsFragment() {}

  @LiveFragment
  public interface PurchaseOrderDetailsFragmentSubcomponent extends AndroidInjector<PurchaseOrderDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<PurchaseOrderDetailsFragment> {
    }
  }

  /**
   * Declaration only: it maps the subcomponent's factory to the wildcard AndroidInjector.Factory
   * type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseOrderDetailsFragmentSubcomponent.Factory builder);
}
