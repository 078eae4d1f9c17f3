/*
 * Exposes address lookups from the repository as Singles, each passed through runOnIo with the
 * injected scheduler. They cover the user's addresses, a single address by id, and the state,
 * municipality and area lists, which narrow step by step because each level is queried with the
 * ids of the levels above it.
 */
package com.oblera.android.user.address.domain

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.user.address.data.repository.AddressRepository
import com.oblera.android.user.model.Address
import com.oblera.android.user.model.AddressById
import com.oblera.android.user.model.Area
import com.oblera.android.user.model.Municipality
import com.oblera.android.user.model.State

import io.reactivex.rxjava3.core.Single

class GetAddressInformationUseCase(
    private val addressRepository: AddressRepository,
    private val scheduler: Scheduler
) {

    fun fetchAddresses(accessToken: String): Single<List<Address>> =
        addressRepository.fetchAddresses(accessToken)
            .runOnIo(scheduler)

    /**
     * Areas need both ids, so a municipality id from fetchMunicipalities(stateId) must be sent
     * with that same stateId.
     */
    fun fetchAreas(stateId: Int, municipalityId: Int): Single<List<Area>> =
        addressRepository.fetchAreas(stateId, municipalityId)
            .runOnIo(scheduler)

    fun fetchMunicipalities(stateId: Int): Single<List<Municipality>> =
        addressRepository.fetchMunicipalities(stateId)
            .runOnIo(scheduler)

    fun fetchStates(): Single<List<State>> = addressRepository.fetchStates()
        .runOnIo(scheduler)

    /**
     * addressId may be null here, unlike getRemoteAddressById, which also needs a token; what a
     * null id yields depends on the repository.
     */
    fun getAddressById(addressId: String?): Single<Address> = addressRepository.getAddressById(addressId)
        .runOnIo(scheduler)

    fun getAddresses(): Single<List<Address>> = addressRepository.getAddresses()
        .runOnIo(scheduler)

    fun getRemoteAddressById(authorizationTokenUuid: String, addressId: String): Single<AddressById> =
        addressRepository.getRemoteAddressById(authorizationTokenUuid, addressId)
            .runOnIo(scheduler)
}
