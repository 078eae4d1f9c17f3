/*
 * Adapts app-level address calls to AddressRetrofitService. For address CRUD calls, the token is
 * first turned into the Authorization header value with Base64Provider.createBasicAuth. For create
 * and update, the request object is also flattened with toMap() into form fields. The catalog
 * calls (states, municipalities, areas) send no Authorization header and pass their ids straight
 * through.
 */
package com.oblera.android.user.address.data.datasource.remote

import com.oblera.android.core.network.Base64Provider
import com.oblera.android.user.model.AddressByIdResponse
import com.oblera.android.user.model.AddressesResponse
import com.oblera.android.user.model.CreateAddressRequest
import com.oblera.android.user.model.CreateAddressResponse
import com.oblera.android.user.model.MunicipalityDetailResponse
import com.oblera.android.user.model.StateDetailResponse
import com.oblera.android.user.model.StateResponse
import com.oblera.android.user.model.toMap

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Both collaborators are supplied by the caller. This class only forwards to them and holds no
 * state of its own.
 */
class AddressRemoteDataSource constructor(
    private val addressRetrofitService: AddressRetrofitService,
    private val base64Provider: Base64Provider
) {
    fun fetchAddresses(accessToken:String) : Single<AddressesResponse> =
        addressRetrofitService.fetchAddresses(base64Provider.createBasicAuth(accessToken))

    fun getAddressById(authorizationTokenUuid: String, addressId: String): Single<AddressByIdResponse> =
        addressRetrofitService.getAddressById(base64Provider.createBasicAuth(authorizationTokenUuid), addressId)

    /**
     * The CreateAddressRequest is converted with toMap(), because the service sends it as
     * form-encoded fields rather than as a body object.
     */
    fun createAddress(
        accessToken: String,
        createAddressRequest: CreateAddressRequest
    ) : Single<CreateAddressResponse> =
        addressRetrofitService.createAddress(
            base64Provider.createBasicAuth(accessToken),
            createAddressRequest.toMap()
        )

    /**
     * Uses the same CreateAddressRequest type as creation, sent as form fields together with the
     * target addressId as a path value.
     */
    fun updateAddress(
        authorizationTokenUuid: String,
        addressId: String,
        addressParams: CreateAddressRequest
    ) : Completable =
        addressRetrofitService.updateAddress(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            addressId,
            addressParams.toMap()
        )

    fun deleteAddress(
        authorizationTokenUuid: String,
        addressId:String
    ) : Completable =
        addressRetrofitService.deleteAddress(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            addressId
        )

    /**
     * Unlike the address calls, this call passes no token, so it is sent without an Authorization
     * header.
     */
    fun fetchStates() : Single<List<StateResponse>> =
        addressRetrofitService.fetchStates()

    fun fetchMunicipalities(idState: Int) : Single<List<StateDetailResponse>> =
        addressRetrofitService.fetchMunicipalities(idState)

    /**
     * Both ids are needed because the AREAS path nests the municipality under its state.
     */
    fun fetchAreas(idState: Int, idMunicipality: Int) : Single<List<MunicipalityDetailResponse>> =
        addressRetrofitService.fetchAreas(idState, idMunicipality)
}
