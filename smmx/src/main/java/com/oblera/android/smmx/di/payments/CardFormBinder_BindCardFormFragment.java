/*
 * Declares CardFormSubcomponent-style injection for CardFormFragment: a LiveFragment-scoped
 * AndroidInjector subcomponent with its Factory, plus an abstract method whose signature maps that
 * Factory to AndroidInjector.Factory<?>.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.CardFormFragment;

public abstract class CardFormBinder_BindCardFormFragment {
  private CardFormBinder_BindCardFormFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardFormFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface CardFormFragmentSubcomponent extends AndroidInjector<CardFormFragment> {
    interface Factory extends AndroidInjector.Factory<CardFormFragment> {
    }
  }
}
