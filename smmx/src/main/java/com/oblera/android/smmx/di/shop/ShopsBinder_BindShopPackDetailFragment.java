package com.oblera.android.smmx.di.shop;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the pack-detail-fragment subcomponent; the private constructor blocks instantiation.
 */
public abstract class ShopsBinder_BindShopPackDetailFragment {
  private ShopsBinder_BindShopPackDetailFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShopPackDetailFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with LiveFragment are created once per subcomponent, so once per injected
   * fragment.
   */
  @LiveFragment
  public interface ShopPackDetailFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
