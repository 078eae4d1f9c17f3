/*
 * Supplies a FormBuilderImageDataSource from two inputs, a Retrofit passed as imageRetrofit and a
 * FormBuilderImageResize, both taken from providers and handed to the module. get() resolves the
 * Retrofit first and the resize helper second, then delegates to the static provide method, which
 * also accepts ready values directly. Its resize input is the type the image resize factory
 * produces.
 */
package com.oblera.android.smmx.di.formbuilder;

import com.oblera.android.formbuilder.images.datasource.FormBuilderImageDataSource;
import com.oblera.android.formbuilder.images.datasource.FormBuilderImageResize;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class FormBuilderModule_ProvideFormBuilderImageDataSourceFactory implements Factory<FormBuilderImageDataSource> {
  private final FormBuilderModule module;

  /**
   * Typed only as Retrofit, so which Retrofit arrives is decided by whoever builds this factory,
   * not by this class.
   */
  private final Provider<Retrofit> imageRetrofitProvider;

  private final Provider<FormBuilderImageResize> formBuilderImageResizeProvider;

  public FormBuilderModule_ProvideFormBuilderImageDataSourceFactory(
      FormBuilderModule module, Provider<Retrofit> imageRetrofitProvider,
      Provider<FormBuilderImageResize> formBuilderImageResizeProvider) {
    this.module = module;
    this.imageRetrofitProvider = imageRetrofitProvider;
    this.formBuilderImageResizeProvider = formBuilderImageResizeProvider;
  }

  @Override
  public FormBuilderImageDataSource get() {
    // Each call asks both providers again and calls the module again; this factory keeps no
    // instance of its own.
    return provideFormBuilderImageDataSource(module, imageRetrofitProvider.get(), formBuilderImageResizeProvider.get());
  }

  public static FormBuilderModule_ProvideFormBuilderImageDataSourceFactory create(
      FormBuilderModule module, Provider<Retrofit> imageRetrofitProvider,
      Provider<FormBuilderImageResize> formBuilderImageResizeProvider) {
    return new FormBuilderModule_ProvideFormBuilderImageDataSourceFactory(module, imageRetrofitProvider, formBuilderImageResizeProvider);
  }

  public static FormBuilderImageDataSource provideFormBuilderImageDataSource(
      FormBuilderModule instance, Retrofit imageRetrofit,
      FormBuilderImageResize formBuilderImageResize) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFormBuilderImageDataSource(imageRetrofit, formBuilderImageResize));
  }
}
