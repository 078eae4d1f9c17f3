/*
 * Keeps an image's base URL and its path as two separate named Room columns.
 */
package com.oblera.android.search.listing.ads.data.datasource.room.model

import androidx.room.ColumnInfo

data class AdThumbnailEntity(
    @ColumnInfo(name = "image_base_url") val imageBaseUrl: String,
    @ColumnInfo(name = "image_path") val imagePath: String
)
