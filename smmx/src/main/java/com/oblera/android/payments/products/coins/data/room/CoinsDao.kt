/*
 * Room access to the coins_packages table: a bulk insert that replaces rows with clashing keys, a
 * lookup by type as an RxJava Single, and a full wipe.
 */
package com.oblera.android.payments.products.coins.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface CoinsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<CoinsPackageEntity>)

    /**
     * Room fails the Single with EmptyResultSetException when no row matches.
     */
    @Query("SELECT * FROM coins_packages WHERE type = :type")
    fun get(type: String): Single<CoinsPackageEntity>

    @Query("DELETE FROM coins_packages")
    fun deleteAll()
}
