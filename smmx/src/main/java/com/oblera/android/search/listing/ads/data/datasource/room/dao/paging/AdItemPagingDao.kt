/*
 * Manages the ad_item_paging table that feeds paged ad lists. Inserts and clears return
 * Completables. Reads return either the whole table as a Single or page by page through a
 * PagingSource. View type and favorite flag are rewritten in place by blocking updates.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.dao.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.oblera.android.search.listing.ads.data.datasource.room.common.Query as Queries
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface AdItemPagingDao {

    @Query(Queries.SELECT_ALL_AD_ITEM_PAGING)
    fun getAllItems(): Single<List<AdItemPagingEntity>>

    /**
     * This runs the same statement as getAllItems. Room maps each row into
     * AdItemPagingWithAdDataEntity and returns a PagingSource that is invalidated whenever the
     * table changes.
     */
    @Query(Queries.SELECT_ALL_AD_ITEM_PAGING)
    fun getAdPagingWithDataList(): PagingSource<Int, AdItemPagingWithAdDataEntity>

    @Query(Queries.DELETE_ALL_AD_ITEM_PAGING)
    fun delete(): Completable

    @Query(Queries.UPDATE_VIEW_TYPE_ALL_ITEMS_PAGING)
    fun updateViewType(viewType: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<AdItemPagingEntity>): Completable

    @Query(Queries.UPDATE_FAVORITE_AD_ITEM_BY_AD_ID_LIST)
    fun updateFavoriteAdAttributeByAdId(isFavorite: Boolean, listId: String)

    @Query(Queries.UPDATE_FAVORITE_ALL_ITEMS_PAGING_BY_LIST)
    fun updateFavoriteAdAttribute(isFavorite: Boolean, listAdIdList: List<String?>)

}
