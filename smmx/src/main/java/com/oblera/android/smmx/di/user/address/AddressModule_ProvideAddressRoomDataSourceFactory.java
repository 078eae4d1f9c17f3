/*
 * Supplies AddressRoomDataSource objects by wrapping an AddressDao from its provider through
 * AddressModule.provideAddressRoomDataSource. In this package the chain runs from Context to
 * AddressRoomDatabase to AddressDao to this data source. The repository factory then pairs it with
 * the remote data source.
 */
package com.oblera.android.smmx.di.user.address;

import com.oblera.android.user.address.data.datasource.room.AddressDao;
import com.oblera.android.user.address.data.datasource.room.AddressRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressModule_ProvideAddressRoomDataSourceFactory implements Factory<AddressRoomDataSource> {
  private final AddressModule module;

  private final Provider<AddressDao> addressDaoProvider;

  public AddressModule_ProvideAddressRoomDataSourceFactory(AddressModule module,
      Provider<AddressDao> addressDaoProvider) {
    this.module = module;
    this.addressDaoProvider = addressDaoProvider;
  }

  public static AddressModule_ProvideAddressRoomDataSourceFactory create(AddressModule module,
      Provider<AddressDao> addressDaoProvider) {
    return new AddressModule_ProvideAddressRoomDataSourceFactory(module, addressDaoProvider);
  }

  public static AddressRoomDataSource provideAddressRoomDataSource(AddressModule instance,
      AddressDao addressDao) {
    // A null from the module method triggers NullPointerException here, at the point of creation.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRoomDataSource(addressDao));
  }

  @Override
  public AddressRoomDataSource get() {
    return provideAddressRoomDataSource(module, addressDaoProvider.get());
  }
}
