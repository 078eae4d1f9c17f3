/*
 * Room queries for the filters table, used through FiltersRoomDataSource.
 */
package com.oblera.android.search.search.filters.data.datasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface FiltersDao {
    @Query("SELECT * FROM filters")
    fun getAll(): Single<List<FilterEntity>>

    @Query("DELETE FROM filters")
    fun delete()

    /**
     * Keeps rows whose key is region, municipality or area, and deletes all others.
     */
    @Query("DELETE FROM filters WHERE key != \"region\" AND key != \"municipality\" AND key != \"area\"")
    fun deleteWithoutLocation()

    /**
     * The new rows carry id 0, so Room assigns each a fresh id and REPLACE does not merge rows by
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(filterEntities: List<FilterEntity>)
}
