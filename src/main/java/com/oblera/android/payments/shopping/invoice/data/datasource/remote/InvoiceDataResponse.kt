package com.oblera.android.payments.shopping.invoice.data.datasource.remote

import cg.c

/**
 * Only email and rfc are nullable; a missing value for any other field violates the non-null
 * Kotlin types.
 */
internal data class InvoiceDataResponse(
    @c("cfdi") val cfdi: String,
    @c("city") val city: String,
    @c("country_code") val countryCode: String,
    @c("email") val email: String?,
    @c("exterior_number") val exteriorNumber: String,
    @c("interior_number") val interiorNumber: String,
    @c("municipality") val municipality: String,
    @c("name") val name: String,
    @c("phone") val phone: String,
    @c("rfc") val rfc: String?,
    @c("state") val state: String,
    @c("street") val street: String,
    @c("suburb") val suburb: String,
    @c("taxes_person_type") val taxesPersonType: String,
    @c("zip") val zip: String,
)
