/*
 * Supplies the AdsRoomDatabase by passing the Context from its Provider to
 * AdsModule.provideAdsRoomDatabase on every get(), with a null result rejected in the shared
 * static method.
 */
package com.oblera.android.smmx.di.ads;

import android.content.Context;
import com.oblera.android.search.listing.data.AdsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideAdsRoomDatabaseFactory implements Factory<AdsRoomDatabase> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  public AdsModule_ProvideAdsRoomDatabaseFactory(AdsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsRoomDatabase get() {
    // No database is held here; each get() calls the module again with the current Context.
    return provideAdsRoomDatabase(module, contextProvider.get());
  }

  public static AdsModule_ProvideAdsRoomDatabaseFactory create(AdsModule module,
      Provider<Context> contextProvider) {
    return new AdsModule_ProvideAdsRoomDatabaseFactory(module, contextProvider);
  }

  public static AdsRoomDatabase provideAdsRoomDatabase(AdsModule instance, Context context) {
    // A null database from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsRoomDatabase(context));
  }
}
