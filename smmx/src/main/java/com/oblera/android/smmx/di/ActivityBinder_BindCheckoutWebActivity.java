/*
 * Declares the Dagger Android injector for CheckoutWebActivity, with a subcomponent, its factory
 * and an abstract method exposing that factory generically.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.express.activity.CheckoutWebActivity;

/**
 * Binds the injector factory of {@link CheckoutWebActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindCheckoutWebActivity {
  private ActivityBinder_BindCheckoutWebActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          CheckoutWebActivitySubcomponent.Factory builder);

  /**
   * Inherits inject(CheckoutWebActivity) from AndroidInjector and carries the LiveActivity scope
   * annotation.
   */
  @LiveActivity
  public interface CheckoutWebActivitySubcomponent extends AndroidInjector<CheckoutWebActivity> {
    interface Factory extends AndroidInjector.Factory<CheckoutWebActivity> {
    }
  }
}
