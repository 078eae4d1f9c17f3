/*
 * Gson model of the invoice fields, with each property bound to its snake_case JSON key. Only
 * email and rfc are declared nullable, and the mappers default both to empty strings.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class InvoiceDataResponse(
    @SerializedName("cfdi") val cfdi: String,
    @SerializedName("city") val city: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("email") val email: String?,
    @SerializedName("exterior_number") val exteriorNumber: String,
    @SerializedName("interior_number") val interiorNumber: String,
    @SerializedName("municipality") val municipality: String,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("rfc") val rfc: String?,
    @SerializedName("state") val state: String,
    @SerializedName("street") val street: String,
    @SerializedName("suburb") val suburb: String,
    @SerializedName("taxes_person_type") val taxesPersonType: String,
    @SerializedName("zip") val zip: String,
)
