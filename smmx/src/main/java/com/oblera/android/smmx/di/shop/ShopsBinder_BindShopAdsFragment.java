/*
 * Pairs ShopAdsFragment with a @LiveFragment-annotated subcomponent whose Factory yields the
 * fragment's AndroidInjector. bindAndroidInjectorFactory exposes that Factory under a wildcard
 * type, and the private constructor blocks instantiation.
 */
package com.oblera.android.smmx.di.shop;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.ads.fragment.ShopAdsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class ShopsBinder_BindShopAdsFragment {
  private ShopsBinder_BindShopAdsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShopAdsFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface ShopAdsFragmentSubcomponent extends AndroidInjector<ShopAdsFragment> {
    interface Factory extends AndroidInjector.Factory<ShopAdsFragment> {
    }
  }
}
