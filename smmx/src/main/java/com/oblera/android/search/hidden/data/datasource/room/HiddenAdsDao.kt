/*
 * Room DAO for hidden_ads with two reads filtered by account, replace-on-conflict inserts and a
 * delete.
 */
package com.oblera.android.search.hidden.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
interface HiddenAdsDao {

    @Query("SELECT * FROM hidden_ads WHERE  account_id = :accountId")
    fun getHiddenAdsByAccountId(accountId: String): Single<List<HiddenAdEntity>>

    /**
     * Room re-runs this query and emits again after any write to hidden_ads.
     */
    @Query("SELECT * FROM hidden_ads WHERE  account_id = :accountId")
    fun getHiddenAdsByAccountIdFlowable(accountId: String): Flowable<List<HiddenAdEntity>>

    /**
     * REPLACE means inserting an existing list_id overwrites that row, including its account_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hiddenAdEntity: HiddenAdEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hiddenAdEntityList: List<HiddenAdEntity>): Completable

    /**
     * Removes the rows of every account, not just one.
     */
    @Query("DELETE FROM hidden_ads")
    fun delete(): Completable
}
