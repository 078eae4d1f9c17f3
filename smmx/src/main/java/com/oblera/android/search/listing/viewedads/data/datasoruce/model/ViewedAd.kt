package com.oblera.android.search.listing.viewedads.data.datasoruce.model

/**
 * Read-side viewed-ad record whose accountId, unlike the stored entity's, is non-null.
 */
data class ViewedAd(val listId: String,
                    val accountId: String,
                    val dateTimeMillis: Long)
