/*
 * Holds one viewed ad's display data; isFavorite and adLocation stay mutable and default to false
 * and an empty string.
 */
package com.oblera.android.ui.widget.ads.models

import com.oblera.android.core.extension.empty

data class ViewedAdUiItem(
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
