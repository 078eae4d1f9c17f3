/*
 * Room queries on the shops table, run through ShopsRoomDataSource.
 */
package com.oblera.android.shops.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface ShopsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(shopEntity: ShopEntity)

    @Query("DELETE FROM shops WHERE account_id = :accountId")
    fun delete(accountId: String)

    /**
     * LIMIT 1 returns a single row even when several share the shop_id. If no row matches, the
     * Single emits an error.
     */
    @Query("SELECT * FROM shops WHERE shop_id = :shopId LIMIT 1 ")
    fun get(shopId: String): Single<ShopEntity>

    /**
     * Removes rows for all accounts.
     */
    @Query("DELETE FROM shops")
    fun delete()
}
