/*
 * Room access to the purchase_order table, which holds the pending purchase order: it can read the
 * stored row, insert or replace a row, and delete every row.
 */
package com.oblera.android.payments.shopping.order.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.oblera.android.payments.shopping.order.data.datasource.room.model.PurchaseOrderEntity
import io.reactivex.rxjava3.core.Single

@Dao
interface PurchaseOrderDao {

    /**
     * Room makes this Single fail when the table has no row.
     */
    @Query("SELECT * FROM purchase_order")
    fun get(): Single<PurchaseOrderEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: PurchaseOrderEntity)

    @Query("DELETE FROM purchase_order")
    fun deleteAll()
}
