/*
 * Updates an address either locally from an AddressEntity or remotely with a token, address id and
 * request body, returning a Completable passed through runOnIo with the injected scheduler.
 */
package com.oblera.android.user.address.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.address.data.datasource.room.AddressEntity
import com.oblera.android.user.address.data.repository.AddressRepository
import com.oblera.android.user.model.CreateAddressRequest

import io.reactivex.rxjava3.core.Completable

class UpdateAddressUseCase(
    private val addressRepository: AddressRepository,
    private val scheduler: Scheduler
) {

    fun updateAddress(addressEntity: AddressEntity): Completable = addressRepository.updateAddress(addressEntity)
        .runOnIo(scheduler)

    /**
     * The remote update reuses CreateAddressRequest as its body, so create and update send the
     * same set of fields.
     */
    fun updateRemoteAddress(
        authorizationTokenUuid: String,
        addressId: String,
        addressParams: CreateAddressRequest
    ): Completable = addressRepository.updateRemoteAddress(authorizationTokenUuid, addressId, addressParams)
        .runOnIo(scheduler)
}
