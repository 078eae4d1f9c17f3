/*
 * Pairs one AdEnumEntity with a list of further AdEnumEntity values.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model

data class AdDetailEntity(
    val single: AdEnumEntity, val multiple: List<AdEnumEntity>
)
