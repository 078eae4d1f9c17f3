/*
 * Builds a SimilarAdsRepository on demand by handing four dependencies to SimilarAdsModule's
 * provider method. The instance get() pulls one fresh value from each of its four Providers and
 * passes them to the static provideSimilarAdsRepository. Java evaluates arguments left to right,
 * so the Providers are called in order: similar-ads remote source, ads remote source, scheduler,
 * then the hidden-ads Room source. The static method can also be called directly with ready-made
 * objects, and it holds the null check on the module's result. The class keeps no repository of
 * its own, so each get() runs the module method again.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource;
import com.oblera.android.search.listing.similar.SimilarAdsRepository;
import com.oblera.android.search.listing.similar.data.SimilarAdsRemoteDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SimilarAdsModule_ProvideSimilarAdsRepositoryFactory implements Factory<SimilarAdsRepository> {
  private final SimilarAdsModule module;

  private final Provider<SimilarAdsRemoteDataSource> similarAdsRemoteDataSourceProvider;

  private final Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider;

  public SimilarAdsModule_ProvideSimilarAdsRepositoryFactory(SimilarAdsModule module,
      Provider<SimilarAdsRemoteDataSource> similarAdsRemoteDataSourceProvider,
      Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider) {
    this.module = module;
    this.similarAdsRemoteDataSourceProvider = similarAdsRemoteDataSourceProvider;
    this.adsRemoteDataSourceProvider = adsRemoteDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.hiddenAdsRoomDataSourceProvider = hiddenAdsRoomDataSourceProvider;
  }

  @Override
  public SimilarAdsRepository get() {
    // Each call asks every Provider anew; whether that yields shared or new objects depends on how
    // those Providers were built, not on this class.
    return provideSimilarAdsRepository(module, similarAdsRemoteDataSourceProvider.get(), adsRemoteDataSourceProvider.get(), schedulerProvider.get(), hiddenAdsRoomDataSourceProvider.get());
  }

  public static SimilarAdsModule_ProvideSimilarAdsRepositoryFactory create(SimilarAdsModule module,
      Provider<SimilarAdsRemoteDataSource> similarAdsRemoteDataSourceProvider,
      Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider) {
    return new SimilarAdsModule_ProvideSimilarAdsRepositoryFactory(module, similarAdsRemoteDataSourceProvider, adsRemoteDataSourceProvider, schedulerProvider, hiddenAdsRoomDataSourceProvider);
  }

  public static SimilarAdsRepository provideSimilarAdsRepository(SimilarAdsModule instance,
      SimilarAdsRemoteDataSource similarAdsRemoteDataSource, AdsRemoteDataSource adsRemoteDataSource,
      Scheduler scheduler, HiddenAdsRoomDataSource hiddenAdsRoomDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here at injection time instead of surfacing later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.provideSimilarAdsRepository(similarAdsRemoteDataSource, adsRemoteDataSource, scheduler, hiddenAdsRoomDataSource));
  }
}
