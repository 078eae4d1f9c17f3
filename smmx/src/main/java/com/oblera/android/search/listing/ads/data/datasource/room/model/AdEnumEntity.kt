/*
 * Holds a code and label pair used for stored ad detail values.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model

data class AdEnumEntity(val code: String, val label: String)
