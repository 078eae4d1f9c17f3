/*
 * Supplies the AdInsertSubmitRemoteDataSource by passing a FormBuilderRetrofitService and a
 * TokenAuthorization to AdInsertModule.provideAdInsertSubmitDataSource and checking the result for
 * null. It is the first link of the submit chain in this package: the repository factory takes
 * this data source type as its only input, and the use-case factory builds on that repository.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService;
import com.oblera.android.formbuilder.insert.data.datasource.AdInsertSubmitRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdInsertModule_ProvideAdInsertSubmitDataSourceFactory implements Factory<AdInsertSubmitRemoteDataSource> {
  private final AdInsertModule module;

  private final Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider;

  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  /**
   * Stores the module and both providers without resolving them, so neither the Retrofit service
   * nor the token object is obtained until get().
   */
  public AdInsertModule_ProvideAdInsertSubmitDataSourceFactory(AdInsertModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.formBuilderRetrofitServiceProvider = formBuilderRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  public static AdInsertModule_ProvideAdInsertSubmitDataSourceFactory create(AdInsertModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new AdInsertModule_ProvideAdInsertSubmitDataSourceFactory(module, formBuilderRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  /**
   * Static path for callers that already hold resolved values; checkNotNullFromProvides turns a
   * null from the module into a NullPointerException.
   */
  public static AdInsertSubmitRemoteDataSource provideAdInsertSubmitDataSource(
      AdInsertModule instance, FormBuilderRetrofitService formBuilderRetrofitService,
      TokenAuthorization tokenAuthorization) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertSubmitDataSource(formBuilderRetrofitService, tokenAuthorization));
  }

  @Override
  public AdInsertSubmitRemoteDataSource get() {
    // Both providers are resolved on every call and the module method runs again each time; this
    // factory keeps no instance of its own.
    return provideAdInsertSubmitDataSource(module, formBuilderRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }
}
