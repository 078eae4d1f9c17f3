/*
 * Room DAO for viewed_ads: a time-ordered Flowable read, an overwriting insert and a delete by
 * listId, with SQL from shared constants.
 */
package com.oblera.android.search.listing.viewedads.data.datasoruce

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.oblera.android.search.listing.viewedads.data.datasoruce.model.DELETE_VIEWED_ADS_BY_LIST_ID
import com.oblera.android.search.listing.viewedads.data.datasoruce.model.SELECT_VIEWED_ADS_SORTED_BY_TIME
import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAdEntity

import io.reactivex.rxjava3.core.Flowable

@Dao
interface ViewedAdsDao {

    @Query(SELECT_VIEWED_ADS_SORTED_BY_TIME)
    fun getAllSortedByTime(): Flowable<List<ViewedAdEntity>>

    /**
     * REPLACE overwrites a row with the same listId, so storing an ad again updates its time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ad: ViewedAdEntity)

    @Query(DELETE_VIEWED_ADS_BY_LIST_ID)
    fun delete(listId: String)
}
