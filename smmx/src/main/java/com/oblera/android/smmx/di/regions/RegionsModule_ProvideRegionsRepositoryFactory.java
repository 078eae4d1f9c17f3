/*
 * Assembles the RegionsRepository from two sources, a remote data source and a Room data source,
 * by passing both to the module's provideRegionsRepository. It sits above the remote and Room data
 * source factories in this package, so asking for a repository pulls in both the Retrofit chain
 * and the database chain behind it.
 */
package com.oblera.android.smmx.di.regions;

import com.oblera.android.regions.data.RegionsRepository;
import com.oblera.android.regions.data.datasource.remote.RegionsRemoteDataSource;
import com.oblera.android.regions.data.datasource.room.RegionsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegionsModule_ProvideRegionsRepositoryFactory implements Factory<RegionsRepository> {
  private final RegionsModule module;

  private final Provider<RegionsRemoteDataSource> regionsRemoteDataSourceProvider;

  private final Provider<RegionsRoomDataSource> regionsRoomDataSourceProvider;

  public RegionsModule_ProvideRegionsRepositoryFactory(RegionsModule module,
      Provider<RegionsRemoteDataSource> regionsRemoteDataSourceProvider,
      Provider<RegionsRoomDataSource> regionsRoomDataSourceProvider) {
    this.module = module;
    this.regionsRemoteDataSourceProvider = regionsRemoteDataSourceProvider;
    this.regionsRoomDataSourceProvider = regionsRoomDataSourceProvider;
  }

  @Override
  public RegionsRepository get() {
    // The remote source is resolved before the Room source because Java evaluates arguments left
    // to right, so any side effects or failures of the remote chain happen first.
    return provideRegionsRepository(module, regionsRemoteDataSourceProvider.get(), regionsRoomDataSourceProvider.get());
  }

  public static RegionsModule_ProvideRegionsRepositoryFactory create(RegionsModule module,
      Provider<RegionsRemoteDataSource> regionsRemoteDataSourceProvider,
      Provider<RegionsRoomDataSource> regionsRoomDataSourceProvider) {
    return new RegionsModule_ProvideRegionsRepositoryFactory(module, regionsRemoteDataSourceProvider, regionsRoomDataSourceProvider);
  }

  public static RegionsRepository provideRegionsRepository(RegionsModule instance,
      RegionsRemoteDataSource regionsRemoteDataSource,
      RegionsRoomDataSource regionsRoomDataSource) {
    // Arguments reach the module method in the same remote-then-Room order, and a null repository
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegionsRepository(regionsRemoteDataSource, regionsRoomDataSource));
  }
}
