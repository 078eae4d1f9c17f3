/*
 * Room accessor for upsell_premium_products, used by the Room data source to read, replace and
 * clear the cached product.
 */
package com.oblera.android.payments.products.premium.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface UpsellPremiumProductsDao {

    @Query("SELECT * FROM upsell_premium_products")
    fun get(): Single<UpsellPremiumProductEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(upsellPremiumProductEntity: UpsellPremiumProductEntity)

    @Query("DELETE FROM upsell_premium_products")
    fun deleteAll()
}
