/*
 * Supplies GetAddressInformationUseCase objects that AddressModule builds from an
 * AddressRepository and a Scheduler. get() takes one of each from the stored providers and hands
 * them to the static provideGetAddressUseCase, which calls the module and rejects a null result.
 * The repository provider is asked only inside get(), so this class builds nothing below it until
 * the use case is requested.
 */
package com.oblera.android.smmx.di.user.address;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.address.data.repository.AddressRepository;
import com.oblera.android.user.address.domain.GetAddressInformationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressModule_ProvideGetAddressUseCaseFactory implements Factory<GetAddressInformationUseCase> {
  private final AddressModule module;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AddressModule_ProvideGetAddressUseCaseFactory(AddressModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static AddressModule_ProvideGetAddressUseCaseFactory create(AddressModule module,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AddressModule_ProvideGetAddressUseCaseFactory(module, addressRepositoryProvider, schedulerProvider);
  }

  public static GetAddressInformationUseCase provideGetAddressUseCase(AddressModule instance,
      AddressRepository addressRepository, Scheduler scheduler) {
    // A null from the module method throws NullPointerException here, not at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAddressUseCase(addressRepository, scheduler));
  }

  @Override
  public GetAddressInformationUseCase get() {
    // Arguments resolve left to right: repository first, then scheduler.
    return provideGetAddressUseCase(module, addressRepositoryProvider.get(), schedulerProvider.get());
  }
}
