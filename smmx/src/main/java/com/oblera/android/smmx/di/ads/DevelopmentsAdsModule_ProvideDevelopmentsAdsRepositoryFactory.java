/*
 * Assembles a DevelopmentsAdsRepository from a remote data source and a Room data source by
 * calling DevelopmentsAdsModule.provideDevelopmentsAdsRepository. It sits at the end of a short
 * chain in which the remote data source comes from its own factory over the Retrofit service. The
 * Room data source arrives through a provider whose source is not visible here. get resolves both
 * providers at call time and routes them through the static proxy, which enforces a non-null
 * result.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.developments.data.DevelopmentsAdsRepository;
import com.oblera.android.search.listing.developments.data.datasource.remote.DevelopmentsAdsRemoteDataSource;
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DevelopmentsAdsModule_ProvideDevelopmentsAdsRepositoryFactory implements Factory<DevelopmentsAdsRepository> {
  private final DevelopmentsAdsModule module;

  /**
   * Resolved on every get. If it is backed by the remote data source factory, each repository
   * build may also rebuild that data source.
   */
  private final Provider<DevelopmentsAdsRemoteDataSource> developmentsAdsRemoteDataSourceProvider;

  /**
   * The Room-backed source is paired with the remote one. How the two are combined is decided
   * inside the module method, not here.
   */
  private final Provider<DevelopmentsAdsRoomDataSource> developmentsAdsRoomDataSourceProvider;

  public DevelopmentsAdsModule_ProvideDevelopmentsAdsRepositoryFactory(
      DevelopmentsAdsModule module,
      Provider<DevelopmentsAdsRemoteDataSource> developmentsAdsRemoteDataSourceProvider,
      Provider<DevelopmentsAdsRoomDataSource> developmentsAdsRoomDataSourceProvider) {
    this.module = module;
    this.developmentsAdsRemoteDataSourceProvider = developmentsAdsRemoteDataSourceProvider;
    this.developmentsAdsRoomDataSourceProvider = developmentsAdsRoomDataSourceProvider;
  }

  @Override
  public DevelopmentsAdsRepository get() {
    // The remote source is resolved before the Room source, matching the module method's parameter
    // order. Swapping the providers in the constructor would still type-check only if both had the
    // same type, which they do not.
    return provideDevelopmentsAdsRepository(module, developmentsAdsRemoteDataSourceProvider.get(),
        developmentsAdsRoomDataSourceProvider.get());
  }

  public static DevelopmentsAdsModule_ProvideDevelopmentsAdsRepositoryFactory create(
      DevelopmentsAdsModule module,
      Provider<DevelopmentsAdsRemoteDataSource> developmentsAdsRemoteDataSourceProvider,
      Provider<DevelopmentsAdsRoomDataSource> developmentsAdsRoomDataSourceProvider) {
    return new DevelopmentsAdsModule_ProvideDevelopmentsAdsRepositoryFactory(module, developmentsAdsRemoteDataSourceProvider, developmentsAdsRoomDataSourceProvider);
  }

  /**
   * Proxies {@link DevelopmentsAdsModule#provideDevelopmentsAdsRepository(DevelopmentsAdsRemoteDataSource, DevelopmentsAdsRoomDataSource)}.
   */
  public static DevelopmentsAdsRepository provideDevelopmentsAdsRepository(
      DevelopmentsAdsModule instance,
      DevelopmentsAdsRemoteDataSource developmentsAdsRemoteDataSource,
      DevelopmentsAdsRoomDataSource developmentsAdsRoomDataSource) {
    // Ensures the module never hands back a null repository; a null return raises a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDevelopmentsAdsRepository(developmentsAdsRemoteDataSource, developmentsAdsRoomDataSource));
  }
}
