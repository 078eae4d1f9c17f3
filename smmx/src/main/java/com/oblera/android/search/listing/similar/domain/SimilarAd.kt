/*
 * Holds one similar listing's display data; publishingDate, bathrooms, rooms, groundSize and
 * buildSize are var, so they can be reassigned after construction.
 */
package com.oblera.android.search.listing.similar.domain

data class SimilarAd(
    val listId: String,
    val subject: String,
    val thumbnail: String,
    val categoryLabel: String,
    val categoryCode: Int,
    val price: String,
    val location: String,
    var publishingDate: Long,
    var bathrooms: String,
    var rooms: String,
    var groundSize: String,
    var buildSize: String
)
