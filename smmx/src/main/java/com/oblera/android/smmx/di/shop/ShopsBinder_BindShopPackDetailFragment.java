/*
 * Connects ShopPackDetailFragment to a @LiveFragment subcomponent whose nested Factory builds that
 * fragment's AndroidInjector. bindAndroidInjectorFactory returns the Factory under a wildcard
 * AndroidInjector.Factory type, and the private constructor means the class is never instantiated.
 */
package com.oblera.android.smmx.di.shop;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.shops.fragment.ShopPackDetailFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class ShopsBinder_BindShopPackDetailFragment {
  private ShopsBinder_BindShopPackDetailFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShopPackDetailFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface ShopPackDetailFragmentSubcomponent extends AndroidInjector<ShopPackDetailFragment> {
    interface Factory extends AndroidInjector.Factory<ShopPackDetailFragment> {
    }
  }
}
