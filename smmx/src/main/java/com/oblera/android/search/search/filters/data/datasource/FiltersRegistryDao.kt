/*
 * Room queries for the filters_registry table: a lookup by key, a full delete and a bulk insert.
 */
package com.oblera.android.search.search.filters.data.datasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblera.android.search.search.filters.data.FilterRegistryEntity
import io.reactivex.rxjava3.core.Single

@Dao
interface FiltersRegistryDao {
    /**
     * Room expands the list into the IN clause, one bound parameter per key.
     */
    @Query("SELECT * FROM filters_registry WHERE key IN (:keyList)")
    fun getFilterRegistryByKey(keyList: List<String>): Single<List<FilterRegistryEntity>>

    @Query("DELETE FROM filters_registry")
    fun delete()

    /**
     * Rows are inserted with id 0, so each gets a new id; a stored key is not overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(filterRegistryEntities: List<FilterRegistryEntity>)
}
