/*
 * Domain model of one viewed ad; only isFavorite and adLocation are mutable, keeping their
 * defaults until set after construction.
 */
package com.oblera.android.search.listing.viewedads.domain

import com.oblera.android.core.extension.empty

data class ViewedAd(
    val adId: String,
    val category: Int,
    val listId: String,
    val adPrice: String,
    val subject: String,
    val date: Long,
    val thumbnail: String,
    var isFavorite: Boolean = false,
    var adLocation: String = String.empty()
)
