/*
 * Supplies a DoGetFormPage by calling the module's provideAdEditDoGetFormPage with no inputs.
 * get() and the static method take the same path, and both reject a null result with a
 * NullPointerException.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.formbuilder.usecases.DoGetFormPage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdEditModule_ProvideAdEditDoGetFormPageFactory implements Factory<DoGetFormPage> {
  private final AdEditModule module;

  public AdEditModule_ProvideAdEditDoGetFormPageFactory(AdEditModule module) {
    this.module = module;
  }

  @Override
  public DoGetFormPage get() {
    // With no providers to resolve, every call goes straight to the module, so any reuse depends
    // only on the module.
    return provideAdEditDoGetFormPage(module);
  }

  public static AdEditModule_ProvideAdEditDoGetFormPageFactory create(AdEditModule module) {
    return new AdEditModule_ProvideAdEditDoGetFormPageFactory(module);
  }

  public static DoGetFormPage provideAdEditDoGetFormPage(AdEditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdEditDoGetFormPage());
  }
}
