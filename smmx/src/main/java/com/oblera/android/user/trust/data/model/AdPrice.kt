/*
 * Stores a price as a currency string, a label string and an Int amount, as a Parcelable.
 */
package com.oblera.android.user.trust.data.model

import android.os.Parcelable
import com.oblera.android.core.extension.empty
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdPrice (
    val currency: String,
    val label: String,
    val priceValue: Int
) : Parcelable {
    companion object {
        /**
         * Default instance: both strings come from String.empty() and priceValue is 0.
         */
        fun empty(): AdPrice = AdPrice(
            String.empty(),
            String.empty(),
            0
        )
    }
}
