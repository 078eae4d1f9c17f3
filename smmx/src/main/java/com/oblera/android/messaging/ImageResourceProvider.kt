/*
 * Maps each messaging image slot to a drawable resource id, using this app's own drawables for
 * every slot except the attachment error icon.
 */
package com.oblera.android.messaging

import com.oblera.android.messaging.R
import app.resources.DefaultAttachmentIconProvider
import app.resources.MessagingImageResourceProvider

class ImageResourceProvider: MessagingImageResourceProvider {
    override fun getAttachment(): Int = R.drawable.attach_white

    /**
     * Only this slot comes from the default attachment icon provider, creating a new instance on
     * each call.
     */
    override fun getAttachmentError(): Int = DefaultAttachmentIconProvider().getAttachmentError()

    override fun getBrokenAttachment(): Int = R.drawable.broken_image
    override fun getDownloadAttachment(): Int = R.drawable.img_download
    override fun getFallbackAttachment(): Int = R.drawable.notification
    override fun getPlaceHolderAd(): Int = R.drawable.no_image
    /**
     * Ads and attachments share the same placeholder drawable.
     */
    override fun getPlaceHolderAttachment(): Int = R.drawable.no_image
    override fun getPlaceHolderAvatar(): Int = R.drawable.no_avatar
}
