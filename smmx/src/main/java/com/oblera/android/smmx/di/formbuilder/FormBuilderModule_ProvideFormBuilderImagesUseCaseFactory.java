/*
 * Supplies the ImagesUseCases object by handing a FormBuilderImageRepository, taken from its
 * provider, to the module's provideFormBuilderImagesUseCase. Its input is the type that the image
 * repository factory produces. get() resolves the repository and then delegates to the static
 * method, which can also be called with a repository already in hand.
 */
package com.oblera.android.smmx.di.formbuilder;

import com.oblera.android.formbuilder.images.FormBuilderImageRepository;
import com.oblera.formbuilder.usecases.ImagesUseCases;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FormBuilderModule_ProvideFormBuilderImagesUseCaseFactory implements Factory<ImagesUseCases> {
  private final FormBuilderModule module;

  private final Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider;

  public FormBuilderModule_ProvideFormBuilderImagesUseCaseFactory(FormBuilderModule module,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider) {
    this.module = module;
    this.formBuilderImageRepositoryProvider = formBuilderImageRepositoryProvider;
  }

  @Override
  public ImagesUseCases get() {
    return provideFormBuilderImagesUseCase(module, formBuilderImageRepositoryProvider.get());
  }

  public static FormBuilderModule_ProvideFormBuilderImagesUseCaseFactory create(
      FormBuilderModule module,
      Provider<FormBuilderImageRepository> formBuilderImageRepositoryProvider) {
    return new FormBuilderModule_ProvideFormBuilderImagesUseCaseFactory(module, formBuilderImageRepositoryProvider);
  }

  public static ImagesUseCases provideFormBuilderImagesUseCase(FormBuilderModule instance,
      FormBuilderImageRepository formBuilderImageRepository) {
    // The module's result passes through a null check that throws NullPointerException rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideFormBuilderImagesUseCase(formBuilderImageRepository));
  }
}
