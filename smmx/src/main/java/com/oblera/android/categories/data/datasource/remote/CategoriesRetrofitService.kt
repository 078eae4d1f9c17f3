/*
 * Retrofit interface that issues one GET for the category tree and emits the parsed body once.
 */
package com.oblera.android.categories.data.datasource.remote

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface CategoriesRetrofitService {
    @GET(EndPointApi.CATEGORIES_AD_INSERT)
    fun fetchCategories(): Single<CategoriesResponse>
}
