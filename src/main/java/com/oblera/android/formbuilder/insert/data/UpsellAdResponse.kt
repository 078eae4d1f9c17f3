package com.oblera.android.formbuilder.insert.data

import cg.c

/**
 * Region, municipality and area share one response type, and only the thumbnail may be missing.
 */
internal data class UpsellAdResponse(

        @c("ad_id")
        val adId: String,

        @c("subject")
        val subject: String,

        @c("category")
        val category: UpsellAdCategoryResponse,

        @c("region")
        val region: UpsellRegionResponse,

        @c("municipality")
        val municipality: UpsellRegionResponse,

        @c("area")
        val area: UpsellRegionResponse,

        @c("price")
        val price: UpsellPriceResponse,

        @c("thumbnail")
        val adThumbnailResponse: AdThumbnailResponse?,
)
