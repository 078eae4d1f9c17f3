/*
 * Wraps the Retrofit service and passes its single category download through unchanged.
 */
package com.oblera.android.categories.data.datasource.remote

import io.reactivex.rxjava3.core.Single

class CategoriesRemoteDataSource(
    private val categoriesRetrofitService: CategoriesRetrofitService
) {
    fun fetchCategories(): Single<CategoriesResponse> =
        categoriesRetrofitService.fetchCategories()
}
