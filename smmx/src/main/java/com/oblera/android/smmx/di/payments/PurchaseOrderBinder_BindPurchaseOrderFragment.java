/*
 * Declares the LiveFragment-scoped dagger-android subcomponent that injects PurchaseOrderFragment
 * and binds its factory for class-keyed lookup.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.PurchaseOrderFragment;

public abstract class PurchaseOrderBinder_BindPurchaseOrderFragment {
  private PurchaseOrderBinder_BindPurchaseOrderFragment() {}

  @LiveFragment
  public interface PurchaseOrderFragmentSubcomponent extends AndroidInjector<PurchaseOrderFragment> {
    interface Factory extends AndroidInjector.Factory<PurchaseOrderFragment> {
    }
  }

  /**
   * Has no body; it registers the subcomponent factory as an AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseOrderFragmentSubcomponent.Factory builder);
}
