/*
 * Parcelable listing time pairing a display label with a numeric value; empty() gives an empty
 * label and zero.
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcelable
import com.oblera.android.core.extension.empty
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdListTime(val label: String, val value: Long) : Parcelable {

    companion object {

        fun empty(): AdListTime {
            return AdListTime(String.empty(), 0)
        }
    }

}
