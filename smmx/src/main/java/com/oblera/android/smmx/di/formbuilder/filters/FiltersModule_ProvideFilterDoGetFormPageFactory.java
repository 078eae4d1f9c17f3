/*
 * Supplies DoGetFormPage by calling FiltersModule.provideFilterDoGetFormPage, which takes no
 * dependencies; get() and the static provide method both route through the same null check.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import com.oblera.formbuilder.usecases.DoGetFormPage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersModule_ProvideFilterDoGetFormPageFactory implements Factory<DoGetFormPage> {
  private final FiltersModule module;

  public FiltersModule_ProvideFilterDoGetFormPageFactory(FiltersModule module) {
    this.module = module;
  }

  @Override
  public DoGetFormPage get() {
    return provideFilterDoGetFormPage(module);
  }

  public static FiltersModule_ProvideFilterDoGetFormPageFactory create(FiltersModule module) {
    return new FiltersModule_ProvideFilterDoGetFormPageFactory(module);
  }

  public static DoGetFormPage provideFilterDoGetFormPage(FiltersModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this factory does not hand out a null DoGetFormPage.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterDoGetFormPage());
  }
}
