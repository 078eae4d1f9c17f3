/*
 * Supplies a FormBuilderImageResize, which the module builds from an Android Context taken from a
 * provider. get() fetches the Context and then delegates to the static provide method.
 */
package com.oblera.android.smmx.di.formbuilder;

import android.content.Context;
import com.oblera.android.formbuilder.images.datasource.FormBuilderImageResize;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FormBuilderModule_ProvideFormBuilderImageResizeFactory implements Factory<FormBuilderImageResize> {
  private final FormBuilderModule module;

  /**
   * Which Context arrives is decided by the provider passed in, not by this class.
   */
  private final Provider<Context> contextProvider;

  public FormBuilderModule_ProvideFormBuilderImageResizeFactory(FormBuilderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FormBuilderImageResize get() {
    return provideFormBuilderImageResize(module, contextProvider.get());
  }

  public static FormBuilderModule_ProvideFormBuilderImageResizeFactory create(
      FormBuilderModule module, Provider<Context> contextProvider) {
    return new FormBuilderModule_ProvideFormBuilderImageResizeFactory(module, contextProvider);
  }

  public static FormBuilderImageResize provideFormBuilderImageResize(FormBuilderModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFormBuilderImageResize(context));
  }
}
