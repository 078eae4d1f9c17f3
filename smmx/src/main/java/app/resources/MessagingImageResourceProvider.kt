/*
 * Contract supplying drawable resource ids for attachment states, placeholder images for avatars,
 * attachments and ads, and a fallback attachment.
 */
package app.resources

import androidx.annotation.DrawableRes

interface MessagingImageResourceProvider {
    @DrawableRes
    fun getAttachment(): Int

    @DrawableRes
    fun getAttachmentError(): Int

    @DrawableRes
    fun getBrokenAttachment(): Int

    @DrawableRes
    fun getDownloadAttachment(): Int

    @DrawableRes
    fun getPlaceHolderAvatar(): Int

    @DrawableRes
    fun getPlaceHolderAttachment(): Int

    @DrawableRes
    fun getPlaceHolderAd(): Int

    @DrawableRes
    fun getFallbackAttachment(): Int
}
