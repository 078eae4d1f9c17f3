/*
 * Parcelable value describing an ad category by numeric code, label and icon, with categoryTree
 * optional; empty() builds a placeholder with code 0 and every text taken from String.empty().
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcelable

import com.oblera.android.core.extension.empty

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdCategory(
    val code: Int,
    val label: String,
    val icon: String,
    val categoryTree: String = String.empty()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun empty() = AdCategory(
            0,
            String.empty(),
            String.empty(),
            String.empty())
    }
}
