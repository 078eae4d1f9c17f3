/*
 * Package constants; the separator and length drive getFormattedBarcode's formatting.
 */
package com.oblera.android.payments.shopping.pay.data

internal const val BARCODE_SEPARATOR = " - "

internal const val BARCODE_LENGTH = 11

internal const val WHERE_AD_INSERT = "ai_new"
