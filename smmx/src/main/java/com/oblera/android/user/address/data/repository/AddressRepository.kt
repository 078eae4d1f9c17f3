/*
 * Keeps a Room table of the user's addresses in step with a remote address API and also forwards
 * location lookups and address writes to one source or the other. fetchAddresses is the only path
 * that fills the table: it clears it, loads the server list and stores it with the first entry
 * selected. getAddresses and getAddressById read that table and turn any error into an empty
 * result. Remote create, update and delete calls leave the table untouched, so callers must change
 * it through insert or updateAddress.
 */
package com.oblera.android.user.address.data.repository

import com.oblera.android.user.address.data.datasource.remote.AddressRemoteDataSource
import com.oblera.android.user.address.data.datasource.room.AddressEntity
import com.oblera.android.user.address.data.datasource.room.AddressRoomDataSource
import com.oblera.android.user.address.data.datasource.room.toAddress
import com.oblera.android.user.address.data.datasource.room.toAddressList
import com.oblera.android.user.model.Address
import com.oblera.android.user.model.AddressById
import com.oblera.android.user.model.Area
import com.oblera.android.user.model.CreateAddress
import com.oblera.android.user.model.CreateAddressRequest
import com.oblera.android.user.model.Municipality
import com.oblera.android.user.model.State
import com.oblera.android.user.model.toAddressByIdResponse
import com.oblera.android.user.model.toAreaList
import com.oblera.android.user.model.toCreateAddressOrError
import com.oblera.android.user.model.toListAddress
import com.oblera.android.user.model.toListAddressEntity
import com.oblera.android.user.model.toMunicipalityList
import com.oblera.android.user.model.toStateList

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AddressRepository(
    private val addressRemoteDataSource: AddressRemoteDataSource,
    private val addressRoomDataSource: AddressRoomDataSource
) {

    fun fetchAddresses(accessToken: String): Single<List<Address>> {
        // The table is cleared before the network call, so if the fetch fails the cache stays
        // empty and getAddresses then yields an empty list.
        return addressRoomDataSource.deleteAddresses().andThen(addressRemoteDataSource.fetchAddresses(accessToken))
            .flatMap { listAddressDto ->
                // The first fetched address is stored as the selected one
                val listOfEntities = listAddressDto.toListAddressEntity().toMutableList().also {
                    // With an empty server list, index 0 throws inside flatMap and the returned
                    // Single fails with that exception, so nothing is inserted.
                    it[0].isSelected = true
                }
                // toSingle re-emits the original DTO list once the insert completes, so the result
                // is mapped from the server data rather than read back from Room.
                addressRoomDataSource.insertAll(listOfEntities)
                    .toSingle { listAddressDto }
            }.map { it.toListAddress() }
    }

    fun getAddresses(): Single<List<Address>> {
        // Any Room error becomes an empty list, so callers cannot tell a failed read from no saved
        // addresses.
        return addressRoomDataSource.getAddresses()
            .map { it.toAddressList() }.onErrorReturn { listOf() }
    }

    fun getAddressById(addressId: String?): Single<Address> {
        // The id, even null, goes straight to Room; an error from the lookup becomes
        // Address.empty().
        return addressRoomDataSource.getAddressById(addressId)
            .map { it.toAddress() }.onErrorReturn { Address.empty() }
    }

    /**
     * Errors from the remote call are not caught and reach the subscriber.
     */
    fun getRemoteAddressById(authorizationTokenUuid: String, addressId: String): Single<AddressById> =
        addressRemoteDataSource.getAddressById(authorizationTokenUuid, addressId)
            .map { it.toAddressByIdResponse() }

    fun createAddress(accessToken: String, createAddressRequest: CreateAddressRequest): Single<CreateAddress> {
        return addressRemoteDataSource.createAddress(accessToken, createAddressRequest)
            .map { it.toCreateAddressOrError() }
    }

    fun fetchStates(): Single<List<State>> {
        return addressRemoteDataSource.fetchStates().map { it.toStateList() }
    }

    fun fetchMunicipalities(stateId: Int): Single<List<Municipality>> {
        return addressRemoteDataSource.fetchMunicipalities(stateId).map { it.toMunicipalityList() }
    }

    fun fetchAreas(stateId: Int, municipalityId: Int): Single<List<Area>> {
        // Areas are requested by the pair of state and municipality ids.
        return addressRemoteDataSource.fetchAreas(stateId, municipalityId).map {
            it.toAreaList()
        }
    }

    /**
     * Writes only to the local table; the server is not informed.
     */
    fun insert(addressEntity: AddressEntity): Completable = addressRoomDataSource.insertCompletable(addressEntity)

    fun deleteAddress(authorizationTokenUuid: String, addressId: String): Completable =
        addressRemoteDataSource.deleteAddress(authorizationTokenUuid, addressId)

    fun updateAddress(addressEntity: AddressEntity): Completable = addressRoomDataSource.updateAddress(addressEntity)
    /**
     * Changes only the server copy; the cached entity must be updated separately through
     * updateAddress.
     */
    fun updateRemoteAddress(
        authorizationTokenUuid: String,
        addressId: String,
        addressParams: CreateAddressRequest
    ): Completable =
        addressRemoteDataSource.updateAddress(authorizationTokenUuid, addressId, addressParams)
}
