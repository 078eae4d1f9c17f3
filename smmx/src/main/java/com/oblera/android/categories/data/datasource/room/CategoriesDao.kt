/*
 * Declares Room's access to category rows: a batch insert, a parameterless delete and two Single
 * reads, with their SQL taken from the Query constants.
 */
package com.oblera.android.categories.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblera.android.categories.data.datasource.room.Query.DELETE_CATEGORIES
import com.oblera.android.categories.data.datasource.room.Query.SELECT_CATEGORIES
import com.oblera.android.categories.data.datasource.room.Query.SELECT_CATEGORY_BY_CODE
import io.reactivex.rxjava3.core.Single

@Dao
interface CategoriesDao {

    /**
     * On a primary-key clash the stored row is replaced; entities left at the default id 0 get
     * generated ids, so they are added rather than replacing anything.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categoryEntityList: List<CategoryEntity>)

    @Query(DELETE_CATEGORIES)
    fun delete()

    @Query(SELECT_CATEGORIES)
    fun getAll(): Single<List<CategoryEntity>>

    /**
     * With no matching row, Room's Single fails with an EmptyResultSetException rather than
     * emitting null.
     */
    @Query(SELECT_CATEGORY_BY_CODE)
    fun get(code: String): Single<CategoryEntity>
}
