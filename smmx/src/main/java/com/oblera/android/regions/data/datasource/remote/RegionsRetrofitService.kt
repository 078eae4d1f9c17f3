/*
 * Retrofit interface for the regions catalog; each call returns a Single that emits the parsed
 * body once or fails.
 */
package com.oblera.android.regions.data.datasource.remote

import com.oblera.android.regions.data.datasource.model.StateResponse
import com.oblera.android.regions.data.datasource.model.StateWithMunicipalitiesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface RegionsRetrofitService {

    @GET(EndPointApiConstants.STATES)
    fun fetchStates(): Single<List<StateResponse>>

    /**
     * The id is put into {state_id}; the response is typed as a list even though one state is
     * requested.
     */
    @GET(EndPointApiConstants.STATES_WITH_MUNICIPALITIES)
    fun fetchMunicipalitiesByStateId(
        @retrofit2.http.Path(Path.STATE_ID) id: Int
    ): Single<List<StateWithMunicipalitiesResponse>>
}
