/*
 * Stores the page key records of page_key_remote. Entities are inserted one at a time, the whole
 * table is read back as a list, and delete clears every row.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.dao.paging

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.oblera.android.search.listing.ads.data.datasource.room.common.Query as Queries
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.PageKeyRemoteValuesEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface PageKeyRemoteValuesDao {

    @Query(Queries.SELECT_PAGE_REMOTE_KEYS)
    fun getValue(): Single<List<PageKeyRemoteValuesEntity>>

    @Query(Queries.DELETE_PAGE_KEY_REMOTE_VALUES)
    fun delete(): Completable

    /**
     * Because of REPLACE, inserting a record whose primary key already exists overwrites the old
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: PageKeyRemoteValuesEntity): Completable
}
