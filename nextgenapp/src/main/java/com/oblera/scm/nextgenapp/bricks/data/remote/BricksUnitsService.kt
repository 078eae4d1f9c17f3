/*
 * Declares Retrofit GET calls that fill the list_id placeholder from the argument and emit the
 * parsed units or images response once as an RxJava Single.
 */
package com.oblera.scm.nextgenapp.bricks.data.remote

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface BricksUnitsService {

    @GET(BricksUnitsConstants.UNITS)
    fun getBricksUnitEntityList(
        @Path(BricksUnitsConstants.LIST_ID) listId: String
    ): Single<BricksUnitsResponse>

    @GET(BricksUnitsConstants.IMAGES)
    fun getBricksImageEntityList(
        @Path(BricksUnitsConstants.LIST_ID) listId: String
    ): Single<BricksImagesResponse>
}
