/*
 * Maps each image role the shared messaging UI asks for to one of this app's drawable resource
 * ids: placeholders, attachment states, the avatar, attachment direction icons and the
 * blocked-user icon. The ad placeholder and the attachment placeholder both return no_image, so
 * changing that drawable changes both.
 */
package com.oblera.scm.nextgenapp.messaging.provider;

import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.scm.nextgenapp.R;

public class MessagingImageResource implements MessagingImageResourceProvider {
    @Override public int getPlaceHolderAd() {
        return com.oblera.scm.nextgenapp.R.drawable.no_image;
    }

    @Override public int getPlaceHolderAttachment() {
        return com.oblera.scm.nextgenapp.R.drawable.no_image;
    }

    @Override public int getFallbackAttachment() {
        return com.oblera.scm.nextgenapp.R.drawable.ic_stat_notificacion_logosm;
    }

    @Override public int getBrokenAttachment() {
        return com.oblera.scm.nextgenapp.R.drawable.mc_image_broken;
    }

    @Override public int getDownloadAttachment() {
        return com.oblera.scm.nextgenapp.R.drawable.mc_image_tap;
    }

    @Override public int getPlaceHolderAvatar() {
        return com.oblera.scm.nextgenapp.R.drawable.no_avatar;
    }

    /**
     * Incoming attachments use the white icon and outgoing ones the plain attach icon.
     */
    @Override public int getAttachmentIn() {
        return com.oblera.scm.nextgenapp.R.drawable.attach_white;
    }

    @Override public int getAttachmentOut() {
        return com.oblera.scm.nextgenapp.R.drawable.attach;
    }

    @Override public int getUserBlockedImage() {
        return R.drawable.ic_block_white_24dp;
    }
}
