/*
 * Collects eight mutable string fields that start empty and are checked by isComplete.
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.core.extension.empty

/**
 * Because every field is var, an instance can change after isComplete returns true, and price and
 * mileage stay strings.
 */
data class PriceRecommenderParams(
    var carmodel: String = String.empty(),
    var fuel: String = String.empty(),
    var category: String = String.empty(),
    var price: String = String.empty(),
    var regdate: String = String.empty(),
    var carbrand: String = String.empty(),
    var gearbox: String = String.empty(),
    var mileage: String = String.empty()
)
