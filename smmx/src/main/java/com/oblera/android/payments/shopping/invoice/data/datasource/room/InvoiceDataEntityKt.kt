/*
 * Converts a stored invoice row into the domain InvoiceData, copying each same-named field and
 * dropping the database id.
 */
@file:JvmName("InvoiceDataEntityKt")

package com.oblera.android.payments.shopping.invoice.data.datasource.room

import com.oblera.android.payments.shopping.invoice.domain.InvoiceData

/**
 * Declared internal, so only this module can call it; values pass through unchecked.
 */
internal fun InvoiceDataEntity.toInvoiceData(): InvoiceData =
    InvoiceData(
        cfdi = cfdi,
        city = city,
        countryCode = countryCode,
        email = email,
        exteriorNumber = exteriorNumber,
        interiorNumber = interiorNumber,
        municipality = municipality,
        name = name,
        phone = phone,
        rfc = rfc,
        state = state,
        street = street,
        suburb = suburb,
        taxesPersonType = taxesPersonType,
        zip = zip
    )
