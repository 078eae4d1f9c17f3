/*
 * Supplies AdEditSubmitRemoteDataSource by taking a FormBuilderRetrofitService and a
 * TokenAuthorization from their Providers and passing both to
 * AdEditModule.provideAdEditSubmitRemoteDataSource. The resulting data source is the input type of
 * the repository factory in this package.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.formbuilder.data.datasource.FormBuilderRetrofitService;
import com.oblera.android.formbuilder.edit.data.datasource.AdEditSubmitRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdEditModule_ProvideAdEditSubmitRemoteDataSourceFactory
    implements Factory<AdEditSubmitRemoteDataSource> {
  private final AdEditModule module;

  private final Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider;

  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  /**
   * Only stores the module and both providers; neither provider is asked for a value until get().
   */
  public AdEditModule_ProvideAdEditSubmitRemoteDataSourceFactory(
      AdEditModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.formBuilderRetrofitServiceProvider = formBuilderRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  /**
   * Each call asks both providers again, the Retrofit service first, then the token authorization,
   * and makes a new module call; nothing is cached here.
   */
  @Override
  public AdEditSubmitRemoteDataSource get() {
    return provideAdEditSubmitRemoteDataSource(
        module,
        formBuilderRetrofitServiceProvider.get(),
        tokenAuthorizationProvider.get());
  }

  public static AdEditModule_ProvideAdEditSubmitRemoteDataSourceFactory create(
      AdEditModule module,
      Provider<FormBuilderRetrofitService> formBuilderRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new AdEditModule_ProvideAdEditSubmitRemoteDataSourceFactory(
        module, formBuilderRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException rather than
   * passing null on to the repository that takes this data source.
   */
  public static AdEditSubmitRemoteDataSource provideAdEditSubmitRemoteDataSource(
      AdEditModule instance,
      FormBuilderRetrofitService formBuilderRetrofitService,
      TokenAuthorization tokenAuthorization) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAdEditSubmitRemoteDataSource(
            formBuilderRetrofitService, tokenAuthorization));
  }
}
