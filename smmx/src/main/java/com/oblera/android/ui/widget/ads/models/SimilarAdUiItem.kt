/*
 * Similar-ad row whose fields are all `var`, so they can be reassigned after construction.
 */
package com.oblera.android.ui.widget.ads.models

/**
 * Callers that omit `rank` get -1; `publishingDate` is the only `Long` field.
 */
data class SimilarAdUiItem(
    var listId: String,
    var subject: String,
    var thumbnail: String,
    var categoryLabel: String,
    var categoryCode: Int,
    var price: String,
    var location: String,
    var publishingDate: Long,
    var bathrooms: String,
    var rooms: String,
    var buildSize: String,
    var rank: Int = -1
)
