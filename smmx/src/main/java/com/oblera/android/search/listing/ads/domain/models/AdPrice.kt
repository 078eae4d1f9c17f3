/*
 * Parcelable price made of a currency, a label and an integer value. empty() builds a placeholder
 * with blank strings and zero.
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcelable
import com.oblera.android.core.extension.empty
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdPrice(
    val currency: String,
    val label: String,
    val priceValue: Int
) : Parcelable {
    companion object {
        fun empty(): AdPrice = AdPrice(
            String.empty(),
            String.empty(),
            0
        )
    }
}
