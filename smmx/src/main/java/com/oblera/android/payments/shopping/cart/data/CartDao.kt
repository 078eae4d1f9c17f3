/*
 * Room DAO that writes rows to the cart table, reads a row by type and empties the table.
 */
package com.oblera.android.payments.shopping.cart.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface CartDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(productEntity: ProductEntity)

    /**
     * If no row matches, the Single signals an error instead of emitting. If several rows match,
     * the first row the query returns is used.
     */
    @Query("SELECT * FROM cart WHERE type = :type")
    fun get(type: String): Single<ProductEntity>

    @Query("DELETE FROM cart")
    fun deleteAll()
}
