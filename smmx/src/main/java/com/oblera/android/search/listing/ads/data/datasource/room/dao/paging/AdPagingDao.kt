/*
 * Reads, clears and replaces rows of paging_ads. Every method returns a Single or Completable, so
 * nothing touches the database until the result is subscribed.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.dao.paging

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.oblera.android.search.listing.ads.data.datasource.room.common.Query as Queries
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdPagingEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface AdPagingDao {

    @Query(Queries.SELECT_PAGING_ADS)
    fun getAdPagingList(): Single<List<AdPagingEntity>>

    @Query(Queries.DELETE_PAGING_ADS)
    fun delete(): Completable

    /**
     * Rows whose primary key already exists are replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<AdPagingEntity>): Completable
}
