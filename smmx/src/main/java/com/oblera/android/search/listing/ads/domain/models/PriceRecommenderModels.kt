/*
 * Extends PriceRecommenderParams with a check that its required fields hold text.
 */
package com.oblera.android.search.listing.ads.domain.models

/**
 * Category and price are not checked, and whitespace-only values count as missing.
 */
fun PriceRecommenderParams.isComplete(): Boolean {
    return carmodel.isNotBlank() &&
            fuel.isNotBlank() &&
            regdate.isNotBlank() &&
            carbrand.isNotBlank() &&
            gearbox.isNotBlank() &&
            mileage.isNotBlank()
}
