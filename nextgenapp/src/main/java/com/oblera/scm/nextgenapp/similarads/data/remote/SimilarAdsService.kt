/*
 * Retrofit call that fetches ads similar to one listing, delivered once through an RxJava Single.
 */
package com.oblera.scm.nextgenapp.similarads.data.remote

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SimilarAdsService {

  /**
   * listId fills the path segment; limit and accountId become the "limit" and "userid" query
   * parameters.
   */
  @GET("suggestions/v1/public/similar/{list_id}")
  fun getSimilarAdsList(
      @Path("list_id") listId: String,
      @Query("limit") limit: String,
      @Query("userid") accountId: String
  ): Single<SimilarAdsResponse>
}
