/*
 * Adapts an ad response into the item data the messaging conversation UI displays. All four values
 * are computed once, at construction. Missing id, price or images become empty strings rather than
 * nulls.
 */
package com.oblera.android.messaging.model

import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.oblera.android.core.extension.empty

class MessagingAd(private val adResponse: AdResponse) : ItemDataUi {
    override val id: String = getIdWithoutPath(adResponse.listId)
    override val price: String = adResponse.listPriceResponse?.label ?: String.empty()
    /**
     * The thumbnail field wins. Only when it is null is the first entry of the image list used,
     * and the result is empty if both are missing.
     */
    override val image: String = getThumbnailUrl() ?: getThumbnailFromImageList()
    override val name: String = adResponse.subject

    /**
     * Keeps the text after the last slash, so "a/b/123" gives "123". An id without a slash is kept
     * whole, and a null id gives an empty string.
     */
    private fun getIdWithoutPath(listId: String?): String = listId?.split("/")?.last() ?: String.empty()

    private fun getThumbnailUrl(): String? = adResponse.thumbnail?.let {
        // For example, base "B" and path "p.jpg" give "B/android_thumb/p.jpg".
        it.baseUrl + "/$IMAGE_THUMBNAIL_RULE/" + it.path
    }

    private fun getThumbnailFromImageList(): String {
        var thumbnailFromImageList = ""
        val imageListResponse = adResponse.imageListResponse
        if (!imageListResponse.isNullOrEmpty()) {
            // The base comes from the smmx.images.url system property when it is set, otherwise
            // from the built-in default. Path "p.jpg" appends
            // "api/v1/listing/images/p.jpg?rule=android_thumb".
            thumbnailFromImageList =
                System.getProperty("smmx.images.url", "https://images.marketplace.example/") +
                    "api/v1/listing/images/" + imageListResponse.first().path +
                    "?$IMAGE_RULE=$IMAGE_THUMBNAIL_RULE"
        }
        return thumbnailFromImageList
    }

    companion object {
        const val IMAGE_RULE = "rule"
        private const val IMAGE_THUMBNAIL_RULE = "android_thumb"
    }
}
