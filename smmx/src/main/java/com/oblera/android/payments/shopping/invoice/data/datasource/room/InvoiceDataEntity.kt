package com.oblera.android.payments.shopping.invoice.data.datasource.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 makes Room generate a fresh key on insert, so the DAO's replace strategy only
 * acts when a nonzero existing id is passed.
 */
@Entity(tableName = "invoice_data")
data class InvoiceDataEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val cfdi: String,
    val city: String,
    @ColumnInfo(name = "country_code")
    val countryCode: String,
    val email: String,
    @ColumnInfo(name = "exterior_number")
    val exteriorNumber: String,
    @ColumnInfo(name = "interior_number")
    val interiorNumber: String,
    val municipality: String,
    val name: String,
    val phone: String,
    val rfc: String,
    val state: String,
    val street: String,
    val suburb: String,
    @ColumnInfo(name = "taxes_person_type")
    val taxesPersonType: String,
    val zip: String
)
