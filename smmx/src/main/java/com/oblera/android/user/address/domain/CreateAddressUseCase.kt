/*
 * Wraps two address repository calls, a remote create keyed by an access token and a local insert
 * of an AddressEntity, and passes each through runOnIo with the injected scheduler before handing
 * it to the caller.
 */
package com.oblera.android.user.address.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.address.data.datasource.room.AddressEntity
import com.oblera.android.user.address.data.repository.AddressRepository
import com.oblera.android.user.model.CreateAddress
import com.oblera.android.user.model.CreateAddressRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CreateAddressUseCase(
    private val addressRepository: AddressRepository,
    private val scheduler: Scheduler
) {

    fun createAddress(
        accessToken: String,
        createAddressRequest: CreateAddressRequest
    ): Single<CreateAddress> = addressRepository.createAddress(accessToken, createAddressRequest)
        .runOnIo(scheduler)

    /**
     * The Completable carries no value, so the caller learns only whether the insert finished or
     * failed.
     */
    fun insert(addressEntity: AddressEntity): Completable = addressRepository.insert(addressEntity)
        .runOnIo(scheduler)
}
