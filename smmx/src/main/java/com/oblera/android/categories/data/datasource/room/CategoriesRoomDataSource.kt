package com.oblera.android.categories.data.datasource.room

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CategoriesRoomDataSource(private val categoriesDao: CategoriesDao) {

    /**
     * The delete query in [categoriesDao] returns nothing, so it is wrapped in a [Completable].
     */
    fun delete(): Completable = Completable.fromAction {
        categoriesDao.delete()
    }

    /**
     * fromAction defers the insert until subscription, so nothing is written if the Completable is
     * never subscribed.
     */
    fun insert(categoryEntityList: List<CategoryEntity>): Completable =
        Completable.fromAction {
            categoriesDao.insert(categoryEntityList)
        }

    /**
     * Reads come straight from Room, which runs the query when the Single is subscribed.
     */
    fun getAll(): Single<List<CategoryEntity>> = categoriesDao.getAll()

    fun get(code: String): Single<CategoryEntity> = categoriesDao.get(code)
}
