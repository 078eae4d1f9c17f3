/*
 * Holds a customer's invoice details as fifteen string fields. isInvoiceDataEmpty checks whether
 * any details are present, judging only by rfc and name, and empty builds an instance with no
 * details.
 */
package com.oblera.android.payments.shopping.invoice.domain

import com.oblera.android.core.extension.empty

data class InvoiceData(
    val cfdi: String,
    val city: String,
    val countryCode: String,
    val email: String,
    val exteriorNumber: String,
    val interiorNumber: String,
    val municipality: String,
    val name: String,
    val phone: String,
    val rfc: String,
    val state: String,
    val street: String,
    val suburb: String,
    val taxesPersonType: String,
    val zip: String,
) {

    /**
     * Indicates if the invoice data is empty.
     *
     * @return [Boolean] with the emptiness of the invoice data.
     */
    fun isInvoiceDataEmpty(): Boolean {
        // Both rfc and name must be empty for a true result, and no other field is checked; an
        // instance with only email and zip filled still counts as empty, while one with just an
        // rfc does not.
        return rfc.isEmpty() == true && name.isEmpty()
    }

    /**
     * empty builds each of the fifteen fields from String.empty().
     */
    companion object {
        /**
         * Returns an empty invoice data model.
         *
         * @return empty invoice data model.
         */
        fun empty() = InvoiceData(
            cfdi = String.empty(),
            city = String.empty(),
            countryCode = String.empty(),
            email = String.empty(),
            exteriorNumber = String.empty(),
            interiorNumber = String.empty(),
            municipality = String.empty(),
            name = String.empty(),
            phone = String.empty(),
            rfc = String.empty(),
            state = String.empty(),
            street = String.empty(),
            suburb = String.empty(),
            taxesPersonType = String.empty(),
            zip = String.empty(),
        )
    }
}
