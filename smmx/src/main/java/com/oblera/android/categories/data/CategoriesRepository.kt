/*
 * Serves the category tree from a Room cache and falls back to the remote service when the cache
 * is empty or a lookup fails. Reads go to Room first. On a miss, fetchCategories clears the table,
 * downloads the tree, stores it and maps it to domain objects. Single lookups that fail refetch
 * the whole tree and then search every level of it.
 */
package com.oblera.android.categories.data

import com.oblera.android.categories.data.datasource.remote.CategoriesRemoteDataSource
import com.oblera.android.categories.data.datasource.remote.toCategoryEntityList
import com.oblera.android.categories.data.datasource.remote.toCategoryList
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDataSource
import com.oblera.android.categories.data.datasource.room.toCategory
import com.oblera.android.categories.data.datasource.room.toCategoryList
import com.oblera.android.categories.domain.Category
import com.oblera.android.categories.domain.findCategory
import io.reactivex.rxjava3.core.Single

class CategoriesRepository(
    private val categoriesRemoteDataSource: CategoriesRemoteDataSource,
    private val categoriesRoomDataSource: CategoriesRoomDataSource
) {
    /**
     * The network fetch runs when the cache is empty, and also when the read fails, because
     * getCategories turns that failure into an empty list.
     */
    fun getOrFetchCategories(): Single<List<Category>> {
        return getCategories()
            .flatMap {
                if (it.isEmpty()) fetchCategories()
                else Single.just(it)
            }
    }

    /**
     * Any error from the Room lookup triggers a full refetch, not just a missing row.
     */
    fun getOrFetchCategory(categoryCode: String): Single<Category> =
        categoriesRoomDataSource.get(categoryCode)
            .map { it.toCategory() }
            .onErrorResumeNext { fetchCategory(categoryCode) }

    /**
     * The delete finishes before the download starts. The insert must also finish before the
     * response is passed on, so callers only get data that is already stored.
     */
    fun fetchCategories(): Single<List<Category>> =
        categoriesRoomDataSource
            .delete()
            .andThen(categoriesRemoteDataSource.fetchCategories())
            .flatMap { response ->
                categoriesRoomDataSource
                    .insert(response.toCategoryEntityList())
                    .toSingle { response }
            }
            .map { it.toCategoryList() }

    private fun fetchCategory(categoryCode: String):
            Single<Category> {
        // The lookup runs on every level of the freshly fetched tree, so a code missing remotely
        // too is left to findCategory to handle.
        return fetchCategories().map { it.withDescendants().findCategory(categoryCode) }
    }

    /**
     * Flattens the tree depth-first with parents ahead of their descendants, e.g. [A] where A
     * holds B and B holds C gives [A, B, C].
     */
    private fun List<Category>.withDescendants(): List<Category> =
        this + flatMap { it.categories.withDescendants() }

    private fun getCategories(): Single<List<Category>> =
        categoriesRoomDataSource.getAll()
            .map { it.toCategoryList() }
            .onErrorReturn { emptyList() }
}
