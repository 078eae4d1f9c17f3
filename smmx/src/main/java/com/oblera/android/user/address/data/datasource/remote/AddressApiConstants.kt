/*
 * Holds the path templates and path-parameter names used by AddressRetrofitService.
 */
package com.oblera.android.user.address.data.datasource.remote

internal object AddressApiConstants {

    internal object Version {
        const val ADDRESSES_VERSION = "v1"
    }

    internal object EndPointApi {
        /**
         * For example, ADDRESSES resolves to "/addresses/v1/get" and GET_ADDRESS to
         * "/addresses/v1/get/{address_id}".
         */
        const val ADDRESSES = "/addresses/${Version.ADDRESSES_VERSION}/get"
        const val GET_ADDRESS = "/addresses/${Version.ADDRESSES_VERSION}/get/{${Query.ID_ADDRESS}}"
        const val CREATE_ADDRESS = "/addresses/${Version.ADDRESSES_VERSION}/create"
        const val MODIFY_ADDRESS = "/addresses/${Version.ADDRESSES_VERSION}/modify/{${Query.ID_ADDRESS}}"
        const val DELETE_ADDRESS = "/addresses/${Version.ADDRESSES_VERSION}/delete/{${Query.ID_ADDRESS}}"
        const val STATES = "/catalog/states"
        /**
         * MUNICIPALITIES and AREAS extend earlier templates, so AREAS becomes
         * "/catalog/states/{idState}/municipalities/{idMunicipality}".
         */
        const val MUNICIPALITIES = "$STATES/{${Query.ID_STATE_KEY}}"
        const val AREAS = "$MUNICIPALITIES/municipalities/{${Query.ID_MUNICIPALITY_KEY}}"
    }

    internal object Query {
        const val ID_ADDRESS = "address_id"
        const val ID_STATE_KEY = "idState"
        const val ID_STATE_PATH = "{$ID_STATE_KEY}"
        const val ID_MUNICIPALITY_KEY = "idMunicipality"
        const val ID_MUNICIPALITY_PATH = "{$ID_MUNICIPALITY_KEY}"
    }
}
