/*
 * Converts Gson payment responses into domain payment types and builds the outgoing payment
 * request from a purchase order. Responses map top-down: the response wraps its data, data wraps
 * optional metadata, and metadata carries a formatted reference, mapped links, a token and a
 * status. On the request side, the payment method string chooses both the provider id and the
 * provider metadata.
 */
package com.oblera.android.payments.shopping.pay.data

import com.oblera.android.payments.shopping.order.domain.PurchaseOrder
import com.oblera.android.payments.shopping.pay.domain.Link
import com.oblera.android.payments.shopping.pay.domain.PayPremiumProducts
import com.oblera.android.payments.shopping.pay.domain.PaymentPremium
import com.oblera.android.payments.shopping.pay.domain.PaymentPremiumData
import com.oblera.android.payments.shopping.pay.domain.PaymentPremiumMetadata

internal fun PaymentPremiumResponse.toPaymentPremium(): PaymentPremium {
    return PaymentPremium(
        data.toPaymentPremiumData()
    )
}

internal fun PaymentPremiumDataResponse.toPaymentPremiumData(): PaymentPremiumData {
    return PaymentPremiumData(
        metadata?.let { it.toPaymentPremiumMetadata() },
        status
    )
}

internal fun PaymentPremiumMetadataResponse.toPaymentPremiumMetadata(): PaymentPremiumMetadata {
    return PaymentPremiumMetadata(
        oxxoReference?.let { getFormattedBarcode(it) },
        links?.map { it.toPaymentLink() },
        tokenId,
        status
    )
}

internal fun LinkResponse.toPaymentLink(): Link {
    return Link(href, method, rel)
}

// Inserts the separator before the characters at positions 4, 7 and 11.
internal fun formatBarcode(barcode: String): StringBuilder {
    val formattedBarcode = StringBuilder()
    barcode.forEachIndexed { index, char ->
        when (index) {
            4 -> formattedBarcode.append("$BARCODE_SEPARATOR$char")
            7 -> formattedBarcode.append("$BARCODE_SEPARATOR$char")
            11 -> formattedBarcode.append("$BARCODE_SEPARATOR$char")
            else -> formattedBarcode.append(char)
        }
    }
    return formattedBarcode
}

/**
 * Only strings longer than BARCODE_LENGTH are formatted, and shorter ones come back unchanged; for
 * example, "123456789012" becomes "1234 - 567 - 8901 - 2".
 */
internal fun getFormattedBarcode(barcode: String): String =
    barcode.takeIf { it.length > BARCODE_LENGTH }?.let { formatBarcode(it).toString() } ?: barcode

/**
 * rfc is sent only when an invoice is required and rfc is non-empty; otherwise that field is null.
 */
internal fun PayPremiumProducts.toPaymentPremiumRequest() = PaymentPremiumRequest(
    purchaseOrder.paymentMethod,
    purchaseOrder.paymentMethod.getProviderId(),
    purchaseOrder.toProvideMetaDataRequest(),
    purchaseOrder.takeUnless { !it.invoiceRequired || it.rfc.isEmpty() }?.rfc
)

/**
 * card and google send the token as is; paypal sends null in place of an empty token, plus a fixed
 * second string; any other method sends no metadata.
 */
internal fun PurchaseOrder.toProvideMetaDataRequest(): ProviderMetadataRequest? {
    return when (paymentMethod) {
        "card" -> ProviderMetadataRequest(tokenId)
        "google" -> ProviderMetadataRequest(tokenId)
        "paypal" -> ProviderMetadataRequest(
            tokenId.takeIf { it.isNotEmpty() },
            "mi-cuenta/resumen"
        )
        else -> null
    }
}

/**
 * google, paypal and credits map to themselves; every other method, card included, maps to
 * premium.
 */
internal fun String.getProviderId(): String {
    return when (this) {
        "google" -> "google"
        "paypal" -> "paypal"
        "credits" -> "credits"
        else -> "premium"
    }
}
