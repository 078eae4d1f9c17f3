/*
 * Provides Room access to premium product rows.
 */
package com.oblera.android.payments.products.premium.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import io.reactivex.rxjava3.core.Single

@Dao
interface PremiumProductsDao {
    /**
     * REPLACE overwrites any row with the same id, while an entity with id 0 gets a fresh key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(premiumProductEntity: PremiumProductEntity)

    @androidx.room.Query(Query.SELECT_PREMIUM_PRODUCT_BY_TYPE)
    fun get(type: String): Single<PremiumProductEntity>

    /**
     * Because the return type is a Single of one entity, only the first row of the result is
     * emitted.
     */
    @androidx.room.Query(Query.SELECT_PREMIUM_PRODUCTS)
    fun getAll(): Single<PremiumProductEntity>

    @androidx.room.Query(Query.DELETE_PREMIUM_PRODUCTS)
    fun deleteAll()
}
