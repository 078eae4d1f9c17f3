/*
 * Formats a phone number by inserting spaces at fixed indices. The string's length picks the
 * indices. The Phone extension returns an empty string for an empty value and otherwise delegates
 * to formatPhoneNumber.
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.insertAt
import com.oblera.android.core.extension.space

/**
 * Input lengths that select a grouping in formatPhoneNumber.
 */
const val TEN_DIGITS = 10
const val EIGHT_DIGITS = 8
const val TWELVE_DIGITS = 12
const val THIRTEEN_DIGITS = 13

fun Phone.getFormattedPhoneNumber(): String = if (value.isEmpty()) {
    String.empty()
} else {
    formatPhoneNumber(value)
}

fun formatPhoneNumber(phoneNumber: String): String = when (phoneNumber.length) {
    // Each later index counts the spaces already inserted, so a 12-character input splits into
    // groups of 2, 2, 4 and 4. A 13-character input gives 3, 2, 4, 4, a 10-character one gives 2,
    // 4, 4, and an 8-character one gives 4, 4. Any other length is returned unchanged.
    TWELVE_DIGITS -> phoneNumber.insertAt(2, String.space()).insertAt(5, String.space())
        .insertAt(10, String.space())
    THIRTEEN_DIGITS -> phoneNumber.insertAt(3, String.space()).insertAt(6, String.space())
        .insertAt(11, String.space())
    TEN_DIGITS -> phoneNumber.insertAt(2, String.space()).insertAt(7, String.space())
    EIGHT_DIGITS -> phoneNumber.insertAt(4, String.space())
    else -> phoneNumber
}
