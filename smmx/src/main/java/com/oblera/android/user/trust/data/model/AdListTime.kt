/*
 * Pairs a label with a Long value as a Parcelable, so it can be written to a Parcel.
 */
package com.oblera.android.user.trust.data.model

import android.os.Parcelable
import com.oblera.android.core.extension.empty
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdListTime(
    val label: String,
    val value: Long
): Parcelable {
    companion object {
        /**
         * Default instance: the label comes from String.empty() and the value is 0L.
         */
        fun empty(): AdListTime = AdListTime(
            String.empty(),
            0L
        )
    }
}
