/*
 * Supplies a DoGetFormPage from AdInsertModule as a Dagger Factory. Both get and the static
 * provider end in the module's no-argument provideAdInsertDoGetFormPage, so there are no inputs to
 * resolve.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.formbuilder.usecases.DoGetFormPage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdInsertModule_ProvideAdInsertDoGetFormPageFactory implements Factory<DoGetFormPage> {
  private final AdInsertModule module;

  public AdInsertModule_ProvideAdInsertDoGetFormPageFactory(AdInsertModule module) {
    this.module = module;
  }

  @Override
  public DoGetFormPage get() {
    return provideAdInsertDoGetFormPage(module);
  }

  public static AdInsertModule_ProvideAdInsertDoGetFormPageFactory create(AdInsertModule module) {
    return new AdInsertModule_ProvideAdInsertDoGetFormPageFactory(module);
  }

  public static DoGetFormPage provideAdInsertDoGetFormPage(AdInsertModule instance) {
    // Preconditions.checkNotNullFromProvides wraps the module result before it is returned from this provider.
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertDoGetFormPage());
  }
}
