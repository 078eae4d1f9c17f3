/*
 * Associates ShopDetailFragment with a subcomponent carrying @LiveFragment, whose inner Factory
 * produces the AndroidInjector for the fragment. The abstract holder has a private constructor and
 * serves only as a set of declarations.
 */
package com.oblera.android.smmx.di.shop;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.shops.fragment.ShopDetailFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class ShopsBinder_BindShopDetailFragment {
  private ShopsBinder_BindShopDetailFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShopDetailFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface ShopDetailFragmentSubcomponent extends AndroidInjector<ShopDetailFragment> {
    interface Factory extends AndroidInjector.Factory<ShopDetailFragment> {
    }
  }
}
