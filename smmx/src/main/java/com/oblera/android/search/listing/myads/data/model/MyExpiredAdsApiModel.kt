/*
 * Turns deleted-ad API entries into domain ExpiredAd items, one per entry in input order,
 * rewriting the image path and the deletion date for display.
 */
package com.oblera.android.search.listing.myads.data.model

import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.core.extension.empty
import com.oblera.android.search.listing.data.createImageUrl
import com.oblera.android.search.listing.myads.domain.model.ExpiredAd

fun List<ExpiredAdResponse>.toExpiredAdList(): List<ExpiredAd> {
    return this.map { it.toExpiredAd() }
}

/**
 * A null or empty image path becomes String.empty() rather than a built URL, so ExpiredAd always
 * gets a non-null image, while a present path becomes an android_thumb URL; deletedAt is rewritten
 * to a two-digit day, the literal word de, and the full month name.
 */
fun ExpiredAdResponse.toExpiredAd(): ExpiredAd {
    return ExpiredAd(
        adId = adId,
        listId = listId,
        subject = subject,
        image = image?.takeIf { it.isNotEmpty() }
            ?.let { createImageUrl(it, "android_thumb") } ?: String.empty(),
        category = category,
        deletedAt = deletedAt.changeDateFormat(newFormat = "dd 'de' MMMM")
    )
}
