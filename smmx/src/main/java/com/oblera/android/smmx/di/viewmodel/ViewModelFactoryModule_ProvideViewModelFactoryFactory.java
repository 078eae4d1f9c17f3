/*
 * Supplies a ViewModelProvider.Factory on demand: each get() pulls the current map from ViewModel
 * classes to their providers and hands it to the module's provideViewModelFactory, which builds
 * the factory. The static provideViewModelFactory holds that step so callers who already have the
 * map can skip the Provider wrapper.
 */
package com.oblera.android.smmx.di.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ViewModelFactoryModule module;

  /**
   * Resolved inside get() rather than at construction, so the map is only fetched when a factory
   * is asked for.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactoryModule_ProvideViewModelFactoryFactory(ViewModelFactoryModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.module = module;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, creatorsProvider.get());
  }

  public static ViewModelFactoryModule_ProvideViewModelFactoryFactory create(
      ViewModelFactoryModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactoryModule_ProvideViewModelFactoryFactory(module, creatorsProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ViewModelFactoryModule module,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // Throws if the module returns null, so a null factory never reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(creators));
  }
}
