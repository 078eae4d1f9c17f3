/*
 * Declares the address HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations. Each method maps to one path from AddressApiConstants, with @Path arguments
 * substituted into its placeholders and @Header values sent as Authorization. Calls that return a
 * body come back as Single of the parsed response. Update and delete return Completable and only
 * signal success or error.
 */
package com.oblera.android.user.address.data.datasource.remote

import com.oblera.android.user.model.AddressByIdResponse
import com.oblera.android.user.model.AddressesResponse
import com.oblera.android.user.model.CreateAddressResponse
import com.oblera.android.user.model.MunicipalityDetailResponse
import com.oblera.android.user.model.StateDetailResponse
import com.oblera.android.user.model.StateResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AddressRetrofitService {

    /**
     * The header value is used exactly as passed. AddressRemoteDataSource builds it with
     * createBasicAuth before calling.
     */
    @GET(AddressApiConstants.EndPointApi.ADDRESSES)
    fun fetchAddresses(@Header("Authorization") authorizationHeader: String): Single<AddressesResponse>

    @GET(AddressApiConstants.EndPointApi.GET_ADDRESS)
    fun getAddressById(
        @Header("Authorization") authorizationHeader: String,
        @Path(AddressApiConstants.Query.ID_ADDRESS) addressId: String
    ): Single<AddressByIdResponse>

    @FormUrlEncoded
    @POST(AddressApiConstants.EndPointApi.CREATE_ADDRESS)
    fun createAddress(
        @Header("Authorization") authorizationHeader: String,
        @FieldMap(encoded = true) fields: Map<String, String>
    ): Single<CreateAddressResponse>

    @FormUrlEncoded
    @PUT(AddressApiConstants.EndPointApi.MODIFY_ADDRESS)
    fun updateAddress(
        @Header("Authorization") authorizationHeader: String,
        @Path(AddressApiConstants.Query.ID_ADDRESS) addressId: String,
        @FieldMap(encoded = true) fields: Map<String, String>
    ): Completable

    /**
     * The addressId replaces {address_id}, so deleting address 42 sends DELETE
     * /addresses/v1/delete/42.
     */
    @DELETE(AddressApiConstants.EndPointApi.DELETE_ADDRESS)
    fun deleteAddress(
        @Header("Authorization") authorizationHeader: String,
        @Path(AddressApiConstants.Query.ID_ADDRESS) addressId:String
    ) : Completable

    @GET(AddressApiConstants.EndPointApi.STATES)
    fun fetchStates() : Single<List<StateResponse>>

    @GET(AddressApiConstants.EndPointApi.MUNICIPALITIES)
    fun fetchMunicipalities(
        @Path(AddressApiConstants.Query.ID_STATE_KEY) idState: Int
    ) : Single<List<StateDetailResponse>>

    /**
     * Both ids fill the nested template, so idState 5 and idMunicipality 12 request GET
     * /catalog/states/5/municipalities/12.
     */
    @GET(AddressApiConstants.EndPointApi.AREAS)
    fun fetchAreas(
        @Path(AddressApiConstants.Query.ID_STATE_KEY) idState: Int,
        @Path(AddressApiConstants.Query.ID_MUNICIPALITY_KEY) idMunicipality: Int,
    ) : Single<List<MunicipalityDetailResponse>>
}
