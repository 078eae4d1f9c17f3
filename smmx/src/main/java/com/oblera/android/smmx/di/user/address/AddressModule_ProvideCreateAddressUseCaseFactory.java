/*
 * Supplies CreateAddressUseCase objects that AddressModule builds from an AddressRepository and a
 * Scheduler. get() draws one of each from the stored providers and passes them to the static
 * provideCreateAddressUseCase, which calls the module and rejects a null result. The repository
 * provider is asked only inside get(), so this class builds nothing below it until a use case is
 * requested.
 */
package com.oblera.android.smmx.di.user.address;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.address.data.repository.AddressRepository;
import com.oblera.android.user.address.domain.CreateAddressUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressModule_ProvideCreateAddressUseCaseFactory implements Factory<CreateAddressUseCase> {
  private final AddressModule module;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AddressModule_ProvideCreateAddressUseCaseFactory(AddressModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static AddressModule_ProvideCreateAddressUseCaseFactory create(AddressModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AddressModule_ProvideCreateAddressUseCaseFactory(module, addressRepositoryProvider, schedulerProvider);
  }

  public static CreateAddressUseCase provideCreateAddressUseCase(AddressModule instance,
      AddressRepository addressRepository, Scheduler scheduler) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateAddressUseCase(addressRepository, scheduler));
  }

  @Override
  public CreateAddressUseCase get() {
    // Arguments resolve left to right: repository first, then scheduler.
    return provideCreateAddressUseCase(module, addressRepositoryProvider.get(), schedulerProvider.get());
  }
}
