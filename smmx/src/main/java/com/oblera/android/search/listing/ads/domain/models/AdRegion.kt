/*
 * Parcelable region node whose locations list holds child regions, forming a nested tree.
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdRegion(
    val code: Int,
    val key: String,
    val label: String,
    val locations: List<AdRegion>
) : Parcelable
