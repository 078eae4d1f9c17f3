/*
 * Creates the ShopsRoomDatabase from an Android Context through
 * ShopsModule.provideShopsRoomDatabase, the first step of the chain that leads to the DAO, the
 * Room data source and the repository. get() resolves the Context provider and forwards the
 * Context to the static helper.
 */
package com.oblera.android.smmx.di.shop;

import android.content.Context;
import com.oblera.android.shops.data.datasource.room.ShopsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopsModule_ProvideShopsRoomDatabaseFactory implements Factory<ShopsRoomDatabase> {
  private final ShopsModule module;

  private final Provider<Context> contextProvider;

  public ShopsModule_ProvideShopsRoomDatabaseFactory(ShopsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopsRoomDatabase get() {
    return provideShopsRoomDatabase(module, contextProvider.get());
  }

  public static ShopsModule_ProvideShopsRoomDatabaseFactory create(ShopsModule module,
      Provider<Context> contextProvider) {
    return new ShopsModule_ProvideShopsRoomDatabaseFactory(module, contextProvider);
  }

  /**
   * Fails with a NullPointerException from checkNotNullFromProvides when the module returns null.
   */
  public static ShopsRoomDatabase provideShopsRoomDatabase(ShopsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopsRoomDatabase(context));
  }
}
