/*
 * Turns an Android Context into a RegionsRoomDatabase by delegating to the module's
 * provideRegionsDatabase. get() resolves the context and calls the static helper, which refuses a
 * null result.
 */
package com.oblera.android.smmx.di.regions;

import android.content.Context;
import com.oblera.android.regions.data.datasource.room.RegionsRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegionsModule_ProvideRegionsDatabaseFactory implements Factory<RegionsRoomDatabase> {
  private final RegionsModule module;

  private final Provider<Context> contextProvider;

  public RegionsModule_ProvideRegionsDatabaseFactory(RegionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionsRoomDatabase get() {
    // Nothing is cached here: each get() resolves the context and asks the module again, so any
    // single-instance guarantee must come from elsewhere in the graph.
    return provideRegionsDatabase(module, contextProvider.get());
  }

  public static RegionsModule_ProvideRegionsDatabaseFactory create(RegionsModule module,
      Provider<Context> contextProvider) {
    return new RegionsModule_ProvideRegionsDatabaseFactory(module, contextProvider);
  }

  public static RegionsRoomDatabase provideRegionsDatabase(RegionsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionsDatabase(context));
  }
}
