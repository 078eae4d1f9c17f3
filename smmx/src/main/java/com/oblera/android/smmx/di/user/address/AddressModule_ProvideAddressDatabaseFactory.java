/*
 * Supplies AddressRoomDatabase objects by passing a Context from its provider to
 * AddressModule.provideAddressDatabase. The static method does the same work for callers that
 * already hold a Context, and get() only resolves the Context first.
 */
package com.oblera.android.smmx.di.user.address;

import android.content.Context;
import com.oblera.android.user.address.data.datasource.room.AddressRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressModule_ProvideAddressDatabaseFactory implements Factory<AddressRoomDatabase> {
  private final AddressModule module;

  private final Provider<Context> contextProvider;

  public AddressModule_ProvideAddressDatabaseFactory(AddressModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AddressModule_ProvideAddressDatabaseFactory create(AddressModule module,
      Provider<Context> contextProvider) {
    return new AddressModule_ProvideAddressDatabaseFactory(module, contextProvider);
  }

  public static AddressRoomDatabase provideAddressDatabase(AddressModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing database fails when it is created.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressDatabase(context));
  }

  @Override
  public AddressRoomDatabase get() {
    return provideAddressDatabase(module, contextProvider.get());
  }
}
