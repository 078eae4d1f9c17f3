/*
 * Room DAO for the invoice_data table: reads the stored record as an RxJava Single, upserts by
 * primary key, and clears every row.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface InvoiceDao {

    /**
     * With an empty table this Single fails instead of emitting.
     */
    @Query("SELECT * FROM invoice_data")
    fun get(): Single<InvoiceDataEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(invoiceData: InvoiceDataEntity)

    @Query("DELETE FROM invoice_data")
    fun deleteAll()
}
