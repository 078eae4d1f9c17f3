/*
 * Converts invoice data into the remote request shape and checks its mandatory fields.
 */
package com.oblera.android.payments.shopping.invoice.domain

import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceDataRequest
import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceDataResponse

internal fun InvoiceData.toInvoiceDataRequest(): InvoiceDataRequest {
    // The request wraps a response object that copies every field unchanged under the same name.
    return InvoiceDataRequest(InvoiceDataResponse(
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
        zip = zip,
    ))
}

internal fun InvoiceData.isMandatoryInvoiceDataEmpty(): Boolean {
    // Same test as InvoiceData.isInvoiceDataEmpty: true only when name and rfc are both empty.
    return name.isEmpty() && rfc.isEmpty()
}
