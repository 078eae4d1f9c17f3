/*
 * Parcelable pair of code and label used inside AdDetail. The code is a String, so callers parse
 * it where they need a number, and empty() fills both fields with String.empty().
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcelable

import com.oblera.android.core.extension.empty

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdEnum(
    val code: String,
    val label: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun empty() = AdEnum(String.empty(), String.empty())
    }
}
