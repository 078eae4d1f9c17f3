/*
 * Loads a paging row together with the AdPagingEntity whose ad_id equals its ad_item_id, leaving
 * adEntity null when none matches.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model.paging

import androidx.room.Embedded
import androidx.room.Relation

data class AdItemPagingWithAdDataEntity(
    @Embedded val adItemPaging: AdItemPagingEntity,
    @Relation(
        parentColumn = "ad_item_id",
        entityColumn = "ad_id"
    )
    val adEntity: AdPagingEntity?
)
