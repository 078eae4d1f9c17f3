/*
 * Declares the FiltersFragment subcomponent and the abstract binding of its injector factory,
 * which dagger.android uses to inject that fragment; the private constructor keeps the class from
 * being instantiated.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.filters.fragment.FiltersFragment;

public abstract class FiltersBinder_BindFiltersFragment {
  private FiltersBinder_BindFiltersFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FiltersFragmentSubcomponent.Factory builder);

  public interface FiltersFragmentSubcomponent extends AndroidInjector<FiltersFragment> {
    interface Factory extends AndroidInjector.Factory<FiltersFragment> {
    }
  }
}
