/*
 * Supplies an AdInsertFormRemoteDataSource, which AdInsertModule builds from a
 * FormBuilderRetrofitService. get fetches the service from its Provider and forwards it to the
 * static provideAdInsertFormRemoteDataSource, which returns the module result after
 * Preconditions.checkNotNullFromProvides. The FormHandlerRepository and AdInsertFormRepository
 * factories in this package each take a Provider of the type this one produces.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService;
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertFormRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdInsertModule_ProvideAdInsertFormRemoteDataSourceFactory implements Factory<AdInsertFormRemoteDataSource> {
  private final AdInsertModule module;

  /**
   * Held as a Provider, so the service is obtained inside get rather than when the factory is
   * created.
   */
  private final Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider;

  public AdInsertModule_ProvideAdInsertFormRemoteDataSourceFactory(AdInsertModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    this.module = module;
    this.formBuilderRetrofitServiceProvider = formBuilderRetrofitServiceProvider;
  }

  @Override
  public AdInsertFormRemoteDataSource get() {
    // A null from the module shows up as a NullPointerException at this call, and each call
    // repeats the lookup.
    return provideAdInsertFormRemoteDataSource(module, formBuilderRetrofitServiceProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertFormRemoteDataSourceFactory create(
      AdInsertModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider) {
    return new AdInsertModule_ProvideAdInsertFormRemoteDataSourceFactory(module, formBuilderRetrofitServiceProvider);
  }

  /**
   * Static path used by both get and generated component code; the module result is wrapped by
   * Preconditions.checkNotNullFromProvides.
   */
  public static AdInsertFormRemoteDataSource provideAdInsertFormRemoteDataSource(
      AdInsertModule instance,
      FormBuilderRetrofitService formBuilderRetrofitService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertFormRemoteDataSource(formBuilderRetrofitService));
  }
}
