/*
 * Forwards each call to the Retrofit service unchanged, with no mapping or scheduling.
 */
package com.oblera.android.regions.data.datasource.remote

import com.oblera.android.regions.data.datasource.model.StateResponse
import io.reactivex.rxjava3.core.Single

class RegionsRemoteDataSource(private val regionsRetrofitService: RegionsRetrofitService) {

    fun fetchStates(): Single<List<StateResponse>> = regionsRetrofitService.fetchStates()

    /**
     * The return type is inferred as a Single of a list of StateWithMunicipalitiesResponse.
     */
    fun fetchMunicipalitiesByStateId(stateId: Int) =
        regionsRetrofitService.fetchMunicipalitiesByStateId(stateId)

}
