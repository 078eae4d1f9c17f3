/*
 * Wires the address feature from two sources up to its use cases. Retrofit yields the service
 * that, together with TokenAuthorization, builds the remote data source, while Context yields the
 * Room database, its DAO and the Room data source. The repository combines both sources, and each
 * of the four use cases pairs that repository with a Scheduler. Context, TokenAuthorization,
 * Scheduler and Retrofit are not provided here, so another module of the same component must
 * supply them.
 */
package com.oblera.android.smmx.di.user.address

import android.content.Context

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.user.address.data.datasource.remote.AddressRemoteDataSource
import com.oblera.android.user.address.data.datasource.remote.AddressRetrofitService
import com.oblera.android.user.address.data.datasource.room.AddressDao
import com.oblera.android.user.address.data.datasource.room.AddressRoomDataSource
import com.oblera.android.user.address.data.datasource.room.AddressRoomDatabase
import com.oblera.android.user.address.data.repository.AddressRepository
import com.oblera.android.user.address.domain.CreateAddressUseCase
import com.oblera.android.user.address.domain.DeleteAddressUseCase
import com.oblera.android.user.address.domain.GetAddressInformationUseCase
import com.oblera.android.user.address.domain.UpdateAddressUseCase
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * None of these provides carries a scope annotation, so Dagger calls the method again for every
 * request rather than reusing an earlier result.
 */
@Module
class AddressModule {

    @Provides
    fun provideAddressDatabase(context: Context): AddressRoomDatabase = AddressRoomDatabase.build(context)

    @Provides
    fun provideAddressDao(addressRoomDatabase: AddressRoomDatabase) : AddressDao =
        addressRoomDatabase.addressDao()

    @Provides
    fun provideAddressRemoteDataSource(addressRetrofitService: AddressRetrofitService, tokenAuthorization: TokenAuthorization) : AddressRemoteDataSource =
        AddressRemoteDataSource(addressRetrofitService, tokenAuthorization)

    @Provides
    fun provideAddressRoomDataSource(addressDao: AddressDao) : AddressRoomDataSource =
        com.oblera.android.user.address.data.datasource.room.AddressRoomDataSource(addressDao)

    @Provides
    fun provideAddressRepository(
        addressRemoteDataSource: AddressRemoteDataSource,
        addressRoomDataSource: AddressRoomDataSource
    ) : AddressRepository =
        AddressRepository(addressRemoteDataSource, addressRoomDataSource)

    @Provides
    fun provideDeleteAddressUseCase(addressRepository: AddressRepository, scheduler: Scheduler) : DeleteAddressUseCase =
        DeleteAddressUseCase(addressRepository, scheduler)

    @Provides
    fun provideUpdateAddressUseCase(addressRepository: AddressRepository, scheduler: Scheduler) : UpdateAddressUseCase =
        UpdateAddressUseCase(addressRepository, scheduler)

    @Provides
    fun provideCreateAddressUseCase(addressRepository: AddressRepository, scheduler: Scheduler) : CreateAddressUseCase =
        CreateAddressUseCase(addressRepository, scheduler)

    @Provides
    fun provideGetAddressUseCase(addressRepository: AddressRepository, scheduler: Scheduler) : GetAddressInformationUseCase =
        GetAddressInformationUseCase(addressRepository, scheduler)

    /**
     * retrofit.create builds a runtime proxy that implements the interface's annotated methods,
     * using the base URL and converters already set on the injected Retrofit instance.
     */
    @Provides
    fun provideAddressRetrofitService(retrofit: Retrofit) : AddressRetrofitService =
        retrofit.create(AddressRetrofitService::class.java)

}
