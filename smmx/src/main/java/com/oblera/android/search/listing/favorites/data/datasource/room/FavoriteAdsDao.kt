/*
 * Room access to the favorite_ads_v8 table, with SQL text taken from the Query constants. Bulk
 * delete, insert and observe return Rx types, while the single-row delete is a plain blocking
 * call.
 */
package com.oblera.android.search.listing.favorites.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblera.android.search.listing.favorites.data.datasource.room.model.FavoriteAdEntity
import com.oblera.android.search.listing.favorites.data.datasource.room.model.Query.DELETE_FAVORITE_ADS
import com.oblera.android.search.listing.favorites.data.datasource.room.model.Query.DELETE_FAVORITE_AD_BY_LIST_ID_AND_ACCOUNT_ID
import com.oblera.android.search.listing.favorites.data.datasource.room.model.Query.SELECT_FAVORITE_ADS
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

@Dao
interface FavoriteAdsDao {

    /**
     * Removes every row, for all accounts.
     */
    @Query(DELETE_FAVORITE_ADS)
    fun deleteAll(): Completable

    /**
     * Has no Rx return type, so it runs on the caller's thread. It matches rows with this listId
     * whose accountId is either this one or empty.
     */
    @Query(DELETE_FAVORITE_AD_BY_LIST_ID_AND_ACCOUNT_ID)
    fun delete(listId: String, accountId: String)

    /**
     * Room re-emits the list whenever the table changes. Rows with an empty accountId are included
     * for every account.
     */
    @Query(SELECT_FAVORITE_ADS)
    fun getAll(accountId: String): Flowable<List<FavoriteAdEntity>>

    /**
     * listId is the primary key, so a duplicate listId replaces the existing row, including its
     * accountId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(listIds: List<FavoriteAdEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(listId: FavoriteAdEntity): Completable
}
