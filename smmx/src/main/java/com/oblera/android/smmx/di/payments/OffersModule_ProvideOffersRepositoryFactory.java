/*
 * Builds an OffersRepository by taking an OffersRemoteDataSource from its provider and passing it
 * to the module's provideOffersRepository. The get method resolves the data source at each call
 * and keeps no instance, so every call runs the module method again. The static
 * provideOffersRepository does the same construction for callers that already hold a data source.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.offers.insert.data.OffersRepository;
import com.oblera.android.offers.insert.data.remote.OffersRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OffersModule_ProvideOffersRepositoryFactory implements Factory<OffersRepository> {
  private final OffersModule module;

  private final Provider<OffersRemoteDataSource> offersRemoteDataSourceProvider;

  public OffersModule_ProvideOffersRepositoryFactory(OffersModule module,
      Provider<OffersRemoteDataSource> offersRemoteDataSourceProvider) {
    this.module = module;
    this.offersRemoteDataSourceProvider = offersRemoteDataSourceProvider;
  }

  public static OffersModule_ProvideOffersRepositoryFactory create(OffersModule module,
      Provider<OffersRemoteDataSource> offersRemoteDataSourceProvider) {
    return new OffersModule_ProvideOffersRepositoryFactory(module, offersRemoteDataSourceProvider);
  }

  public static OffersRepository provideOffersRepository(OffersModule instance,
      OffersRemoteDataSource offersRemoteDataSource) {
    // If the module method returns null, this throws instead of letting null reach any consumer of
    // the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideOffersRepository(offersRemoteDataSource));
  }

  @Override
  public OffersRepository get() {
    return provideOffersRepository(module, offersRemoteDataSourceProvider.get());
  }
}
