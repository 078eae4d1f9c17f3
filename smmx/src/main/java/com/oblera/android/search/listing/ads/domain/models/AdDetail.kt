/*
 * Parcelable value for one ad parameter, holding a single AdEnum and a list of AdEnum values.
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdDetail constructor(
    val single: AdEnum,
    val multiple: List<AdEnum>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
