package com.oblera.android.smmx.ads.model

import com.oblera.android.categories.domain.Category
import com.oblera.android.search.listing.ads.domain.models.AdList

/**
 * Represents the ad reply data object with the ad and its category for sending an ad reply.
 */
data class AdReplySendData(
    val adList: AdList,
    val category: Category
)
