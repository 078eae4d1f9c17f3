/*
 * Deletes one address through the repository using the authorization token and address id, then
 * applies runOnIo with the injected scheduler to the Completable, which ends once with completion
 * or an error.
 */
package com.oblera.android.user.address.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.address.data.repository.AddressRepository

import io.reactivex.rxjava3.core.Completable

class DeleteAddressUseCase(
    private val addressRepository: AddressRepository,
    private val scheduler: Scheduler
) {

    fun deleteAddress(
        authorizationTokenUuid: String,
        addressId: String
    ): Completable = addressRepository.deleteAddress(authorizationTokenUuid, addressId)
        .runOnIo(scheduler)
}
