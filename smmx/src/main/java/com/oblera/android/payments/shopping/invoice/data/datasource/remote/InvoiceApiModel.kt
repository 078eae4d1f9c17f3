/*
 * Maps the remote invoice response into the domain model and the Room entity. Both mappers copy
 * the same fifteen fields and turn a null email or rfc into an empty string. Only the domain
 * mapper checks emptiness first and may return InvoiceData.empty() instead.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.remote

import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceDataEntity
import com.oblera.android.payments.shopping.invoice.domain.InvoiceData

/**
 * True only when both rfc and email are null or empty: rfc "" with email null counts as empty,
 * while any non-empty rfc gives false.
 */
internal fun InvoiceAccountResponse.isInvoiceDataEmpty(): Boolean = with(invoiceDataResponse) {
    rfc.isNullOrEmpty() && email.isNullOrEmpty()
}

internal fun InvoiceAccountResponse.toInvoiceData(): InvoiceData = with(invoiceDataResponse) {
    // Resolves to the envelope extension above through the outer receiver, since the response type
    // has no such method.
    if (isInvoiceDataEmpty()) {
        InvoiceData.empty()
    } else {
        InvoiceData(
            cfdi = cfdi,
            city = city,
            countryCode = countryCode,
            email = email.orEmpty(),
            exteriorNumber = exteriorNumber,
            interiorNumber = interiorNumber,
            municipality = municipality,
            name = name,
            phone = phone,
            rfc = rfc.orEmpty(),
            state = state,
            street = street,
            suburb = suburb,
            taxesPersonType = taxesPersonType,
            zip = zip,
        )
    }
}

internal fun InvoiceAccountResponse.toInvoiceDataEntity(): InvoiceDataEntity = with(invoiceDataResponse) {
    InvoiceDataEntity(
        cfdi = cfdi,
        city = city,
        countryCode = countryCode,
        email = email.orEmpty(),
        exteriorNumber = exteriorNumber,
        interiorNumber = interiorNumber,
        municipality = municipality,
        name = name,
        phone = phone,
        rfc = rfc.orEmpty(),
        state = state,
        street = street,
        suburb = suburb,
        taxesPersonType = taxesPersonType,
        zip = zip,
    )
}
