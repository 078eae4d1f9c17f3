/*
 * Ties ShopAboutFragment to a subcomponent, marked with @LiveFragment, whose nested Factory
 * creates the AndroidInjector for that fragment. The abstract class with a private constructor
 * exists only for these declarations.
 */
package com.oblera.android.smmx.di.shop;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.shops.fragment.ShopAboutFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class ShopsBinder_BindShopAboutFragment {
  private ShopsBinder_BindShopAboutFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShopAboutFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface ShopAboutFragmentSubcomponent extends AndroidInjector<ShopAboutFragment> {
    interface Factory extends AndroidInjector.Factory<ShopAboutFragment> {
    }
  }
}
