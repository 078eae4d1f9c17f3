/*
 * Parcelable value pairing a label with a Long value, a count of remaining days and a renewPrompt
 * flag. empty() sets both numbers to 0, the flag to false and the label to String.empty().
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcelable

import com.oblera.android.core.extension.empty

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdLifeTime(
    val label: String,
    val value: Long,
    val remainingDays: Int,
    val renewPrompt: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun empty() = AdLifeTime(String.empty(), 0, 0, false)
    }
}
