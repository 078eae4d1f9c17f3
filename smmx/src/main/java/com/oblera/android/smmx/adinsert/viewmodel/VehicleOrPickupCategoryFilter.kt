/*
 * Accepts a search result when its first ad's category code is in VEHICLE_AND_PICKUP_CATEGORIES;
 * any missing ad or code is checked as null.
 */
package com.oblera.android.smmx.adinsert.viewmodel

import com.oblera.android.core.categories.Ranges
import com.oblera.android.search.listing.ads.domain.models.Search

internal object VehicleOrPickupCategoryFilter : (Search) -> Boolean {
    override fun invoke(listAds: Search): Boolean =
        Ranges.VEHICLE_AND_PICKUP_CATEGORIES.contains(listAds.listAds.firstOrNull()?.ad?.category?.code)
}
