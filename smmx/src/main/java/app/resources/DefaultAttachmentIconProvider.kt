/*
 * Default drawable ids for attachment states, placeholders and the avatar, each getter returning a
 * fixed DrawableIds entry.
 */
package app.resources

import app.ids.DrawableIds

open class DefaultAttachmentIconProvider : MessagingImageResourceProvider {

    override fun getAttachment() = DrawableIds.attachment

    override fun getAttachmentError() = DrawableIds.attachment_error

    override fun getBrokenAttachment() = DrawableIds.broken_attachment

    override fun getDownloadAttachment() = DrawableIds.download_attachment

    override fun getFallbackAttachment() = DrawableIds.fallback_attachment

    /**
     * The ad and attachment placeholders both reuse the fallback attachment drawable, so changing
     * that one id changes all three images.
     */
    override fun getPlaceHolderAd() = DrawableIds.fallback_attachment

    override fun getPlaceHolderAttachment() = DrawableIds.fallback_attachment

    override fun getPlaceHolderAvatar() = DrawableIds.placeholder_avatar

}
