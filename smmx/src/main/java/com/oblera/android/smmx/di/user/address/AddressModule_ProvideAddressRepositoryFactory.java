/*
 * Supplies AddressRepository objects that AddressModule builds from a remote data source and a
 * Room data source. get() pulls one of each from the stored providers and hands them to the static
 * provideAddressRepository, which calls the module and rejects a null result. Each get() requests
 * both dependencies again, so whether the repository shares data sources with other consumers
 * depends on how those providers are scoped.
 */
package com.oblera.android.smmx.di.user.address;

import com.oblera.android.user.address.data.datasource.remote.AddressRemoteDataSource;
import com.oblera.android.user.address.data.datasource.room.AddressRoomDataSource;
import com.oblera.android.user.address.data.repository.AddressRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  private final AddressModule module;

  private final Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  private final Provider<AddressRoomDataSource> addressRoomDataSourceProvider;

  public AddressModule_ProvideAddressRepositoryFactory(AddressModule module,
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<AddressRoomDataSource> addressRoomDataSourceProvider) {
    this.module = module;
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
    this.addressRoomDataSourceProvider = addressRoomDataSourceProvider;
  }

  public static AddressModule_ProvideAddressRepositoryFactory create(AddressModule module,
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<AddressRoomDataSource> addressRoomDataSourceProvider) {
    return new AddressModule_ProvideAddressRepositoryFactory(module, addressRemoteDataSourceProvider, addressRoomDataSourceProvider);
  }

  public static AddressRepository provideAddressRepository(AddressModule instance,
      AddressRemoteDataSource remoteDataSource, AddressRoomDataSource roomDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRepository(remoteDataSource, roomDataSource));
  }

  @Override
  public AddressRepository get() {
    // Arguments resolve left to right, so the remote data source is built before the Room one,
    // which in this package needs the DAO and database.
    return provideAddressRepository(module, addressRemoteDataSourceProvider.get(), addressRoomDataSourceProvider.get());
  }
}
