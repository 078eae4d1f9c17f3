/*
 * Assembles PremiumProductsRepository from one remote and two Room data sources by delegating to
 * ProductsModule. get() resolves the three inputs from their providers and passes them to the
 * static method, which calls the module and throws NullPointerException on a null result. The
 * network chain (Retrofit service, remote data source) and the Room chain (database, DAO, Room
 * data source) built by the other factories here meet at this point. The repository type it yields
 * is what all four use case factories in this package take.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.payments.products.premium.data.PremiumProductsRepository;
import com.oblera.android.payments.products.premium.data.remote.PremiumProductsRemoteDataSource;
import com.oblera.android.payments.products.premium.data.room.PremiumProductsRoomDataSource;
import com.oblera.android.payments.products.premium.data.room.UpsellPremiumProductsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvidePremiumProductsRepositoryFactory
    implements Factory<PremiumProductsRepository> {
  private final ProductsModule module;

  private final Provider<PremiumProductsRemoteDataSource> premiumProductsRemoteDataSourceProvider;

  private final Provider<PremiumProductsRoomDataSource> premiumProductsRoomDataSourceProvider;

  /**
   * Supplies the upsell Room source, the third and last argument passed to the module.
   */
  private final Provider<UpsellPremiumProductsRoomDataSource>
      upsellPremiumProductsRoomDataSourceProvider;

  public ProductsModule_ProvidePremiumProductsRepositoryFactory(
      ProductsModule module,
      Provider<PremiumProductsRemoteDataSource> premiumProductsRemoteDataSourceProvider,
      Provider<PremiumProductsRoomDataSource> premiumProductsRoomDataSourceProvider,
      Provider<UpsellPremiumProductsRoomDataSource> upsellPremiumProductsRoomDataSourceProvider) {
    this.module = module;
    this.premiumProductsRemoteDataSourceProvider = premiumProductsRemoteDataSourceProvider;
    this.premiumProductsRoomDataSourceProvider = premiumProductsRoomDataSourceProvider;
    this.upsellPremiumProductsRoomDataSourceProvider = upsellPremiumProductsRoomDataSourceProvider;
  }

  @Override
  public PremiumProductsRepository get() {
    // Providers are asked in argument order: remote first, then premium Room, then upsell Room.
    // Nothing is cached, so every get() reaches the module again.
    return providePremiumProductsRepository(
        module,
        premiumProductsRemoteDataSourceProvider.get(),
        premiumProductsRoomDataSourceProvider.get(),
        upsellPremiumProductsRoomDataSourceProvider.get());
  }

  public static ProductsModule_ProvidePremiumProductsRepositoryFactory create(
      ProductsModule module,
      Provider<PremiumProductsRemoteDataSource> premiumProductsRemoteDataSourceProvider,
      Provider<PremiumProductsRoomDataSource> premiumProductsRoomDataSourceProvider,
      Provider<UpsellPremiumProductsRoomDataSource> upsellPremiumProductsRoomDataSourceProvider) {
    return new ProductsModule_ProvidePremiumProductsRepositoryFactory(
        module,
        premiumProductsRemoteDataSourceProvider,
        premiumProductsRoomDataSourceProvider,
        upsellPremiumProductsRoomDataSourceProvider);
  }

  /**
   * Static entry for callers that already hold all three sources; it bypasses every Provider and
   * adds only the null check on the module's result.
   */
  public static PremiumProductsRepository providePremiumProductsRepository(
      ProductsModule module,
      PremiumProductsRemoteDataSource remoteDataSource,
      PremiumProductsRoomDataSource roomDataSource,
      UpsellPremiumProductsRoomDataSource upsellRoomDataSource) {
    return Preconditions.checkNotNullFromProvides(
        module.providePremiumProductsRepository(
            remoteDataSource, roomDataSource, upsellRoomDataSource));
  }
}
