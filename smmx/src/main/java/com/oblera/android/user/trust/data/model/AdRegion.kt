/*
 * Parcelable region tree: each region nests its child regions in locations.
 */
package com.oblera.android.user.trust.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdRegion(val code: Int, val key: String, val label: String, val locations: List<AdRegion>) : Parcelable
