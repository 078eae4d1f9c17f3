/*
 * Injects the single dependency of AdUnitsDialogFragment, its ViewModelProvider.Factory, from one
 * stored provider. No base-type injector is called, so no logout view model is set on this dialog.
 * injectMembers() only resolves the provider and assigns the field.
 */
package com.oblera.android.smmx.ads.fragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdUnitsDialogFragment_MembersInjector implements MembersInjector<AdUnitsDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public AdUnitsDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<AdUnitsDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new AdUnitsDialogFragment_MembersInjector(viewModelFactoryModuleProvider);
  }

  /**
   * Runs one provider lookup per call and overwrites the factory field each time.
   */
  @Override
  public void injectMembers(AdUnitsDialogFragment instance) {
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  public static void injectViewModelFactoryModule(AdUnitsDialogFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
