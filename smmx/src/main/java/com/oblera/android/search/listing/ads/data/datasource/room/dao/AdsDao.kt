/*
 * Reads, replaces and clears rows of the ads table. delete and insert run synchronously on the
 * calling thread, while both reads return deferred Singles.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.oblera.android.search.listing.ads.data.datasource.room.common.Query as Queries
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdEntity

import io.reactivex.rxjava3.core.Single

@Dao
interface AdsDao {
    @Query(Queries.SELECT_ADS)
    fun getAll(): Single<List<AdEntity>>

    @Query(Queries.DELETE_ADS)
    fun delete()

    /**
     * When no row has this listId, the Single fails instead of emitting.
     */
    @Query(Queries.SELECT_AD_BY_LIST_ID)
    fun get(listId: String): Single<AdEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<AdEntity>)
}
