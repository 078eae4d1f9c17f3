/*
 * Supplies AddressDao objects by taking an AddressRoomDatabase from its provider and handing it to
 * AddressModule.provideAddressDao. The instance get() and the static provideAddressDao follow the
 * same path, and the static form serves callers that already hold a database. Every get() call
 * asks the database provider again, so whether DAOs share one database depends on how that
 * provider is set up.
 */
package com.oblera.android.smmx.di.user.address;

import com.oblera.android.user.address.data.datasource.room.AddressDao;
import com.oblera.android.user.address.data.datasource.room.AddressRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressModule_ProvideAddressDaoFactory implements Factory<AddressDao> {
  private final AddressModule module;

  private final Provider<AddressRoomDatabase> addressRoomDatabaseProvider;

  public AddressModule_ProvideAddressDaoFactory(AddressModule module,
      Provider<AddressRoomDatabase> addressRoomDatabaseProvider) {
    this.module = module;
    this.addressRoomDatabaseProvider = addressRoomDatabaseProvider;
  }

  public static AddressModule_ProvideAddressDaoFactory create(AddressModule module,
      Provider<AddressRoomDatabase> addressRoomDatabaseProvider) {
    return new AddressModule_ProvideAddressDaoFactory(module, addressRoomDatabaseProvider);
  }

  public static AddressDao provideAddressDao(AddressModule instance,
      AddressRoomDatabase addressRoomDatabase) {
    // A null from the module method throws NullPointerException here, not later at the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressDao(addressRoomDatabase));
  }

  @Override
  public AddressDao get() {
    return provideAddressDao(module, addressRoomDatabaseProvider.get());
  }
}
